/*
 * Fills the five create-order forms and follows each order to its details screen. Fields are set
 * with type and with pick, which drives the picker dialogs by index. Confirm sends the order and
 * finishes the form, after which the new order is listed first. The generic test maps every edit_
 * view to its tv_ counterpart on the details screen, and the last test shows that a missing pick
 * keeps the form open with a hint toast.
 */
package com.zenrofen.yizhongzixun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.network.bean.OrderData;
import com.zenrofen.yizhongzixun.ui.activity.OrderActivity;
import com.zenrofen.yizhongzixun.ui.activity.order.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OrderFormTest extends OrderTestBase {

    @Test
    public void fullCreateOrder1IsSentAndListed() {
        login();
        CreateOrder1Activity a = Robolectric.buildActivity(CreateOrder1Activity.class).setup().get();
        // The second tab chooses the order type; selecting it clears the first tab's selection.
        click(a.findViewById(R.id.ll_tab2));
        assertTrue(a.findViewById(R.id.iv_tab2).isSelected());
        assertFalse(a.findViewById(R.id.iv_tab1).isSelected());
        type(a, R.id.edit_name, "科技园可研");
        type(a, R.id.edit_content, "园区");
        type(a, R.id.edit_description, "三期");
        type(a, R.id.edit_address_content, "朝阳路1号");
        type(a, R.id.edit_money, "500");
        type(a, R.id.edit_effect, "好");
        type(a, R.id.edit_department, "科技局");
        type(a, R.id.edit_user_name, "李四");
        type(a, R.id.edit_phone, "13900000000");
        pick(a.findViewById(R.id.tv_address), 1, 1);   // 华北 / 北京市, which has no cities
        pick(a.findViewById(R.id.tv_progress), 2);
        pick(a.findViewById(R.id.tv_guess_time), 3);
        // The picked region and province are joined without a separator.
        assertEquals("华北北京市", text(a, R.id.tv_address));
        assertEquals("已有初步设计方案", text(a, R.id.tv_progress));
        assertEquals("30个工作日", text(a, R.id.tv_guess_time));
        click(a.findViewById(R.id.tv_confirm));
        // Finishing signals that the server accepted the order; the toast is read only after it.
        waitFor(a::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());

        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Two rows: the seeded order and this one, with the new order first.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View row = rows(rv).get(0);
        assertEquals("科技园可研", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        click(row);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The details screen is built from the intent that the row click started.
        Activity d = Robolectric.buildActivity(OrderDetails1Activity.class, next).setup().get();
        waitFor(() -> !text(d, R.id.tv_name).isEmpty());
        assertEquals("政府投资项目", text(d, R.id.tv_type));
        // The address line is the picked region and province followed by the typed street.
        assertEquals("华北北京市朝阳路1号", text(d, R.id.tv_address));
    }

    /** Each form: every field typed or picked (and the last tab) shows on the order's details screen. */
    @Test
    public void eachFormSendsEveryFieldItsDetailsShow() throws Exception {
        login();
        // forms[n] and details[n] pair each form with its details screen.
        Class<?>[] forms = {CreateOrder1Activity.class, CreateOrder2Activity.class, CreateOrder3Activity.class, CreateOrder4Activity.class, CreateOrder5Activity.class};
        Class<?>[] details = {OrderDetails1Activity.class, OrderDetails2Activity.class, OrderDetails3Activity.class, OrderDetails4Activity.class, OrderDetails5Activity.class};
        for (int n = 0; n < forms.length; n++) {
            Activity a = (Activity) Robolectric.buildActivity(forms[n].asSubclass(Activity.class)).setup().get();
            Map<String, String> expect = new LinkedHashMap<>();
            // Tabs that exist are clicked in order, so the last tab's label (its child 1) is the
            // expected value; the fifth form's tabs set tv_opening, the others tv_type.
            for (int tab : new int[]{R.id.ll_tab2, R.id.ll_tab3}) {
                View t = a.findViewById(tab);
                if (t != null) {
                    click(t);
                    expect.put(n == 4 ? "tv_opening" : "tv_type", ((TextView) ((ViewGroup) t).getChildAt(1)).getText().toString());
                }
            }
            for (View v : all(a.getWindow().getDecorView(), new ArrayList<>())) {
                String id = v.getId() == View.NO_ID ? "" : a.getResources().getResourceEntryName(v.getId());
                if (v instanceof EditText) {
                    ((EditText) v).setText(id + n);
                    // Maps the field to its details view: edit_phone to tv_mobile,
                    // edit_address_content to tv_address, and any other edit_x to tv_x by dropping
                    // the five-letter prefix, so edit_money becomes tv_money.
                    expect.put(id.equals("edit_phone") ? "tv_mobile" : id.equals("edit_address_content") ? "tv_address" : "tv_" + id.substring(5), id + n);
                } else if (id.equals("tv_address") || id.equals("tv_progress") || id.equals("tv_guess_time")) {
                    if (id.equals("tv_address")) {
                        pick(v, 2);   // 海外, which has no provinces
                        assertEquals("海外", ((TextView) v).getText().toString());
                    }
                    // With no index the picker's default choice is taken, and whatever it shows
                    // becomes the expected text; an address picked here shares the tv_address key
                    // with the typed street, so only the later put is checked.
                    pick(v);
                    expect.put(id, ((TextView) v).getText().toString());
                }
            }
            click(a.findViewById(R.id.tv_confirm));
            waitFor(a::isFinishing);

            // The first entry is taken as the order just sent.
            OrderData.DataBean order = orders("0").get(0);
            Activity d = (Activity) Robolectric.buildActivity(details[n].asSubclass(Activity.class),
                    new Intent().putExtra("id", order.getId())).setup().get();
            waitFor(() -> !text(d, R.id.tv_name).isEmpty());
            for (Map.Entry<String, String> e : expect.entrySet()) {
                String shown = text(d, d.getResources().getIdentifier(e.getKey(), "id", d.getPackageName()));
                // Uses contains rather than equals because the details screen may join several
                // values into one view, as the address does.
                assertTrue(forms[n].getSimpleName() + " " + e + " shows " + shown, shown.contains(e.getValue()));
            }
            for (View v : all(d.getWindow().getDecorView(), new ArrayList<>())) {
                String id = v.getId() == View.NO_ID ? "" : d.getResources().getResourceEntryName(v.getId());
                // Every other tv_ view on the details screen must show something, which catches a
                // field the form never sends.
                if (id.startsWith("tv_") && !id.matches("tv_(title|hetong|confirm|process)")) {
                    assertFalse(details[n].getSimpleName() + " " + id, ((TextView) v).getText().toString().isEmpty());
                }
            }
        }
    }

    @Test
    public void missingFieldShowsHintAndSendsNothing() {
        login();
        CreateOrder3Activity a = Robolectric.buildActivity(CreateOrder3Activity.class).setup().get();
        // Every field this form needs is given except the expected time.
        click(a.findViewById(R.id.ll_tab3));
        assertTrue(a.findViewById(R.id.iv_tab3).isSelected());
        type(a, R.id.edit_name, "河道治理");
        type(a, R.id.edit_content, "护坡");
        type(a, R.id.edit_department, "水利局");
        type(a, R.id.edit_user_name, "李四");
        type(a, R.id.edit_phone, "13900000000");
        pick(a.findViewById(R.id.tv_progress), 1);
        click(a.findViewById(R.id.tv_confirm));
        // Checked without waiting: the hint is shown during the click and nothing is sent.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        pick(a.findViewById(R.id.tv_guess_time), 0);
        click(a.findViewById(R.id.tv_confirm));
        waitFor(a::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // The seeded order plus this one; the rejected attempt added nothing.
        assertEquals(2, orders("0").size());
    }
}
