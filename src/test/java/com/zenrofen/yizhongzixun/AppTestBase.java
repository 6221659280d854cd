package com.zenrofen.yizhongzixun;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import apistub.ApiServer;

import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.RetrofitUtils;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import okhttp3.MultipartBody;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh API stand-in on 127.0.0.1; the app reaches it through the api.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        synchronized (System.class) {
            if (System.getProperty("api.url") == null) {
                try (ServerSocket socket = new ServerSocket(0)) {
                    System.setProperty("api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
                }
            }
        }
        server = ApiServer.start(URI.create(System.getProperty("api.url")).getPort(), "stubs/api/seed.json");
        Constant.token = "";
    }

    /** ButterKnife's click debouncing is static: let its pending reset run before the next test. */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** A plain host for a fragment, as MainActivity hosts the tabs. */
    public static class Host extends FragmentActivity {
    }

    protected static SharedPreferencesHelp prefs() {
        return SharedPreferencesHelp.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static String login() {
        return loginAs(PHONE);
    }

    /** Logs a seeded user in as LoginActivity does: stores the login and sets the token. */
    protected static IBaseApi api() {
        return RetrofitUtils.getInstance(RuntimeEnvironment.getApplication()).getRetrofit().create(IBaseApi.class);
    }

    protected static String loginAs(String phone) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone).addFormDataPart("password", PASSWORD).build();
        LoginData data = api().login(body).toBlocking().first().getData();
        prefs().putLogin(data);
        Constant.token = data.getToken();
        return data.getToken();
    }

    protected static ActivityController<Host> host(Fragment fragment) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks and lets the click debouncer reset. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent started(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }
}
