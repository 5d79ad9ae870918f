/*
 * Configures Realm with the app's migration and module, then gets a new SearchHistoryRepository.
 * The test saves twelve keywords with rising times and saves one of them again with a later time.
 * It then checks the newest-first list after deleting one keyword and after clearing them all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.solmerio.jimu.AppDbMigration;
import com.solmerio.jimu.db.YYDataRealmModule;
import com.solmerio.jimu.db.model.DBSearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** Search history in Realm: newest first, a repeated keyword moves to the top, ten at most, deletes. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRepositoryTest {

    @Test
    public void historyKeepsTheTenNewestKeywordsAndDeletes() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(3)
                .migration(new AppDbMigration())
                .modules(new YYDataRealmModule())
                .build());
        // Dropping the singleton first makes getInstance build one against the configuration just
        // set.
        SearchHistoryRepository.destroyInstance();
        SearchHistoryDataSource repository = SearchHistoryRepository.getInstance(RuntimeEnvironment.getApplication());

        for (int i = 0; i < 12; i++) {
            // k0 to k11 get times 1000 to 1011; only ten are kept, so k0 and k1 drop out.
            repository.saveSearchHistory(history("k" + i, 1000 + i)).blockingFirst();
        }
        // k5 saved again at 2000 moves to the top rather than appearing twice, which leaves k11
        // down to k6 and then k4 down to k2.
        repository.saveSearchHistory(history("k5", 2000)).blockingFirst();
        assertEquals("[k5, k11, k10, k9, k8, k7, k6, k4, k3, k2]", keywords(repository));

        repository.clearSearchHistory(history("k11", 0)).blockingFirst();
        // Polls up to 100 times at 20 ms until k11 is gone instead of checking right after the
        // emission.
        for (int i = 0; i < 100 && keywords(repository).contains("k11"); i++) {
            Thread.sleep(20);
        }
        assertEquals("[k5, k10, k9, k8, k7, k6, k4, k3, k2]", keywords(repository));

        repository.clearAllSearchHistory().blockingFirst();
        assertEquals("[]", keywords(repository));
    }

    private static DBSearchHistory history(String keyword, long time) {
        DBSearchHistory history = new DBSearchHistory();
        history.setKeyword(keyword);
        history.setTime(time);
        return history;
    }

    private static String keywords(SearchHistoryDataSource repository) {
        List<String> keywords = new ArrayList<>();
        for (DBSearchHistory history : repository.getSearchHistory().blockingFirst()) {
            keywords.add(history.getKeyword());
        }
        return keywords.toString();
    }
}
