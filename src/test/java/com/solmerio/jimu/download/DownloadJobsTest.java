/*
 * The download and share jobs 63-65, run from the screens the way the app opens them (in
 * BaseContainerActivity with "fragment", or the work's own activity): the settings keep their
 * choices when reopened, a download kept in Realm is listed and, after its button, fetched from
 * the stub server by the download service until Realm holds it as finished, and a work's share
 * goes through the share panel and is counted by the server.
 */
package com.solmerio.jimu.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.service.DownloadRemoteService;
import com.solmerio.jimu.setting.SettingJobsTest;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.download.DownloadConfig;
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

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;
import unnamed.RealmTransferStore;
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

    /** Job 63: the mobile-network switch and the picture quality are kept when the settings reopen. */
    @Test
    public void settingsKeepChoices() throws Exception {
        BaseContainerActivity settings = open(DOWNLOAD + "DownloadSettingFragment");
        boolean mobile = DownloadConfig.getMobileNetworkEnable();
        find(view(settings, R.id.mt_switch_network), CompoundButton.class).performClick();
        click(view(settings, R.id.cell_picture));
        String other = "HIGH".equals(DownloadConfig.getPictureDownloadType()) ? "MEDIUM" : "HIGH";
        click(view(settings, "HIGH".equals(other) ? R.id.cell_high : R.id.cell_medium));

        BaseContainerActivity again = open(DOWNLOAD + "DownloadSettingFragment");
        assertEquals(!mobile, ((CompoundButton) find(view(again, R.id.mt_switch_network), CompoundButton.class)).isChecked());
        String shown = ((MTCustomLabelCell) view(again, R.id.cell_picture)).getSubTitleTextView().getText().toString();
        assertEquals(again.getString(DownloadTypeLabels.transformerPictureAndVoice(other)), shown);
    }

    /** Jobs 63 and 64: a kept download is listed, and its button has the service fetch it to the end. */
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
        click(rows.getChildAt(0).findViewById(R.id.downloadView));
        waitFor(() -> state(app) == 3);
        assertEquals(3, state(app));
        File file = new File(app.getExternalCacheDir(), "x.png");
        assertTrue(file.length() > 0);
    }

    /** Job 65: the work page's share icon opens the share panel, and a platform's share is counted by the server. */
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
        waitFor(() -> work.getWorkDetail() != null && work.getView().findViewById(R.id.iv_rand) != null);
        click(work.getView().findViewById(R.id.iv_rand));
        ShareDialog[] panel = new ShareDialog[1];
        waitFor(() -> (panel[0] = (ShareDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareDialog).findFirst().orElse(null)) != null);
        click(SettingJobsTest.byText(panel[0].getView(), "微信"));
        waitFor(() -> shares("20001") > 0);
        assertEquals(1, shares("20001"));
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

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(v.performClick());
        idle();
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
