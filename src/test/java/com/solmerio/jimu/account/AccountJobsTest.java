/*
 * The account jobs, each run from the app's screens the way the app opens them (LoginFragment
 * in BaseContainerActivity, JMScanActivity, ScanLoginFragment, SettingFragment), against the stub
 * server: the test types into the views, taps their visible texts and icons, reads the SMS code the server "sent", and
 * checks what the screen or the server shows afterwards.
 */
package com.solmerio.jimu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.ui.PicFragment;
import com.solmerio.jimu.ui.scan.JMScanActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import stubs.server.StubServer;
import unnamed.SpUtils;

/**
 * Each test drives real app screens under Robolectric against one stub server shared by the class.
 * Server state carries over between tests, so every test registers or invents its own random
 * phone. The static helpers at the bottom find views, type, wait and call the server directly.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    /**
     * Must match the port given to StubServer.start below. post and get append a relative path to
     * it, so it keeps its trailing slash.
     */
    static final String SERVER = "http://localhost:18080/";
    /** The package of the login screens. */
    static final String LOGIN = "com.solmerio.jimu.ui.login.";

    /**
     * Runs once for the whole class. Registered users, sent SMS codes and QR code states all stay
     * on the server across tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** The next test reads the config afresh (the captcha test turns the captcha on). */
    @After
    public void forgetConfig() {
        // Without this, a test that runs after passwordLoginWithCaptcha could keep that test's
        // edited config with the captcha turned on.
        AppState.appConfigDirty = true;
    }

    /** Password login, through the captcha stand-in when the config turns it on. */
    @Test
    public void passwordLoginWithCaptcha() throws Exception {
        // A fresh account, so that no other test's user or sent code can be matched.
        String phone = registered("abc12345");
        // the config this start of the app fetches (not one kept from an earlier test), captcha on
        SpUtils.getInstance().put("APPCONFIG_JSON", "");
        // Waits until the emptied stored config has been replaced by the fetched one; the
        // ossEndpoint key is taken as the sign of a full config. waitFor does not fail on timeout,
        // so a config that never arrives shows up as an error in the parse below.
        waitFor(() -> SpUtils.getInstance().getString("APPCONFIG_JSON", "").contains("ossEndpoint"));
        JsonObject config = JsonParser.parseString(SpUtils.getInstance().getString("APPCONFIG_JSON", "")).getAsJsonObject();
        // Only this flag is changed on the fetched config. The edited copy is stored and marked
        // dirty so that the login screen built next reads it.
        config.addProperty("enableGeetest", 1);
        SpUtils.getInstance().put("APPCONFIG_JSON", config.toString());
        AppState.appConfigDirty = true;
        BaseContainerActivity login = openLogin();
        // Switches the login screen from SMS mode to password mode. The next assertion checks that
        // this worked: the send-code text must no longer be visible.
        Taps.tapText(top(login).getView(), "密码登录");
        assertNull(Taps.text(top(login).getView(), "获取验证码"));
        loginWithPassword(login, phone, "abc12345");
        // The captcha step is checked only through ShadowLog, which keeps the app's Log calls. The
        // LoginViewModel tag must have logged a line containing onDialogResult.
        assertTrue(ShadowLog.getLogsForTag("LoginViewModel").stream().anyMatch(l -> l.msg.contains("onDialogResult")));
        assertEquals(phone, AppState.getUserInfo().getPhone());
    }

    /** An empty phone and a wrong password show the app's messages. */
    @Test
    public void loginMessages() throws Exception {
        String phone = registered("abc12345");
        BaseContainerActivity login = openLogin();
        Taps.tapText(top(login).getView(), "密码登录");
        // An empty phone is rejected on the client before any request is made, so the toast can be
        // asserted at once without waiting.
        type(login, R.id.ed_phone_num, "");
        Taps.tapText(top(login).getView(), "登录");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_phone_num, phone);
        type(login, R.id.ed_pwd, "wrong123");
        Taps.tapText(top(login).getView(), "登录");
        // Here the server has to answer first. waitFor only returns, on success or after twenty
        // seconds, so the assertion below is what actually fails the test.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // After a failed login the screen clears the password field and leaves the phone field as
        // typed.
        assertEquals("", ((TextView) view(login, R.id.ed_pwd)).getText().toString());
        // getBoolean falls back to false when the flag was never written, so this holds whether
        // the flag was cleared or never set.
        assertFalse(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
    }

    /** SMS login: the code the server sends logs the user in. */
    @Test
    public void smsLogin() throws Exception {
        String phone = registered("abc12345");
        BaseContainerActivity login = openLogin();
        type(login, R.id.ed_phone_num, phone);
        Taps.tapText(top(login).getView(), "获取验证码");
        // sentCode stays null until the server has handled the send request made by the tap, so
        // the code is read only after this wait.
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(login, R.id.ed_verify_code, StubServer.sentCode(phone));
        Taps.tapText(top(login).getView(), "登录/注册");
        // A finished login closes the container. The result code 777 is the value this class
        // expects from a successful login, also in loginWithPassword.
        waitFor(login::isFinishing);
        assertEquals(777, shadowOf(login).getResultCode());
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
    }

    /** A new platform identity binds a registered phone, then signs in directly. */
    @Test
    public void thirdPartyLoginBindsPhone() throws Exception {
        String phone = registered("abc12345");
        BaseContainerActivity login = openLogin();
        // The platform buttons are found by content description, not by visible text. For an
        // identity the server does not know yet, the app opens ForgetPwdFragment titled as a bind
        // form.
        Taps.tap(byDescription(top(login), "QQ登录"));
        waitFor(() -> is(top(login), "ForgetPwdFragment"));
        assertEquals("绑定手机号", ((TextView) view(login, R.id.tv_title)).getText().toString());
        type(login, R.id.ed_phone_num, phone);
        Taps.tapText(top(login).getView(), "获取验证码");
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(login, R.id.ed_verify_code, StubServer.sentCode(phone));
        // Submitting the bind form for an already registered phone opens a dialog. The wait also
        // requires the positive button to be present, so the tap below does not hit a dialog that
        // is only half built.
        Taps.tap(view(login, R.id.btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        waitFor(login::isFinishing);
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
        assertEquals(phone, AppState.getUserInfo().getPhone());

        // Clears only the app's login flag. The server still knows that the QQ identity is bound,
        // so the second QQ login below finishes straight away with no form.
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        BaseContainerActivity again = openLogin();
        Taps.tap(byDescription(top(again), "QQ登录"));
        waitFor(again::isFinishing);
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));

        // the WeChat account the seed binds to 13800000004 signs in as that user, without binding;
        // that user has no password yet, so a first one is asked for
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        // This relies on the server's seed data, not on anything set up in this test.
        BaseContainerActivity wechat = openLogin();
        Taps.tap(byDescription(top(wechat), "微信登录"));
        waitFor(() -> Taps.text(top(wechat).getView(), "稍后设置") != null);
        assertEquals("13800000004", AppState.getUserInfo().getPhone());
    }

    /** A new platform identity binds a new phone, and is then asked for a first password. */
    @Test
    public void thirdPartyBindsNewPhone() throws Exception {
        // A random unregistered phone: about one chance in a hundred million of clashing with
        // another generated number.
        String phone = newPhone();
        BaseContainerActivity login = openLogin();
        Taps.tap(byDescription(top(login), "钉钉登录"));
        waitFor(() -> is(top(login), "ForgetPwdFragment"));
        type(login, R.id.ed_phone_num, phone);
        Taps.tapText(top(login).getView(), "获取验证码");
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(login, R.id.ed_verify_code, StubServer.sentCode(phone));
        Taps.tap(view(login, R.id.btn));
        waitFor(() -> Taps.text(top(login).getView(), "稍后设置") != null);
        // Reads the access token the app saved after binding, then asks the server directly which
        // phone that token belongs to.
        String token = SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token");
        assertEquals(phone, get("user/info", token).getAsJsonObject("data").get("phone").getAsString());
    }

    /** A new user registers, and the login screen shows the new phone. */
    @Test
    public void register() throws Exception {
        String phone = newPhone();
        BaseContainerActivity login = openLogin();
        Taps.tapText(top(login).getView(), "注册账号");
        waitFor(() -> is(top(login), "RegisterFragment"));
        // The register form's fields are found by their hint text and filled without type(), so no
        // looper idle runs between the edits.
        View form = top(login).getView();
        byHint(form, "手机号").setText(phone);
        byHint(form, "邮箱").setText(phone + "@example.com");
        byHint(form, "真实姓名").setText("张三");
        byHint(form, "设置6-18位登录密码").setText("abc12345");
        byHint(form, "再次输入密码").setText("abc12345");
        Taps.tapText(form, "我已阅读并同意用户协议");
        Taps.tapText(form, "注册");
        // After registering, the app goes back to LoginFragment and fills in the new phone. The
        // login call below checks the account on the server itself.
        waitFor(() -> is(top(login), "LoginFragment"));
        assertEquals(phone, ((TextView) view(login, R.id.ed_phone_num)).getText().toString());
        assertEquals(200, post("user/login", "account", phone, "password", "abc12345").get("code").getAsInt());
    }

    /** Forgot password: a code resets the password, and the new one logs in. */
    @Test
    public void resetPassword() throws Exception {
        String phone = registered("abc12345");
        BaseContainerActivity login = openLogin();
        Taps.tapText(top(login).getView(), "密码登录");
        Taps.tapText(top(login).getView(), "忘记密码");
        waitFor(() -> is(top(login), "ForgetPwdFragment"));
        type(login, R.id.ed_phone_num, phone);
        Taps.tapText(top(login).getView(), "获取验证码");
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(login, R.id.ed_verify_code, StubServer.sentCode(phone));
        // The same btn is tapped twice: first to check the code, then, once the two password
        // fields are shown, to save the new password.
        Taps.tap(view(login, R.id.btn));
        waitFor(() -> view(login, R.id.ed_pwd1).isShown());
        type(login, R.id.ed_pwd1, "new12345");
        type(login, R.id.ed_pwd2, "new12345");
        Taps.tap(view(login, R.id.btn));
        waitFor(() -> is(top(login), "LoginFragment"));
        // Landing back on LoginFragment leaves it in password mode, which loginWithPassword
        // requires.
        loginWithPassword(login, phone, "new12345");
    }

    /** An SMS login of a new phone asks for a first password, which then logs in. */
    @Test
    public void setFirstPassword() throws Exception {
        // With a phone that was never registered, the SMS login creates the account and then asks
        // for a first password instead of finishing.
        String phone = newPhone();
        BaseContainerActivity login = openLogin();
        type(login, R.id.ed_phone_num, phone);
        Taps.tapText(top(login).getView(), "获取验证码");
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(login, R.id.ed_verify_code, StubServer.sentCode(phone));
        Taps.tapText(top(login).getView(), "登录/注册");
        waitFor(() -> is(top(login), "ForgetPwdFragment"));
        assertNull(Taps.text(top(login).getView(), login.getString(R.string.forget_pwd_hint)));  // no code is sent here
        type(login, R.id.ed_pwd1, "first123");
        type(login, R.id.ed_pwd2, "first123");
        Taps.tap(view(login, R.id.btn));
        waitFor(login::isFinishing);
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
        assertEquals(200, post("user/login", "account", phone, "password", "first123").get("code").getAsInt());
    }

    /** A scanned desktop code opens the confirmation, which logs the desktop in. */
    @Test
    public void scanAndConfirmDesktopLogin() throws Exception {
        // The scanner needs a logged-in user; the uuid read next is the one the server should
        // record for the scan.
        String phone = registered("abc12345");
        BaseContainerActivity login = openLogin();
        Taps.tapText(top(login).getView(), "密码登录");
        loginWithPassword(login, phone, "abc12345");
        String uuid = AppState.getUserInfo().getUuid();

        // A random payload, so the server's state for this code belongs to this test alone.
        String qrcode = "qrlogin:" + UUID.randomUUID();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // The payload is encoded to a 400-pixel QR bitmap and saved as PNG, so the scanner can
            // decode it as a picked picture instead of through the camera.
            QRCodeEncoder.syncEncodeQRCode(qrcode, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scan screen needs camera and storage permissions, or it would not start scanning or
        // open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the Mine page starts it; 相册 opens the picture picker, whose pick the scanner decodes
        // (the native bitmap decoder reads the file descriptor: surefire --add-opens java.base/java.io)
        Activity scan = Robolectric.buildActivity(JMScanActivity.class).setup().get();
        // Robolectric records the picker launch instead of running it. The recorded intent names
        // PicFragment and is then answered by hand.
        Taps.tapText(scan, "相册");
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(PicFragment.class.getCanonicalName(), picker.getStringExtra("fragment"));
        ImageItem picked = new ImageItem();
        picked.path = picture.getPath();
        // The scanner reads the chosen picture from the "pickerResult" extra as a list of
        // ImageItem, which is why the list holds exactly one item with only its path set.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("pickerResult", new ArrayList<>(List.of(picked))));
        // After decoding, the scanner reports the code to the server, which records it as scanned
        // by this user, and then finishes.
        waitFor(scan::isFinishing);
        assertEquals("scanned:" + uuid, StubServer.qrcodeState(qrcode));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(LOGIN + "ScanLoginFragment", next.getStringExtra("fragment"));

        // Robolectric does not start the recorded ScanLoginFragment container by itself, so it is
        // built here from the same intent.
        BaseContainerActivity confirm = Robolectric.buildActivity(BaseContainerActivity.class, next).setup().get();
        Taps.tapText(top(confirm).getView(), "确认登录");
        waitFor(confirm::isFinishing);
        assertEquals("confirmed:" + uuid, StubServer.qrcodeState(qrcode));
    }

    /** A code scanned while logged out asks for a login; after an SMS login the desktop login goes on. */
    @Test
    public void scanLoggedOutThenSmsLogin() throws Exception {
        String phone = registered("abc12345");
        // commit is used rather than put, presumably so the write is done before the scanner reads
        // the flag.
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        AppState.loginCached = false;  // an app started logged out
        String qrcode = "qrlogin:" + UUID.randomUUID();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code2.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            QRCodeEncoder.syncEncodeQRCode(qrcode, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same picture path as in scanAndConfirmDesktopLogin, but the app is logged out.
        Activity scan = Robolectric.buildActivity(JMScanActivity.class).setup().get();
        Taps.tapText(scan, "相册");
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        ImageItem picked = new ImageItem();
        picked.path = picture.getPath();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("pickerResult", new ArrayList<>(List.of(picked))));
        // peek leaves the intent queued, so the get on the next line returns the same login
        // request.
        waitFor(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        Intent toLogin = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(LOGIN + "LoginFragment", toLogin.getStringExtra("fragment"));

        // The login screen is built from the scanner's own request, as the app would start it.
        BaseContainerActivity login = Robolectric.buildActivity(BaseContainerActivity.class, toLogin).setup().get();
        type(login, R.id.ed_phone_num, phone);
        Taps.tapText(top(login).getView(), "获取验证码");
        waitFor(() -> StubServer.sentCode(phone) != null);
        type(login, R.id.ed_verify_code, StubServer.sentCode(phone));
        Taps.tapText(top(login).getView(), "登录/注册");
        waitFor(login::isFinishing);
        // The login's result code is handed back to the scanner, as if the login activity had
        // returned. Extras are null because only the code is passed on. The scanner then carries
        // on with the code it decoded earlier.
        shadowOf(scan).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        waitFor(scan::isFinishing);
        // The user recorded for the scan is the one who has just logged in by SMS.
        assertEquals("scanned:" + AppState.getUserInfo().getUuid(), StubServer.qrcodeState(qrcode));
        assertEquals(LOGIN + "ScanLoginFragment", shadowOf(scan).getNextStartedActivity().getStringExtra("fragment"));
    }

    /** Logging out from the settings ends the session on the server and in the app. */
    @Test
    public void logout() throws Exception {
        String phone = registered("abc12345");
        BaseContainerActivity login = openLogin();
        Taps.tapText(top(login).getView(), "密码登录");
        loginWithPassword(login, phone, "abc12345");
        // Kept before logout, so the server can be asked afterwards whether this token still
        // works.
        String token = SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token");

        Bundle bundle = new Bundle();
        // The settings screen takes the current user info as a Serializable in its bundle. open
        // passes that bundle along under the "bundle" extra.
        bundle.putSerializable("FRAGMENT_CONTENT", AppState.getUserInfo());
        BaseContainerActivity settings = open("com.solmerio.jimu.ui.setting.SettingFragment", bundle);
        Taps.tapText(top(settings).getView(), "退出登录");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        waitFor(settings::isFinishing);
        assertFalse(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
        // The token saved before logout must now get code 301 from user/info instead of the user's
        // data.
        assertEquals(301, get("user/info", token).get("code").getAsInt());
    }

    // ---- the app's screens

    static BaseContainerActivity openLogin() throws Exception {
        return open(LOGIN + "LoginFragment", null);
    }

    /**
     * Builds the container the way the app starts one: the fragment's class name goes in
     * "fragment", and the optional bundle is added only when given. setup runs create, start and
     * resume; idle then runs work posted during startup.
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

    /** On the login screen in password mode: types the account and password and logs in. */
    static void loginWithPassword(BaseContainerActivity login, String phone, String password) throws Exception {
        // Precondition: the screen must already be in password mode, or type fails because ed_pwd
        // is not shown.
        type(login, R.id.ed_phone_num, phone);
        type(login, R.id.ed_pwd, password);
        Taps.tapText(top(login).getView(), "登录");
        waitFor(login::isFinishing);
        assertEquals(777, shadowOf(login).getResultCode());
        assertTrue(SpUtils.getInstance().getBoolean("LOGIN_FLAG", false));
    }

    /** The fragment on top: the last one added that is not hidden and not a dialog. */
    static Fragment top(FragmentActivity activity) {
        // Walks from the newest fragment back to the oldest. Dialog fragments, hidden fragments
        // and fragments without a view are skipped, so an open dialog never counts as the screen.
        // Returns null when no fragment qualifies.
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
        // Searches only the top fragment's view. The failure message shows the numeric resource
        // id, not the view's name.
        View v = top(activity).getView().findViewById(id);
        assertNotNull("view " + id, v);
        return v;
    }

    static View byDescription(Fragment fragment, String description) {
        // String.valueOf turns a missing description into "null", which matches no real
        // description. The assertion then names the text that was searched for.
        View v = Taps.find(fragment.getView(), x -> description.equals(String.valueOf(x.getContentDescription())));
        assertNotNull(description, v);
        return v;
    }

    /** The shown input field whose hint is the given one. */
    static TextView byHint(View root, String hint) {
        // isShown skips hidden fields that have the same hint, so only the visible form field is
        // used.
        View v = Taps.find(root, x -> x instanceof TextView && x.isShown() && hint.equals(String.valueOf(((TextView) x).getHint())));
        assertNotNull(hint, v);
        return (TextView) v;
    }

    static boolean is(Fragment fragment, String simpleName) {
        // Checks for null first, since top can return null while screens are still changing.
        return fragment != null && fragment.getClass().getSimpleName().equals(simpleName);
    }

    /** Types into a field the screen shows. */
    static void type(FragmentActivity activity, int id, String text) throws Exception {
        // Fails the test if the field is hidden, so text is never typed into a form part the user
        // could not see. idle then runs work the text change posted.
        assertTrue("view " + id + " is not shown", view(activity, id).isShown());
        ((TextView) view(activity, id)).setText(text);
        idle();
    }

    static void idle() throws InterruptedException {
        // Runs only the tasks queued on the main looper now. It does not wait for server replies
        // on other threads, which is what waitFor is for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds (a busy host decodes slowly). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper and then sleeps 20 ms so background threads and the
        // server can move on. A condition that becomes true after about 100 ms is seen after about
        // five rounds. On timeout it returns silently, and the caller's assertion decides.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    static String newPhone() {
        // "139" followed by eight zero-padded digits. For example, a draw of 42 gives 13900000042.
        return String.format("139%08d", new java.util.Random().nextInt(100000000));
    }

    /** A phone number registered with the password, the way the register form sends it. */
    static String registered(String password) throws Exception {
        String phone = newPhone();
        // Registers through the server's register endpoint with the form names the register screen
        // sends; the server must answer with code 200.
        assertEquals(200, post("user-service/user/register", "mobile", phone, "password", password,
                "email", phone + "@example.com", "real_name", "用户").get("code").getAsInt());
        return phone;
    }

    static JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form alternates name and value. For example, "account", "139…", "password", "abc12345"
        // gives "account=139…&password=abc12345". Only values are URL-encoded, and an odd number
        // of arguments throws on form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        // setDoOutput allows the body to be written. Writing it here happens before answer asks
        // for the response code, which sends the request.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        // The raw token is sent as the whole Authorization header with no scheme in front. The
        // request uses the default GET method.
        c.setRequestProperty("Authorization", token);
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        // For status 400 and above, HttpURLConnection's input stream throws, so the error stream
        // is read instead. Either body is parsed as one JSON object.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
