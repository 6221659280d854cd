/*
 * Covers app start and login. A first start shows the agreement dialog: its links open the two
 * agreements, and its buttons either accept (recording the start and opening login) or close the
 * app. A later start with a saved login skips the dialog, restores the token and opens the main
 * screen. Login shows or hides the password, succeeds with the seeded user, and stays put on a
 * server error.
 */
package com.zenrofen.yizhongzixun;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrofen.yizhongzixun.ui.GuideActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.login.ForgetPwdActivity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartLoginTest extends AppTestBase {

    /**
     * Calls onClick on the index-th clickable span of the dialog text directly, skipping touch
     * handling; as the tests check, 0 is the service agreement link and 1 the privacy policy link.
     */
    private static void tapLink(Dialog dialog, int index) {
        TextView content = dialog.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[index].onClick(content);
    }

    @Test
    public void firstStartShowsAgreementThenOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        tapLink(dialog, 0);
        Intent user = started(guide);
        // The web screen is built from the started intent so its title and loaded HTML can be
        // checked.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, user).setup().get();
        assertEquals("服务协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = web.findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.startsWith("<h3>服务协议</h3>"));
        tapLink(dialog, 1);
        assertTrue(started(guide).getStringExtra("content").startsWith("<h3>隐私政策</h3>"));

        dialog.findViewById(R.id.tv_accept).performClick();
        assertFalse(dialog.isShowing());
        // isFirst 1 marks the agreement accepted, so later starts skip the dialog.
        assertEquals(1, prefs().getInt("isFirst"));
        assertEquals(LoginActivity.class.getName(), started(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(guide.isFinishing());
        // Refusal records nothing, so the dialog comes again on the next start.
        assertEquals(0, prefs().getInt("isFirst"));
    }

    @Test
    public void laterStartWhenLoggedInRestoresTokenAndOpensMain() {
        prefs().putInt("isFirst", 1);
        String token = login();
        // Blanking Constant.token after login lets the test show that the guide screen restores it
        // from the saved login.
        Constant.token = "";
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // No dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(guide).getComponent().getClassName());
        assertEquals(token, Constant.token);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginWithSeededUserOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = activity.findViewById(R.id.edit_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The show/hide toggle switches the field from masked to plain text.
        click(activity, R.id.rl_pwd_show_hide);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(activity, R.id.edit_phone, PHONE);
        type(activity, R.id.edit_pwd, PASSWORD);
        click(activity, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The token from the login answer is both stored in prefs and set in Constant.token.
        assertEquals(prefs().getLogin().getToken(), Constant.token);
        assertFalse(Constant.token.isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.edit_phone, PHONE);
        type(activity, R.id.edit_pwd, "654321");
        click(activity, R.id.tv_login);
        // The answer arrives asynchronously, so the test polls for the toast.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // A failed login stores nothing.
        assertFalse(prefs().isLogin());

        click(activity, R.id.tv_forget_pwd);
        assertEquals(ForgetPwdActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
