package com.zenrofen.yizhongzixun.ui.activity;

import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class UserInfoActivity extends BaseActivity {
}
