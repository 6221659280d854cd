/*
 * Exercises the app's request pipeline through GuideActivity's addObserver and NetworkObserver. A
 * well-formed success answer reaches onSuccess. An error answer, whether or not its body fits the
 * expected type, ends in a toast with the server's message and never calls onSuccess.
 */
package com.zenrofen.yizhongzixun;

import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.base.RetrofitUtils;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.ui.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MultipartBody;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class NetworkTest extends AppTestBase {

    /**
     * Takes alternating names and values; an odd count throws on the missing value.
     */
    private MultipartBody form(String... pairs) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < pairs.length; i += 2) {
            builder.addFormDataPart(pairs[i], pairs[i + 1]);
        }
        return builder.build();
    }

    @Test
    public void convertedAnswersReachSuccessOrToast() {
        // A real activity is needed because NetworkObserver is its inner class and shows the
        // toasts.
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        IBaseApi api = RetrofitUtils.getInstance(activity).getRetrofit().create(IBaseApi.class);
        // An AtomicReference lets the anonymous callback hand the data back to the test.
        AtomicReference<LoginData> success = new AtomicReference<>();

        // a body that fits ApiResult<LoginData> reaches onSuccess
        activity.addObserver(api.login(form("phone", PHONE, "password", PASSWORD)),
                activity.new NetworkObserver<ApiResult<LoginData>>() {
                    @Override
                    public void onSuccess(ApiResult<LoginData> result) {
                        success.set(result.getData());
                    }
                });
        waitFor(() -> success.get() != null);
        assertFalse(success.get().getToken().isEmpty());

        // an error answer whose data is "" doesn't fit LoginData: ResultException with the server's msg
        success.set(null);
        activity.addObserver(api.login(form("phone", PHONE, "password", "wrong")),
                activity.new NetworkObserver<ApiResult<LoginData>>() {
                    @Override
                    public void onSuccess(ApiResult<LoginData> result) {
                        success.set(result.getData());
                    }
                });
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Still null after the toast, so onSuccess was never called for the failed login.
        assertNull(success.get());

        // an answer that fits but has another code goes to the toast, not to onSuccess
        AtomicReference<ApiResult> joined = new AtomicReference<>();
        // login() both returns the token sent here and sets it globally; 000000 is expected to be
        // rejected as a wrong code.
        activity.addObserver(api.personalJoin(form("token", login(), "mobile", PHONE, "verify", "000000")),
                activity.new NetworkObserver<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult result) {
                        joined.set(result);
                    }
                });
        // Also stopping on onSuccess lets assertNull report a wrong route instead of waiting out
        // the timeout.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) || joined.get() != null);
        assertNull(joined.get());
    }
}
