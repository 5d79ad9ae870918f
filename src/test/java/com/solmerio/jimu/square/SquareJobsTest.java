/*
 * The square jobs 30-33, each opened the way the app opens it (the square tab, the topic and
 * opinion pages UrlRouter starts in BaseContainerActivity, the invite tabs the topic card adds)
 * against the stub server: the test taps what a user taps and checks the screen and the server.
 */
package com.solmerio.jimu.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.databinding.DialogTopicCommentListLayoutBinding;
import com.solmerio.jimu.databinding.FragmentJimuOpinionToolbarBinding;
import com.solmerio.jimu.ui.dialog.CommentInputDialog;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.dialog.TopicCommentListDialog;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;
import com.solmerio.jimu.ui.list.HomeListFragment;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.square.OpinionToolbarFragment;
import com.solmerio.jimu.ui.square.SquareFragment;
import com.solmerio.jimu.ui.square.SquareListFragment;
import com.solmerio.jimu.ui.square.TopicToolbarFragment;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import stubs.server.StubServer;
import unnamed.BaseOpinionItemViewModel;
import unnamed.CommentItem;
import unnamed.CommentItemViewModel;
import unnamed.InviteItem;
import unnamed.InvitedUsersItemViewModel;
import unnamed.OpinionItemViewModel;
import unnamed.SpUtils;
import unnamed.TopicItemViewModel2;
import unnamed.TopicRankViewModel;

@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {

    static final String SERVER = "http://localhost:18080/";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Job 30: a tap on the main screen's square tab shows its first channel, the hot-topic ranking from the server. */
    @Test
    public void squareTabShowsTopicRanking() throws Exception {
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        List<View> tabs = new ArrayList<>();
        find(main.getWindow().getDecorView(), v -> v instanceof BaseTabItem && !tabs.add(v));
        tabs.get(1).performClick();
        idle();
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(square.isVisible());
        ViewPager pager = (ViewPager) find(square.getView(), v -> v instanceof ViewPager);
        waitFor(() -> pager.getAdapter() != null);
        HomeListFragment channel = (HomeListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> channel.getView() != null);
        HomeListViewModel list = viewModel(channel);
        waitFor(() -> first(list.items, TopicRankViewModel.class) != null);
        String hottest = get("square/topic/hotRank?page=1&size=10", null).getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("title").getAsString();
        assertEquals(hottest, first(list.items, TopicRankViewModel.class).entity.get().getTitle());
    }

    /** Job 31: a topic opens with its opinions; following it shows on the topic card and on the server; sharing it is counted. */
    @Test
    public void topicOpinionsFollowAndShare() throws Exception {
        String token = login("13800000002", "abc123");
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", "30001");
        BaseContainerActivity page = open(TopicToolbarFragment.class, bundle);
        SquareListViewModel topic = viewModel(top(page));
        waitFor(() -> first(topic.items, OpinionItemViewModel.class) != null
                && first(topic.items, OpinionItemViewModel.class).entity.get().getContent() != null);
        assertNotNull(first(topic.items, BaseOpinionItemViewModel.class));
        TopicItemViewModel2 card = first(topic.items, TopicItemViewModel2.class);
        assertEquals("你拍过最满意的一张照片是什么？", card.topicInfo.get().getTitle());

        card.followCommand.execute();
        waitFor(() -> card.followed.get() == 1);
        assertEquals(1, (int) card.followed.get());
        assertEquals(1, get("square/topic/info?topicId=30001", token).getAsJsonObject("data").get("favored").getAsInt());

        int shares = shares("30001");
        topic.shareTopicCommand.execute();
        waitFor(() -> shareDialog(page) != null);
        ((ViewGroup) shareDialog(page).getView()).getChildAt(0).performClick();
        waitFor(() -> shares("30001") == shares + 1);
        assertEquals(shares + 1, shares("30001"));
    }

    /** Job 32: an opinion opens with its comments; a blank comment is refused, a comment and a reply appear, a like counts. */
    @Test
    public void opinionCommentsReplyAndLike() throws Exception {
        String token = login("13800000003", "abc123");
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT2", "40002");
        BaseContainerActivity page = open(OpinionToolbarFragment.class, bundle);
        SquareListViewModel opinion = viewModel(top(page));
        FragmentJimuOpinionToolbarBinding binding = binding(top(page));
        waitFor(() -> first(opinion.items, TopicItemViewModel2.class) != null && opinion.currentOpinion != null);

        binding.edit.performClick();
        send(page, "   ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(page, "拍得真好");
        waitFor(() -> first(opinion.items, CommentItem.class) != null);
        CommentItem comment = first(opinion.items, CommentItem.class);
        assertEquals("拍得真好", comment.comment.get().getContent());
        assertEquals(1, get("cm/comment/count?subjectId=40002&subjectType=6", null).get("data").getAsInt());

        comment.likeCommand.execute();
        waitFor(() -> comment.zanCount.get() == 1);
        assertEquals(1, (int) comment.zanCount.get());
        assertEquals(1, get("cm/comment/current?commentId=" + comment.comment.get().getId(), null)
                .getAsJsonObject("data").get("likeCount").getAsInt());

        comment.replyCommand.execute();
        idle();
        TopicCommentListDialog replies = (TopicCommentListDialog) top(page);
        assertTrue(com.solmerio.jimu.Taps.text(((DialogTopicCommentListLayoutBinding) binding(replies)).getRoot(), "暂无内容") == null);  // the thread hides its empty text
        DialogTopicCommentListViewModel thread = viewModel(replies);
        ((DialogTopicCommentListLayoutBinding) binding(replies)).edit.performClick();
        send(page, "谢谢");
        waitFor(() -> first(thread.items, CommentItemViewModel.class) != null);
        assertEquals("谢谢", first(thread.items, CommentItemViewModel.class).replyItem.get().getContent());
        waitFor(() -> first(opinion.items, CommentItemViewModel.class) != null);
        assertEquals("谢谢", first(opinion.items, CommentItemViewModel.class).replyItem.get().getContent());
    }

    /** Job 33: the invite tabs list users to invite; inviting one marks the row and the invited header. */
    @Test
    public void inviteUsersToAnswer() throws Exception {
        login("13800000001", "abc123");
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", "30003");
        BaseContainerActivity page = open(TopicToolbarFragment.class, bundle);
        SquareListViewModel topic = viewModel(top(page));
        waitFor(() -> first(topic.items, TopicItemViewModel2.class) != null);
        first(topic.items, TopicItemViewModel2.class).inviteCommand.execute();
        idle();
        ViewPager pager = (ViewPager) find(top(page).getView(), v -> v instanceof ViewPager);
        waitFor(() -> pager.getAdapter() != null);
        SquareListFragment tab = (SquareListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> tab.getView() != null);
        SquareListViewModel invite = viewModel(tab);
        waitFor(() -> first(invite.items, InviteItem.class) != null);

        int before = invitedCount("30003");
        InviteItem user = first(invite.items, InviteItem.class);
        user.inviteCommand.execute();
        waitFor(() -> user.entity.get().isInvite());
        assertTrue(user.entity.get().isInvite());
        assertTrue(first(invite.items, InvitedUsersItemViewModel.class) != null);
        assertEquals(before + 1, invitedCount("30003"));
    }

    // ---- the app's screens

    /** Types the text into the open comment input box and taps send. */
    static void send(FragmentActivity activity, String text) throws Exception {
        waitFor(() -> inputDialog(activity) != null);
        View box = inputDialog(activity).getDialog().getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.et_comment_input)).setText(text);
        box.findViewById(R.id.tv_comment_send).performClick();
        idle();
    }

    static Fragment shareDialog(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShareDialog).findFirst().orElse(null);
    }

    static int shares(String topicId) throws Exception {
        return get("square/topic/info?topicId=" + topicId, null).getAsJsonObject("data").getAsJsonObject("statis").get("shareCnt").getAsInt();
    }

    static CommentInputDialog inputDialog(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog");
        return f != null && f.isAdded() ? (CommentInputDialog) f : null;
    }

    static BaseContainerActivity open(Class<? extends Fragment> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", fragment.getCanonicalName());
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The topmost screen or dialog of the app (not the input box, not Glide's helper fragment). */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        fragments.removeIf(f -> !(f instanceof me.goldze.mvvmhabit.base.BaseFragment || f instanceof unnamed.BaseDialogFragment2));
        return fragments.get(fragments.size() - 1);
    }

    static <T> T viewModel(Fragment fragment) throws Exception {
        return field(fragment, "viewModel");
    }

    static <T> T binding(Fragment fragment) throws Exception {
        return field(fragment, "binding");
    }

    /** A field the screen's base class keeps (its view model or binding). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    static <T> T first(List<MultiItemViewModel> items, Class<T> type) {
        for (MultiItemViewModel item : new ArrayList<>(items)) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    static View find(View v, java.util.function.Predicate<View> p) {
        if (v == null || p.test(v)) {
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    // ---- the stub server

    /** Logs in on the server and keeps the token and login flag where the app keeps them. */
    static String login(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("account=" + phone + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        String token = answer(c).getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance("pref_name_mtyy").put("pref_key_access_token", token);
        SpUtils.getInstance().put("LOGIN_FLAG", true);
        return token;
    }

    static int invitedCount(String topicId) throws Exception {
        return get("square/topic/invited/user/cnt?topicId=" + topicId, null).getAsJsonObject("data").get("invitedCnt").getAsInt();
    }

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
