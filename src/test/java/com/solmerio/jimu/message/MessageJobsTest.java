/*
 * The message jobs, each run from the screen the app opens (BaseContainerActivity with the
 * fragment's name and bundle) against the stub server: a fresh user receives a comment, a follow,
 * a chat message and an invitation from a seed user, then the test acts on the message screens and
 * checks what they or the server show. Screens are named by class name as the app starts them.
 */
package com.solmerio.jimu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    public static final String SERVER = "http://localhost:18080/";
    static final String UI = "com.solmerio.jimu.ui.";
    static final String SEED = "10002";
    /** The receiver's work the seed user comments on. */
    static String work;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Each test builds a new Application, whose start sets Glide's view tag again: let it. */
    @After
    public void releaseGlideTag() throws Exception {
        Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
    }

    /**
     * The mine page's 评论 entry opens the centre, whose tabs show the unread counts; the comment tab lists the
     * comments on the user's work and opinion with what they are on; a tap on a tab shows its list, the back arrow closes it.
     */
    @Test
    public void centreTabsAndCounts() throws Exception {
        String token = receiver();
        String opinion = post("square/opinion/save", token, "topicId", "30001", "content", "树下读信")
                .getAsJsonObject("data").get("opinionId").getAsString();
        String seed = post("user/login", "", "account", "13800000002", "password", "abc123").getAsJsonObject("data").get("token").getAsString();
        post("cm/comment/publish", seed, "content", "读得认真", "subjectId", opinion, "subjectType", "6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        Taps.tapText(main, "我的");
        Taps.tapText(main, "评论");
        BaseContainerActivity a = Robolectric.buildActivity(BaseContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        TabLayout tabs = a.findViewById(R.id.tabs);
        waitFor(() -> "1".equals(count(tabs, 3)));
        assertEquals("1", count(tabs, 1));
        assertEquals("1", count(tabs, 2));
        assertEquals("1", count(tabs, 3));
        Fragment comments = tab(top(a), 0);
        waitFor(() -> Taps.text(comments.getView(), "我的作品") != null && Taps.text(comments.getView(), "树下读信") != null);
        assertNotNull(Taps.text(comments.getView(), "我的作品"));
        assertNotNull(Taps.text(comments.getView(), "树下读信"));
        assertEquals(0, get("user/message/summary", token).getAsJsonObject("data").get("commentCou").getAsInt());

        Taps.tapText(tabs, "私信");
        assertEquals(3, tabs.getSelectedTabPosition());
        Fragment letters = tab(top(a), 3);
        waitFor(() -> Taps.text(letters.getView(), "你好") != null);
        assertNotNull(Taps.text(letters.getView(), "你好"));
        assertNotNull(Taps.text(a.getWindow().getDecorView(), "消息"));
        Taps.tap(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    /** Replying to a comment message posts the reply under that comment and closes the input. */
    @Test
    public void replyToComment() throws Exception {
        receiver();
        BaseContainerActivity a = open(UI + "message.MineMessageFragment", centre("mine_my_comment"));
        Fragment comments = tab(top(a), 0);
        waitFor(() -> Taps.text(comments.getView(), "拍得好") != null);
        Taps.tapText(comments.getView(), "回复");
        waitFor(() -> dialog(comments) != null);
        View dialog = dialog(comments).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_comment_input)).setText("谢谢喜欢");
        Taps.tap(dialog.findViewById(R.id.tv_comment_send));
        waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()) && dialog(comments) == null);
        assertNull(dialog(comments));
        assertTrue(get("cm/comment/list?subjectId=" + work + "&subjectType=1&page=1&size=10", "").toString().contains("谢谢喜欢"));
    }

    /** A notification category row opens the list of its notices, with no input bar, and marks them read. */
    @Test
    public void notificationCategory() throws Exception {
        String token = receiver();
        BaseContainerActivity a = open(UI + "message.MineMessageFragment", centre("mine_my_notifation"));
        Fragment notices = tab(top(a), 2);
        RecyclerView rows = notices.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        Taps.tap(rows.getChildAt(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UI + "message.privatemessage.PrivateMessageFragment", next.getStringExtra("fragment"));
        BaseContainerActivity list = Robolectric.buildActivity(BaseContainerActivity.class, next).setup().get();
        RecyclerView notes = list.findViewById(R.id.rv_chat_list);
        waitFor(() -> notes.getChildCount() == 1);
        assertEquals(1, notes.getChildCount());
        assertFalse(list.findViewById(R.id.ll_input).isShown());
        assertNull(Taps.text(list.getWindow().getDecorView(), "发送"));
        assertEquals(0, get("user/message/summary", token).getAsJsonObject("data").get("informCou").getAsInt());
    }

    /** A private-letter row opens its conversation with the history; a sent message appears, an empty one is refused. */
    @Test
    public void chatConversation() throws Exception {
        String token = receiver();
        BaseContainerActivity a = open(UI + "message.MineMessageFragment", centre("mine_my_private_letter"));
        Fragment letters = tab(top(a), 3);
        waitFor(() -> Taps.text(letters.getView(), "你好") != null);
        Taps.tapText(letters.getView(), "你好");
        ActivityController<BaseContainerActivity> page = Robolectric.buildActivity(BaseContainerActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        BaseContainerActivity chat = page.get();
        waitFor(() -> Taps.text(chat.findViewById(R.id.rv_chat_list), "你好") != null);
        Taps.tapText(chat, "发送");
        assertEquals("内容为空，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.et_content)).setText("下周见");
        Taps.tapText(chat, "发送");
        waitFor(() -> Taps.text(chat.findViewById(R.id.rv_chat_list), "下周见") != null);
        assertNotNull(Taps.text(chat.findViewById(R.id.rv_chat_list), "下周见"));
        JsonObject history = get("user/chat/history?uuid=" + SEED + "&page=1&size=10", token);
        assertEquals(2, history.getAsJsonArray("data").size());
        assertEquals("下周见", history.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
        page.pause().stop().destroy();  // left, so it no longer reads new letters as they come
    }

    /** An invitation row's answer opens the opinion editor for its topic, its avatar the inviter's profile. */
    @Test
    public void inviteAnswerActions() throws Exception {
        receiver();
        BaseContainerActivity a = open(UI + "message.MineMessageFragment", centre("mine_my_invite_answers"));
        Fragment invites = tab(top(a), 1);
        waitFor(() -> Taps.text(invites.getView(), "回答") != null);
        Taps.tapText(invites.getView(), "回答");
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(UI + "WebViewFragment", web.getStringExtra("fragment"));
        assertTrue(web.getBundleExtra("bundle").getString("WEB_URL").endsWith("editor.html?type=opinion&topicid=30003"));
        Taps.tap(invites.getView().findViewById(R.id.iv_head_img));
        assertEquals(SEED, shadowOf(a).getNextStartedActivity().getBundleExtra("bundle").getString("FRAGMENT_CONTENT"));
    }

    // ---- the receiver and what the seed user sends them

    /** Logs in a new user whose work the seed user comments on, who is followed, written to and invited. */
    static String receiver() throws Exception {
        String phone = String.format("139%08d", new java.util.Random().nextInt(100000000));
        post("user-service/user/register", "", "mobile", phone, "password", "abc12345", "email", phone + "@example.com", "real_name", "用户");
        String token = login(phone, "abc12345");
        String me = AppState.getUserInfo().getUuid();
        work = post("square/work/save", token, "title", "我的作品", "workType", "1", "online", "1", "content", "内容")
                .getAsJsonObject("data").get("workId").getAsString();
        String seed = post("user/login", "", "account", "13800000002", "password", "abc123").getAsJsonObject("data").get("token").getAsString();
        post("cm/comment/publish", seed, "content", "拍得好", "subjectId", work, "subjectType", "1");
        post("user/follow/add", seed, "uuid", me);
        post("user/chat/send", seed, "uuid", me, "content", "你好");
        post("user/invite/addBatch", seed, "subjectId", "30003", "inviteUids", me);
        return token;
    }

    /** Logs in the way the login screen leaves the app: token, user and login flag. */
    public static String login(String phone, String password) throws Exception {
        String token = post("user/login", "", "account", phone, "password", password).getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", token);
        AppState.setUserInfo(new Gson().fromJson(get("user/info", token).getAsJsonObject("data"), JMUserInfoResponse.class));
        SpUtils.getInstance().commit("LOGIN_FLAG", true);
        return token;
    }

    // ---- screens

    /** The centre's arguments as the mine page passes them: the tab to show first. */
    static Bundle centre(String type) throws Exception {
        Object param = Class.forName(UI + "mine.MinePagerParam").getConstructor().newInstance();
        param.getClass().getField("type").set(param, type);
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_MESSAGE", (Serializable) param);
        return args;
    }

    public static BaseContainerActivity open(String fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", fragment);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (!(f instanceof DialogFragment) && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** The page at the given position of the centre. */
    static Fragment tab(Fragment centre, int position) throws Exception {
        return ((List<Fragment>) field(centre, "mFragments")).get(position);
    }

    static String count(TabLayout tabs, int position) {
        TextView number = tabs.getTabAt(position).getCustomView().findViewById(R.id.message_number);
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "";
    }

    /** The dialog the page opened beside itself. */
    static DialogFragment dialog(Fragment page) {
        for (Fragment f : page.getParentFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The list rows (view models) of a screen whose class has the given simple name. */
    public static List<Object> rows(Fragment list, String simpleName) throws Exception {
        List<Object> rows = new ArrayList<>();
        for (Object item : (List<?>) field(field(list, "viewModel"), "items")) {
            if (item.getClass().getSimpleName().equals(simpleName)) {
                rows.add(item);
            }
        }
        return rows;
    }

    public static Object field(Object target, String name) throws Exception {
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper, its clock moving on, until the condition holds, for at most ten seconds. */
    public static void waitFor(Check condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception | AssertionError e) {
                // not there yet
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    public static JsonObject post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    public static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestProperty("Authorization", token);
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
