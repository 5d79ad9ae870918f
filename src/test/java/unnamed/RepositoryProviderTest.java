/*
 * Runs the real repositories against a local com.sun HttpServer whose handler, answer, picks each
 * reply by path and Authorization header and records every non-portal request in calls. setUp
 * starts the server and registers the Robolectric application before any repository is built.
 * tearDown stops it and drops the repository singletons. Each test first stores an access token
 * through SpUtils, then calls a repository and checks both the result and the recorded requests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.observers.TestObserver;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * RepositoryProvider's Retrofit against a local server: the user repository reads a JMResponse
 * envelope with the stored token, and a comment call whose token is refused (HTTP 402) is
 * refreshed by TokenRefreshProxy through account-service/refresh and repeated with the new token.
 * An action answered without data succeeds, and a plain-text error page fails with its status.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryProviderTest {

    private HttpServer server;
    /**
     * Written on the server's dispatcher thread and read on the test thread, so it needs a
     * thread-safe list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        // the port of ServerUrl in common_server.properties, which the application's start injects
        server = HttpServer.create(new InetSocketAddress("localhost", 18080), 0);
        // The root context matches every path, so this one handler answers all requests.
        server.createContext("/", this::answer);
        server.start();
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The repositories are singletons, so dropping them makes the next test build new
        // instances.
        UserDataRepository.destroyInstance();
        UserRepositoryImpl.destroyInstance();
        UserInfoRepository.destroyInstance();
        CommentDataRepository.destroyInstance();
        CommentRepository.destroyInstance();
        CommentRemoteRepository.destroyInstance();
    }

    /**
     * The server: user/info, user/logout (without data), user/uc/unbindEmail (a proxy's plain-text
     * 502) and cm/comment/count for the token "at-2", a refresh for "at-1".
     */
    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String token = ex.getRequestHeaders().getFirst("Authorization");
        // Portal requests get a 404 with no body (length -1) and are not recorded, so calls holds
        // only the repositories' own requests.
        if (path.startsWith("/portal/")) { // the application's own start fetches its config
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        // Each entry reads "path token appid", for example "/user/info at-2 jimu"; a missing
        // header shows as null.
        calls.add(path + " " + token + " " + ex.getRequestHeaders().getFirst("Appid"));
        int status = 200;
        String body;
        // The refresh branch comes first so that the stale token at-1 is answered here with new
        // tokens instead of the 402 below.
        if (path.equals("/account-service/refresh") && "at-1".equals(token)) {
            body = "{\"code\":200,\"data\":{\"token\":\"at-2\",\"refreshToken\":\"rt-2\"}}";
        } else if (!"at-2".equals(token)) {
            status = 402;
            body = "{\"code\":301,\"message\":\"token expired\"}";
        } else if (path.equals("/user/info")) {
            body = "{\"code\":200,\"message\":\"success\",\"data\":{\"uuid\":\"u1\",\"nickname\":\"Ann\",\"hasPassword\":true,\"sex\":2}}";
        } else if (path.equals("/user/logout")) {
            body = "{\"code\":200,\"message\":\"success\"}";
        } else if (path.equals("/user/uc/unbindEmail")) {
            status = 502;
            body = "Bad Gateway";
        } else {
            // Only the comment count reaches this branch: subjectType=1 answers 7 and anything
            // else 0, so the test's value 7 also shows that the parameter was sent.
            body = "{\"code\":200,\"data\":" + ("1".equals(query(ex, "subjectType")) ? 7 : 0) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String query(HttpExchange ex, String name) {
        // Returns the part after the first "name=" pair, so "subjectType=1" gives "1"; null when
        // no pair matches.
        for (String pair : ex.getRequestURI().getQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    @Test
    public void userRepositoryReadsTheEnvelopeWithTheStoredToken() {
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", "at-2");

        // blockingFirst waits on the test thread until the first item arrives.
        JMUserInfoResponse user = RepositoryProvider.provideUserRepository().jmGetUserInfo().blockingFirst();

        assertEquals("u1", user.getUuid());
        assertEquals("Ann", user.getNickname());
        assertEquals(2, user.getSex());
        assertTrue(user.isHasPassword());
        // Exactly one request was made, and it carried the stored token and the Appid header
        // "jimu".
        assertEquals("[/user/info at-2 jimu]", calls.toString());
    }

    @Test
    public void refusedTokenIsRefreshedAndTheCallRepeated() throws InterruptedException {
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", "at-1");

        // test() subscribes without blocking. The loop gives the call up to 500 rounds of 10 ms
        // and idles the Robolectric main looper each round, because tasks posted there run only
        // when it is idled.
        TestObserver<Integer> count = RepositoryProvider.provideCommentRepository().getCommentCount("w1", "1").test();
        for (int i = 0; i < 500 && count.valueCount() == 0 && count.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        count.assertValue(7);
        // The order shows the refused call, then the refresh sent with the old token, then the
        // same call repeated with at-2.
        assertEquals("[/cm/comment/count at-1 jimu, /account-service/refresh at-1 jimu, /cm/comment/count at-2 jimu]", calls.toString());
        // The refresh token from the refresh reply is stored as well.
        assertEquals("rt-2", SpUtils.getInstance("pref_name_mtyy").getString("pref_key_refresh_token"));
    }

    @Test
    public void actionAnsweredWithoutDataSucceeds() {
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", "at-2");

        // The logout reply has no data field, yet the call emits TRUE.
        assertEquals(Boolean.TRUE, RepositoryProvider.provideUserRepository().jmLogout().blockingFirst());
    }

    @Test
    public void plainTextErrorPageFailsWithItsStatus() {
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", "at-2");

        TestObserver<Boolean> unbind = RepositoryProvider.provideUserRepository().jmUnbindEmail().test();
        // Blocks until the observer receives an error or completes.
        unbind.awaitTerminalEvent();

        // The HTTP status 502 becomes the exception's code.
        unbind.assertError(e -> e instanceof MTCodedException && ((MTCodedException) e).getCode() == 502);
    }
}
