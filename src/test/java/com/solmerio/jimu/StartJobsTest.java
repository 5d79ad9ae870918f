/*
 * The app's start, each started the way the app starts it: the manifest's Application,
 * the launcher activity, a shared link; against the stub server on the port of
 * common_server.properties. MainShellJobsTest has the main screen's jobs.
 */
package com.solmerio.jimu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.solmerio.jimu.databinding.WebLinkParameter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** The app's ServerUrl, where the stub server listens. */
    static final String SERVER = serverUrl();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(port());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** The Application fetches the remote config and then the prompt list, and keeps both. */
    @Test
    public void applicationKeepsRemoteConfigAndPrompts() throws Exception {
        JsonArray prompts = JsonParser.parseReader(new InputStreamReader(new URL(SERVER + "portal/app/prompt").openStream(),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("publish");
        String[] expected = new String[prompts.size()];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = prompts.get(i).getAsString();
        }
        waitFor(() -> Arrays.equals(expected, AppState.quotes));
        assertArrayEquals(expected, AppState.quotes);
        assertTrue(SpUtils.getInstance().getString("APPCONFIG_JSON", "").contains("\"custom\""));
    }

    /** A shared link opens the splash, which passes to the main screen with the link's parameters. */
    @Test
    public void splashPassesLinkToMainScreen() throws Exception {
        Application app = grantSplashPermissions();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mtjimu://open?source=share&uuid=u-1"));
        ResolveInfo info = app.getPackageManager().queryIntentActivities(link, 0).get(0);
        link.setClassName(app, info.activityInfo.name);
        AppStartTest.open(link);

        Intent next = AppStartTest.nextStarted(app);
        assertEquals("com.solmerio.jimu.MainActivity", next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("WEB_CONTENT") instanceof WebLinkParameter);
    }

    /** The splash fetches the server's web bundle, checks its md5, unzips it and keeps its version. */
    @Test
    public void splashInstallsWebBundle() throws Exception {
        Application app = grantSplashPermissions();
        String version = JsonParser.parseReader(new InputStreamReader(new URL(SERVER + "web/valid").openStream(),
                StandardCharsets.UTF_8)).getAsJsonObject().get("version").getAsString();
        SpUtils.getInstance().put("web_version", "");  // a fresh install, not the bundle of an earlier test
        AppStartTest.launch(app);

        File editor = new File(app.getFilesDir(), "web/editor.html");
        waitFor(() -> version.equals(SpUtils.getInstance().getString("web_version")));
        assertEquals(version, SpUtils.getInstance().getString("web_version"));
        assertTrue(editor.isFile());
    }

    /** A bundle marked for a newer app (android 1.2.0) is not installed; the 1.1.0 app keeps its local web. */
    @Test
    public void splashKeepsLocalWebForNewerAppBundle() throws Exception {
        Application app = grantSplashPermissions();
        SpUtils.getInstance().put("web_version", "");
        StubServer.webAndroid = "1.2.0";
        try {
            AppStartTest.launch(app);
            AppStartTest.nextStarted(app);
        } finally {
            StubServer.webAndroid = null;
        }
        assertEquals("", SpUtils.getInstance().getString("web_version"));
        assertTrue(!new File(app.getFilesDir(), "web/editor.html").exists());
    }

    static Application grantSplashPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        return app;
    }

    static String serverUrl() {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/common_server.properties"))) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return settings.getProperty("ServerUrl");
    }

    static int port() {
        return URI.create(SERVER).getPort();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
