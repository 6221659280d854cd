/*
 * First step of a password reset: the user enters a phone number, asks for an SMS code, then
 * confirms the code. code() records the phone in sPhone, starts a countdown on the code button and
 * posts the phone to getCode. confirm() sends that recorded phone with the typed code to findPwd;
 * on success, the phone and token from the response go on to ForgetPwd2Activity. Because confirm
 * reuses sPhone, editing the phone field without requesting a new code does not change which
 * number is checked.
 */
package com.zenrofen.yizhongzixun.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.CodeData;
import com.zenrofen.yizhongzixun.network.bean.ForgetPwdData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.utils.CountDownTimerUtils;

import okhttp3.MultipartBody;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText phoneEdit;
    @BindView(R.id.edit_code)
    EditText codeEdit;
    @BindView(R.id.tv_get_code)
    TextView getCodeTv;
    private IBaseApi iBaseApi;
    /**
     * Written on every tap of the code button, even when the length check then rejects it, and
     * read later by confirm, checkCode and getCode.
     */
    private String sPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initBar(true);

        iBaseApi = initApi(IBaseApi.class);


    }


    @OnClick(R.id.tv_get_code)
    public void code() {
        sPhone = phoneEdit.getText().toString();
        // Any other length is ignored silently, with no countdown and no request.
        if (sPhone.length() == 11) {
            // A fresh timer bound to getCodeTv is made on every accepted tap; it starts before the
            // request, so the countdown runs even if sending the code then fails.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(this, getCodeTv, 60000, 1000);
            mCountDownTimerUtils.start();
            getCode();

        }
    }


    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String code = codeEdit.getText().toString();

        // sPhone is only set once a code has been requested
        if (sPhone != null && sPhone.length() == 11 && !code.isEmpty()) {
            checkCode(code);
        }
    }


    private void checkCode(String code) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", sPhone)
                .addFormDataPart("verify", code);
        addObserver(iBaseApi.findPwd(builder.build()), new NetworkObserver<ApiResult<ForgetPwdData>>() {
            @Override
            public void onSuccess(ApiResult<ForgetPwdData> result) {
                // Only phone and token from the response are forwarded; this activity is not
                // finished, so it stays beneath the second step.
                showToast(result.getMsg());
                Intent intent = new Intent(ForgetPwdActivity.this, ForgetPwd2Activity.class);
                intent.putExtra("phone",result.getData().getPhone());
                intent.putExtra("token",result.getData().getToken());
                startActivity(intent);
            }
        });
    }


    private void getCode() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", sPhone)
                .addFormDataPart("sms_sign", "edit_pwd");
        addObserver(iBaseApi.getCode(builder.build()), new NetworkObserver<ApiResult<CodeData>>() {
            @Override
            public void onSuccess(ApiResult<CodeData> result) {
                showToast(result.getMsg());
                Log.e(TAG, "code received");
            }
        });
    }


    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
