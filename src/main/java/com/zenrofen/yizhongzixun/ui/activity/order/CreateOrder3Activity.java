package com.zenrofen.yizhongzixun.ui.activity.order;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class CreateOrder3Activity extends BaseActivity {
    ImageView tab1Iv;
    ImageView tab2Iv;
    ImageView tab3Iv;
    EditText nameEdit;
    EditText contentEdit;
    TextView progressTv;
    TextView guessTimeTv;
    EditText departmentEdit;
    EditText userNameEdit;
    EditText phoneEdit;

    public void progeress() {
    }

    public void time() {
    }

    public void tab1() {
    }

    public void tab2() {
    }

    public void tab3() {
    }

    public void confirm() {
    }

    public void back() {
    }
}
