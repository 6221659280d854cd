package com.zenrofen.yizhongzixun;

import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.fragment.HomeFragment;

public class MainActivity extends BaseActivity implements HomeFragment.OnHomeListener {
    @Override
    public void join() {
    }

    @Override
    public void order() {
    }
}
