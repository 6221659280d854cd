/*
 * Checks HomeFragment hosted on its own. With a login, the seeded articles, notices and banners
 * fill it and each entry opens its screen. Logged out, the progress entry asks for login, while
 * the join and order entries only call the host's listener.
 */
package com.zenrofen.yizhongzixun;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zenrofen.yizhongzixun.ui.activity.OrderActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.fragment.HomeFragment;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends AppTestBase {

    /**
     * Assumes the row at that position is laid out; otherwise the view holder is null and this
     * throws.
     */
    private static void clickPage(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeDataFillsTheTabAndOpensItsEntries() {
        login();
        Host a = host(HomeFragment.newInstance()).get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Waits for the adapter, which stays null until the home data has been loaded.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("可行性研究报告编制要点", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText());
        ViewFlipper flipper = a.findViewById(R.id.view_flipper);
        assertEquals(2, flipper.getChildCount());
        assertEquals("春节期间客服电话正常服务。", ((TextView) flipper.getChildAt(1)).getText());

        clickPage(list, 1);
        Intent article = started(a);
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(2, article.getIntExtra("id", 0));

        Banner banner = a.findViewById(R.id.banner);
        assertEquals(2, banner.getRealCount());
        // The banner's ViewPager2 keeps its pages in a RecyclerView as its first child, so pages
        // can be clicked like rows.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        clickPage(pages, 1);
        assertEquals("https://www.example.com/activity/2024", started(a).getStringExtra("url"));
        // Jumps without animation so page 2 is laid out before it is clicked.
        banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        clickPage(pages, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking page 2 must start no activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.ll_progress);
        assertEquals(OrderActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void progressAsksForLoginWhenLoggedOutAndJoinOrderGoToTheHost() {
        HomeFragment home = HomeFragment.newInstance();
        // A one-slot array lets the anonymous listener append; the final string shows both calls
        // and their order.
        String[] called = {""};
        home.setOnHomeListener(new HomeFragment.OnHomeListener() {
            public void join() { called[0] += "join "; }
            public void order() { called[0] += "order"; }
        });
        Host a = host(home).get();
        // No login was made here and the base setup clears the token, so progress leads to
        // LoginActivity.
        click(a, R.id.ll_progress);
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.ll_join);
        click(a, R.id.ll_order);
        assertEquals("join order", called[0]);
    }
}
