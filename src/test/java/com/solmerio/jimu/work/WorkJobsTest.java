/*
 * The work jobs, run from the work detail screen the way the route mtjimu://works?id= opens it
 * (JMWorkActivity with the work id under "FRAGMENT_CONTENT"), against the stub server: the test reads
 * what the detail list shows, taps like, favourite, follow, share, play, fullscreen and back and the
 * comment rows, types into the comment input, and checks the screen and the server's state afterwards.
 */
package com.solmerio.jimu.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.robinhood.ticker.TickerView;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.work.JMWorkActivity;
import com.solmerio.jimu.ui.work.JMWorkDetailFragment;
import com.solmerio.jimu.wight.xpopup.JMBottomListPopupView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cn.jzvd.Jzvd;
import stubs.server.StubServer;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkJobsTest {

    static final String SERVER = "http://localhost:18080/";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * A video work shows its title, author, content and likes; like, favourite and following the
     * author reach the server; the author's other work opens by a tap, no other creator's shows; the player pushes the like / share row below the fold, into the bottom bar:
     * once the list has scrolled it into view and back, the share icon there opens the share panel (job
     * 65's test follows a share to the server).
     */
    @Test
    public void workDetailLikeFavouriteFollowShare() throws Exception {
        String token = login("13800000002", "10002");
        JsonObject before = detail("20004", token);
        int likes = before.getAsJsonObject("statis").get("likeCnt").getAsInt();
        JMWorkDetailFragment page = openWork("20004");
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        ViewGroup bar = page.getView().findViewById(R.id.fl_bottom);
        waitFor(() -> withText(list, before.get("title").getAsString()) != null);
        assertEquals(before.get("content").getAsString(), page.getWorkDetail().getContent());
        assertEquals(1, bar.getChildCount());
        TickerView count = page.getView().findViewById(R.id.tv_like);
        assertEquals(String.valueOf(likes), count.getText());

        View agree = bar.findViewById(R.id.ll_agree);
        assertEquals(colour(R.drawable.work_detail_agree_bg_normal), colour(agree.getBackground()));
        Taps.tap(bar.findViewById(R.id.iv_like));
        waitFor(() -> String.valueOf(likes + 1).equals(count.getText()));
        assertEquals(String.valueOf(likes + 1), count.getText());
        assertEquals(colour(R.drawable.work_detail_agree_bg_selected), colour(agree.getBackground()));
        assertEquals(1, detail("20004", token).get("liked").getAsInt());

        ImageView favourite = bar.findViewById(R.id.iv_favorites);
        Taps.tap(favourite);
        waitFor(() -> detail("20004", token).get("favored").getAsInt() == 1);
        assertEquals(1, detail("20004", token).get("favored").getAsInt());
        idle();
        assertEquals(colour(R.drawable.work_detail_favor_selected), colour(favourite.getDrawable()));

        // "一粒米的其他作品" holds the author's other work, which opens by a tap
        Taps.tap(scrolledTo(list, "一周的插画练习"));
        assertEquals("20005", shadowOf(page.getActivity()).getNextStartedActivity().getSerializableExtra("FRAGMENT_CONTENT"));

        TextView follow = ((View) scrolledTo(list, "一粒米").getParent()).findViewById(R.id.item_fan_user_followStatu);
        Taps.tap(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        assertTrue(detail("20004", token).getAsJsonObject("user").get("followed").getAsInt() > 0);

        assertEquals(0, bar.getChildCount());
        for (int i = 0; i < 10 && bar.getChildCount() == 0; i++) {
            list.scrollBy(0, -50);
            idle();
        }
        Taps.tap(bar.findViewById(R.id.iv_rand));
        dialog(page, "ShareDialog");
        // and no other creator's
        assertTrue(scrolledTo(list, "西湖的清晨") == null);
    }

    /** The comment sheet lists the work's comments; an empty comment is refused, a comment and a reply appear. */
    @Test
    public void workComments() throws Exception {
        String token = login("13800000003", "10003");
        JMWorkDetailFragment page = openWork("20003");
        View list = page.getView().findViewById(R.id.recyclerView);
        waitFor(() -> scrolledTo(list, "发表评论") != null);
        Taps.tap(scrolledTo(list, "发表评论"));
        DialogFragment sheet = dialog(page, "WorkCommentListDialog");
        View comments = sheet.getDialog().findViewById(R.id.recycler_view);
        waitFor(() -> withText(comments, "看哭了") != null);
        assertNotNull(withText(comments, "看哭了"));

        Dialog input = dialog(page, "CommentInputDialog").getDialog();
        Taps.tap(input.findViewById(R.id.tv_comment_send));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_comment_input)).setText("拍得真好");
        Taps.tap(input.findViewById(R.id.tv_comment_send));
        waitFor(() -> withText(comments, "拍得真好") != null);
        assertNotNull(withText(comments, "拍得真好"));
        assertEquals(2, get("cm/comment/count?subjectType=2&subjectId=20003", token).get("data").getAsInt());

        View row = (View) withText(comments, "看哭了").getParent();
        Taps.tap(row.findViewById(R.id.tv_call));
        Dialog reply = dialog(page, "CommentInputDialog").getDialog();
        ((EditText) reply.findViewById(R.id.et_comment_input)).setText("同感");
        Taps.tap(reply.findViewById(R.id.tv_comment_send));
        waitFor(() -> scrolledTo(comments, "同感") != null);
        assertNotNull(scrolledTo(comments, "同感"));
        assertEquals("同感", get("cm/comment/replyList?commentId=50003&page=1&size=10", token)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("content").getAsString());
        // the sheet opened anew folds the reply under its count row: it unfolds and folds again
        JMWorkDetailFragment again = openWork("20003");
        View againList = again.getView().findViewById(R.id.recyclerView);
        waitFor(() -> scrolledTo(againList, "发表评论") != null);
        Taps.tap(scrolledTo(againList, "发表评论"));
        View folded = dialog(again, "WorkCommentListDialog").getDialog().findViewById(R.id.recycler_view);
        waitFor(() -> scrolledTo(folded, "展开1条评论") != null);
        Taps.tap(scrolledTo(folded, "展开1条评论"));
        waitFor(() -> scrolledTo(folded, "收起回复") != null);
        Taps.tap(scrolledTo(folded, "收起回复"));
        assertNotNull(scrolledTo(folded, "展开1条评论"));
        assertTrue(scrolledTo(folded, "同感") == null);
    }

    /** A reply to a comment without replies stays under it when the next comment's replies fold. */
    @Test
    public void replyStaysWhenNextRepliesFold() throws Exception {
        login("13800000003", "10003");
        JMWorkDetailFragment page = openWork("20001");
        View list = page.getView().findViewById(R.id.recyclerView);
        waitFor(() -> scrolledTo(list, "发表评论") != null);
        Taps.tap(scrolledTo(list, "发表评论"));
        View comments = dialog(page, "WorkCommentListDialog").getDialog().findViewById(R.id.recycler_view);
        Dialog input = dialog(page, "CommentInputDialog").getDialog();
        ((EditText) input.findViewById(R.id.et_comment_input)).setText("早起的人");
        Taps.tap(input.findViewById(R.id.tv_comment_send));
        waitFor(() -> withText(comments, "早起的人") != null);
        Taps.tap(scrolledTo(comments, "展开1条评论"));
        waitFor(() -> scrolledTo(comments, "收起回复") != null);

        Taps.tap(((View) scrolledTo(comments, "早起的人").getParent()).findViewById(R.id.tv_call));
        Dialog reply = dialog(page, "CommentInputDialog").getDialog();
        ((EditText) reply.findViewById(R.id.et_comment_input)).setText("我也是");
        Taps.tap(reply.findViewById(R.id.tv_comment_send));
        waitFor(() -> scrolledTo(comments, "我也是") != null);
        Taps.tap(scrolledTo(comments, "收起回复"));
        assertNotNull(scrolledTo(comments, "我也是"));
    }

    /**
     * A video work sets up its player with the work's video; play fetches the video's play auth and
     * prepares; clarity in the normal screen lists the source's track and a choice closes the list (the
     * list waits 100 ms after the tap, then fades out); the player goes to fullscreen and back.
     */
    @Test
    public void videoWorkSetsUpPlayer() throws Exception {
        JMWorkDetailFragment page = openWork("20001");
        Jzvd player = page.getView().findViewById(R.id.jzvd);
        waitFor(() -> player.jzDataSource != null);
        assertEquals("v1", player.jzDataSource.getCurrentUrl());
        assertEquals("v1", player.jzDataSource.objects[0]);

        Taps.tap(player.startButton);
        waitFor(() -> player.jzDataSource.objects[1] != null);
        assertTrue(new String(android.util.Base64.decode((String) player.jzDataSource.objects[1], 0)).contains("\"VideoId\":\"v1\""));
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // The device's renderer hands the player's texture view its surface, which starts the media.
        TextureView texture = player.textureView;
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), texture.getWidth(), texture.getHeight());
        waitFor(() -> player.state == Jzvd.STATE_PLAYING);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        touch(player.textureViewContainer);
        Taps.tap(player.findViewById(R.id.clarity));
        View clarities = find(page.getActivity().getWindow().getDecorView(), v -> v instanceof JMBottomListPopupView);
        Taps.tapText(clarities, "原画");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertNull(clarities.getParent());
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        Taps.tap(player.fullscreenButton);
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        assertEquals(page.getActivity().getWindow().getDecorView(), player.getParent());
        Taps.tap(player.findViewById(R.id.back));
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertEquals(page.getView().findViewById(R.id.fl_video), player.getParent());
    }

    // ---- the app's screens

    /** Opens the detail as the route does and returns its first page once it has loaded. */
    static JMWorkDetailFragment openWork(String workId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", workId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JMWorkActivity.class).putExtras(bundle);
        JMWorkActivity activity = Robolectric.buildActivity(JMWorkActivity.class, intent).setup().get();
        idle();
        JMWorkDetailFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JMWorkDetailFragment && f.getView() != null) {
                page = (JMWorkDetailFragment) f;
                break;
            }
        }
        assertNotNull(page);
        JMWorkDetailFragment loaded = page;
        waitFor(() -> loaded.getWorkDetail() != null);
        assertNotNull(loaded.getWorkDetail());
        return loaded;
    }

    static DialogFragment dialog(Fragment page, String simpleName) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : page.getParentFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(simpleName) && ((DialogFragment) f).getDialog() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        assertNotNull(simpleName, found[0]);
        return (DialogFragment) found[0];
    }

    /** Scrolls the list row by row until a row shows the text. */
    static TextView scrolledTo(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; withText(rv, text) == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
        }
        return withText(rv, text);
    }

    /** The colour of a solid shape drawable, the placeholder art of the like and favourite states. */
    static int colour(Drawable shape) {
        return ((GradientDrawable) shape).getColor().getDefaultColor();
    }

    static int colour(int drawable) {
        return colour(RuntimeEnvironment.getApplication().getDrawable(drawable));
    }

    static TextView withText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    static View find(View v, Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on a view that reads touches rather than clicks, such as the video surface. */
    static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    /** Logs in on the server and keeps the session the way the login screen does. */
    static String login(String phone, String uuid) throws Exception {
        String body = "account=" + phone + "&password=" + URLEncoder.encode("abc123", "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String token = answer(c).getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", token);
        SpUtils.getInstance().commit("LOGIN_FLAG", true);
        JMUserInfoResponse user = new JMUserInfoResponse();
        user.setUuid(uuid);
        AppState.setUserInfo(user);
        return token;
    }

    static JsonObject detail(String workId, String token) {
        try {
            return get("square/work/detail?workId=" + workId, token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
