/*
 * The settings jobs, each run from the setting screens the way the app opens them (in
 * BaseContainerActivity with "fragment" and "bundle"), against the stub server: the test logs in
 * through the login screen, taps the rows by their titles and checks what the screen or the
 * server shows.
 */
package com.solmerio.jimu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.message.MessageJobsTest;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.ui.PicFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;
import unnamed.LoadingDialog;
import unnamed.SpUtils;
import unnamed.ThemeUtils;

/**
 * Runs the settings, account and help screens inside BaseContainerActivity, driving them by
 * tapping text and typing into fields, and checks both the screen and the stub server's stored
 * user. Most tests first call login, which registers a fresh random phone through the server's
 * HTTP API and then logs in through the login screen, leaving the token and the phone in the
 * static field for later server queries. The open, next, top, view and type helpers find the
 * visible fragment and its views, while confirm presses a dialog's positive button. Every
 * asynchronous step goes through waitFor, which pumps the Robolectric main looper until a
 * condition holds or five seconds pass, followed by an assertion.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Base URL of the stub server; the port matches the one started below, and the avatar test
     * expects uploaded pictures to come back under this prefix.
     */
    static final String SERVER = "http://localhost:18080/";
    /**
     * Package prefix that each settings fragment's simple class name is appended to when it is
     * passed to open.
     */
    static final String SETTING = "com.solmerio.jimu.ui.setting.";
    /** The phone of the user the last login registered. */
    static String phone;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** The settings hub shows the cache size, and clearing it after the confirmation empties it. */
    @Test
    public void clearCache() throws Exception {
        // Writes 300 * 1024 = 307200 bytes into the app cache directory so the shown cache size is
        // not empty and must change once the cache is cleared.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin"))) {
            out.write(new byte[300 * 1024]);
        }
        BaseContainerActivity settings = open(SETTING + "SettingFragment", null);
        TextView size = ((MTCustomLabelCell) view(settings, R.id.mt_cell_cache)).getSubTitleTextView();
        String before = size.getText().toString();
        Taps.tapText(top(settings).getView(), "清除缓存");
        confirm();
        // The size text is compared with its value from before clearing, rather than with a fixed
        // string, because its format comes from the screen.
        waitFor(() -> !before.equals(size.getText().toString()));
        assertNotEquals(before, size.getText().toString());
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin").exists());
    }

    /** The settings the mine page opens before the user's info has come (no user passed) take a tap on the card row. */
    @Test
    public void cardRowBeforeUserInfo() throws Exception {
        login();
        Bundle bundle = new Bundle();
        // The key is present but holds null, which is how the settings screen gets opened before
        // the user's info has arrived; the tap must leave the screen open.
        bundle.putSerializable("FRAGMENT_CONTENT", null);
        BaseContainerActivity settings = open(SETTING + "SettingFragment", bundle);
        Taps.tapText(top(settings).getView(), "积木名片");
        assertFalse(settings.isFinishing());
    }

    /** From the account settings an empty nickname is not sent, and a new one is saved and shown, the gender kept. */
    @Test
    public void editNickname() throws Exception {
        String token = login();
        // The gender is set to 1 on the server first, so the last assertion shows that saving the
        // nickname did not overwrite it.
        MessageJobsTest.post("user/uc/settingBasicInfo", token, "sex", "1");
        String old = nickname(token);
        BaseContainerActivity account = next(open(SETTING + "SettingFragment", null), "账号与安全");
        TextView shown = ((MTCustomLabelCell) view(account, R.id.mt_cell_nick_name)).getSubTitleTextView();
        // Waits until the screen shows the server's nickname, so the edits below start from loaded
        // data.
        waitFor(() -> old.equals(shown.getText().toString()));
        // An empty name must not reach the server, so the stored nickname stays the old one.
        saveNickname(account, "");
        assertEquals(old, nickname(token));
        saveNickname(account, "新名字");
        waitFor(() -> "新名字".equals(shown.getText().toString()));
        assertEquals("新名字", shown.getText().toString());
        assertEquals("新名字", nickname(token));
        assertEquals("1", get("user/info", token).getAsJsonObject("data").get("sex").getAsString());
    }

    /**
     * For an empty name as well as a real one, the edit screen is expected to close back to the
     * account settings screen after saving.
     */
    static void saveNickname(BaseContainerActivity account, String name) throws Exception {
        Taps.tapText(top(account).getView(), "昵称");
        waitFor(() -> is(top(account), "EditSettingFragment"));
        type(account, R.id.ed_nickname, name);
        Taps.tapText(top(account).getView(), "保存");
        waitFor(() -> is(top(account), "AccountSettingFragment"));
        assertTrue(is(top(account), "AccountSettingFragment"));
    }

    /** An empty pick leaves no loading dialog; a picked picture is uploaded and becomes the avatar. */
    @Test
    public void avatarPick() throws Exception {
        String token = login();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the storage permissions before the avatar row is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseContainerActivity account = open(SETTING + "AccountSettingFragment", null);
        waitFor(() -> ((MTCustomLabelCell) view(account, R.id.mt_cell_nick_name)).getSubTitleTextView().length() > 0);
        ImageItem picked = new ImageItem();
        // A small file is written at the picked item's path so the upload has a file to read.
        picked.path = new File(app.getCacheDir(), "face.png").getPath();
        try (FileOutputStream out = new FileOutputStream(picked.path)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The first round returns an empty pick and the second a pick of one picture; after each,
        // no loading dialog may still be showing.
        for (ArrayList<ImageItem> pick : List.of(new ArrayList<ImageItem>(), new ArrayList<>(List.of(picked)))) {
            Taps.tapText(top(account).getView(), "头像");
            // Robolectric records the picker start instead of running it, so the test takes that
            // intent and answers it with the picker's result code and the picked list.
            Intent picker = shadowOf(account).getNextStartedActivityForResult().intent;
            assertEquals(PicFragment.class.getCanonicalName(), picker.getStringExtra("fragment"));
            shadowOf(account).receiveResult(picker, PicFragment.REQ_PICKER_RESULT_CODE, new Intent().putExtra("pickerResult", pick));
            waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog) || !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        }
        // The avatar becomes an address on the stub server once the upload is done; avatar returns
        // an empty string on failure, so the wait keeps polling.
        waitFor(() -> avatar(token).startsWith(SERVER));
        assertTrue(avatar(token).startsWith(SERVER));
    }

    /** Binding a platform shows its account in the account settings, unbinding clears it. */
    @Test
    public void bindAndUnbindPlatform() throws Exception {
        String token = login();
        BaseContainerActivity account = open(SETTING + "AccountSettingFragment", null);
        TextView qq = ((MTCustomLabelCell) view(account, R.id.mt_cell_qq)).getSubTitleTextView();
        // A freshly registered user has no platform bound, so the row starts empty.
        assertEquals("", qq.getText().toString());
        Taps.tapText(top(account).getView(), "QQ");
        confirm();
        waitFor(() -> qq.getText().length() > 0);
        assertTrue(qq.getText().length() > 0);
        // The server's list of bound platforms is checked too, 1 after binding and 0 after
        // unbinding.
        assertEquals(1, get("user/uc/getUserThirdPartys", token).getAsJsonArray("data").size());
        Taps.tapText(top(account).getView(), "QQ");
        confirm();
        waitFor(() -> qq.getText().length() == 0);
        assertEquals("", qq.getText().toString());
        assertEquals(0, get("user/uc/getUserThirdPartys", token).getAsJsonArray("data").size());
    }

    /** A code-checked change of phone, an unbound then bound mail, each shown on its row; the password row opens its form. */
    @Test
    public void changePhoneAndMail() throws Exception {
        String token = login();
        BaseContainerActivity account = open(SETTING + "AccountSettingFragment", null);
        TextView phoneRow = ((MTCustomLabelCell) view(account, R.id.mt_cell_phone)).getSubTitleTextView();
        TextView mailRow = ((MTCustomLabelCell) view(account, R.id.mt_cell_mail)).getSubTitleTextView();
        waitFor(() -> phone.equals(phoneRow.getText().toString()));
        // A random new phone of 137 followed by eight zero-padded digits; for example nextInt
        // giving 42 yields 13700000042, always 11 characters.
        String newPhone = String.format("137%08d", new java.util.Random().nextInt(100000000));
        Taps.tapText(top(account).getView(), "手机号");
        confirm();
        withCode(account, newPhone);
        waitFor(() -> newPhone.equals(phoneRow.getText().toString()));
        assertEquals(newPhone, phoneRow.getText().toString());
        assertEquals(newPhone, get("user/info", token).getAsJsonObject("data").get("phone").getAsString());

        // The mail registered at login is bound, so the first tap and confirmation unbind it and
        // the row shows its bind prompt.
        Taps.tapText(top(account).getView(), "邮箱");
        confirm();
        waitFor(() -> "绑定邮箱".equals(mailRow.getText().toString()));
        assertFalse(get("user/info", token).toString().contains(phone + "@example.com"));
        // The new mail is derived from the new phone so it differs from the mail registered at
        // login.
        String mail = "m" + newPhone + "@example.com";
        Taps.tapText(top(account).getView(), "邮箱");
        confirm();
        withCode(account, mail);
        waitFor(() -> mail.equals(mailRow.getText().toString()));
        assertEquals(mail, get("user/info", token).getAsJsonObject("data").get("email").getAsString());

        // The password row opens the same code-checked form without going back to the account
        // screen, and its code view must be visible.
        Taps.tapText(top(account).getView(), "密码");
        waitFor(() -> is(top(account), "ForgetPwdFragment"));
        assertTrue(view(account, R.id.ui_tv_verify_code).isShown());
    }

    /** Fills the code-checked form with an account, the code the server sent it, and sends it. */
    static void withCode(BaseContainerActivity activity, String target) throws Exception {
        waitFor(() -> is(top(activity), "ForgetPwdFragment"));
        type(activity, R.id.ed_phone_num, target);
        Taps.tapText(top(activity).getView(), "获取验证码");
        // The stub server records the code sent to each target; the form can only be sent once it
        // exists.
        waitFor(() -> StubServer.sentCode(target) != null);
        type(activity, R.id.ed_verify_code, StubServer.sentCode(target));
        Taps.tap(view(activity, R.id.btn));
        waitFor(() -> is(top(activity), "AccountSettingFragment"));
    }

    /** The theme rows switch the app to dark and back to light. */
    @Test
    public void switchTheme() throws Exception {
        BaseContainerActivity theme = next(open(SETTING + "SettingFragment", null), "主题设置");
        // The test reads the current theme and switches to the other one, then switches back on a
        // freshly opened theme screen, so it ends with the theme it found.
        boolean dark = ThemeUtils.isEnableThemeDark();
        assertNotNull(Taps.text(view(theme, dark ? R.id.cell_dark : R.id.cell_light), "\u2713"));  // opens with the current theme checked
        Taps.tapText(top(theme).getView(), dark ? "浅色模式" : "深色模式");
        assertEquals(!dark, ThemeUtils.isEnableThemeDark());
        BaseContainerActivity again = open(SETTING + "AppThemeSettingFragment", null);
        Taps.tapText(top(again).getView(), dark ? "深色模式" : "浅色模式");
        assertEquals(dark, ThemeUtils.isEnableThemeDark());
    }

    /** A help row opens its article in the web page screen. */
    @Test
    public void helpOpensArticle() throws Exception {
        BaseContainerActivity help = open(SETTING + "HelpSettingFragment", null);
        Taps.tapText(top(help).getView(), "关于积木");
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals("com.solmerio.jimu.ui.WebViewFragment", next.getStringExtra("fragment"));
        // The row must pass the exact article address in the bundle's WEB_URL entry to the web
        // page screen.
        assertEquals("https://help.example/article/71?hl=1", next.getBundleExtra("bundle").getString("WEB_URL"));
    }

    // ---- the app's screens

    /** Registers a user and logs in through the login screen; returns the access token. */
    public static String login() throws Exception {
        // A random phone of 139 followed by eight zero-padded digits, so each call registers a new
        // user; it is kept in the static field for the tests that check the phone row.
        phone = String.format("139%08d", new java.util.Random().nextInt(100000000));
        // Registration goes straight to the server's HTTP API; only the login runs through the UI.
        assertEquals(200, post("user-service/user/register", "mobile", phone, "password", "abc12345",
                "email", phone + "@example.com", "real_name", "用户").get("code").getAsInt());
        BaseContainerActivity login = open("com.solmerio.jimu.ui.login.LoginFragment", null);
        Taps.tapText(top(login).getView(), "密码登录");
        type(login, R.id.ed_phone_num, phone);
        type(login, R.id.ed_pwd, "abc12345");
        Taps.tapText(top(login).getView(), "登录");
        // The login screen finishing is the sign that the login went through.
        waitFor(login::isFinishing);
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
        // The token is read from the preferences the app stored it in and is used as the
        // Authorization header in get.
        return SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token");
    }

    /**
     * Hosts the named fragment the way the app does, with its name in the "fragment" extra and an
     * optional "bundle" extra; setup drives the activity to resumed and idle runs posted work.
     */
    static BaseContainerActivity open(String fragment, Bundle bundle) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", fragment);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps a row of the screen and returns the screen it starts. */
    static BaseContainerActivity next(BaseContainerActivity from, String row) throws Exception {
        Taps.tapText(top(from).getView(), row);
        // Robolectric does not launch started activities, so the next screen is built from the
        // intent the tap recorded.
        BaseContainerActivity next = Robolectric.buildActivity(BaseContainerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return next;
    }

    /** Presses the positive button of the confirmation dialog on screen. */
    static void confirm() throws Exception {
        // Waits for the latest dialog to be showing before pressing its positive button; a dialog
        // from an earlier step that is still showing would also satisfy this.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    }

    /**
     * Scans from the last added fragment down and skips dialogs, hidden fragments and fragments
     * without a view, so the result is the screen the user sees; it returns null when none
     * qualify.
     */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (!(f instanceof DialogFragment) && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Null-tolerant, so it can be polled while no fragment is shown yet.
     */
    static boolean is(Fragment f, String simpleName) {
        return f != null && f.getClass().getSimpleName().equals(simpleName);
    }

    /**
     * Looks up the id only within the visible fragment, failing with the id in the message when it
     * is absent.
     */
    static View view(FragmentActivity activity, int id) {
        View v = top(activity).getView().findViewById(id);
        assertNotNull("view " + id, v);
        return v;
    }

    /**
     * Depth-first, checking a view before its children and returning the first TextView whose
     * whole text equals the given one exactly; null if none does.
     */
    public static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a field the screen shows. */
    static void type(FragmentActivity activity, int id, String text) throws Exception {
        // Typing into a hidden field fails here rather than silently doing nothing; idle then runs
        // work posted by the text change.
        assertTrue("view " + id + " is not shown", view(activity, id).isShown());
        ((TextView) view(activity, id)).setText(text);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Returns quietly after five seconds even if the condition never held, so callers assert
        // the same condition afterwards; each round pumps the looper and sleeps 20 ms, giving
        // server replies on other threads time to arrive.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    static String nickname(String token) {
        // Any failure to fetch or read the field gives null instead of an exception.
        try {
            return get("user/info", token).getAsJsonObject("data").get("nickname").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    static String avatar(String token) {
        try {
            // Any failure gives an empty string, so callers polling with startsWith keep waiting
            // instead of throwing.
            return get("user/info", token).getAsJsonObject("data").get("avatar").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    static JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // Arguments are name and value pairs; only values are URL-encoded, for example "a", "1",
        // "b", "x y" giving a=1&b=x+y, and an odd count throws at form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // Sends no Authorization header, so it only serves calls that need no login, such as
        // registration.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        // The token is sent as the raw Authorization value, with no scheme prefix.
        c.setRequestProperty("Authorization", token);
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        // Error statuses still carry a JSON body, so from 400 up the error stream is parsed
        // instead of letting getInputStream throw.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
