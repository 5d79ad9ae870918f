/*
 * The home jobs, each reached from the main screen's home tab by taps on what it shows (a
 * channel tab, a banner, a title's 更多, a card, a ranking title) against the stub server: the test
 * waits for what the server sends to reach the screen, pulls, loads more, taps, and checks the
 * screen, the screen the app starts next, or the server's state.
 */
package com.solmerio.jimu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.databinding.FragmentJimuKetangBinding;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.follow.FollowFragment;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.home.CommonListTabFragment;
import com.solmerio.jimu.ui.home.HomeFragment;
import com.solmerio.jimu.ui.list.CommonBarToolbarFragment;
import com.solmerio.jimu.ui.list.CommonListFragment;
import com.solmerio.jimu.ui.list.HomeGridFragment;
import com.solmerio.jimu.ui.list.HomeListFragment;
import com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.WorksItemViewModel;
import com.solmerio.jimu.ui.message.MineMessageFragment;
import com.solmerio.jimu.wight.AutoPollRecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import stubs.server.StubServer;
import unnamed.DynamicItemViewModel;
import unnamed.FeedItemViewModel;
import unnamed.Messenger;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    static final String SERVER = "http://localhost:18080/";

    /** The screens the test started, closed after it. */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * The test's screens are closed as a user's leaving them closes them, which drops the requests
     * still on their way: a late reply would otherwise reach its screen in the next test and save
     * the channel into that test's Realm, as if the app had run before.
     * Each test starts a new Application, whose onCreate sets Glide's view tag id; Glide refuses
     * that once a request was made in this process, so its flag is cleared between tests, and its
     * process-wide caches (bitmaps of the previous test's graphics) are dropped.
     */
    @After
    public void forgetGlide() throws Exception {
        for (ActivityController<?> screen : started) {
            screen.pause().stop().destroy();
        }
        started.clear();
        idle();
        com.bumptech.glide.Glide.tearDown();
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    /**
     * A tap on a channel tab shows its page; the feed pulls to refresh and loads more, a tap on a
     * feed item opens its work, and the toolbar's message icon opens the messages.
     */
    @Test
    public void homeFeedWithChannelTabs() throws Exception {
        String token = login("13800000003", "abc123");
        for (int i = 0; i < 20; i++) {
            publish(token, "练习" + i);
        }
        remoteConfig();
        FragmentActivity home = main();
        TabLayout tabs = (TabLayout) find(homeTab(home).getView(), v -> v instanceof TabLayout);
        List<String> titles = new ArrayList<>();
        for (JMConfigResponse.TabsBean.ChannelsBean c : AppState.getAppConfig().getTabs().get(0).getChannels()) {
            titles.add(c.getTitle());
        }
        assertEquals(titles.size(), tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pages = (ViewPager) find(homeTab(home).getView(), v -> v instanceof ViewPager);
        Taps.tapText(tabs, titles.get(2));
        assertEquals(2, pages.getCurrentItem());
        Taps.tapText(tabs, titles.get(1));
        assertEquals(1, pages.getCurrentItem());

        HomeListFragment channel = (HomeListFragment) pagerFragment(homeTab(home), 1);
        HomeListViewModel list = viewModel(channel);
        waitFor(() -> count(list.items, FeedItemViewModel.class) == 20);
        assertTrue(scrollTo(channel, "今日精选") != null);

        Taps.pullUp(channel.getView());
        waitFor(() -> count(list.items, FeedItemViewModel.class) > 20);
        assertTrue(count(list.items, FeedItemViewModel.class) > 20);

        publish(token, "刚刚发布");
        pull(channel);
        waitFor(() -> "刚刚发布".equals(firstFeed(list).entity.get().getTitle()));
        assertEquals(20, count(list.items, FeedItemViewModel.class));

        String workId = firstFeed(list).entity.get().getWorkId();
        Taps.tap(scrollTo(channel, "刚刚发布"));
        Intent work = shadowOf(home).getNextStartedActivity();
        assertEquals("com.solmerio.jimu.ui.work.JMWorkActivity", work.getComponent().getClassName());
        assertEquals(workId, work.getSerializableExtra("FRAGMENT_CONTENT"));

        Taps.tap(homeTab(home).getView().findViewById(R.id.ivMessage));
        assertEquals(MineMessageFragment.class.getCanonicalName(), shadowOf(home).getNextStartedActivity().getStringExtra("fragment"));
    }

    /** The 推荐 banner opens a sub-channel with its header and blocks; that page's banner an empty channel, left by its back arrow. */
    @Test
    public void channelPageAndEmptyChannel() throws Exception {
        remoteConfig();
        FragmentActivity home = main();
        Taps.tap(banner(pagerFragment(homeTab(home), 1)));
        BaseContainerActivity page = next(home);
        FragmentJimuKetangBinding binding = binding(top(page));
        HomeListViewModel list = viewModel(top(page));
        waitFor(() -> "课堂".contentEquals(binding.tvTitle.getText()) && list.items.size() > 0);
        assertEquals("课堂", binding.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.empty.getVisibility());

        Taps.tap(banner(top(page)));
        BaseContainerActivity empty = next(page);
        FragmentJimuKetangBinding emptyBinding = binding(top(empty));
        waitFor(() -> "新频道".contentEquals(emptyBinding.tvTitle.getText()));
        idle();
        assertEquals(View.VISIBLE, emptyBinding.empty.getVisibility());
        assertEquals(0, HomeJobsTest.<HomeListViewModel>viewModel(top(empty)).items.size());
        View shown = empty.getWindow().getDecorView();
        waitFor(() -> Taps.text(shown, "暂无内容") != null);
        assertTrue(Taps.text(shown, "暂无内容") != null);
        assertTrue(Taps.text(shown, "正在加载中...") == null);
        Taps.tap(empty.findViewById(R.id.tv_back));
        assertTrue(empty.isFinishing());
    }

    /**
     * A user who logs in while the app runs opens the follow page: it shows the works of the
     * people followed, each once, and a tap on a recommended creator's 关注 adds theirs. Logged out,
     * the page asks to log in and shows guessed creators.
     */
    @Test
    public void followFeedAndRecommendations() throws Exception {
        String phone = String.format("137%08d", new java.util.Random().nextInt(100000000));
        post("user-service/user/register", null, "mobile", phone, "password", "abc12345",
                "email", phone + "@example.com", "real_name", "关注者");
        String early = post("user/login", null, "account", phone, "password", "abc12345")
                .getAsJsonObject("data").get("token").getAsString();
        post("user/follow/add", early, "uuid", "10001");

        remoteConfig();
        FragmentActivity home = main();
        TabLayout tabs = (TabLayout) find(homeTab(home).getView(), v -> v instanceof TabLayout);
        String token = login(phone, "abc12345");
        Messenger.getDefault().sendNoMsg("UI_LOGIN");  // as the login page does
        Taps.tapText(tabs, "关注");
        FollowFragment page = (FollowFragment) pagerFragment(homeTab(home), 0);
        FollowListViewModel list = viewModel(page);
        waitFor(() -> dynamicTitles(list).contains("西湖的清晨"));
        idle();
        assertEquals(1, java.util.Collections.frequency(dynamicTitles(list), "西湖的清晨"));
        assertTrue(!dynamicTitles(list).contains("写给远方的信"));

        waitFor(() -> scrollTo(page, "山海") != null);
        tapNear(scrollTo(page, "山海"), "关注");
        waitFor(() -> get("user/follow/jm/users?page=1&size=20", token).toString().contains("10002"));
        pull(page);
        waitFor(() -> dynamicTitles(list).contains("写给远方的信"));
        assertTrue(dynamicTitles(list).contains("写给远方的信"));

        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        Messenger.getDefault().sendNoMsg("UI_LOGOUT");  // as the settings' logout does
        Taps.tapText(tabs, "推荐");
        Taps.tapText(tabs, "关注");
        waitFor(() -> scrollTo(page, "登录探索更多精彩～") != null && scrollTo(page, "山海") != null);
        assertTrue(scrollTo(page, "山海") != null);
        assertTrue(dynamicTitles(list).isEmpty());
    }

    /** A finger held on a guessed creator's 关注 pauses the creators' auto-scrolling row; lifted, the row moves on. */
    @Test
    public void guessedCreatorsPauseUnderFinger() throws Exception {
        remoteConfig();
        AppState.loginCached = false;  // logged out, as the settings' logout leaves the app
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        FragmentActivity home = main();
        Taps.tapText(find(homeTab(home).getView(), v -> v instanceof TabLayout), "关注");
        FollowFragment page = (FollowFragment) pagerFragment(homeTab(home), 0);
        waitFor(() -> scrollTo(page, "山海") != null);
        RecyclerView row = (RecyclerView) find(page.getView(), v -> v instanceof AutoPollRecyclerView);
        View follow = Taps.text(row, "关注");
        int[] at = new int[2];
        int[] rowAt = new int[2];
        follow.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        float x = at[0] - rowAt[0] + follow.getWidth() / 2f;
        float y = at[1] - rowAt[1] + follow.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        int held = row.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(held, row.computeHorizontalScrollOffset());
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(row.computeHorizontalScrollOffset() > held);
    }

    /** 分类's 更多 opens the grid of the server's categories (left by its back arrow), and a category card opens its works. */
    @Test
    public void categoriesAndCategoryWorks() throws Exception {
        remoteConfig();
        FragmentActivity home = main();
        Fragment channel = pagerFragment(homeTab(home), 1);
        waitFor(() -> scrollTo(channel, "分类") != null);
        tapNear(scrollTo(channel, "分类"), "更多");
        BaseContainerActivity grid = next(home);
        assertTrue(top(grid) instanceof HomeGridFragment);
        waitFor(() -> text(top(grid).getView(), "风光") != null);
        List<String> categories = new ArrayList<>();
        get("square/category/top", null).getAsJsonArray("data").forEach(c -> categories.add(c.getAsJsonObject().get("title").getAsString()));
        List<String> cells = new ArrayList<>();
        for (MultiItemViewModel cell : HomeJobsTest.<HomeGridViewModel>viewModel(top(grid)).items) {
            cells.add(((com.solmerio.jimu.ui.list.viewmodel.rv.second.CategoryItemViewModel) cell).category.get().getTitle());
        }
        assertEquals(categories, cells);
        Taps.tap(grid.findViewById(R.id.tvBack));
        assertTrue(grid.isFinishing());

        Taps.tap(scrollTo(channel, "风光"));
        BaseContainerActivity works = next(home);
        assertTrue(top(works) instanceof CommonBarToolbarFragment);
        HomeListViewModel list = viewModel(top(works));
        waitFor(() -> list.items.size() > 0);
        List<String> expected = new ArrayList<>();
        get("square/category/works?id=1&page=1&size=20", null).getAsJsonObject("data")
                .getAsJsonArray("rows").forEach(row -> expected.add(row.getAsJsonObject().get("workId").getAsString()));
        List<String> shown = new ArrayList<>();
        for (MultiItemViewModel item : list.items) {
            shown.add(((WorksItemViewModel) item).works.get().getWorkId());
        }
        assertEquals(expected, shown);
    }

    /** 今日精选's 更多 lists the server's selected videos (left by the back arrow); 热门文章's 更多 (文章 channel) its selected articles. */
    @Test
    public void curatedLists() throws Exception {
        remoteConfig();
        FragmentActivity home = main();
        Fragment channel = pagerFragment(homeTab(home), 1);
        waitFor(() -> scrollTo(channel, "今日精选") != null);
        tapNear(scrollTo(channel, "今日精选"), "更多");
        BaseContainerActivity picks = next(home);
        HomeListViewModel videos = viewModel(top(picks));
        waitFor(() -> videos.items.size() > 0);
        int expected = get("square/today/videos?page=1&size=20", null).getAsJsonObject("data").getAsJsonArray("rows").size();
        assertEquals(expected, videos.items.size());
        String firstTitle = ((WorksItemViewModel) videos.items.get(0)).works.get().getTitle();
        waitFor(() -> text(top(picks).getView(), firstTitle) != null);
        assertTrue(text(top(picks).getView(), firstTitle) != null);
        Taps.tap(picks.findViewById(R.id.tv_back_));
        assertTrue(picks.isFinishing());

        Taps.tapText(find(homeTab(home).getView(), v -> v instanceof TabLayout), "文章");
        Fragment articlesChannel = pagerFragment(homeTab(home), 3);
        waitFor(() -> scrollTo(articlesChannel, "热门文章") != null);
        tapNear(scrollTo(articlesChannel, "热门文章"), "更多");
        BaseContainerActivity articles = next(home);
        waitFor(() -> text(top(articles).getView(), "写给远方的信") != null);
        assertTrue(text(top(articles).getView(), "写给远方的信") != null);
    }

    /** 排行榜's 更多 (视频 channel) opens the total ranking; its titles switch to the monthly and weekly ones. */
    @Test
    public void rankingsSwitch() throws Exception {
        remoteConfig();
        FragmentActivity home = main();
        Taps.tapText(find(homeTab(home).getView(), v -> v instanceof TabLayout), "视频");
        Fragment channel = pagerFragment(homeTab(home), 2);
        waitFor(() -> scrollTo(channel, "排行榜") != null);
        tapNear(scrollTo(channel, "排行榜"), "更多");
        BaseContainerActivity rank = next(home);
        assertTrue(top(rank) instanceof CommonListTabFragment);
        waitFor(() -> text(top(rank).getView(), "排行榜") != null);
        String[] kinds = {"all", "month", "week"};
        List<View> titles = new ArrayList<>();
        collect(top(rank).getView(), ClipPagerTitleView.class, titles);
        assertEquals(kinds.length, titles.size());
        for (int i = 0; i < kinds.length; i++) {
            Taps.tap(titles.get(i));
            CommonListFragment page = (CommonListFragment) pagerFragment(top(rank), i);
            HomeListViewModel list = viewModel(page);
            waitFor(() -> list.items.size() > 0);
            String firstId = get("square/rank/" + kinds[i] + "?page=1&size=20", null).getAsJsonObject("data")
                    .getAsJsonArray("rows").get(0).getAsJsonObject().get("workId").getAsString();
            assertEquals(firstId, ((WorksItemViewModel) list.items.get(0)).works.get().getWorkId());
        }
    }

    /** The 课堂 tab's feed shows the server's works once each, though the list's preload runs while its first page is on its way. */
    @Test
    public void ketangFeedShowsEachWorkOnce() throws Exception {
        remoteConfig();
        FragmentActivity home = main();
        Taps.tapText(home, "课堂");
        HomeListViewModel list = viewModel(home.getSupportFragmentManager().findFragmentByTag("3"));
        List<String> expected = new ArrayList<>();
        get("square/home/feeds?page=1&size=20", null).getAsJsonObject("data").getAsJsonArray("rows")
                .forEach(row -> expected.add(row.getAsJsonObject().get("workId").getAsString()));
        waitFor(() -> count(list.items, FeedItemViewModel.class) >= expected.size());
        Thread.sleep(500);  // a page asked twice would come in a moment later
        idle();
        List<String> shown = new ArrayList<>();
        for (MultiItemViewModel item : list.items) {
            if (item instanceof FeedItemViewModel) {
                shown.add(((FeedItemViewModel) item).entity.get().getWorkId());
            }
        }
        assertEquals(expected, shown);
    }

    // ---- the app's screens

    /** Waits for the config the Application fetched from the server and lets the app read it anew. */
    static void remoteConfig() throws Exception {
        waitFor(() -> SpUtils.getInstance().getString("APPCONFIG_JSON", "").contains("\"custom\""));
        AppState.appConfigDirty = true;
    }

    /** Starts the app's main screen as the splash does; its first tab is the home page. */
    static FragmentActivity main() throws Exception {
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        FragmentActivity activity = start(Robolectric.buildActivity(MainActivity.class, intent));
        idle();
        return activity;
    }

    static HomeFragment homeTab(FragmentActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    static BaseContainerActivity next(FragmentActivity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        BaseContainerActivity activity = start(Robolectric.buildActivity(BaseContainerActivity.class, intent));
        idle();
        return activity;
    }

    static <T extends android.app.Activity> T start(ActivityController<T> screen) {
        started.add(screen);
        return screen.setup().get();
    }

    /** The screen's fragment (the last one of the app's own; Glide adds one of its own). */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseFragment) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The page fragment the pager of a tabbed screen shows at the position. */
    static Fragment pagerFragment(Fragment tabs, int position) throws Exception {
        ViewPager pager = (ViewPager) find(tabs.getView(), v -> v instanceof ViewPager);
        waitFor(() -> pager.getAdapter() != null);
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        waitFor(() -> page.getView() != null);
        return page;
    }

    @SuppressWarnings("unchecked")
    static <T> T viewModel(Fragment fragment) throws Exception {
        java.lang.reflect.Field f = BaseFragment.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return (T) f.get(fragment);
    }

    @SuppressWarnings("unchecked")
    static <T> T binding(Fragment fragment) throws Exception {
        java.lang.reflect.Field f = BaseFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (T) f.get(fragment);
    }

    /** Pulls the screen's list down to refresh, once the list is done with what it was doing (its footer closed). */
    static void pull(Fragment screen) throws Exception {
        RefreshLayout layout = (RefreshLayout) find(screen.getView(), v -> v instanceof RefreshLayout);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return layout.autoRefresh();
        });
    }

    static FeedItemViewModel firstFeed(HomeListViewModel list) {
        return first(list.items, FeedItemViewModel.class);
    }

    /** Scrolls the screen's list from its top down, as a finger does, until the text shows; the text, or null. */
    static TextView scrollTo(Fragment screen, String text) {
        RecyclerView list = (RecyclerView) find(screen.getView(), v -> v instanceof RecyclerView);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < 40 && Taps.text(screen.getView(), text) == null && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return Taps.text(screen.getView(), text);
    }

    /** Taps the text in the row or card that shows the anchor (a title row's 更多, a creator card's 关注). */
    static void tapNear(View anchor, String text) {
        View row = anchor;
        while (Taps.text(row, text) == null) {
            row = (View) row.getParent();
        }
        Taps.tapText(row, text);
    }

    /** The page a channel's banner shows now, once its pages are in. */
    static View banner(Fragment screen) throws Exception {
        waitFor(() -> bannerPage(screen) != null);
        return bannerPage(screen);
    }

    static View bannerPage(Fragment screen) {
        View banner = screen.getView().findViewById(R.id.banner);
        if (banner == null || !banner.isShown()) {
            return null;
        }
        ViewPager pager = (ViewPager) find(banner, v -> v instanceof ViewPager);
        return find(pager, v -> v.getParent() == pager && v.getWidth() > 0 && v.getLeft() == pager.getScrollX());
    }

    static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static List<String> dynamicTitles(FollowListViewModel list) {
        List<String> titles = new ArrayList<>();
        for (MultiItemViewModel item : new ArrayList<>(list.items)) {
            if (item instanceof DynamicItemViewModel) {
                titles.add(((DynamicItemViewModel) item).item.get().getTitle());
            }
        }
        return titles;
    }

    static <T> T first(List<MultiItemViewModel> items, Class<T> type) {
        for (MultiItemViewModel item : new ArrayList<>(items)) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    static int count(List<MultiItemViewModel> items, Class<?> type) {
        int n = 0;
        for (MultiItemViewModel item : new ArrayList<>(items)) {
            n += type.isInstance(item) ? 1 : 0;
        }
        return n;
    }

    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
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

    /** Runs the main looper until the condition holds (a list between pages may not yet), for at most ten seconds. */
    static void waitFor(ThrowingCondition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!holds(condition) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    static boolean holds(ThrowingCondition condition) throws Exception {
        try {
            return condition.holds();
        } catch (RuntimeException e) {
            return false;
        }
    }

    interface ThrowingCondition {
        boolean holds() throws Exception;
    }

    // ---- the stub server

    /** Logs in on the server and keeps the token and login flag where the app keeps them. */
    static String login(String phone, String password) throws Exception {
        String token = post("user/login", null, "account", phone, "password", password)
                .getAsJsonObject("data").get("token").getAsString();
        SpUtils.getInstance("pref_name_mtyy").put("pref_key_access_token", token);
        SpUtils.getInstance().put("LOGIN_FLAG", true);
        return token;
    }

    static void publish(String token, String title) throws Exception {
        post("square/work/save", token, "title", title, "content", title, "workType", "2");
    }

    static JsonObject post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return answer(c);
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
