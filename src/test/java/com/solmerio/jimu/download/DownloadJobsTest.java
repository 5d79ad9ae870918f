/*
 * The download and share jobs, run from the screens the way the app opens them (the mine
 * tab of MainActivity, BaseContainerActivity with "fragment", or the work's own activity): the
 * mine page's download row opens the list, whose settings action opens the settings with their
 * clear confirmation; the settings keep their choices when reopened, a download kept in Realm is
 * listed and, after its button, fetched from the stub server by the download service until Realm
 * holds it as finished, a row dragged open closes when another row is touched, an upload handed to the service is stored by the server, and a work's
 * share goes through the share panel and is counted by the server.
 */
package com.solmerio.jimu.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.DownloadAidlInterface;
import com.solmerio.jimu.DownloadCallBack;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
import com.solmerio.jimu.Taps;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.model.MTUpload;
import com.solmerio.jimu.service.DownloadRemoteService;
import com.solmerio.jimu.setting.SettingJobsTest;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.download.DownloadConfig;
import com.solmerio.jimu.ui.download.DownloadFragment;
import com.solmerio.jimu.ui.download.DownloadSettingFragment;
import com.solmerio.jimu.ui.download.DownloadTypeLabels;
import com.solmerio.jimu.ui.work.JMWorkActivity;
import com.solmerio.jimu.ui.work.JMWorkDetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;


import stubs.server.StubServer;
import unnamed.BinderProvider;
import unnamed.DownloadManager;
import unnamed.RealmTransferStore;
import unnamed.TransferItemRepository;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    static final String DOWNLOAD = "com.solmerio.jimu.ui.download.";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** The mine page's download row opens the list; its settings action opens the settings, whose clear asks first; back leaves the list. */
    @Test
    public void mineRowOpensListAndSettings() throws Exception {
        SettingJobsTest.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idle();
        Taps.tapText(main, "我的");
        Taps.tapText(main, "我的下载");
        BaseContainerActivity list = next(DownloadFragment.class);
        assertTrue(Taps.text(list.getWindow().getDecorView(), "我的下载") != null);

        Taps.tapText(list, "设置");
        BaseContainerActivity settings = next(DownloadSettingFragment.class);
        Taps.tapText(settings, "清空缓存");
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        View asked = dialog.getDialog().getWindow().getDecorView();
        assertTrue(Taps.text(asked, settings.getString(R.string.download_delete_desc)) != null);
        assertTrue(Taps.text(asked, "删除") != null);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    /** The mobile-network switch and the picture quality are kept when the settings reopen. */
    @Test
    public void settingsKeepChoices() throws Exception {
        BaseContainerActivity settings = open(DOWNLOAD + "DownloadSettingFragment");
        boolean mobile = DownloadConfig.getMobileNetworkEnable();
        // a switch toggles on a touch without a click listener, which Taps.tap asks for: tapped by hand
        View network = Taps.find(view(settings, R.id.mt_switch_network), v -> v instanceof CompoundButton);
        assertTrue(network.isShown() && network.getWidth() > 0 && network.getHeight() > 0);
        network.performClick();
        Taps.tapText(settings, "图片质量");
        String other = "HIGH".equals(DownloadConfig.getPictureDownloadType()) ? "MEDIUM" : "HIGH";
        Taps.tap(view(settings, "HIGH".equals(other) ? R.id.cell_high : R.id.cell_medium));

        BaseContainerActivity again = open(DOWNLOAD + "DownloadSettingFragment");
        assertEquals(!mobile, ((CompoundButton) Taps.find(view(again, R.id.mt_switch_network), v -> v instanceof CompoundButton)).isChecked());
        String shown = ((MTCustomLabelCell) view(again, R.id.cell_picture)).getSubTitleTextView().getText().toString();
        assertEquals(again.getString(DownloadTypeLabels.transformerPictureAndVoice(other)), shown);
    }

    /** A kept download is listed, and its button has the service fetch it to the end. */
    @Test
    public void serviceDownloadsListedItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadRemoteService.class),
                Robolectric.setupService(DownloadRemoteService.class).onBind(null));
        SpUtils.getInstance().put("CurrentUserPhone", "13900000042");
        MTDownload item = new MTDownload();
        item.setPhoneNo("13900000042");
        item.setAssetId("asset-42");
        item.setAssetName("图片");
        item.setUrl("http://localhost:18080/img/x.png");
        RealmTransferStore.getInstance(app).createDownloadItem(item).blockingFirst();

        BaseContainerActivity list = open(DOWNLOAD + "DownloadFragment");
        RecyclerView rows = (RecyclerView) view(list, R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getChildCount());
        Taps.tap(rows.getChildAt(0).findViewById(R.id.imageOutmovie));
        waitFor(() -> state(app) == 3);
        assertEquals(3, state(app));
        File file = new File(app.getExternalCacheDir(), "x.png");
        assertTrue(file.length() > 0);
    }

    /** A listed download still finishes when a client that listened to the same asset has died. */
    @Test
    public void downloadOutlivesDeadClient() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadRemoteService.class),
                Robolectric.setupService(DownloadRemoteService.class).onBind(null));
        SpUtils.getInstance().put("CurrentUserPhone", "13900000043");
        MTDownload item = new MTDownload();
        item.setPhoneNo("13900000043");
        item.setAssetId("asset-43");
        item.setAssetName("图片");
        item.setUrl("http://localhost:18080/img/y.png");
        TransferItemRepository store = RealmTransferStore.getInstance(app);
        store.createDownloadItem(item).blockingFirst();
        // the app's earlier process listened to this asset and is gone
        BinderProvider.getInstance().registerDownloadCallBack("asset-43", new DownloadCallBack.DownloadCallBackStub() {
            @Override
            public void onSuccess(String taskUid, String savePath) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public void progress(String taskUid, long progress, long total) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public void onFail(String taskUid, int errorCode, String error) throws RemoteException {
                throw new DeadObjectException();
            }
        });

        BaseContainerActivity list = open(DOWNLOAD + "DownloadFragment");
        RecyclerView rows = (RecyclerView) view(list, R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        Taps.tap(rows.getChildAt(0).findViewById(R.id.imageOutmovie));
        waitFor(() -> store.getDownloadItem("13900000043", "asset-43").blockingFirst().getHandleResult() == 3);
        assertEquals(3, store.getDownloadItem("13900000043", "asset-43").blockingFirst().getHandleResult());
    }

    /** A row dragged open closes when another row is touched, also when a second touch comes while it closes. */
    @Test
    public void openRowClosesUnderQuickTouches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.getInstance().put("CurrentUserPhone", "13900000044");
        for (String id : new String[]{"asset-44a", "asset-44b"}) {
            MTDownload item = new MTDownload();
            item.setPhoneNo("13900000044");
            item.setAssetId(id);
            item.setAssetName("图片");
            item.setUrl("http://localhost:18080/img/" + id + ".png");
            RealmTransferStore.getInstance(app).createDownloadItem(item).blockingFirst();
        }
        BaseContainerActivity list = open(DOWNLOAD + "DownloadFragment");
        RecyclerView rows = (RecyclerView) view(list, R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        float y1 = first.getTop() + first.getHeight() / 2f;
        float y2 = second.getTop() + second.getHeight() / 2f;
        // a finger drags the first row's title to the left, which opens the row
        float x = rows.getWidth() / 2f;
        touch(rows, MotionEvent.ACTION_DOWN, x, y1);
        for (int i = 1; i <= 10; i++) {
            touch(rows, MotionEvent.ACTION_MOVE, x - i * 20, y1);
        }
        touch(rows, MotionEvent.ACTION_UP, x - 200, y1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(first.getScrollX() > 0);
        // a tap on the second row closes it, and another tap follows while it closes
        float x2 = second.getPaddingStart() / 2f;
        touch(rows, MotionEvent.ACTION_DOWN, x2, y2);
        touch(rows, MotionEvent.ACTION_UP, x2, y2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        touch(rows, MotionEvent.ACTION_DOWN, x2, y2);
        touch(rows, MotionEvent.ACTION_UP, x2, y2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, first.getScrollX());
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** An upload handed to the download service reaches the stub server whole and reports success. */
    @Test
    public void serviceUploadIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = new byte[200 * 1024];
        new java.util.Random(64).nextBytes(bytes);
        File file = new File(app.getCacheDir(), "upload.bin");
        Files.write(file.toPath(), bytes);
        MTUpload upload = new MTUpload();
        upload.setPhoneNo("13900000042");
        upload.setAssetId("asset-up");
        upload.setAssetName("视频");
        upload.setUrl("http://localhost:18080/oss/jimu-pub/upload.bin");
        upload.setFilePath(file.getPath());
        TransferItemRepository store = RealmTransferStore.getInstance(app);
        store.createUploadItem(upload).blockingFirst();

        DownloadAidlInterface service = DownloadAidlInterface.DownloadAidlStub.asInterface(
                Robolectric.setupService(DownloadRemoteService.class).onBind(null));
        DownloadManager.startUpload(app, service, upload, store);
        waitFor(() -> "视频上传完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("视频上传完成", ShadowToast.getTextOfLatestToast());
        try (InputStream in = new URL("http://localhost:18080/files/jimu-pub/upload.bin").openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** The work page's share icon opens the share panel, and a platform's share is counted by the server. */
    @Test
    public void shareWorkIsCounted() throws Exception {
        SettingJobsTest.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JMWorkActivity.class).putExtra("FRAGMENT_CONTENT", "20001");
        JMWorkActivity activity = Robolectric.buildActivity(JMWorkActivity.class, intent).setup().get();
        idle();
        JMWorkDetailFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JMWorkDetailFragment && f.getView() != null) {
                page = (JMWorkDetailFragment) f;
                break;
            }
        }
        JMWorkDetailFragment work = page;
        waitFor(() -> work.getWorkDetail() != null);
        // a user scrolls down to the like / share row
        RecyclerView list = work.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 40 && !shown(work.getView().findViewById(R.id.iv_rand)); i++) {
            list.scrollBy(0, 60);
            idle();
        }
        Taps.tap(work.getView().findViewById(R.id.iv_rand));
        ShareDialog[] panel = new ShareDialog[1];
        waitFor(() -> (panel[0] = (ShareDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareDialog).findFirst().orElse(null)) != null);
        Taps.tapText(panel[0].getView(), "微信");
        waitFor(() -> shares("20001") > 0);
        assertEquals(1, shares("20001"));
    }

    static boolean shown(View view) {
        return view != null && view.isShown() && view.getHeight() > 0;
    }

    static long shares(String workId) {
        return StubServer.logs().stream().filter(l -> "share".equals(l.get("log")) && workId.equals(l.get("subjectId"))).count();
    }

    static int state(Application app) {
        return RealmTransferStore.getInstance(app).getDownloadItem("13900000042", "asset-42").blockingFirst().getHandleResult();
    }

    // ---- the app's screens

    static BaseContainerActivity open(String fragment) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", fragment);
        BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (!(f instanceof DialogFragment) && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    static View view(FragmentActivity activity, int id) {
        View v = top(activity).getView().findViewById(id);
        assertTrue("view " + id, v != null);
        return v;
    }

    /** The container screen that the last tap started, opened as the app opens it, for the given fragment. */
    static BaseContainerActivity next(Class<?> fragment) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(fragment.getCanonicalName(), next.getStringExtra("fragment"));
        BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, next).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }
}
