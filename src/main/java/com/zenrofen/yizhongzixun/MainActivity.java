/*
 * Hosts four tab labels and four fragments. A tab click, or a join or order call from the home
 * fragment's listener, picks an index. That index marks the matching label selected and swaps the
 * matching fragment into the frame. The tabs list and the fragments array share index order: 0 is
 * home, 1 order, 2 join and 3 user.
 */
package com.zenrofen.yizhongzixun;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.fragment.HomeFragment;
import com.zenrofen.yizhongzixun.ui.fragment.JoinFragment;
import com.zenrofen.yizhongzixun.ui.fragment.OrderFragment;
import com.zenrofen.yizhongzixun.ui.fragment.UserFragment;

import java.util.List;

/**
 * 主页：首页、下单、加盟、我的四个标签
 */
public class MainActivity extends BaseActivity implements HomeFragment.OnHomeListener {

    @BindViews({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4})
    List<TextView> tabs;

    /**
     * Built once in onCreate in the same order as the bound tab ids, because selectTab indexes
     * into it directly.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        HomeFragment homeFragment = HomeFragment.newInstance();
        // The listener is set before the fragment is shown, so its join and order callbacks reach
        // this activity.
        homeFragment.setOnHomeListener(this);
        fragments = new Fragment[]{homeFragment, OrderFragment.newInstance(),
                JoinFragment.newInstance(), UserFragment.newInstance()};
        selectTab(0);
    }

    @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4})
    public void onViewClicked(View view) {
        // indexOf gives the clicked view's position in tabs, which lines up with fragments; for
        // example, the third tab gives index 2, the join fragment.
        selectTab(tabs.indexOf(view));
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        // replace removes the fragment the frame held, so the previous tab's fragment leaves as
        // the new one is attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragments[index]).commit();
    }

    @Override
    public void join() {
        selectTab(2);
    }

    @Override
    public void order() {
        selectTab(1);
    }
}
