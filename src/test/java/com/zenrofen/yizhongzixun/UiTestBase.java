package com.zenrofen.yizhongzixun;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.RetrofitUtils;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MultipartBody;

import static org.robolectric.Shadows.shadowOf;

/** Screen helpers: fragments hosted in a plain activity, clicks that let ButterKnife's debounce pass. */
public abstract class UiTestBase extends AppTestBase {

    public static class Host extends FragmentActivity {
    }

    @Before
    public void loggedOut() {
        SharedPreferencesHelp.getInstance(RuntimeEnvironment.getApplication()).clearLogin();
    }

    protected static void loginAs(String phone) {
        IBaseApi api = RetrofitUtils.getInstance(RuntimeEnvironment.getApplication()).getRetrofit().create(IBaseApi.class);
        LoginData data = api.login(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone).addFormDataPart("password", PASSWORD).build()).toBlocking().first().getData();
        SharedPreferencesHelp.getInstance(RuntimeEnvironment.getApplication()).putLogin(data);
        Constant.token = data.getToken();
    }

    protected static ActivityController<Host> host(Fragment fragment) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }
}
