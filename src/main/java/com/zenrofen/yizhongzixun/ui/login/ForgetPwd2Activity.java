/*
 * Second step of a password reset: it shows the phone number handed over by the previous screen
 * and takes a new password, with a toggle to reveal it. The phone and token extras are read once
 * in onCreate. Confirm posts them with the password to findPwd2. On success it shows the server
 * message and starts LoginActivity on a fresh task.
 */
package com.zenrofen.yizhongzixun.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;

import okhttp3.MultipartBody;

public class ForgetPwd2Activity extends BaseActivity {
    @BindView(R.id.edit_pwd)
    EditText pwdEdit;
    @BindView(R.id.iv_pwd_show_hide)
    ImageView pwdShowHideIv;
    @BindView(R.id.tv_phone)
    TextView phoneTv;
    private IBaseApi iBaseApi;
    private String phone;
    private String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd2);
        ButterKnife.bind(this);
        initBar(true);

        iBaseApi = initApi(IBaseApi.class);
        // Starts masked; pwdShowHide keeps this in step with the icon's selected state.
        pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

        phone = getIntent().getStringExtra("phone");
        phoneTv.setText(phone);
        token = getIntent().getStringExtra("token");
    }


    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String pwd = pwdEdit.getText().toString();

        // Input that fails either check is dropped silently, with no message and no request; an
        // 11-character phone and a non-empty password are both required.
        if (phone.length() != 11) {
            return;
        }
        if (pwd.isEmpty()) {
            return;
        }
        resetPwd(pwd);
    }


    private void resetPwd(String pwd) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone)
                .addFormDataPart("password", pwd)
                .addFormDataPart("token", token);
        addObserver(iBaseApi.findPwd2(builder.build()), new NetworkObserver<ApiResult<LoginData>>() {
            @Override
            public void onSuccess(ApiResult<LoginData> result) {
                showToast(result.getMsg());
                Intent intent = new Intent(ForgetPwd2Activity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // including both reset screens, so Back from login cannot return to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.rl_pwd_show_hide)
    void pwdShowHide() {
        // The icon's selected flag is the only record of visibility: selected means plain text
        // through HideReturnsTransformationMethod, and unselected means masked.
        if (pwdShowHideIv.isSelected()) {
            pwdShowHideIv.setSelected(false);
            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwdShowHideIv.setSelected(true);
            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
