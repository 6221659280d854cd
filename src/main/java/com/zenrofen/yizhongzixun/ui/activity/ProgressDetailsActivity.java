/*
 * A static details screen: it sets its layout and binds views only so the back row's click reaches
 * back, which finishes the activity.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.ui.BaseActivity;

public class ProgressDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_progress_details);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
