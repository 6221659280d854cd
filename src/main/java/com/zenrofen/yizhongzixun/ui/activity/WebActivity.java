package com.zenrofen.yizhongzixun.ui.activity;

import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class WebActivity extends BaseActivity {
}
