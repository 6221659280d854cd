package com.zenrofen.yizhongzixun.ui.activity.order;

import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class CreateOrder2Activity extends BaseActivity {
}
