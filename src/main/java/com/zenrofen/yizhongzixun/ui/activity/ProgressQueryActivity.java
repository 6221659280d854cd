package com.zenrofen.yizhongzixun.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class ProgressQueryActivity extends BaseActivity {
    RecyclerView recyclerView;

    public void back() {
    }
}
