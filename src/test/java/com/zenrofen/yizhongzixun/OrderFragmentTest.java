/*
 * Checks the order tab's six entry images in a host activity. Before login, an entry sends the
 * user to the login screen. After login, each of the first five opens its matching order form, and
 * the sixth only shows a toast and starts nothing.
 */
package com.zenrofen.yizhongzixun;

import com.zenrofen.yizhongzixun.ui.activity.order.*;
import com.zenrofen.yizhongzixun.ui.fragment.OrderFragment;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderFragmentTest extends OrderTestBase {

    @Test
    public void entriesOpenFormsOrLogin() {
        Host host = host(OrderFragment.newInstance()).get();
        int[] ids = {R.id.iv_order1, R.id.iv_order2, R.id.iv_order3, R.id.iv_order4, R.id.iv_order5};
        Class<?>[] forms = {CreateOrder1Activity.class, CreateOrder2Activity.class, CreateOrder3Activity.class,
                CreateOrder4Activity.class, CreateOrder5Activity.class};

        click(host, R.id.iv_order3);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        login();
        for (int i = 0; i < ids.length; i++) {
            click(host, ids[i]);
            assertEquals(forms[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        click(host, R.id.iv_order6);
        assertEquals("努力开发中...", ShadowToast.getTextOfLatestToast());
        // Each getNextStartedActivity call takes its intent off the queue, so null here means the
        // click on the sixth entry added none.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
