/*
 * The web view jobs against the stub server, from the app's start: the mine tab's help row
 * and the centre button's publish menu open WebViewFragment as a user's taps do. The test plays
 * the page's side of the JS bridge the way the server's bridge.js does (JmJSBridge.postMessage)
 * and reads what the app hands back to the page's WKWebViewJavascriptBridge: the user's token
 * goes only to the pages of the app's own web server.
 */
package com.solmerio.jimu.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.response.JMUserInfoResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StubServer;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    static final String SERVER = "http://localhost:18080/";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    static final List<org.robolectric.android.controller.ActivityController<?>> SCREENS = new java.util.ArrayList<>();

    /** Screens left open would still hear the app-wide messages of the next test. */
    @After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    /** The mine page's help row leads to the feedback page, whose server call through the bridge comes back to it. */
    @Test
    public void pageAndBridge() throws Exception {
        login("13800000001", "abc123");
        FragmentActivity main = main();
        Taps.tapText(main, "我的");
        BaseContainerActivity help = opened(main, "帮助与反馈");
        BaseContainerActivity feedback = opened(help, "意见反馈");
        WebView page = page(feedback);
        assertEquals(SERVER + "web/feedback.html", shadowOf(page).getLastLoadedUrl());
        post(page, "{\"handlerName\":\"network\",\"callbackID\":\"cb_7\",\"data\":\"{\\\"method\\\":\\\"POST\\\","
                + "\\\"url\\\":\\\"/user/feedback\\\",\\\"data\\\":\\\"{\\\\\\\"content\\\\\\\":\\\\\\\"图片加载慢\\\\\\\"}\\\"}\"}");
        waitFor(() -> js(page).contains("cb_7"));
        assertTrue(js(page), js(page).contains("_handleMessageFromiOS") && js(page).contains("cb_7"));
        assertTrue(StubServer.logs().contains(Map.of("log", "feedback", "uuid", "10001", "content", "图片加载慢", "contact", "null")));
    }

    /** The feedback page of the app's web server gets the user with the token; an outside page that it links to does not. */
    @Test
    public void tokenOnlyForOwnPages() throws Exception {
        String token = login("13800000001", "abc123");
        FragmentActivity main = main();
        Taps.tapText(main, "我的");
        BaseContainerActivity feedback = opened(opened(main, "帮助与反馈"), "意见反馈");
        WebView page = page(feedback);
        post(page, "{\"handlerName\":\"userInfo\",\"callbackID\":\"cb_8\",\"data\":\"{}\"}");
        assertTrue(js(page), js(page).contains("cb_8") && js(page).contains(token));
        post(page, "{\"handlerName\":\"openLink\",\"callbackID\":\"cb_9\",\"data\":\"{\\\"link\\\":\\\"https://example.com/news.html\\\"}\"}");
        WebView outside = page(started(feedback));
        assertEquals("https://example.com/news.html", shadowOf(outside).getLastLoadedUrl());
        post(outside, "{\"handlerName\":\"userInfo\",\"callbackID\":\"cb_10\",\"data\":\"{}\"}");
        assertTrue(js(outside), js(outside).contains("cb_10") && !js(outside).contains(token));
    }

    /** Closing the photo editor keeps what was written as its user's draft: another user's editor doesn't offer it, its writer's does. */
    @Test
    public void editorDraft() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        login("13800000001", "abc123");
        BaseContainerActivity first = editor("图片");
        WebView page = page(first);
        post(page, "{\"handlerName\":\"setNav\",\"callbackID\":\"cb_1\",\"data\":\"{\\\"handleClose\\\":true}\"}");
        first.onBackPressed();
        idle();
        assertTrue(js(page), js(page).contains("jm:canClose"));
        post(page, "{\"handlerName\":\"saveDraft\",\"callbackID\":\"cb_2\",\"data\":\"{\\\"type\\\":\\\"photo\\\","
                + "\\\"data\\\":\\\"{\\\\\\\"title\\\\\\\":\\\\\\\"草稿标题\\\\\\\",\\\\\\\"content\\\\\\\":\\\\\\\"还没写完\\\\\\\"}\\\"}\"}");
        waitFor(first::isFinishing);
        assertTrue(first.isFinishing());

        login("13800000002", "abc123");
        BaseContainerActivity second = editor("图片");
        WebView other = page(second);
        // with no draft of its user the photo editor goes on to the picker; then the page asks for a draft
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals("com.solmerio.jimu.picker.pic.ui.PicFragment", shadowOf(second).getNextStartedActivity().getStringExtra("fragment"));
        post(other, "{\"handlerName\":\"appInfo\",\"callbackID\":\"cb_3\",\"data\":\"{}\"}");
        assertTrue(js(other), !js(other).contains("jm:setParams") && !js(other).contains("还没写完"));

        login("13800000001", "abc123");
        WebView again = page(editor("图片"));
        waitFor(() -> {
            post(again, "{\"handlerName\":\"appInfo\",\"callbackID\":\"cb_4\",\"data\":\"{}\"}");
            return js(again).contains("jm:setParams");
        });
        assertTrue(js(again), js(again).contains("jm:setParams") && js(again).contains("还没写完"));
    }

    /** A two-line topic published from the editor comes back in an answer the page's JSON.parse reads, and the editor closes. */
    @Test
    public void twoLineTopic() throws Exception {
        login("13800000001", "abc123");
        BaseContainerActivity editor = editor("话题");
        WebView page = page(editor);
        Gson gson = new Gson();
        String text = "第一行\n第二行";
        String data = gson.toJson(Map.of("method", "POST", "url", "/square/topic/save", "data", gson.toJson(Map.of("title", "两行", "content", text))));
        post(page, gson.toJson(Map.of("handlerName", "network", "callbackID", "cb_5", "data", data)));
        waitFor(() -> js(page).contains("cb_5"));
        // the page's JavaScript unescapes the string literal; JSON.parse takes no raw control character in it
        Matcher e = Pattern.compile("\\\\(u....|.)").matcher(js(page).replaceAll("(?s).*_handleMessageFromiOS\\('(.*)'\\);", "$1"));
        StringBuffer json = new StringBuffer();
        while (e.find()) {
            String c = e.group(1);
            e.appendReplacement(json, Matcher.quoteReplacement(c.length() > 1 ? String.valueOf((char) Integer.parseInt(c.substring(1), 16))
                    : "ntr".contains(c) ? String.valueOf("\n\t\r".charAt("ntr".indexOf(c))) : c));
        }
        String answer = e.appendTail(json).toString();
        assertTrue(answer, !answer.matches("(?s).*\\p{Cntrl}.*"));
        assertEquals(text, JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("responseData").getAsJsonObject("data").get("content").getAsString());
        post(page, "{\"handlerName\":\"exit\",\"callbackID\":\"cb_6\",\"data\":\"{}\"}");
        assertTrue(editor.isFinishing());
    }

    // ---- the page's side of the bridge

    static WebView page(FragmentActivity activity) throws Exception {
        return ((com.tencent.smtt.sdk.WebView) field(top(activity), "wvContent")).getView();
    }

    static void post(WebView page, String message) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("JmJSBridge");
        bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, message);
        idle();
    }

    static String js(WebView page) {
        return String.valueOf(shadowOf(page).getLastEvaluatedJavascript());
    }

    // ---- the app's state and screens (as the other job tests do)

    /** MainActivity as the splash opens it. */
    static FragmentActivity main() throws Exception {
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.solmerio.jimu.MainActivity");
        return start(Robolectric.buildActivity(Class.forName("com.solmerio.jimu.MainActivity").asSubclass(FragmentActivity.class), intent));
    }

    /** The editor a label of the centre button's publish menu opens. */
    static BaseContainerActivity editor(String label) throws Exception {
        FragmentActivity main = main();
        Taps.tap(Taps.find(main.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("MTTabCenterItemView")));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        return started(main);
    }

    /** Taps a shown text and opens the screen the app starts for it. */
    static BaseContainerActivity opened(FragmentActivity from, String text) throws Exception {
        Taps.tapText(from, text);
        return started(from);
    }

    static BaseContainerActivity started(FragmentActivity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return start(Robolectric.buildActivity(BaseContainerActivity.class, next));
    }

    static <T extends FragmentActivity> T start(org.robolectric.android.controller.ActivityController<T> screen) {
        SCREENS.add(screen);
        screen.setup();
        idle();
        return screen.get();
    }

    static String login(String phone, String password) throws Exception {
        JsonObject login = postForm("user/login", "account", phone, "password", password);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", token);
        AppState.setUserInfo(new Gson().fromJson(get("user/info", token).getAsJsonObject("data"), JMUserInfoResponse.class));
        SpUtils.getInstance().commit("LOGIN_FLAG", true);
        return token;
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

    static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    static void waitFor(Check condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (RuntimeException | AssertionError e) {
                // not there yet
            }
            idle();
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestProperty("Authorization", token);
        return read(c);
    }

    static JsonObject postForm(String path, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return read(c);
    }

    static JsonObject read(HttpURLConnection c) throws Exception {
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
