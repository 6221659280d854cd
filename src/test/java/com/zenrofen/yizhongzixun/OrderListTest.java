/*
 * Drives the order list screen against the API: search text and status tabs narrow the rows, and a
 * row opens its details. Pull-down reloads page one, pull-up appends the next page, and a newer
 * search replaces earlier answers. Each change is awaited by polling the adapter count.
 */
package com.zenrofen.yizhongzixun;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.ui.activity.OrderActivity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderListTest extends OrderTestBase {

    /**
     * Lays the list out again on each call, so it reads the row bound now at that position.
     */
    private static String title(RecyclerView rv, int row) {
        return ((TextView) rows(rv).get(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void tabsSearchAndRowOpenDetails() {
        login();
        createOrder("城西道路可研");
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        type(a, R.id.edit_text, "滨河");
        // Search filters by order name, and clearing the text restores both rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("滨河公园水土保持方案", title(rv, 0));
        type(a, R.id.edit_text, "");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        click(a.findViewById(R.id.ll_tab2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.view2).getVisibility());
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("新区综合楼节能评估", title(rv, 0));
        click(rows(rv).get(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetails2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    /**
     * Sends down, two moves and up at x 50, each 10 ms after the last. For example, drag(v, 100,
     * 400) gives y values 100, 250, 400, 400, which is a pull down, while drag(v, 400, 100) gives
     * 400, 250, 100, 100, which is a pull up.
     */
    private static void drag(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {from, (from + to) / 2, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 50, ys[i], 0));
        }
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void pullDownReloadsFirstPagePullUpLoadsNext() {
        login();
        for (int i = 1; i <= 11; i++) {
            createOrder("订单" + i);
        }
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        View refresh = a.findViewById(R.id.refresh_layout);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Added after page one loaded, so only a reload can show it, and it comes first as the
        // newest order.
        createOrder("新订单");
        drag(refresh, 100, 400);
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && title(rv, 0).equals("新订单"));
        drag(refresh, 400, 100);
        // Pull-up appends page two: 13 rows is 10 plus 3, and the last one is the order that
        // existed before the test.
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("滨河公园水土保持方案", title(rv, 12));
    }

    /** Answers wait for the main looper: a search typed over a scrolled list and over an unanswered search shows only its own orders. */
    @Test
    public void newSearchEmptiesTheListAndDropsEarlierAnswers() {
        login();
        for (int i = 1; i <= 11; i++) {
            createOrder("订单" + i);
        }
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // A fixed 1000 by 600 layout gives the list a size, so the scrollBy below has something to
        // move.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 600);
        // IO work runs at once, so both searches are answered before typing ends and only the
        // order of delivery is left to test.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            type(a, R.id.edit_text, "订单");
            rv.scrollBy(0, 600);
            type(a, R.id.edit_text, "滨河");
        } finally {
            // Clears the hook so later tests get the normal IO scheduler back.
            RxJavaHooks.setOnIOScheduler(null);
        }
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Exactly one row: rows from the earlier search, or a next page appended on top, would
        // raise the count.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("滨河公园水土保持方案", title(rv, 0));
    }
}
