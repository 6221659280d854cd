/*
 * Logs a user in by posting phone and password as a multipart form through the login call. On
 * success it shows the server message and saves the returned LoginData through
 * SharedPreferencesHelp. It copies the token into Constant.token, where the order screens read it
 * for their submits, then opens MainActivity and finishes. A separate toggle switches the password
 * field between masked and plain text.
 */
package com.zenrofen.yizhongzixun.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.MainActivity;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

import okhttp3.MultipartBody;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText phoneEdit;
    @BindView(R.id.edit_pwd)
    EditText pwdEdit;
    @BindView(R.id.iv_pwd_show_hide)
    ImageView pwdShowHideIv;
    private IBaseApi iBaseApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initBar(true);

        iBaseApi = initApi(IBaseApi.class);
        // Starts masked. pwdShowHide decides which way to switch by reading the image's selected
        // state.
        pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    @OnClick(R.id.tv_login)
    public void login() {
        // The values are sent exactly as typed, with no empty check before the request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", phoneEdit.getText().toString())
                .addFormDataPart("password", pwdEdit.getText().toString());
        addObserver(iBaseApi.login(builder.build()), new NetworkObserver<ApiResult<LoginData>>() {
            @Override
            public void onSuccess(ApiResult<LoginData> result) {
                showToast(result.getMsg());
                // The login data is saved and Constant.token is set before MainActivity starts, so
                // screens opened after this can send the token at once.
                SharedPreferencesHelp.getInstance(LoginActivity.this).putLogin(result.getData());
                Constant.token = result.getData().getToken();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        });
    }


    @OnClick(R.id.rl_pwd_show_hide)
    void pwdShowHide() {
        // The image's selected flag is the only toggle state: selected means the password is shown
        // as plain text.
        if (pwdShowHideIv.isSelected()) {
            pwdShowHideIv.setSelected(false);
            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwdShowHideIv.setSelected(true);
            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    @OnClick(R.id.tv_forget_pwd)
    public void forgetPwd() {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }
}
