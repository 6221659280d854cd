/*
 * Checks the user tab hosted in a test activity. Logged in, it shows the user's name and unread
 * notice count, and opens the profile, order lists, notices, agreements and the help popup. The
 * notice list shows dates and clears the count, and the profile screen logs out. Logged out, every
 * entry leads to login.
 */
package com.zenrofen.yizhongzixun;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.ui.activity.NoticeActivity;
import com.zenrofen.yizhongzixun.ui.activity.OrderActivity;
import com.zenrofen.yizhongzixun.ui.activity.UserInfoActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.fragment.UserFragment;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UserTabTest extends AppTestBase {

    private static String opened(Host a, int id) {
        click(a, id);
        return started(a).getComponent().getClassName();
    }

    @Test
    public void userTabShowsTheUserAndOpensItsEntries() {
        login();
        ActivityController<Host> c = host(UserFragment.newInstance());
        Host a = c.get();
        TextView num = a.findViewById(R.id.tv_msg_num);
        // Both the name and the badge come from the API, so the test waits for both together.
        waitFor(() -> text(a, R.id.tv_name).equals("张三") && num.getVisibility() == View.VISIBLE);
        assertEquals("2", num.getText().toString());

        assertEquals(UserInfoActivity.class.getName(), opened(a, R.id.rl_user));
        int[] ids = {R.id.ll_order1, R.id.ll_order2, R.id.ll_order3};
        for (int i = 0; i < 3; i++) {
            click(a, ids[i]);
            Intent order = started(a);
            assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
            // Each order entry passes its index as "position" (0, 1 or 2), with -1 meaning the
            // extra is missing.
            assertEquals(i, order.getIntExtra("position", -1));
        }
        assertEquals(NoticeActivity.class.getName(), opened(a, R.id.rl_notice));
        // Opening notices hides the badge at once, without waiting for a reload.
        assertEquals(View.GONE, num.getVisibility());

        click(a, R.id.tv_xieyi1);
        Intent web = started(a);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("content").startsWith("<h3>服务协议"));
        click(a, R.id.tv_xieyi2);
        // The second agreement link opens the web screen titled for the privacy policy.
        assertEquals("隐私政策", started(a).getStringExtra("title"));
    }

    @Test
    public void noticesListWithDatesAndTheCountIsHiddenOnceRead() {
        login();
        ActivityController<Host> c = host(UserFragment.newInstance());
        TextView num = c.get().findViewById(R.id.tv_msg_num);
        waitFor(() -> num.getVisibility() == View.VISIBLE);

        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        // Waits for the adapter, then expects all three notices at once.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("您的订单“新区综合楼节能评估”正在编制节能报告", ((TextView) row.findViewById(R.id.tv_content)).getText());
        // The time column shows only the date as year-month-day, with no time of day.
        assertEquals("2024-06-05", ((TextView) row.findViewById(R.id.tv_time)).getText());

        // Pausing and resuming the host makes the tab fetch the count again; since the list has
        // been shown, the badge is expected to hide.
        c.pause().resume();
        waitFor(() -> num.getVisibility() == View.GONE);
    }

    @Test
    public void helpShowsTheServicePhoneToDial() {
        login();
        Host a = host(UserFragment.newInstance()).get();
        ShadowWindowManagerImpl windows = Shadow.extract(a.getWindowManager());
        View[] pop = new View[1];
        click(a, R.id.rl_help);
        // The popup is its own window, found among the window manager's views by its call button.
        // anyMatch stops at the first match, so pop[0] is left holding that view; the one-element
        // array lets the lambda store it.
        waitFor(() -> windows.getViews().stream().anyMatch(v -> (pop[0] = v).findViewById(R.id.tv_call) != null));
        pop[0].findViewById(R.id.tv_cancel).performClick();
        // Cancel removes the popup window.
        assertFalse(windows.getViews().contains(pop[0]));
        click(a, R.id.rl_help);
        waitFor(() -> windows.getViews().stream().anyMatch(v -> (pop[0] = v).findViewById(R.id.tv_call) != null));
        assertEquals("400-800-1234", ((TextView) pop[0].findViewById(R.id.tv_phone)).getText());
        pop[0].findViewById(R.id.tv_call).performClick();
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        // The call button opens the dialer rather than calling, and it also closes the popup.
        assertFalse(windows.getViews().contains(pop[0]));
    }

    @Test
    public void userInfoShowsTheUserAndLogsOut() {
        login();
        Host a = host(UserFragment.newInstance()).get();
        // The profile screen shows the stored user, so the test waits until the tab has stored it.
        waitFor(() -> prefs().getUser() != null);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("张三", text(info, R.id.tv_name));
        click(info, R.id.tv_logout);
        Intent next = started(info);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag drops the screens behind login, and logout also wipes the saved
        // login and the token.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs().isLogin());
        assertEquals("", Constant.token);
    }

    @Test
    public void loggedOutEntriesOpenLogin() {
        Host a = host(UserFragment.newInstance()).get();
        for (int id : new int[]{R.id.rl_user, R.id.ll_order2, R.id.rl_notice, R.id.rl_help}) {
            assertEquals(LoginActivity.class.getName(), opened(a, id));
        }
        // Logged out, the tab never stores a user.
        assertNull(prefs().getUser());
    }
}
