/*
 * Collects a personal join application: name, phone, code, card number and remark. Requesting a
 * code needs an 11-character phone and starts a one-minute countdown on the get-code label before
 * the request is sent. Confirm sends the form only when name, code, card and phone are all filled
 * and the agreement check is selected. Remark may be empty. The agreement link fetches its text
 * and opens it in WebActivity.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.CodeData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.CountDownTimerUtils;

import okhttp3.MultipartBody;

public class PersonalJoinActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText nameEdit;
    @BindView(R.id.edit_phone)
    EditText phoneEdit;
    @BindView(R.id.edit_code)
    EditText codeEdit;
    @BindView(R.id.edit_card)
    EditText cardEdit;
    @BindView(R.id.edit_remark)
    EditText remarkEdit;
    @BindView(R.id.tv_get_code)
    TextView getCodeTv;
    @BindView(R.id.iv_check)
    ImageView checkIv;

    private IBaseApi iBaseApi;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_personal_join);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
    }

    @OnClick(R.id.tv_get_code)
    public void code() {
        String phone = phoneEdit.getText().toString();
        // Only the length is checked. Any other length does nothing and shows no message.
        if (phone.length() == 11) {
            // The countdown runs 60000 ms with 1000 ms ticks, which is 60 ticks. It starts before
            // the request, so it runs whatever the request's outcome.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(
                    this, getCodeTv, 60000, 1000);
            countDownTimerUtils.start();
            getCode(phone);
        }
    }

    private void getCode(String phone) {
        // Unlike the other requests here, this form carries no token, only the phone and a fixed
        // sms_sign value.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone)
                .addFormDataPart("sms_sign", "personal");

        addObserver(iBaseApi.getCode(builder.build()), new NetworkObserver<ApiResult<CodeData>>() {
            @Override
            public void onSuccess(ApiResult<CodeData> result) {
                showToast(result.getMsg());
            }
        });
    }

    @OnClick(R.id.rl_check)
    public void check() {
        // The image's selected state is the agreement flag that confirm reads. Each click flips
        // it.
        if (checkIv.isSelected()) {
            checkIv.setSelected(false);
        } else {
            checkIv.setSelected(true);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String name = nameEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String card = cardEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String remark = remarkEdit.getText().toString();

        // If any of the four required fields is empty, the method returns with no message. Remark
        // is sent even when it is empty.
        if (!name.isEmpty() && !code.isEmpty() && !card.isEmpty() && !phone.isEmpty()) {
            // When the agreement is not selected, a prompt is shown instead of sending.
            if (checkIv.isSelected()) {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("username", name)
                        .addFormDataPart("mobile", phone)
                        .addFormDataPart("verify", code)
                        .addFormDataPart("legal_card", card)
                        .addFormDataPart("remark", remark)
                        .addFormDataPart("token", Constant.token);

                // Uses the raw NetworkObserver and ApiResult types, because the response body is
                // not read. Success only shows a toast and closes the screen.
                addObserver(iBaseApi.personalJoin(builder.build()), new NetworkObserver() {
                    @Override
                    public void onSuccess(ApiResult result) {
                        showToast("申请成功");
                        finish();
                    }
                });
            } else {
                showToast("请先阅读并同意相关协议");
            }
        }
    }

    @OnClick(R.id.tv_xieyi)
    public void xieyi() {
        addObserver(iBaseApi.xieyi3(), new NetworkObserver<ApiResult<String>>() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                Intent intent = new Intent(PersonalJoinActivity.this, WebActivity.class);
                // The fetched text goes to WebActivity as the content extra, together with a fixed
                // title extra.
                intent.putExtra("content", result.getData());
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
