/*
 * Checks the order details screens against seeded orders. Order 1 shows every field, links its
 * contract to WebActivity, and opens a dialog with the order's remark and its process steps. Order
 * 3, which has no steps, only toasts and opens no dialog.
 */
package com.zenrofen.yizhongzixun;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails1Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails3Activity;
import com.zenrofen.yizhongzixun.utils.TimeUtils;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsTest extends OrderTestBase {

    @Test
    public void detailsShowOrderContractAndProcess() {
        login();
        // The id extra picks the seeded order to load.
        OrderDetails1Activity a = Robolectric.buildActivity(OrderDetails1Activity.class, new Intent().putExtra("id", 1)).setup().get();
        // The name stays empty until the details answer arrives, so it marks the load.
        waitFor(() -> !text(a, R.id.tv_name).isEmpty());
        // Parallel to ids below: shown[i] is the expected text of ids[i].
        String[] shown = {"新建", "城东污水处理厂可行性研究", "日处理污水五万吨", "城东新区配套污水处理设施", "江苏省南京市江宁区东山街道",
                "12000", "前期准备", "2024-12-31", "改善区域水环境", "市发展和改革委员会", "张三", "13800000000"};
        int[] ids = {R.id.tv_type, R.id.tv_name, R.id.tv_content, R.id.tv_description, R.id.tv_address,
                R.id.tv_money, R.id.tv_progress, R.id.tv_guess_time, R.id.tv_effect, R.id.tv_department, R.id.tv_user_name, R.id.tv_mobile};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(a, ids[i]));
        }
        // Also built with TimeUtils, so the expectation follows the same time zone as the screen.
        assertEquals(TimeUtils.timeToDay(1716000000L), text(a, R.id.tv_process));

        click(a.findViewById(R.id.tv_hetong));
        // Read at once, without waiting: the contract link starts WebActivity directly, with the
        // contract's URL as an extra.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/contracts/1001.pdf", web.getStringExtra("url"));

        click(a.findViewById(R.id.tv_confirm));
        // Several dialogs can exist; the process dialog is the one holding tv_more.
        waitFor(() -> latestDialogWith(R.id.tv_more) != null);
        Dialog d = latestDialogWith(R.id.tv_more);
        assertEquals("城东污水处理厂可行性研究", ((TextView) d.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("需加急办理，请优先安排现场踏勘。", ((TextView) d.findViewById(R.id.tv_more)).getText().toString());
        List<View> steps = rows((RecyclerView) d.findViewById(R.id.recycler_view));
        assertEquals(3, steps.size());
        // The newest step comes first and, of the first two, is the only one marked selected.
        assertEquals("报告已提交评审，项目完成", ((TextView) steps.get(0).findViewById(R.id.tv_process)).getText().toString());
        assertTrue(steps.get(0).findViewById(R.id.image).isSelected());
        assertFalse(steps.get(1).findViewById(R.id.image).isSelected());
        click(d.findViewById(R.id.tv_close));
        // Close dismisses the dialog.
        assertFalse(d.isShowing());
    }

    @Test
    public void orderWithoutStepsIsNotYetStarted() {
        login();
        OrderDetails3Activity a = Robolectric.buildActivity(OrderDetails3Activity.class, new Intent().putExtra("id", 3)).setup().get();
        waitFor(() -> !text(a, R.id.tv_name).isEmpty());
        click(a.findViewById(R.id.tv_confirm));
        waitFor(() -> "项目还未立项".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(latestDialogWith(R.id.tv_more));
    }
}
