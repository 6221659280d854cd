/*
 * Shows the saved user's avatar and name, read through SharedPreferencesHelp. Logout clears the
 * saved login, empties the shared token and starts LoginActivity in a fresh task.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.bean.UserData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.tv_name)
    TextView nameTv;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initBar(true);
        UserData user = SharedPreferencesHelp.getInstance(this).getUser();
        // With no saved user, the avatar and name keep whatever the layout defines.
        if (user != null) {
            Glide.with(this).load(user.getHead_img()).into(headIv);
            nameTv.setText(user.getUser_name());
        }
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        SharedPreferencesHelp.getInstance(this).clearLogin();
        // Emptying the shared token means any later form built from Constant.token sends an empty
        // value.
        Constant.token = "";
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes the activities already in the task, this screen and
        // MainActivity included, so Back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
