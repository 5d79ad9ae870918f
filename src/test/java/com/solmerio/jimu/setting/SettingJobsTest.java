/*
 * The settings jobs 56-62, each run from the setting screens the way the app opens them (in
 * BaseContainerActivity with "fragment" and "bundle"), against the stub server: the test logs in
 * through the login screen, clicks the rows and checks what the screen or the server shows.
 */
package com.solmerio.jimu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;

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
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;
import unnamed.SpUtils;
import unnamed.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    static final String SERVER = "http://localhost:18080/";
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

    /** Jobs 56 and 62: the settings hub shows the cache size, and clearing it after the confirmation empties it. */
    @Test
    public void clearCache() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin"))) {
            out.write(new byte[300 * 1024]);
        }
        BaseContainerActivity settings = open(SETTING + "SettingFragment", null);
        TextView size = ((MTCustomLabelCell) view(settings, R.id.mt_cell_cache)).getSubTitleTextView();
        String before = size.getText().toString();
        click(view(settings, R.id.mt_cell_cache));
        confirm();
        waitFor(() -> !before.equals(size.getText().toString()));
        assertNotEquals(before, size.getText().toString());
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin").exists());
    }

    /** Job 57: an edited nickname is saved on the server. */
    @Test
    public void editNickname() throws Exception {
        String token = login();
        BaseContainerActivity edit = open(SETTING + "EditSettingFragment", edit("旧名字"));
        type(edit, R.id.ed_nickname, "新名字");
        click(view(edit, R.id.tv_save));
        waitFor(() -> "新名字".equals(nickname(token)));
        assertEquals("新名字", nickname(token));
    }

    /** Job 57: an empty nickname is not sent, so the server keeps the old one. */
    @Test
    public void emptyNicknameRefused() throws Exception {
        String token = login();
        String old = nickname(token);
        BaseContainerActivity edit = open(SETTING + "EditSettingFragment", edit(old));
        type(edit, R.id.ed_nickname, "");
        click(view(edit, R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals(old, nickname(token));
    }

    /** Job 58: binding a platform shows its account in the account settings, unbinding clears it. */
    @Test
    public void bindAndUnbindPlatform() throws Exception {
        String token = login();
        BaseContainerActivity account = open(SETTING + "AccountSettingFragment", null);
        TextView qq = ((MTCustomLabelCell) view(account, R.id.mt_cell_qq)).getSubTitleTextView();
        assertEquals("", qq.getText().toString());
        click(view(account, R.id.mt_cell_qq));
        confirm();
        waitFor(() -> qq.getText().length() > 0);
        assertTrue(qq.getText().length() > 0);
        assertEquals(1, get("user/uc/getUserThirdPartys", token).getAsJsonArray("data").size());
        click(view(account, R.id.mt_cell_qq));
        confirm();
        waitFor(() -> qq.getText().length() == 0);
        assertEquals("", qq.getText().toString());
        assertEquals(0, get("user/uc/getUserThirdPartys", token).getAsJsonArray("data").size());
    }

    /** Job 59: the password row opens the code-checked password form, and the new password then logs in. */
    @Test
    public void changePassword() throws Exception {
        login();
        BaseContainerActivity account = open(SETTING + "AccountSettingFragment", null);
        click(view(account, R.id.mt_cell_password));
        waitFor(() -> top(account).getClass().getSimpleName().equals("ForgetPwdFragment"));
        type(account, R.id.ed_phone_num, phone);
        click(view(account, R.id.ui_tv_verify_code));
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(account, R.id.ed_verify_code, StubServer.sentCode(phone));
        click(view(account, R.id.btn));
        waitFor(() -> view(account, R.id.ed_pwd1).isShown());
        type(account, R.id.ed_pwd1, "new12345");
        type(account, R.id.ed_pwd2, "new12345");
        click(view(account, R.id.btn));
        waitFor(() -> answerCode(phone, "new12345") == 200);
        assertEquals(200, answerCode(phone, "new12345"));
    }

    static int answerCode(String account, String password) {
        try {
            return post("user/login", "account", account, "password", password).get("code").getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }

    /** Job 60: the theme rows switch the app to dark and back to light. */
    @Test
    public void switchTheme() throws Exception {
        BaseContainerActivity theme = open(SETTING + "AppThemeSettingFragment", null);
        boolean dark = ThemeUtils.isEnableThemeDark();
        click(view(theme, dark ? R.id.cell_light : R.id.cell_dark));
        assertEquals(!dark, ThemeUtils.isEnableThemeDark());
        BaseContainerActivity again = open(SETTING + "AppThemeSettingFragment", null);
        click(view(again, dark ? R.id.cell_dark : R.id.cell_light));
        assertEquals(dark, ThemeUtils.isEnableThemeDark());
    }

    /** Job 61: a help row opens its article in the web page screen. */
    @Test
    public void helpOpensArticle() throws Exception {
        BaseContainerActivity help = open(SETTING + "HelpSettingFragment", null);
        click(byText(top(help).getView(), "关于积木"));
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals("com.solmerio.jimu.ui.WebViewFragment", next.getStringExtra("fragment"));
        assertEquals("https://help.example/article/71?hl=1", next.getBundleExtra("bundle").getString("WEB_URL"));
    }

    // ---- the app's screens

    static Bundle edit(String nickname) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", nickname);
        bundle.putInt("FRAGMENT_TYPE", 0);
        return bundle;
    }

    /** Registers a user and logs in through the login screen; returns the access token. */
    public static String login() throws Exception {
        phone = String.format("139%08d", new java.util.Random().nextInt(100000000));
        assertEquals(200, post("user-service/user/register", "mobile", phone, "password", "abc12345",
                "email", phone + "@example.com", "real_name", "用户").get("code").getAsInt());
        BaseContainerActivity login = open("com.solmerio.jimu.ui.login.LoginFragment", null);
        click(byText(top(login).getView(), "密码登录"));
        type(login, R.id.ed_phone_num, phone);
        type(login, R.id.ed_pwd, "abc12345");
        click(view(login, R.id.fl_login));
        waitFor(login::isFinishing);
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
        return SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token");
    }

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

    /** Presses the positive button of the confirmation dialog on screen. */
    static void confirm() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    }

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

    static View view(FragmentActivity activity, int id) {
        View v = top(activity).getView().findViewById(id);
        assertNotNull("view " + id, v);
        return v;
    }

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

    static void type(FragmentActivity activity, int id, String text) throws Exception {
        ((TextView) view(activity, id)).setText(text);
        idle();
    }

    static void click(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(v.performClick());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    static String nickname(String token) {
        try {
            return get("user/info", token).getAsJsonObject("data").get("nickname").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestProperty("Authorization", token);
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
