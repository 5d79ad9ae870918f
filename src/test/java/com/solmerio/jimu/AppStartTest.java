/*
 * The README's start command (mvn -B test -Dtest=AppStartTest): the host's part of a device. It
 * starts the stub server on the port of common_server.properties before the app's process, sets
 * the device clock to now, launches the manifest's LAUNCHER activity, grants what the splash asks
 * for as a user would, lets time pass until the splash hands over to the next screen, opens that
 * screen and prints what it shows: the bottom tabs' titles, the visible text and any dialog on
 * top.
 */
package com.solmerio.jimu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(StartJobsTest.port());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        Activity splash = launch(app);
        System.out.println("[start] launcher: " + splash.getClass().getName());

        Intent next = nextStarted(app);
        Activity main = open(next);
        System.out.println("[start] splash passed to: " + main.getClass().getName());

        List<String> tabs = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(main.getWindow().getDecorView(), tabs, texts);
        System.out.println("[start] tabs: " + tabs);
        System.out.println("[start] screen text: " + texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), new ArrayList<>(), dialogTexts);
            System.out.println("[start] dialog: " + dialogTexts);
        }
        assertEquals("com.solmerio.jimu.MainActivity", main.getClass().getName());
        assertEquals(Arrays.asList("首页", "广场", "", "课堂", "我的"), tabs);
    }

    /** Starts the activity that the manifest declares for MAIN/LAUNCHER, as a launcher would. */
    static Activity launch(Application app) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, info.activityInfo.name);
        return open(intent);
    }

    static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(screen(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The class of the screen an intent names. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets time pass (the splash counts real seconds) until the app starts another screen, for at most ten seconds. */
    static Intent nextStarted(Application app) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        if (next == null) {
            throw new AssertionError("the splash started no screen");
        }
        return next;
    }

    static void collect(View view, List<String> tabs, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof BaseTabItem) {
            tabs.add(((BaseTabItem) view).getTitle());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tabs, texts);
            }
        }
    }
}
