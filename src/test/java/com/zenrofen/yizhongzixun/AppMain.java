/*
 * Runs the app end to end without a device: main starts the local API server on a port, points the
 * app at it through the api.url property, then runs launch as a JUnit test under Robolectric.
 * launch resolves the manifest's launcher activity, starts it, drains the main looper, and prints
 * the activity name and every visible non-empty text, then those of any dialog still showing. The
 * process exit code reports whether the test passed.
 */
package com.zenrofen.yizhongzixun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apistub.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the API stand-in on 127.0.0.1 and launches the launcher activity that
 * the manifest declares, hosted by Robolectric, then prints the screen that shows and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMain {

    public static void main(String[] args) throws Exception {
        // The first argument, if given, is the port; otherwise 8080 is used, and a non-numeric
        // argument throws before the server starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = ApiServer.start(port, "stubs/api/seed.json");
        // Must be set before the test runs so the app's network layer reaches this address.
        System.setProperty("api.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppMain.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs tasks queued on the main thread during setup, so the views they change are printed
        // in their settled state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, not just the view itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
