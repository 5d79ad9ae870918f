/*
 * The search job, run from the screen the home search icon opens (BaseContainerActivity with
 * SearchFragment's name) against the stub server: hot words show, a tapped hot word lists the works
 * and authors the server finds and stays in the history, the history is cleared, an empty keyword
 * is refused and cancel closes the screen.
 */
package com.solmerio.jimu.search;

import static com.solmerio.jimu.message.MessageJobsTest.field;
import static com.solmerio.jimu.message.MessageJobsTest.get;
import static com.solmerio.jimu.message.MessageJobsTest.open;
import static com.solmerio.jimu.message.MessageJobsTest.rows;
import static com.solmerio.jimu.message.MessageJobsTest.top;
import static com.solmerio.jimu.message.MessageJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.message.MessageJobsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;

import stubs.server.StubServer;

/**
 * Drives the search screen through the UI against a stub server and checks what it shows against
 * counts fetched straight from that server. The server is started once before the tests and
 * stopped after all of them. Screens, taps, waits and reflective field reads come from helpers in
 * MessageJobsTest and Taps, so each step is followed by a wait on the main looper until the
 * asynchronous result appears, then a plain assertion.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Class name of the search fragment, given to open as the screen to host.
     */
    static final String SEARCH = "com.solmerio.jimu.ui.search.SearchFragment";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Hot words, a tapped hot word searches works and authors and stays in the history, clearing it, an empty keyword, cancel. */
    @Test
    public void search() throws Exception {
        MessageJobsTest.login("13800000001", "abc123");
        // The expected hot word count is read from the server rather than fixed, so the test
        // follows whatever data the stub serves.
        int hot = get("search/hotWords", "").getAsJsonArray("data").size();
        // The same keyword is fetched as page 1 with ten per page, and the totals read below are
        // what the row counts in each tab are compared against.
        String word = "插画", q = "?keyword=" + URLEncoder.encode(word, "UTF-8") + "&page=1&size=10";
        Fragment page = top(open(SEARCH, null));
        ViewGroup hotWords = page.getView().findViewById(R.id.fl_hot_word);
        // The hot words load asynchronously, so this waits for them; the assertion after it is
        // what reports a failure if the count never matches.
        waitFor(() -> hotWords.getChildCount() == hot);
        assertEquals(hot, hotWords.getChildCount());
        assertNotNull(Taps.text(page.getView(), "热门搜索"));

        EditText box = page.getView().findViewById(R.id.et_search);
        assertEquals("搜索作品、作者", box.getHint().toString());
        // Firing the IME search action while the box is still empty must only raise the toast; the
        // tab list staying at size 0 shows no result tabs were built.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("您输入的关键字为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((List<?>) field(page, "mFragments")).size());

        int works = get("search/works" + q, "").getAsJsonObject("data").get("total").getAsInt();
        int authors = get("search/author" + q, "").getAsJsonObject("data").get("total").getAsInt();
        // Tapping a hot word both copies it into the box and runs the search, as the next
        // assertion checks.
        Taps.tapText(hotWords, word);
        assertEquals(word, box.getText().toString());
        // Tab 0 holds the works list and tab 1 the authors list; the rows helper counts items by
        // view model class name.
        List<Fragment> tabs = (List<Fragment>) field(page, "mFragments");
        waitFor(() -> rows(tabs.get(0), "WorksItemViewModel").size() == works && rows(tabs.get(1), "AuthorItemViewModel").size() == authors);
        assertEquals(works, rows(tabs.get(0), "WorksItemViewModel").size());
        assertEquals(authors, rows(tabs.get(1), "AuthorItemViewModel").size());

        // A second, fresh search screen is opened to show that the keyword searched above was kept
        // in the history beyond the first screen.
        BaseContainerActivity again = open(SEARCH, null);
        View history = again.findViewById(R.id.ll_search_history);
        waitFor(() -> Taps.text(again.findViewById(R.id.fl_search_records), word) != null);
        assertNotNull(Taps.text(again.findViewById(R.id.fl_search_records), word));
        assertNotNull(Taps.text(history, "搜索历史"));
        Taps.tapText(history, "清空");
        // Clearing the history should hide its whole container, not just empty the records.
        waitFor(() -> again.findViewById(R.id.rl_search_history).getVisibility() == View.GONE);
        assertEquals(View.GONE, again.findViewById(R.id.rl_search_history).getVisibility());

        // The cancel text closes the screen, so the activity is left finishing.
        Taps.tapText(again, "取消");
        assertTrue(again.isFinishing());
    }

    /** The works tab pulled down after the keyword is changed to one that finds no works keeps none of the earlier rows. */
    @Test
    public void refreshWithKeywordThatFindsNoWorks() throws Exception {
        Fragment page = top(open(SEARCH, null));
        ViewGroup hotWords = page.getView().findViewById(R.id.fl_hot_word);
        waitFor(() -> Taps.text(hotWords, "插画") != null);
        Taps.tapText(hotWords, "插画");
        List<Fragment> tabs = (List<Fragment>) field(page, "mFragments");
        waitFor(() -> rows(tabs.get(0), "WorksItemViewModel").size() > 0);
        Fragment works = tabs.get(0);
        ((EditText) page.getView().findViewById(R.id.et_search)).setText("没有这样的作品");
        View layout = Taps.find(works.getView(), v -> v instanceof RefreshLayout);
        // Advances the main looper clock 400 ms so pending posted work runs before the drag
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        long t = SystemClock.uptimeMillis();
        // A synthetic downward drag: down at y 10, ten moves 60 px apart every 16 ms reaching 10 +
        // 10 * 60 = 610, then up at 200 ms, far enough to trigger the refresh.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 610, 0));
        // The empty-result text is read from the works tab's view model field, since that is what
        // the screen binds.
        Object tip = field(field(works, "viewModel"), "tipText");
        waitFor(() -> "没有找到相匹配的结果".equals(((ObservableField<?>) tip).get()));
        assertEquals("没有找到相匹配的结果", ((ObservableField<?>) tip).get());
        // No rows from the earlier keyword may remain once the refresh finds nothing.
        assertEquals(0, rows(works, "WorksItemViewModel").size());
    }
}
