/*
 * Confirms that GuideActivity is the manifest's launcher and that starting it through the launch
 * intent shows a dialog straight away.
 */
package com.zenrofen.yizhongzixun;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrofen.yizhongzixun.ui.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherActivityStartsWithAgreementDialog() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        // Fails if the manifest's launcher activity changes.
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());

        // Built from the launch intent itself, as the system would start it, and cast to
        // AppCompatActivity, so a launcher with another base class fails here.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launch).setup().get();
        // The dialog must already be showing once setup completes, without idling the looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
