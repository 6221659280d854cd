/*
 * Covers JoinFragment's two join entries and the personal and company forms. Logged out, the
 * entries lead to login; otherwise the server's join state decides between opening a form and
 * showing a toast. submit fills a form with a code the server really sent, so after a ticked
 * submit the same entry reports the application as under review.
 */
package com.zenrofen.yizhongzixun;

import android.app.Activity;
import android.content.Intent;

import com.zenrofen.yizhongzixun.ui.activity.CompanyJoinActivity;
import com.zenrofen.yizhongzixun.ui.activity.PersonalJoinActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.fragment.JoinFragment;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JoinTest extends AppTestBase {

    private static String toastAfter(Runnable action) {
        // Counting toasts before the action keeps an older toast from passing as the answer.
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a join entry; returns the toast, or the class name of the screen it opens. */
    private static String join(int entry) {
        Host a = host(JoinFragment.newInstance()).get();
        int shown = ShadowToast.shownToastCount();
        Intent[] next = new Intent[1];
        click(a, entry);
        // Stops at whichever comes first; the started intent is saved inside the condition because
        // getNextStartedActivity consumes it.
        waitFor(() -> ShadowToast.shownToastCount() > shown || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0] != null ? next[0].getComponent().getClassName() : ShadowToast.getTextOfLatestToast();
    }

    /** Fills the form with a fresh code and presses 确定. */
    private String submit(Class<? extends Activity> form, boolean ticked) {
        Activity a = Robolectric.buildActivity(form).setup().get();
        type(a, R.id.edit_phone, PHONE);
        assertEquals("发送成功", toastAfter(() -> click(a, R.id.tv_get_code)));
        // Reads the code the server sent for this phone, keyed by form kind, so confirm passes the
        // code check.
        String code = server.sentCode(PHONE, form == CompanyJoinActivity.class ? "company" : "personal");
        if (form == CompanyJoinActivity.class) type(a, R.id.edit_company, "某某咨询有限公司");
        type(a, R.id.edit_name, "张三");
        type(a, R.id.edit_code, code);
        type(a, R.id.edit_card, "320102199001011234");
        // Ticks the agreement; left unticked, confirm must only toast and keep the form open.
        if (ticked) click(a, R.id.rl_check);
        String result = toastAfter(() -> click(a, R.id.tv_confirm));
        // A ticked submit finishes the form, an unticked one does not.
        assertEquals(ticked, a.isFinishing());
        return result;
    }

    @Test
    public void entriesOpenTheFormsWhileNotJoinedAndLoginWhenLoggedOut() {
        assertEquals(LoginActivity.class.getName(), join(R.id.tv_join1));
        login();
        assertEquals(CompanyJoinActivity.class.getName(), join(R.id.tv_join1));
        assertEquals(PersonalJoinActivity.class.getName(), join(R.id.tv_join2));
    }

    @Test
    public void joinedAndDisabledUsersGetToasts() {
        // Seeded users by phone: the one ending in 1 is already joined, the one ending in 2 is
        // disabled.
        loginAs("13800000001");
        assertEquals("已加盟", join(R.id.tv_join2));
        loginAs("13800000002");
        assertEquals("加盟被禁用", join(R.id.tv_join1));
    }

    @Test
    public void personalJoinIsSentAndThenUnderReview() {
        login();
        assertEquals("申请成功", submit(PersonalJoinActivity.class, true));
        // The entry now reports the pending application instead of opening the form.
        assertEquals("正在审核", join(R.id.tv_join2));
    }

    @Test
    public void companyJoinIsSentAndThenUnderReview() {
        login();
        assertEquals("申请成功", submit(CompanyJoinActivity.class, true));
        assertEquals("正在审核", join(R.id.tv_join1));
    }

    @Test
    public void untickedAgreementSendsNothing() {
        login();
        assertEquals("请先阅读并同意相关协议", submit(CompanyJoinActivity.class, false));
        // Nothing was sent, so the entry still opens the form.
        assertEquals(CompanyJoinActivity.class.getName(), join(R.id.tv_join1));
    }

    @Test
    public void agreementOpensTheJoinTerms() {
        // Both forms link to the same join terms.
        for (Class<? extends Activity> form : new Class[]{PersonalJoinActivity.class, CompanyJoinActivity.class}) {
            Activity a = Robolectric.buildActivity(form).setup().get();
            click(a, R.id.tv_xieyi);
            Intent web = started(a);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("content").contains("加盟服务协议"));
        }
    }
}
