/*
 * The square jobs, each opened the way the app opens it (the square tab, the topic and
 * opinion pages UrlRouter starts in BaseContainerActivity, the invite tabs the topic card adds)
 * against the stub server: the test taps what a user taps and checks the screen and the server.
 */
package com.solmerio.jimu.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.ui.dialog.CommentInputDialog;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.dialog.TopicCommentListDialog;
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
import unnamed.InvitedUsersItemViewModel;
import unnamed.SpUtils;
import unnamed.TopicInfoItemViewModel;

/**
 * The tests share one stub server for the whole class, and its data persists from test to test. So
 * tests that count shares, comments or invites read the count first and assert a rise of one.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {

    /**
     * Paths are appended with no leading slash. The port must match the one startServer opens.
     */
    static final String SERVER = "http://localhost:18080/";

    @BeforeClass
    public static void startServer() throws Exception {
        // Must stay equal to the port in SERVER, or every direct request and every app request
        // misses the server.
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** A tap on the main screen's square tab shows its first channel, the hot-topic ranking from the server. */
    @Test
    public void squareTabShowsTopicRanking() throws Exception {
        FragmentActivity main = startMain();
        SquareFragment square = openSquare(main);
        // The expected title comes from the server's own ranking rather than a literal, so the
        // test follows whatever data the stub serves.
        String hottest = hotRank().get("title").getAsString();
        // waitFor returns quietly on timeout, so the assertion that follows is what reports a
        // failure.
        waitFor(() -> Taps.text(square.getView(), hottest) != null);
        assertNotNull(Taps.text(square.getView(), hottest));
    }

    /**
     * A tap on a ranked topic opens it with its opinions; 关注话题 follows it on the card and the server;
     * 写观点 opens the opinion editor for the topic; sharing it is counted.
     */
    @Test
    public void topicOpinionsFollowAndShare() throws Exception {
        // Logging in before startMain puts the token in preferences, so the app's own requests
        // carry it. The returned token is used for the per-user server checks below.
        String token = login("13800000002", "abc123");
        FragmentActivity main = startMain();
        SquareFragment square = openSquare(main);
        JsonObject hottest = hotRank();
        String topicId = hottest.get("topicId").getAsString();
        waitFor(() -> Taps.text(square.getView(), hottest.get("title").getAsString()) != null);
        Taps.tapText(square.getView(), hottest.get("title").getAsString());
        // Under Robolectric the tap only records an Intent. The topic page is built here from that
        // recorded Intent, which getNextStartedActivity also takes off the queue.
        BaseContainerActivity page = (BaseContainerActivity) Robolectric.buildActivity(BaseContainerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the work the page posted while starting, before its fragment and view model are
        // read.
        idle();
        SquareListViewModel topic = viewModel(top(page));
        // Waits for both the first opinion item and the follow button, since they arrive from
        // separate server answers.
        waitFor(() -> first(topic.items, BaseOpinionItemViewModel.class) != null && Taps.text(page.getWindow().getDecorView(), "关注话题") != null);
        assertEquals(hottest.get("title").getAsString(), first(topic.items, TopicInfoItemViewModel.class).topicInfo.get().getTitle());

        // Tapped by its text 关注话题. The card's tvFollow text then turns into 已关注.
        Taps.tapText(page, "关注话题");
        TextView follow = page.findViewById(R.id.tvFollow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        // favored is read with the same user's token because it is kept per user on the server.
        assertEquals(1, get("square/topic/info?topicId=" + topicId, token).getAsJsonObject("data").get("favored").getAsInt());

        Taps.tapText(page, "写观点");
        // The opinion editor is a web page. Its URL travels in the Intent's "bundle" extra under
        // WEB_URL, so only the query part is matched.
        Bundle editor = shadowOf(page).getNextStartedActivity().getBundleExtra("bundle");
        assertTrue(editor.getString("WEB_URL").contains("editor.html?type=opinion&topicid=" + topicId));

        // Read before sharing because earlier runs against the same server may already have raised
        // it.
        int shares = shares(topicId);
        Taps.tap(page.findViewById(R.id.tv_more));
        // The dialog fragment exists before its view does, so both are waited for before tapping
        // 微信.
        waitFor(() -> shareDialog(page) != null && shareDialog(page).getView() != null);
        Taps.tapText(shareDialog(page).getView(), "微信");
        waitFor(() -> shares(topicId) == shares + 1);
        assertEquals(shares + 1, shares(topicId));
    }

    /**
     * A tap on an opinion's comment count opens it; a blank comment is refused, a comment and a reply
     * appear, a like of the comment counts; the bar's favour and like reach the server.
     */
    @Test
    public void opinionCommentsReplyAndLike() throws Exception {
        String token = login("13800000003", "abc123");
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", "30001");
        // FRAGMENT_CONTENT carries the topic id 30001. The page is opened directly the way
        // BaseContainerActivity starts TopicToolbarFragment, not through the square tab.
        BaseContainerActivity page = open(TopicToolbarFragment.class, bundle);
        waitFor(() -> scrollTo(top(page).getView(), t -> t.contains("在西藏拍的星空")) != null);
        Taps.tap(scrollTo(top(page).getView(), t -> t.contains("在西藏拍的星空")).findViewById(R.id.tv_comment_count));
        // The view model is looked up once, and its items list and currentOpinion are then polled
        // as the opinion page fills them.
        SquareListViewModel opinion = viewModel(top(page));
        waitFor(() -> top(page) instanceof OpinionToolbarFragment && first(opinion.items, CommentItem.class) != null
                && opinion.currentOpinion != null);
        assertEquals("40001", opinion.currentOpinion.getOpinionId());
        // Read before commenting and compared against afterwards, so comments left by earlier
        // tests don't matter.
        int comments = get("cm/comment/count?subjectId=40001&subjectType=6", null).get("data").getAsInt();

        // Opens the CommentInputDialog that send waits for.
        Taps.tap(top(page).getView().findViewById(R.id.edit));
        // Three spaces count as blank, as the toast asserted next shows.
        send(page, "   ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refused send leaves the input box open, so send finds it again without another tap
        // on edit.
        send(page, "拍得真好");
        waitFor(() -> scrollTo(top(page).getView(), t -> t.contains("拍得真好")) != null);
        assertEquals(comments + 1, get("cm/comment/count?subjectId=40001&subjectType=6", null).get("data").getAsInt());

        // This iv_zan is the one inside the comment's row, not the one in the opinion's bottom
        // bar.
        Taps.tap(scrollTo(top(page).getView(), t -> t.contains("拍得真好")).findViewById(R.id.iv_zan));
        // The test takes the first comment item to be the one it just liked, which is why one like
        // is expected.
        CommentItem comment = first(opinion.items, CommentItem.class);
        waitFor(() -> comment.zanCount.get() == 1);
        assertEquals(1, get("cm/comment/current?commentId=" + comment.comment.get().getId(), null)
                .getAsJsonObject("data").get("likeCount").getAsInt());

        // The bar is reached as the parent of iv_favorites so that its iv_zan is not confused with
        // a comment row's iv_zan of the same id.
        View bar = (View) top(page).getView().findViewById(R.id.iv_favorites).getParent();
        Taps.tap(bar.findViewById(R.id.iv_favorites));
        Taps.tap(bar.findViewById(R.id.iv_zan));
        // Both flags are per user, so they are read with the token. One wait covers both because
        // the two taps reach the server independently.
        waitFor(() -> opinion("40001", token).get("favored").getAsInt() == 1 && opinion("40001", token).get("liked").getAsInt() == 1);
        assertEquals(1, opinion("40001", token).get("favored").getAsInt());
        assertEquals(1, opinion("40001", token).get("liked").getAsInt());

        // 回复 inside the comment row opens the reply thread, a TopicCommentListDialog that top
        // counts as a screen.
        Taps.tapText(scrollTo(top(page).getView(), t -> t.contains("拍得真好")), "回复");
        waitFor(() -> top(page) instanceof TopicCommentListDialog && ((TopicCommentListDialog) top(page)).getDialog() != null);
        // The dialog draws in its own window, so its views are searched from that window's decor
        // view and not the activity's.
        View thread = ((TopicCommentListDialog) top(page)).getDialog().getWindow().getDecorView();
        assertNull(Taps.text(thread, "暂无内容"));  // the thread hides its empty text
        // The thread has its own edit field. send still finds the input box by its tag in the
        // activity's fragment manager.
        Taps.tap(thread.findViewById(R.id.edit));
        send(page, "谢谢");
        waitFor(() -> scrollTo(thread, t -> t.contains("谢谢")) != null);
        assertNotNull(scrollTo(thread, t -> t.contains("谢谢")));
        Taps.tap(thread.findViewById(R.id.iv_back));
        // After going back, the reply written in the thread also shows on the opinion page.
        waitFor(() -> top(page) instanceof OpinionToolbarFragment && scrollTo(top(page).getView(), t -> t.contains("谢谢")) != null);
        assertNotNull(scrollTo(top(page).getView(), t -> t.contains("谢谢")));
    }

    /** The first tap on an opinion's comment button brings its comments into view. */
    @Test
    public void commentButtonShowsComments() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", "30001");
        BaseContainerActivity page = open(TopicToolbarFragment.class, bundle);
        waitFor(() -> scrollTo(top(page).getView(), t -> t.contains("在西藏拍的星空")) != null);
        Taps.tap(scrollTo(top(page).getView(), t -> t.contains("在西藏拍的星空")).findViewById(R.id.tv_comment_count));
        SquareListViewModel opinion = viewModel(top(page));
        waitFor(() -> top(page) instanceof OpinionToolbarFragment && first(opinion.items, CommentItem.class) != null);
        // The 全部评论 header is absent until the comment button is tapped.
        assertNull(Taps.text(top(page).getView(), "全部评论"));
        Taps.tap(top(page).getView().findViewById(R.id.fl_btn_comment));
        // Checked right after the tap, with no wait, since the tap itself is expected to bring the
        // comments into view.
        assertNotNull(Taps.text(top(page).getView(), "全部评论"));
    }

    /** A reply thread of three pages shows its last page after two pulls up. */
    @Test
    public void replyThreadPagesToItsEnd() throws Exception {
        String token = login("13800000002", "abc123");
        // Twenty-one replies under parent 50004 give, as the waits below expect, pages ending at
        // 回复10, 回复20 and 回复21.
        for (int i = 1; i <= 21; i++) {
            post("cm/comment/publish", "subjectId=40001&subjectType=6&parentId=50004&content=回复" + i, token);
        }
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", "30001");
        BaseContainerActivity page = open(TopicToolbarFragment.class, bundle);
        waitFor(() -> scrollTo(top(page).getView(), t -> t.contains("在西藏拍的星空")) != null);
        Taps.tap(scrollTo(top(page).getView(), t -> t.contains("在西藏拍的星空")).findViewById(R.id.tv_comment_count));
        // 太美了 is the comment whose reply thread the test expects to hold the replies just posted.
        waitFor(() -> top(page) instanceof OpinionToolbarFragment && scrollTo(top(page).getView(), t -> t.contains("太美了")) != null);
        Taps.tapText(scrollTo(top(page).getView(), t -> t.contains("太美了")), "回复");
        waitFor(() -> top(page) instanceof TopicCommentListDialog && ((TopicCommentListDialog) top(page)).getDialog() != null);
        View thread = ((TopicCommentListDialog) top(page)).getDialog().getWindow().getDecorView();
        // Exact match, because a contains check for 回复1 would also hit 回复10 to 回复19.
        waitFor(() -> scrollTo(thread, "回复10"::equals) != null);
        Taps.pullUp(thread);
        waitFor(() -> scrollTo(thread, "回复20"::equals) != null);
        Taps.pullUp(thread);
        waitFor(() -> scrollTo(thread, "回复21"::equals) != null);
        assertNotNull(scrollTo(thread, "回复21"::equals));
    }

    /**
     * The caller passes a ready form body, which post sends as UTF-8 with the token as
     * Authorization. The answer is parsed even for an error status.
     */
    static JsonObject post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    /** 邀请回答 on the topic card lists users to invite; a tap on 邀请 marks the row and the invited header. */
    @Test
    public void inviteUsersToAnswer() throws Exception {
        // The token is not needed here; the login only has to leave the app logged in.
        login("13800000001", "abc123");
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CONTENT", "30003");
        BaseContainerActivity page = open(TopicToolbarFragment.class, bundle);
        waitFor(() -> Taps.text(page.getWindow().getDecorView(), "邀请回答") != null);
        Taps.tapText(page, "邀请回答");
        // The invite tabs live in a ViewPager inside the topic screen, and its adapter is set
        // later, hence the wait.
        ViewPager pager = (ViewPager) find(top(page).getView(), v -> v instanceof ViewPager);
        waitFor(() -> pager.getAdapter() != null);
        // The first tab's list fragment, as the adapter returns it. Its view is waited for before
        // use.
        SquareListFragment tab = (SquareListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> tab.getView() != null && scrollTo(tab.getView(), "邀请"::equals) != null);
        SquareListViewModel invite = viewModel(tab);

        // Read before inviting so the check is a rise of one, whatever earlier runs left.
        int before = invitedCount("30003");
        // Exact match on 邀请, so neither 邀请回答 nor 已邀请 is picked.
        TextView button = Taps.text(scrollTo(tab.getView(), "邀请"::equals), "邀请");
        Taps.tap(button);
        waitFor(() -> "已邀请".equals(button.getText().toString()));
        assertEquals("已邀请", button.getText().toString());
        // Inviting also adds an InvitedUsersItemViewModel, the invited header, to the list.
        assertTrue(first(invite.items, InvitedUsersItemViewModel.class) != null);
        assertEquals(before + 1, invitedCount("30003"));
    }

    // ---- the app's screens

    /** Starts the main screen past the first-run and location prompts. */
    static FragmentActivity startMain() {
        // Both preference values are set before MainActivity is built, because its setup reads
        // them.
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        return main;
    }

    /** Taps the bottom bar's square tab and returns the square screen it shows. */
    static SquareFragment openSquare(FragmentActivity main) {
        List<View> tabs = new ArrayList<>();
        // The predicate adds each BaseTabItem and then returns false, since ArrayList.add returns
        // true. So find never stops early, and tabs ends up holding every tab item in tree order.
        find(main.getWindow().getDecorView(), v -> v instanceof BaseTabItem && !tabs.add(v));
        // Index 1 is the second tab, whose fragment the main screen adds under the tag "1".
        Taps.tap(tabs.get(1));
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(square.isVisible());
        return square;
    }

    /** Scrolls the list under screen row by row, as a finger does, until a row shows a matching text; that row or null. */
    static View scrollTo(View screen, java.util.function.Predicate<String> shows) {
        // Takes the first shown RecyclerView in tree order. With no shown list, the loop below
        // does not run and the method returns null.
        RecyclerView list = (RecyclerView) find(screen, v -> v instanceof RecyclerView && v.isShown());
        // Walks positions 0 up to the item count, re-read each step, so rows added during the
        // scroll are reached too.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Fifty milliseconds of looper time let the list lay out the newly scrolled rows
            // before they are searched.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Searches every row the list has laid out, so the match may sit at another position
            // than i.
            View row = row(list, shows);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The list row under root (a child of a RecyclerView) that shows a matching text, or null. */
    static View row(View root, java.util.function.Predicate<String> shows) {
        // Depth-first, the first shown TextView whose text passes the predicate.
        View shown = Taps.find(root, v -> v instanceof TextView && v.isShown()
                && shows.test(((TextView) v).getText().toString()));
        // Climbs to the ancestor that is a direct child of a RecyclerView. A text outside any list
        // climbs past the root, whose parent is not a View, and gives null.
        while (shown != null && !(shown.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
        }
        return shown;
    }

    /** Types the text into the open comment input box and taps send. */
    static void send(FragmentActivity activity, String text) throws Exception {
        // If the box never shows, inputDialog stays null and the next line throws
        // NullPointerException.
        waitFor(() -> inputDialog(activity) != null);
        View box = inputDialog(activity).getDialog().getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.et_comment_input)).setText(text);
        Taps.tap(box.findViewById(R.id.tv_comment_send));
    }

    static Fragment shareDialog(FragmentActivity activity) {
        // The first ShareDialog among the activity's fragments, or null when none is there.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShareDialog).findFirst().orElse(null);
    }

    static int shares(String topicId) throws Exception {
        // The share count needs no token. It sits under data.statis.shareCnt.
        return get("square/topic/info?topicId=" + topicId, null).getAsJsonObject("data").getAsJsonObject("statis").get("shareCnt").getAsInt();
    }

    static CommentInputDialog inputDialog(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog");
        // A fragment found by the tag but not added counts as absent, so send waits for a box that
        // is really showing.
        return f != null && f.isAdded() ? (CommentInputDialog) f : null;
    }

    /**
     * Builds the same Intent the app gives BaseContainerActivity: the fragment's class name under
     * "fragment" and its arguments under "bundle".
     */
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
        // Copied so removeIf leaves the fragment manager's list untouched.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        fragments.removeIf(f -> !(f instanceof me.goldze.mvvmhabit.base.BaseFragment || f instanceof unnamed.BaseViewModelDialogFragment));
        // The last remaining fragment is the topmost. With none left, get(-1) throws
        // IndexOutOfBoundsException, which waitFor passes on.
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Reads the field named viewModel. The caller's T is trusted unchecked.
     */
    static <T> T viewModel(Fragment fragment) throws Exception {
        return field(fragment, "viewModel");
    }

    /** A field the screen's base class keeps (its view model or binding). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // Walks from the runtime class up the superclasses, so the first class that declares the
        // name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked because of erasure. A wrong T shows up as a
                // ClassCastException where the caller uses the value.
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }

    static <T> T first(List<MultiItemViewModel> items, Class<T> type) {
        // Walks a copy of items, so the list may change without affecting this walk.
        for (MultiItemViewModel item : new ArrayList<>(items)) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    static View find(View v, java.util.function.Predicate<View> p) {
        // Pre-order: a node is tested before its children, so a matching ViewGroup is returned
        // before anything inside it. A null view gives null.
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

    /**
     * Runs every main-looper task that is due now, without moving the clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(Condition condition) throws Exception {
        // Ten seconds of wall time. Each round moves the looper 20 ms and also sleeps 20 ms, so
        // HTTP answers coming in on other threads can land.
        long end = System.currentTimeMillis() + 10000;
        // On timeout the loop just ends. An exception thrown by the condition is not caught and
        // ends the test.
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Lets a wait condition throw checked exceptions, which the lambdas that call the server and
     * read fields need.
     */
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
        // The token sits at data.token in the login answer.
        String token = answer(c).getAsJsonObject("data").get("token").getAsString();
        // Stored under the preference file and key the app reads its access token from, so later
        // app requests are authorised.
        SpUtils.getInstance("pref_name_mtyy").put("pref_key_access_token", token);
        SpUtils.getInstance().put("LOGIN_FLAG", true);
        return token;
    }

    static JsonObject hotRank() throws Exception {
        // The first row of the first page of ten. An empty ranking makes get(0) throw.
        return get("square/topic/hotRank?page=1&size=10", null).getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    static JsonObject opinion(String opinionId, String token) throws Exception {
        // Sent with the token because favored and liked are reported per user.
        return get("square/opinion/info?opinionId=" + opinionId, token).getAsJsonObject("data");
    }

    static int invitedCount(String topicId) throws Exception {
        return get("square/topic/invited/user/cnt?topicId=" + topicId, null).getAsJsonObject("data").get("invitedCnt").getAsInt();
    }

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        // A null token leaves the Authorization header out entirely.
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        // Status codes of 400 and above are read from the error stream, so an error answer is
        // still parsed as JSON. A body that is not a JSON object throws.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
