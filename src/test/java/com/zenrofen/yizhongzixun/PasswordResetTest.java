/*
 * Walks the forgotten-password flow: ask for a code, read the code the server recorded, verify it,
 * set a new password on step two, then log in with it. A too-short number asks for nothing, and a
 * wrong code keeps the first screen.
 */
package com.zenrofen.yizhongzixun;

import android.content.Intent;
import android.widget.TextView;

import com.zenrofen.yizhongzixun.ui.login.ForgetPwd2Activity;
import com.zenrofen.yizhongzixun.ui.login.ForgetPwdActivity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordResetTest extends AppTestBase {

    @Test
    public void resetPasswordThenLoginWithIt() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TextView getCode = forget.findViewById(R.id.tv_get_code);
        type(forget, R.id.edit_phone, PHONE);
        click(forget, R.id.tv_get_code);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(getCode.isEnabled());
        // While the countdown runs, the button is disabled and shows a number of seconds.
        assertTrue(getCode.getText().toString().matches("\\d+秒"));

        // sentCode looks the code up by phone and by the kind "edit_pwd", the kind this screen
        // asks for.
        type(forget, R.id.edit_code, server.sentCode(PHONE, "edit_pwd"));
        click(forget, R.id.tv_confirm);
        Intent toStep2 = started(forget);
        assertEquals(ForgetPwd2Activity.class.getName(), toStep2.getComponent().getClassName());
        // Step two is built from the intent step one started, so it gets the phone from that
        // intent's extras.
        ForgetPwd2Activity step2 = Robolectric.buildActivity(ForgetPwd2Activity.class, toStep2).setup().get();
        assertEquals(PHONE, ((TextView) step2.findViewById(R.id.tv_phone)).getText().toString());
        type(step2, R.id.edit_pwd, "abc789");
        click(step2, R.id.tv_confirm);
        assertEquals(LoginActivity.class.getName(), started(step2).getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_pwd, "abc789");
        click(login, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void shortPhoneAsksForNoCodeAndWrongCodeStays() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TextView getCode = forget.findViewById(R.id.tv_get_code);
        // Ten digits, one short: no request is made, so the button keeps its label and no toast
        // appears.
        type(forget, R.id.edit_phone, "1380000000");
        click(forget, R.id.tv_get_code);
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        type(forget, R.id.edit_phone, PHONE);
        click(forget, R.id.tv_get_code);
        // Waits for the send answer so a code exists before the wrong one is tried.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        type(forget, R.id.edit_code, "0");
        click(forget, R.id.tv_confirm);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }
}
