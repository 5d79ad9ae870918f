/*
 * The personal-center and mine jobs, each run from the app's start (MainActivity's mine tab)
 * against the stub server: the test taps the shown texts and icons a user taps, opens the screens
 * the app starts for them, and checks what the screen or the server shows afterwards.
 */
package com.solmerio.jimu.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.response.JMUserInfoResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;
import unnamed.SpUtils;

/**
 * Tests share one stub server and the static app state in SpUtils and AppState, so each test first
 * sets its own login state with login(...) or logout() and only then builds screens. Data is
 * seeded and checked over HTTP with post and get, while screens are reached through mine() and
 * tapOpen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Every post and get puts this in front of its path, so the port here must match the one
     * passed to StubServer.start below.
     */
    static final String SERVER = "http://localhost:18080/";
    /**
     * The app names the screen to show by a class name under this prefix in the "fragment" extra,
     * which the assertions compare against.
     */
    static final String UI = "com.solmerio.jimu.ui.";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, so users, follows and works that one test creates stay
        // on the server for later tests; most tests therefore work as a freshly registered user.
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the last test of the class.
        StubServer.stop();
    }

    /** A creator's page, opened from the mine page, shows their works under the header, then their opinions and profile. */
    @Test
    public void creatorProfileWithTabs() throws Exception {
        // Seed account whose existing server data the test relies on; the queries below ask for
        // uuid 10002, the creator page that 作品 opens for this account.
        login("13800000002", "abc123");
        // On the mine page, 作品 starts the logged-in user's creator page, which tapOpen builds
        // through open().
        BaseContainerActivity a = tapOpen(mine(), "作品");
        Fragment center = top(a);
        // nicknameText is a field of the page's generated binding, read by reflection through
        // text(); waitFor retries while the request is still in flight.
        waitFor(() -> "山海".equals(text(center, "nicknameText")));
        assertEquals("山海", text(center, "nicknameText"));
        // The expected count is the server's total rather than a fixed number, so the check
        // follows whatever the stub holds for this user.
        int works = get("square/user/work?uuid=10002&page=1&size=10", "").getAsJsonObject("data").get("total").getAsInt();
        Fragment worksTab = child(center, "MineListFragment");
        // The works list mixes picture and video rows, so both view-model class names are counted
        // together.
        waitFor(() -> rows(worksTab, "MinePersonalPicItemViewModel", "FavorVideoItemViewModel") == works);
        assertEquals(works, rows(worksTab, "MinePersonalPicItemViewModel", "FavorVideoItemViewModel"));
        View pager = (View) field(binding(center), "viewPager");
        // A non-zero height is only reached because open() lays the screen out before it resumes.
        assertTrue(pager.isShown() && pager.getHeight() > 0);
        waitFor(() -> Taps.text(pager, "城市里的树") != null);
        assertNotNull(Taps.text(pager, "城市里的树"));

        // The opinions sit two levels down, in a MineListFragment inside PersonalTabFragment;
        // child() gives null until both are added, and the waitFor keeps retrying on that.
        Taps.tapText(center.getView(), "话题");
        waitFor(() -> child(child(center, "PersonalTabFragment"), "MineListFragment") != null);
        Fragment opinions = child(child(center, "PersonalTabFragment"), "MineListFragment");
        waitFor(() -> rows(opinions, "UserOpinionItemViewModel") == 2);
        assertEquals(2, rows(opinions, "UserOpinionItemViewModel"));
        Taps.tapText(center.getView(), "资料");
        // Profession comes from the server so the screen check does not hard-code it.
        String profession = get("user/info/profile?uuid=10002", "").getAsJsonObject("data").get("profession").getAsString();
        waitFor(() -> Taps.text(child(center, "PersonalUserInfoFragment").getView(), profession) != null);
        assertNotNull(Taps.text(child(center, "PersonalUserInfoFragment").getView(), profession));
    }

    /** On a followed creator's page, unfollowing and following again changes their fans count on screen and server. */
    @Test
    public void followAndUnfollow() throws Exception {
        // The follow is made over HTTP before any screen is built, so the follows list already
        // contains 10003 when it first loads.
        String token = login(registered());
        post("user/follow/add", token, "uuid", "10003");
        // Read after the follow, so this count already includes the new user; with 5 fans the
        // unfollow below waits for 4.
        int fans = fansOf("10003");
        BaseContainerActivity follows = tapOpen(mine(), "关注");
        waitFor(() -> Taps.text(top(follows).getView(), "一粒米") != null);
        Fragment center = top(tapOpen(follows, "一粒米"));
        // Both the button text and the count must settle, since the page loads the follow state
        // and the fans count separately; the count text is compared trimmed.
        waitFor(() -> "已关注".equals(text(center, "tvFallow")) && text(center, "fansCountText").trim().equals(String.valueOf(fans)));
        Taps.tapText(center.getView(), "已关注");
        waitFor(() -> text(center, "fansCountText").trim().equals(String.valueOf(fans - 1)));
        // The server count must drop too, not only the number shown on the page.
        assertEquals(fans - 1, fansOf("10003"));
        assertEquals("关注", text(center, "tvFallow"));
        // After unfollowing, the button reads 关注, and tapping it follows again.
        Taps.tapText(center.getView(), "关注");
        waitFor(() -> text(center, "fansCountText").trim().equals(String.valueOf(fans)));
        assertEquals(fans, fansOf("10003"));
    }

    /** The mine page's fans count opens the fans list, which pages by 20; its follows count lists people and topics. */
    @Test
    public void fansAndFollowLists() throws Exception {
        // target is the new user's uuid, taken from user/info with a token of their own.
        String phone = registered(), target = uuidOf(phone);
        // Twenty-one fresh users follow the target, one more than a page of 20, so the second page
        // holds exactly one row; their tokens never touch the app state.
        for (int i = 0; i < 21; i++) {
            assertEquals(200, post("user/follow/add", token(registered()), "uuid", target).get("code").getAsInt());
        }
        // Logs in only after the followers exist, so the first fans page load sees all 21.
        String token = login(phone);
        post("user/follow/add", token, "uuid", "10002");
        // One followed person and one favour with subjectType 5, which the follows screen should
        // list as one person and one topic.
        post("user/favor/add", token, "subjectId", "30002", "subjectType", "5");
        // The same mine page is reused for both lists, as each tapOpen only reads the intent it
        // starts.
        Fragment mine = mine();
        Fragment list = top(tapOpen(mine, "粉丝"));
        waitFor(() -> rows(list, "FansItemViewModel") == 20);
        assertEquals(20, rows(list, "FansItemViewModel"));
        // Pulling the list up loads the next page, whose single row makes 21.
        Taps.pullUp(list.getView());
        waitFor(() -> rows(list, "FansItemViewModel") == 21);
        assertEquals(21, rows(list, "FansItemViewModel"));

        Fragment follows = top(tapOpen(mine, "关注"));
        waitFor(() -> Taps.text(follows.getView(), "山海") != null);
        assertEquals(1, rows(child(follows, "MineListFragment"), "FansItemViewModel"));
        Taps.tapText(follows.getView(), "关注的话题");
        // The topics page is taken by its position among the child fragments, not by class name.
        Fragment topics = follows.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> rows(topics, "MineTopicItemViewModel") == 1);
        assertEquals(1, rows(topics, "MineTopicItemViewModel"));
    }

    /** A like made elsewhere shows in "my likes", and tapping its like icon undoes it. */
    @Test
    public void likeAndUnlike() throws Exception {
        String token = login(registered());
        // Likes work 20004 over HTTP (action 1), so the like exists before the 我的点赞 list is
        // opened.
        post("user/like/add", token, "action", "1", "subjectId", "20004", "subjectType", "1");
        Fragment list = top(tapOpen(mine(), "我的点赞"));
        waitFor(() -> Taps.text(list.getView(), "三分钟学会番茄炒蛋") != null);
        // mboundView13 is a generated private view of the first shown row's binding, the like
        // icon, and it has no id for findViewById here.
        Taps.tap((View) field(rowBinding(list, 0), "mboundView13"));
        // The undo is judged by the server's total of likes, not by what the screen shows.
        waitFor(() -> get("square/personal/likes?page=1&size=10", token).getAsJsonObject("data").get("total").getAsInt() == 0);
        assertEquals(0, get("square/personal/likes?page=1&size=10", token).getAsJsonObject("data").get("total").getAsInt());
    }

    /** Logged in, the mine tab shows the user's name and counts; logged out it asks to log in. */
    @Test
    public void minePage() throws Exception {
        // Seed account whose nickname is expected to be 林间小路.
        String token = login("13800000001", "abc123");
        Fragment mine = mine();
        waitFor(() -> Taps.text(mine.getView(), "林间小路") != null);
        assertNotNull(Taps.text(mine.getView(), "林间小路"));
        JsonObject statis = get("user/jmstatis", token).getAsJsonObject("data");
        // Counts are matched as text anywhere on the page, taken from the server's jmstatis
        // numbers; waitFor is used for the first one only, the others then only need to be on
        // screen.
        waitFor(() -> Taps.text(mine.getView(), statis.get("fansCnt").getAsString()) != null);
        assertNotNull(Taps.text(mine.getView(), statis.get("creationCnt").getAsString()));
        assertNotNull(Taps.text(mine.getView(), statis.get("followCnt").getAsString()));

        // A new mine() below builds a new MainActivity, which starts from the logged-out state set
        // here.
        logout();
        Fragment out = mine();
        Taps.tapText(out.getView(), "请登录");
        // Logged out, 请登录 only starts an intent; the login screen itself is not built.
        Intent next = shadowOf(out.getActivity()).getNextStartedActivity();
        assertEquals(UI + "login.LoginFragment", next.getStringExtra("fragment"));
    }

    /** My creations list my drafts and my videos; deleting a video removes it from the list and the server. */
    @Test
    public void myCreationsDelete() throws Exception {
        String token = login(registered());
        // Two published works (online 1) and then a draft (online 0).
        String first = publish(token, "视频一"), second = publish(token, "视频二");
        post("square/work/save", token, "title", "没写完的视频", "workType", "1", "online", "0");
        BaseContainerActivity a = tapOpen(mine(), "我的创作");
        // 草稿箱 lists drafts, and its 文章 tab is expected to show the empty text 暂无内容.
        Taps.tapText(top(a).getView(), "草稿箱");
        waitFor(() -> Taps.text(top(a).getView(), "没写完的视频") != null);
        Taps.tapText(top(a).getView(), "文章");
        waitFor(() -> Taps.text(top(a).getView(), "暂无内容") != null);
        assertNotNull(Taps.text(top(a).getView(), "暂无内容"));
        // Back returns to the creations page, whose entry text carries the count of published
        // works, here 作品（2） with full-width brackets.
        Taps.tap(top(a).getView().findViewById(R.id.iv_back));
        waitFor(() -> Taps.text(top(a).getView(), "作品（2）") != null);
        Taps.tapText(top(a).getView(), "作品（2）");
        // The list is nested in MineTabFragment, so both the page change and the child must be
        // present before the rows are read.
        waitFor(() -> is(top(a), "MineTabFragment") && child(top(a), "MineListFragment") != null);
        Fragment videos = child(top(a), "MineListFragment");
        waitFor(() -> rows(videos, "MinePersonalWorkItemViewModel") == 2 && Taps.text(videos.getView(), "删除") != null);
        Object row = rowsOf(videos, "MinePersonalWorkItemViewModel").get(0);
        // The work id is read from the first row's ObservableField work through its public
        // getWorkId.
        String deleted = (String) call(((androidx.databinding.ObservableField<?>) field(row, "work")).get(), "getWorkId");
        Taps.tapText(videos.getView(), "删除");
        waitFor(() -> dialog(a) != null);
        // Deletion only goes ahead once the confirm dialog's positive button is tapped.
        Taps.tap(dialog(a).getDialog().findViewById(R.id.btnPositive));
        waitFor(() -> rows(videos, "MinePersonalWorkItemViewModel") == 1);
        assertEquals(1, rows(videos, "MinePersonalWorkItemViewModel"));
        // The server's work list is read as raw JSON text, and the ids are checked as substrings
        // of it.
        String left = get("square/personal/work?page=1&size=10&workType=1", token).toString();
        assertFalse(left.contains(deleted));
        // Whichever of the two was deleted, the other must remain; if deleted equals first, second
        // must still be listed.
        assertTrue(left.contains(deleted.equals(first) ? second : first));
    }

    /** A favourite made elsewhere shows in "my favourites". */
    @Test
    public void myFavourites() throws Exception {
        String token = login(registered());
        // Favours work 20005 (subjectType 3) before the list opens, so its first load shows it.
        post("user/favor/add", token, "subjectId", "20005", "subjectType", "3");
        Fragment list = top(tapOpen(mine(), "我的收藏"));
        waitFor(() -> Taps.text(list.getView(), "一周的插画练习") != null);
        assertEquals(1, rows(list, "MinePersonalPicItemViewModel"));
        Object row = rowsOf(list, "MinePersonalPicItemViewModel").get(0);
        // call returns an Object, so the expected id is compared as the String "20005".
        assertEquals("20005", call(((androidx.databinding.ObservableField<?>) field(row, "entity")).get(), "getWorkId"));
    }

    /** The card shows its fields and QR code, and an edited phone is saved. */
    @Test
    public void businessCard() throws Exception {
        String token = login(registered());
        // Contact data saved over HTTP before the card opens, so its first load shows both values.
        post("user/info/saveContact", token, "phone", "13912345678", "wechat", "wx-card");
        BaseContainerActivity a = tapOpen(mine(), "我的名片");
        Fragment card = top(a);
        waitFor(() -> Taps.text(card.getView(), "13912345678") != null);
        assertNotNull(Taps.text(card.getView(), "wx-card"));
        // The QR drawable is set later than the texts, so it has its own wait.
        waitFor(() -> ((ImageView) card.getView().findViewById(R.id.ivQrcode)).getDrawable() != null);
        assertNotNull(((ImageView) card.getView().findViewById(R.id.ivQrcode)).getDrawable());

        Taps.tapText(card.getView(), "编辑名片");
        waitFor(() -> is(top(a), "CardSettingFragment"));
        Taps.tapText(top(a).getView(), "电话");
        waitFor(() -> is(top(a), "NormalEditSettingFragment"));
        ((TextView) field(binding(top(a)), "edNickname")).setText("13700000000");
        Taps.tapText(top(a).getView(), "保存");
        // The save is asynchronous, so the server is polled until it returns the new phone.
        waitFor(() -> "13700000000".equals(get("user/info/contact", token).getAsJsonObject("data").get("phone").getAsString()));
        assertEquals("13700000000", get("user/info/contact", token).getAsJsonObject("data").get("phone").getAsString());
        // The phone held in AppState after the edit must equal the one user/info now returns.
        assertEquals(AppState.getUserInfo().getPhone(), get("user/info", token).getAsJsonObject("data").get("phone").getAsString());
    }

    /** Logged out, a row that needs a login (my favourites) opens the login page. */
    @Test
    public void loggedOutRowOpensLogin() throws Exception {
        // Leaves no token, a blank user and the login flag false before the app is built.
        logout();
        Fragment out = mine();
        Taps.tapText(out.getView(), "我的收藏");
        Intent next = shadowOf(out.getActivity()).getNextStartedActivity();
        // Fails with a message when 我的收藏 started nothing, instead of a NullPointerException on the
        // next line.
        assertNotNull("nothing opened by 我的收藏", next);
        assertEquals(UI + "login.LoginFragment", next.getStringExtra("fragment"));
    }

    // ---- the app's state and screens

    static String login(String phone) throws Exception {
        // Every user that registered() creates has this password.
        return login(phone, "abc12345");
    }

    /** Logs in the way the login screen leaves the app: tokens, the user and the login flag. */
    static String login(String phone, String password) throws Exception {
        // Same sequence as login in the message tests: stored token, parsed user, then the login
        // flag set last.
        String token = token(phone, password);
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", token);
        JsonObject info = get("user/info", token).getAsJsonObject("data");
        AppState.setUserInfo(new Gson().fromJson(info, JMUserInfoResponse.class));
        SpUtils.getInstance().commit("LOGIN_FLAG", true);
        return token;
    }

    static void logout() {
        // An empty token is stored rather than removing the key.
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", "");
        // A blank JMUserInfoResponse rather than null, so mine() can still call getNickname() on
        // it after logout.
        AppState.setUserInfo(new JMUserInfoResponse());
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
    }

    static BaseContainerActivity open(String fragment, Bundle bundle) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", fragment);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // Laid out before it resumes, as a device draws the first frame before a page's requests
        // (sent on resume) come back: the pager has made its pages by then.
        ActivityController<BaseContainerActivity> controller = Robolectric.buildActivity(BaseContainerActivity.class, intent);
        // visible() attaches the window and requests layout, without resume, so nothing the page
        // sends on resume has started yet.
        controller.create().start().postCreate(null).visible();
        // Moving the looper clock 100 ms runs the posted layout, and the pager builds its pages
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Resume now sends the page's requests; the idle that follows runs the tasks already due.
        BaseContainerActivity activity = controller.resume().get();
        idle();
        return activity;
    }

    /** The app as it starts (MainActivity, as the splash opens it) with its mine tab tapped; returns the mine page. */
    static Fragment mine() throws Exception {
        // Both keys are stored before MainActivity is built, so it reads them already set when it
        // starts; LOCATION_FLAG holds the current time.
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
        Intent intent = new Intent();
        // MainActivity is named by a string and loaded with Class.forName, not through a class
        // literal.
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.solmerio.jimu.MainActivity");
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(
                Class.forName("com.solmerio.jimu.MainActivity").asSubclass(FragmentActivity.class), intent).setup().get();
        idle();
        Taps.tapText(main, "我的");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matched by simple class name among the activity's own fragments; any other fragment
            // is skipped.
            if (is(f, "MineFragment")) {
                // a user taps once the page shows who is logged in
                String nickname = AppState.getUserInfo().getNickname();
                // Only waits when logged in with a nickname; logged out, the page comes back at
                // once.
                if (SpUtils.getInstance().getBoolean("LOGIN_FLAG", false) && nickname != null) {
                    waitFor(() -> Taps.text(f.getView(), nickname) != null);
                }
                return f;
            }
        }
        // Reached only when no fragment of the activity is a MineFragment.
        throw new AssertionError("no mine page");
    }

    /** Taps a shown text of a screen and opens the screen the app starts for it. */
    static BaseContainerActivity tapOpen(Fragment from, String text) throws Exception {
        Taps.tapText(from.getView(), text);
        // Robolectric records the started intent without building it; getNextStartedActivity also
        // removes it, so each intent is read once.
        Intent next = shadowOf(from.getActivity()).getNextStartedActivity();
        assertNotNull("nothing opened by " + text, next);
        // The new screen is built from the intent's fragment name and bundle through open(), so it
        // gets the same layout-before-resume order.
        return open(next.getStringExtra("fragment"), next.getBundleExtra("bundle"));
    }

    static BaseContainerActivity tapOpen(BaseContainerActivity from, String text) throws Exception {
        // From an activity, the tap goes to its top fragment.
        return tapOpen(top(from), text);
    }

    /** The binding of a list screen's shown row. */
    static Object rowBinding(Fragment list, int index) throws Exception {
        // Takes the first RecyclerView found depth-first; index counts laid-out child views, not
        // adapter positions.
        RecyclerView recycler = (RecyclerView) find(list.getView(), v -> v instanceof RecyclerView);
        return DataBindingUtil.getBinding(recycler.getChildAt(index));
    }

    /** The fragment on top: the last one added that is not hidden and not a dialog. */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Scans from the end so the most recently added visible fragment wins; dialogs, hidden
        // fragments and fragments without a view are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (!(f instanceof DialogFragment) && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A DialogFragment whose dialog is already gone does not count, so dialog() turns null
            // once the confirm dialog has closed.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The first child fragment of the given class name, or null. */
    static Fragment child(Fragment parent, String simpleName) {
        // Only direct children are searched; nested pages need child() called again on the result.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (is(f, simpleName)) {
                return f;
            }
        }
        return null;
    }

    static boolean is(Fragment fragment, String simpleName) {
        // Null-safe, so is(top(a), ...) inside waitFor gives false instead of throwing.
        return fragment != null && fragment.getClass().getSimpleName().equals(simpleName);
    }

    static Object binding(Fragment fragment) throws Exception {
        return field(fragment, "binding");
    }

    static Object vm(Fragment fragment) throws Exception {
        return field(fragment, "viewModel");
    }

    /** The list rows (view models) of a list screen whose class has one of the given names. */
    static List<Object> rowsOf(Fragment list, String... simpleNames) {
        List<Object> rows = new ArrayList<>();
        try {
            // Items keep their list order; with names A and B and items [A, C, B], two rows come
            // back, A then B.
            for (Object item : (List<?>) field(vm(list), "items")) {
                for (String name : simpleNames) {
                    if (item.getClass().getSimpleName().equals(name)) {
                        rows.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // Wrapped as an AssertionError, which waitFor catches, so a view model not yet present
            // reads as "not yet".
            throw new AssertionError(e);
        }
        return rows;
    }

    static int rows(Fragment list, String... simpleNames) {
        // -1 for a missing list never equals an expected count, so waitFor keeps polling.
        return list == null ? -1 : rowsOf(list, simpleNames).size();
    }

    /** Text of a view the binding holds (public or generated private field). */
    static String text(Fragment fragment, String viewName) {
        try {
            // A missing field or a null view becomes an AssertionError, retried by waitFor like
            // any other unmet check.
            return ((TextView) field(binding(fragment), viewName)).getText().toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the object or of one of its superclasses, private or not. */
    static Object field(Object target, String name) throws Exception {
        // Walks from the object's class up through its superclasses, so fields declared in a base
        // fragment are found too.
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

    static Object call(Object target, String method) throws Exception {
        // Only public no-argument methods are found, as getMethod takes no parameter types here.
        return target.getClass().getMethod(method).invoke(target);
    }

    static View find(View v, java.util.function.Predicate<View> p) {
        // Depth-first, parent before children, so the first match in layout order is returned.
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

    static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(Check condition) throws Exception {
        // Ten seconds of wall time, not of looper time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (RuntimeException | AssertionError e) {
                // not there yet
            }
            // Each round moves the looper clock 20 ms to run delayed tasks, then sleeps 10 ms of
            // real time so responses arriving on other threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    // ---- the stub server

    /** A new user registered with the password abc12345; returns the phone. */
    static String registered() throws Exception {
        // A random eight-digit suffix, zero-padded: nextInt giving 42 yields 13900000042.
        String phone = String.format("139%08d", new java.util.Random().nextInt(100000000));
        // Fails the test at once if the server does not answer code 200.
        assertEquals(200, post("user-service/user/register", "", "mobile", phone, "password", "abc12345",
                "email", phone + "@example.com", "real_name", "用户").get("code").getAsInt());
        return phone;
    }

    static String token(String phone) throws Exception {
        return token(phone, "abc12345");
    }

    static String token(String phone, String password) throws Exception {
        // Logs in without touching SpUtils or AppState, so the app's own login state stays as it
        // is.
        return post("user/login", "", "account", phone, "password", password).getAsJsonObject("data").get("token").getAsString();
    }

    static String uuidOf(String phone) throws Exception {
        // Logs the user in afresh just to read their uuid.
        return get("user/info", token(phone)).getAsJsonObject("data").get("uuid").getAsString();
    }

    static int fansOf(String uuid) throws Exception {
        // Reads total, not the length of the page, so the count is not capped at the page size of
        // 100.
        return get("user/home/fans?uid=" + uuid + "&page=1&size=100", "").getAsJsonObject("data").get("total").getAsInt();
    }

    /** Publishes a video work through the editor's save path; returns its id. */
    static String publish(String token, String title) throws Exception {
        // Always a video (workType 1) that is online at once, its content equal to its title.
        return post("square/work/save", token, "title", title, "workType", "1", "online", "1", "content", title)
                .getAsJsonObject("data").get("workId").getAsString();
    }

    static JsonObject post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds key and value pairs; only values are URL-encoded, so ("uuid", "10003") gives
        // uuid=10003.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token goes in as it is, and an empty string is sent when logged out.
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    static JsonObject get(String path, String token) throws Exception {
        // Without setRequestMethod this stays a GET request.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestProperty("Authorization", token);
        return answer(c);
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        // Codes of 400 and above are read from the error stream, so the JSON body of a failed
        // request is still parsed.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** My topics: a topic's 编辑 opens the topic editor, and its 删除 deletes the topic on the server. */
    @Test
    public void myTopicEditAndDelete() throws Exception {
        String token = login(registered());
        // Creates the topic over HTTP, so the creations page lists 观点与话题（1）.
        String topicId = post("square/topic/save", token, "title", "我的话题", "content", "话题内容")
                .getAsJsonObject("data").get("topicId").getAsString();
        BaseContainerActivity a = tapOpen(mine(), "我的创作");
        waitFor(() -> Taps.text(top(a).getView(), "观点与话题（1）") != null);
        Taps.tapText(top(a).getView(), "观点与话题（1）");
        waitFor(() -> is(top(a), "MineTabFragment"));
        Taps.tapText(top(a).getView(), "话题");
        waitFor(() -> Taps.text(top(a).getView(), "我的话题") != null);
        Taps.tapText(top(a).getView(), "编辑");
        // Only the intent is read; the editor is not built, so the topic list stays on top for the
        // delete below.
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertNotNull("编辑 opened nothing", editor);
        // The editor URL must carry this topic's id after workid=.
        assertTrue(editor.getBundleExtra("bundle").getString("WEB_URL").contains("editor.html?type=topic&workid=" + topicId));

        Taps.tapText(top(a).getView(), "删除");
        waitFor(() -> dialog(a) != null);
        Taps.tap(dialog(a).getDialog().findViewById(R.id.btnPositive));
        // The delete is judged by the server's topic total reaching zero.
        waitFor(() -> get("square/personal/topics?page=1&size=10", token).getAsJsonObject("data").get("total").getAsInt() == 0);
        assertEquals(0, get("square/personal/topics?page=1&size=10", token).getAsJsonObject("data").get("total").getAsInt());
    }
}
