package com.zenrofen.yizhongzixun.ui.login;

import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class LoginActivity extends BaseActivity {
}
