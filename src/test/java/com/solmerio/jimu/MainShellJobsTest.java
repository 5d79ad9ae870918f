/*
 * The main tab shell and its background work, started as the splash starts it: an
 * intent for MainActivity, against the stub server on the port of common_server.properties. The
 * device clock is set to now, as the app's throttles (upgrade and location prompts) count from it.
 */
package com.solmerio.jimu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.dialog.LocationPermissionDialog;
import com.solmerio.jimu.ui.download.DownloadConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import stubs.server.StubServer;
import unnamed.Messenger;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(StartJobsTest.port());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void device() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
    }

    /** A tap on a tab shows its page and hides the others (AppStartTest reads the tabs' titles). */
    @Test
    public void tabSwitchesPages() throws Exception {
        FragmentActivity main = start(new Intent());
        Taps.tap(tab(main, 1));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
    }

    /** After the main screen is recreated (a theme switch), a double tap on the shown tab refreshes its restored page. */
    @Test
    public void doubleTapAfterRecreate() throws Exception {
        start(new Intent());
        controller.recreate();
        FragmentActivity main = controller.get();
        idle();
        Taps.tap(tab(main, 0));
        Taps.tap(tab(main, 0));
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
    }

    /** The first start shows the notice; accepting it is kept and the version check follows. */
    @Test
    public void firstLaunchNoticeThenVersionCheck() throws Exception {
        SpUtils.getInstance().commit("FIRST_FLAG", false);
        SpUtils.getInstance().put("LOCATION_FLAG", 0L);
        FragmentActivity main = start(new Intent());
        Taps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // up to date, the version check goes on to the location prompt
        waitFor(() -> find(main, LocationPermissionDialog.class.getName()) != null);
        assertTrue(SpUtils.getInstance().getBoolean("FIRST_FLAG", false));
        assertTrue(find(main, LocationPermissionDialog.class.getName()) != null);
    }

    /**
     * A newer version on the server brings the upgrade dialog; its package is fetched and
     * handed to the installer, and closing the dialog is kept for its version.
     */
    @Test
    public void newerVersionShowsUpgradeDialog() throws Exception {
        Path root = Files.createTempDirectory("stub");
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("app").getAsJsonObject("latest").addProperty("version", "9.0.0");
        Files.write(root.resolve("seed.json"), seed.toString().getBytes(StandardCharsets.UTF_8));
        StubServer.stop();
        System.setProperty("stub.root", root.toString());
        try {
            StubServer.start(StartJobsTest.port());
            start(new Intent());
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_title) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(seed.getAsJsonObject("app").getAsJsonObject("latest").get("title").getAsString(),
                    ((TextView) dialog.findViewById(R.id.text_title)).getText().toString());
            StartJobsTest.grantSplashPermissions();
            Taps.tapText(dialog.getWindow().getDecorView(), "立即更新");
            Intent install = AppStartTest.nextStarted(RuntimeEnvironment.getApplication());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(Arrays.asList(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.solmerio.jimu",
                    PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
            Taps.tap(dialog.findViewById(R.id.dialog_cancel));
            assertTrue(SpUtils.getInstance().getLong("9.0.0") > 0);
        } finally {
            StubServer.stop();
            System.clearProperty("stub.root");
            StubServer.start(StartJobsTest.port());
        }
    }

    /** The user allows location in the app's prompt and the system's; the device's fix is uploaded. */
    @Test
    public void locationIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SpUtils.getInstance().put("LOCATION_FLAG", 0L);
        FragmentActivity main = start(new Intent());
        waitFor(() -> find(main, LocationPermissionDialog.class.getName()) != null);
        // the system grants what the user allows, of the permissions the manifest declares
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Taps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开启");
        waitFor(() -> log("geo", "lat", "31.25"));
        assertTrue(log("geo", "lot", "121.5"));
    }

    /** An outside mtjimu:// link, resolved against the manifest as Android does, opens the screen it names. */
    @Test
    public void linkOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mtjimu://topic?id=30001")).addCategory(Intent.CATEGORY_BROWSABLE);
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        controller = Robolectric.buildActivity(AppStartTest.screen(link).asSubclass(FragmentActivity.class), link).setup();
        Activity topic = AppStartTest.open(AppStartTest.nextStarted(app));
        waitFor(() -> Taps.text(topic.getWindow().getDecorView(), "你拍过最满意的一张照片是什么？") != null);
        assertNotNull(Taps.text(topic.getWindow().getDecorView(), "你拍过最满意的一张照片是什么？"));
    }

    /** After the main screen is recreated (a theme switch), a channel link selects that channel on the restored home page. */
    @Test
    public void channelLinkAfterRecreate() throws Exception {
        start(new Intent());
        controller.recreate();
        FragmentActivity main = controller.get();
        idle();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mtjimu://channel?id=2")));
        controller.newIntent(AppStartTest.nextStarted(RuntimeEnvironment.getApplication()));
        idle();
        TabLayout tabs = main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.tabs);
        assertEquals("视频", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    /** An expired access token is refreshed and the profile request repeated with the new one. */
    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        System.setProperty("stub.accessTtl", "0");
        JsonObject tokens;
        try {
            tokens = login();
        } finally {
            System.clearProperty("stub.accessTtl");
        }
        AppState.userInfo = new JMUserInfoResponse();
        start(new Intent());
        waitFor(() -> "13800000001".equals(AppState.getUserInfo().getPhone()));
        assertNotEquals(tokens.get("token").getAsString(),
                SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token"));
        assertEquals("13800000001", AppState.getUserInfo().getPhone());
    }

    /** The message poll finds the user's unread messages and the home screen shows its badge. */
    @Test
    public void pollingBringsUnreadMessages() throws Exception {
        AppState.messageSummary = null;
        login();
        View badge = start(new Intent()).findViewById(R.id.messages);
        waitFor(badge::isShown);
        assertTrue(badge.isShown());
    }

    /** After a theme switch (which recreates the main screen) and a login, one poll runs. */
    @Test
    public void onePollAfterThemeSwitchAndLogin() throws Exception {
        start(new Intent());
        controller.recreate();  // what the theme switch does to the main screen (ThemeUtils.notifyThemeApply)
        List<Boolean> polls = new CopyOnWriteArrayList<>();
        Messenger.getDefault().register(polls, "UI_HAS_NEW_CHAT_MESSAGE", Boolean.class, polls::add);
        login();
        Messenger.getDefault().sendNoMsg("UI_LOGIN");  // as the login page does once logged in
        for (int i = 0; i < 4 && polls.isEmpty(); i++) {
            waitFor(() -> !polls.isEmpty());  // the poll waits 1 s, or 30 s after an earlier cycle
        }
        for (int i = 0; i < 6; i++) {  // a poll left behind by the old screen starts at the same time (3 s)
            Thread.sleep(500);
            idle();
        }
        Messenger.getDefault().unregister(polls);
        assertEquals(1, polls.size());
    }

    /** Coming back to a tab logs a page view on the server. */
    @Test
    public void tabVisitIsLogged() throws Exception {
        FragmentActivity main = start(new Intent());
        Taps.tap(tab(main, 4));
        Taps.tap(tab(main, 0));
        Taps.tap(tab(main, 4));
        waitFor(() -> log("pv", "pid", "my"));
        assertTrue(log("pv", "pt", "jm"));
    }

    /** Switching to mobile data warns, and the answer is kept in the download settings. */
    @Test
    public void mobileDataWarns() throws Exception {
        FragmentActivity main = start(new Intent());
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.png_network_change_title), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        Taps.tapText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(DownloadConfig.getMobileNetworkEnableView());
    }

    /** The centre button opens the publish menu; a label opens its H5 editor. */
    @Test
    public void centreButtonOpensEditor() throws Exception {
        login();
        FragmentActivity main = start(new Intent());
        Taps.tap(tab(main, 4));
        Taps.tap(tab(main, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> find(main, "unnamed.IssueProjectDialog") != null);
        Taps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "文章");
        Intent next = AppStartTest.nextStarted(RuntimeEnvironment.getApplication());
        assertEquals("com.solmerio.jimu.ui.WebViewFragment", next.getStringExtra("fragment"));
        assertTrue(next.getBundleExtra("bundle").getString("WEB_URL").endsWith("editor.html?type=article"));
    }

    private ActivityController<? extends FragmentActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens MainActivity as the splash does. */
    FragmentActivity start(Intent intent) throws Exception {
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.solmerio.jimu.MainActivity");
        controller = Robolectric.buildActivity(AppStartTest.screen(intent).asSubclass(FragmentActivity.class), intent).setup();
        idle();
        return controller.get();
    }

    static View tab(FragmentActivity main, int index) {
        List<View> items = new ArrayList<>();
        collectTabs(main.getWindow().getDecorView(), items);
        return items.get(index);
    }

    static void collectTabs(View view, List<View> items) {
        if (view instanceof BaseTabItem) {
            items.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), items);
            }
        }
    }

    static Fragment find(FragmentActivity main, String type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(type)) {
                return f;
            }
        }
        return null;
    }

    /** Logs the seed account in at the server and keeps its tokens as the login page does. */
    static JsonObject login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StartJobsTest.SERVER + "user/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("account=13800000001&password=abc123".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", data.get("token").getAsString());
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", data.get("refreshToken").getAsString());
        SpUtils.getInstance().commit("LOGIN_FLAG", true);
        return data;
    }

    static boolean log(String kind, String key, String value) {
        for (Map<String, String> entry : StubServer.logs()) {
            if (kind.equals(entry.get("log")) && value.equals(entry.get(key))) {
                return true;
            }
        }
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StartJobsTest.waitFor(condition);
    }
}
