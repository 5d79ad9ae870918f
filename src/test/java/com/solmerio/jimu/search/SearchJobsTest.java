/*
 * The search job 55, run from the screen the home search icon opens (BaseContainerActivity with
 * SearchFragment's name) against the stub server: hot words show, a keyword lists the works and
 * authors the server finds and stays in the history, the history is cleared, and an empty keyword
 * is refused. Screens are read through reflection, so that this test compiles while they are out
 * of the build.
 */
package com.solmerio.jimu.search;

import static com.solmerio.jimu.message.MessageJobsTest.click;
import static com.solmerio.jimu.message.MessageJobsTest.field;
import static com.solmerio.jimu.message.MessageJobsTest.get;
import static com.solmerio.jimu.message.MessageJobsTest.open;
import static com.solmerio.jimu.message.MessageJobsTest.rows;
import static com.solmerio.jimu.message.MessageJobsTest.top;
import static com.solmerio.jimu.message.MessageJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    static final String SEARCH = "com.solmerio.jimu.ui.search.SearchFragment";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Job 55: hot words, a search of works and authors kept in the history, clearing it, an empty keyword. */
    @Test
    public void search() throws Exception {
        MessageJobsTest.login("13800000001", "abc123");
        int hot = get("search/hotWords", "").getAsJsonArray("data").size();
        Fragment page = top(open(SEARCH, null));
        Object binding = field(page, "binding");
        waitFor(() -> ((ViewGroup) field(binding, "flHotWord")).getChildCount() == hot);
        assertEquals(hot, ((ViewGroup) field(binding, "flHotWord")).getChildCount());

        EditText box = (EditText) field(binding, "etSearch");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("您输入的关键字为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((List<?>) field(page, "mFragments")).size());

        String word = "插画", q = "?keyword=" + URLEncoder.encode(word, "UTF-8") + "&page=1&size=10";
        int works = get("search/works" + q, "").getAsJsonObject("data").get("total").getAsInt();
        int authors = get("search/author" + q, "").getAsJsonObject("data").get("total").getAsInt();
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<Fragment> tabs = (List<Fragment>) field(page, "mFragments");
        waitFor(() -> rows(tabs.get(0), "WorksItemViewModel").size() == works && rows(tabs.get(1), "AuthorItemViewModel").size() == authors);
        assertEquals(works, rows(tabs.get(0), "WorksItemViewModel").size());
        assertEquals(authors, rows(tabs.get(1), "AuthorItemViewModel").size());

        Fragment again = top(open(SEARCH, null));
        Object history = field(again, "binding");
        waitFor(() -> byText((View) field(history, "flSearchRecords"), word) != null);
        assertNotNull(byText((View) field(history, "flSearchRecords"), word));
        click((View) field(history, "clearAllRecordsIv"));
        waitFor(() -> ((View) field(history, "rlSearchHistory")).getVisibility() == View.GONE);
        assertEquals(View.GONE, ((View) field(history, "rlSearchHistory")).getVisibility());
    }

    static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
