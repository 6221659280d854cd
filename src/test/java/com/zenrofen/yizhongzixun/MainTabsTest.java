/*
 * Drives MainActivity with a logged-in user. The four bottom tabs swap the fragment in
 * frame_layout and select only their own tab, and home's join and order entries switch tabs. A
 * home article opens WebActivity, which loads the article's title and content.
 */
package com.zenrofen.yizhongzixun;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.fragment.HomeFragment;
import com.zenrofen.yizhongzixun.ui.fragment.JoinFragment;
import com.zenrofen.yizhongzixun.ui.fragment.OrderFragment;
import com.zenrofen.yizhongzixun.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabsTest extends AppTestBase {

    /**
     * Each test sets this before calling assertTab.
     */
    private MainActivity main;

    /**
     * Checks both the fragment now in frame_layout and that exactly the given tab index is
     * selected.
     */
    private void assertTab(int tab, Class<? extends Fragment> fragment) {
        assertTrue(fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout)));
        int[] tabs = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4};
        for (int i = 0; i < 4; i++) {
            assertEquals(i == tab, main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void tabsSwitchAndHomeEntriesOpenJoinAndOrder() {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTab(0, HomeFragment.class);
        click(main, R.id.tv_tab2);
        assertTab(1, OrderFragment.class);
        click(main, R.id.tv_tab3);
        assertTab(2, JoinFragment.class);
        click(main, R.id.tv_tab4);
        assertTab(3, UserFragment.class);
        // The user tab fills in the seeded user's name once its answer arrives.
        waitFor(() -> "张三".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));

        click(main, R.id.tv_tab1);
        assertTab(0, HomeFragment.class);
        // From home, the join entry switches MainActivity to the join tab rather than opening a
        // screen.
        click(main, R.id.ll_join);
        assertTab(2, JoinFragment.class);
        click(main, R.id.tv_tab1);
        click(main, R.id.ll_order);
        assertTab(1, OrderFragment.class);
    }

    @Test
    public void homeArticleOpensWebWithItsTitleAndContent() {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Rows appear only after the home data loads.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent intent = started(main);
        assertEquals(1, intent.getIntExtra("id", 0));

        // A separate WebActivity is built from the captured intent, so only the article id carries
        // over.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        TextView title = web.findViewById(R.id.tv_title);
        waitFor(() -> "可行性研究报告编制要点".equals(title.getText().toString()));
        // The article body reaches the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("可行性研究报告是项目决策"));
    }
}
