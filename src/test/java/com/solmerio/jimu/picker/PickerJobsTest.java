/*
 * The picker and upload jobs, run the way the app runs them against the stub server: the
 * editor opened from the centre button's publish menu and the personal centre from the mine tab,
 * the picker from the intent they start, over a MediaStore the test seeds; its result handed to
 * the caller's onActivityResult, which uploads and saves. Screens are named and read through reflection, so that this test compiles while they are
 * out of the build.
 */
package com.solmerio.jimu.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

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

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PickerJobsTest {

    static final String SERVER = "http://localhost:18080/";
    static final String PIC = "com.solmerio.jimu.picker.pic.";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    static final List<org.robolectric.android.controller.ActivityController<?>> SCREENS = new ArrayList<>();

    /** Screens left open would still hear the app-wide messages of the next test. */
    @After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    /** Two pictures in the device's gallery, as the camera app leaves them, and the app may read them. */
    @Before
    public void seedGallery() throws Exception {
        // Grants both storage permissions to the application first, so the picker's permission
        // check passes before the grid queries the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registers Gallery under the authority "media", the authority of the MediaStore content
        // URIs, so the app's resolver calls on MediaStore.Images and MediaStore.Video reach this
        // in-memory table.
        Robolectric.setupContentProvider(Gallery.class, "media");
        for (String name : new String[]{"beach", "forest"}) {
            // Each picture is a real 40 by 30 PNG in the cache directory, so the file path stored
            // in the row can be opened, previewed, cropped and uploaded.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DATA, file.getPath());
            v.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
            v.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            v.put(MediaStore.MediaColumns.BUCKET_ID, "camera");
            v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
            v.put(MediaStore.MediaColumns.SIZE, file.length());
            // The stamp is the name's length, 5 for beach and 6 for forest, so the two rows differ
            // in date order; pickWithPreview expects forest.png in cell 1, right after the camera
            // cell.
            v.put(MediaStore.MediaColumns.DATE_MODIFIED, name.length());
            // The returned URI is ignored; Gallery.insert puts every row into its single files
            // table whatever the URI.
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
    }

    /** The photo editor opens the picker on the gallery; a picture is previewed, picked and returned. */
    @Test
    public void pickWithPreview() throws Exception {
        // Logging in first stores the token and user info that the screens read when they open.
        login("13800000001", "abc123");
        // editor() only opens the editor; startedPicker waits for the intent the editor sends and
        // opens the picker from it.
        BaseContainerActivity picker = startedPicker(editor("图片"));
        Fragment list = pickerList(picker);
        // Tapping the cover rather than the index opens the preview; tapping the index selects the
        // cell or, for the cover picker, goes on to cropping.
        Taps.tap(cell(list, 1).findViewById(R.id.iv_cover));
        waitFor(() -> is(top(picker), "PrePicFragment"));
        Fragment preview = top(picker);
        // The title counts only pictures, so the camera cell is left out: the first of two
        // pictures reads "1/2".
        assertEquals("1/2", ((TextView) field(binding(preview), "tvTitle")).getText().toString());
        // flSelected toggles the previewed picture into the selection, and btnSelect then finishes
        // the picker with it.
        Taps.tap((View) field(binding(preview), "flSelected"));
        Taps.tap((View) field(binding(preview), "btnSelect"));
        List<?> picked = result(picker);
        assertEquals(1, picked.size());
        assertTrue(((String) field(picked.get(0), "path")).endsWith("forest.png"));
    }

    /** The cover is picked, cropped and uploaded, and the server keeps the uploaded URL. */
    @Test
    public void cropAndUploadCover() throws Exception {
        String token = login("13800000001", "abc123");
        String before = get("user/info", token).getAsJsonObject("data").get("cover").getAsString();
        Fragment center = personalCenter();
        BaseContainerActivity picker = coverPicker(center);

        // nothing picked: the picker hands back an empty list and the personal centre leaves the cover
        Taps.tap((View) field(binding(pickerList(picker)), "btnSelect"));
        // With no selection the picker still finishes, handing back an empty list rather than no
        // list.
        List<?> none = result(picker);
        assertTrue(none.isEmpty());
        // The picker was built as its own activity, not started for a result by the centre's
        // activity, so its result code and intent are handed to the fragment's onActivityResult by
        // hand.
        center.onActivityResult(1110, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // No showing dialog means the empty result started no upload.
        assertEquals(null, loading(center.getActivity()));
        assertEquals(before, get("user/info", token).getAsJsonObject("data").get("cover").getAsString());

        BaseContainerActivity again = coverPicker(center);
        // In cover mode, tapping a cell's index goes straight to cropping; cell 2 is the second
        // picture after the camera cell.
        Taps.tap(cell(pickerList(again), 2).findViewById(R.id.tv_index));
        waitFor(() -> is(top(again), "PicCropFragment"));
        // The crop screen's done button is found by its text "完成" within that fragment's view.
        Taps.tapText(top(again).getView(), "完成");
        List<?> cropped = result(again);
        assertEquals(1, cropped.size());
        // A non-null crop URL shows the crop wrote its output before the picker finished.
        assertNotNull(call(cropped.get(0), "getCropUrl"));

        center.onActivityResult(1110, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The upload and the save run after onActivityResult returns, so the test polls the server
        // until the stored cover differs from the one read before.
        waitFor(() -> !before.equals(get("user/info", token).getAsJsonObject("data").get("cover").getAsString()));
        String cover = get("user/info", token).getAsJsonObject("data").get("cover").getAsString();
        // The cover is the message, and it must point into either the stub server's oss/ or its
        // files/ path.
        assertTrue(cover, cover.startsWith(SERVER + "oss/") || cover.startsWith(SERVER + "files/"));
        HttpURLConnection c = (HttpURLConnection) new URL(cover).openConnection();
        assertEquals(200, c.getResponseCode());
        // The stored URL must serve a non-empty file, not just be saved as text.
        assertTrue(c.getInputStream().readAllBytes().length > 0);
    }

    /** A video picked in the editor is uploaded through the video service; the page gets its id. */
    @Test
    public void videoUpload() throws Exception {
        login("13800000001", "abc123");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 4096 zero bytes; the download at the end must return exactly this many.
            out.write(new byte[4096]);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, video.getPath());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        v.put(MediaStore.MediaColumns.BUCKET_ID, "camera");
        // 10000 ms is ten seconds, inside the range of more than five seconds and less than five
        // hours that longVideoRefused shows.
        v.put(MediaStore.MediaColumns.DURATION, 10000);
        // The video row goes into the same table as the two pictures, so telling media kinds apart
        // is left to the picker's own query.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        BaseContainerActivity web = editor("视频");
        BaseContainerActivity picker = startedPicker(web);
        // In video mode the grid holds two rows, where the picture grid holds three.
        waitFor(() -> rowsOf(child(top(picker), "PicListFragment")).size() == 2);
        Fragment list = child(top(picker), "PicListFragment");
        Taps.tap(cell(list, 1).findViewById(R.id.tv_index));
        Taps.tap((View) field(binding(list), "btnSelect"));
        assertEquals(1, result(picker).size());
        Fragment editor = top(web);
        // The editor fragment is the resumed top fragment of its container activity, and it
        // receives the picker's result directly, as the cover test does.
        editor.onActivityResult(1112, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The field holds a wrapper web view; getView gives the platform WebView, on which the
        // shadow records the last evaluated script.
        android.webkit.WebView page = ((com.tencent.smtt.sdk.WebView) field(editor, "wvContent")).getView();
        // The page is told of the upload through a script call, so the test waits until the last
        // script mentions "vid".
        waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("vid"));
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // Pulls the id out of JSON escaped inside a script string: in text such as
        // vid\":\"abc123\" it matches vid, backslashes, quote, colon, backslashes, quote, and
        // captures abc123. (?s) lets .* span newlines; if nothing matches, replaceAll returns the
        // whole script, and the request below fails with the script as its message.
        String vid = js.replaceAll("(?s).*vid\\\\+\":\\\\+\"([^\\\\\"]+).*", "$1");
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "files/video/" + vid + ".mp4").openConnection();
        // The script is the failure message, so a wrong or missing id shows what the page was
        // actually sent.
        assertEquals(js, 200, c.getResponseCode());
        assertEquals(4096, c.getInputStream().readAllBytes().length);
    }

    /** A video of five and a half hours is refused from the grid and from the preview, with the limits shown. */
    @Test
    public void longVideoRefused() throws Exception {
        login("13800000001", "abc123");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, video.getPath());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        v.put(MediaStore.MediaColumns.BUCKET_ID, "camera");
        // (5 * 60 + 30) * 60 * 1000 = 19,800,000 ms, five and a half hours, which is over the
        // five-hour limit of 18,000,000 ms.
        v.put(MediaStore.MediaColumns.DURATION, (5 * 60 + 30) * 60 * 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        // startedPicker is used without pickerList, because the picture grid's three-row wait does
        // not hold in video mode.
        BaseContainerActivity picker = startedPicker(editor("视频"));
        waitFor(() -> rowsOf(child(top(picker), "PicListFragment")).size() == 2);
        Fragment list = child(top(picker), "PicListFragment");
        Taps.tap(cell(list, 1).findViewById(R.id.tv_index));
        idle();
        // Tapping the index of the long video leaves the view model's selection empty.
        assertTrue(((List<?>) field(field(list, "viewModel"), "imageItems")).isEmpty());
        // The refusal appears in the showing dialog fragment that loading() finds, and its text
        // lists the three limits.
        assertNotNull(Taps.text(((DialogFragment) loading(picker)).getDialog().getWindow().getDecorView(),
                "仅可上传时长大于5秒，小于5小时，且大小小于8G的视频"));

        // The preview path is checked separately: its own select toggle must refuse the same
        // video.
        Taps.tap(cell(list, 1).findViewById(R.id.iv_cover));
        waitFor(() -> is(top(picker), "PrePicFragment"));
        Fragment preview = top(picker);
        Taps.tap((View) field(binding(preview), "flSelected"));
        idle();
        // The preview keeps its selection in its own selectItem list, not in the grid's view
        // model.
        assertTrue(((List<?>) field(preview, "selectItem")).isEmpty());
    }

    /** Opened without arguments, the picker takes its default selection: it lists the gallery and hands back a pick. */
    @Test
    public void pickWithoutArguments() throws Exception {
        // No login and a null bundle: open() then sends no "bundle" extra, and the picker falls
        // back to its defaults.
        BaseContainerActivity picker = open(PIC + "ui.PicFragment", null);
        Fragment list = pickerList(picker);
        Taps.tap(cell(list, 1).findViewById(R.id.tv_index));
        Taps.tap((View) field(binding(list), "btnSelect"));
        assertEquals(1, result(picker).size());
    }

    // ---- the picker

    /** The editor of that kind ("图片", "视频"), opened by its label in the centre button's publish menu. */
    static BaseContainerActivity editor(String label) throws Exception {
        FragmentActivity main = main();
        // The centre tab is found by its view class's simple name, so the test needs no
        // compile-time reference to that class.
        Taps.tap(Taps.find(main.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("MTTabCenterItemView")));
        // The publish menu is a dialog; its label can be tapped only once it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        // getNextStartedActivity consumes the recorded intent, and open() rebuilds the screen from
        // its "fragment" and "bundle" extras inside a fresh container activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return open(intent.getStringExtra("fragment"), intent.getBundleExtra("bundle"));
    }

    /** MainActivity as the splash opens it. */
    static FragmentActivity main() throws Exception {
        // Sets two preference values before MainActivity is built, so it opens as it does when the
        // splash starts it.
        SpUtils.getInstance().commit("FIRST_FLAG", true);
        SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.solmerio.jimu.MainActivity");
        org.robolectric.android.controller.ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(
                Class.forName("com.solmerio.jimu.MainActivity").asSubclass(FragmentActivity.class), intent);
        SCREENS.add(screen);
        // setup() runs create, start and resume and makes the activity visible; closeScreens later
        // pauses, stops and destroys it.
        screen.setup();
        idle();
        return screen.get();
    }

    /** The picker the screen started, opened from the intent it sent. */
    static BaseContainerActivity startedPicker(FragmentActivity from) throws Exception {
        // peek leaves the intent in place while waiting; the get on the next line then consumes
        // it, so later calls see only later intents.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen started something other than the picker fragment.
        assertEquals(PIC + "ui.PicFragment", intent.getStringExtra("fragment"));
        return open(intent.getStringExtra("fragment"), intent.getBundleExtra("bundle"));
    }

    /** The owner taps the cover and picks "from the album" in the menu that comes up. */
    static BaseContainerActivity coverPicker(Fragment center) throws Exception {
        // Tapping the cover image opens a menu.
        Taps.tap((View) field(binding(center), "backdrop"));
        // Runs 300 ms of main-looper time so the menu's delayed posts have run before its text is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Taps.tapText(center.getActivity(), "从相册选择");
        return startedPicker(center.getActivity());
    }

    /** The grid's cell at that place, once the grid shows it. */
    static View cell(Fragment list, int position) throws Exception {
        RecyclerView grid = (RecyclerView) field(binding(list), "recyclerView");
        // A view holder exists for a position only after the adapter has bound it, which happens
        // as the looper runs layout inside waitFor.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The picker's grid once it lists the camera cell and the two pictures. */
    static Fragment pickerList(FragmentActivity picker) throws Exception {
        // Three rows: the camera cell and the two seeded pictures. The assertion that follows
        // turns a timeout into a clear failure.
        waitFor(() -> rowsOf(child(top(picker), "PicListFragment")).size() == 3);
        Fragment list = child(top(picker), "PicListFragment");
        assertEquals(3, rowsOf(list).size());
        return list;
    }

    static List<?> rowsOf(Fragment list) throws Exception {
        // Reads the rows from the list fragment's viewModel.items field, the data behind the grid
        // and not its views.
        return (List<?>) field(field(list, "viewModel"), "items");
    }

    /** What the picker's activity hands back under "pickerResult" once it has finished. */
    static List<?> result(FragmentActivity picker) throws Exception {
        // The result intent is complete only once the picker has called finish, so this waits for
        // that; the assertion reports a picker that never finished.
        waitFor(picker::isFinishing);
        assertTrue(picker.isFinishing());
        Intent data = shadowOf(picker).getResultIntent();
        // The extra is read as a Serializable and cast to a list of the picker's item objects;
        // tests read their fields by reflection.
        return (List<?>) data.getSerializableExtra("pickerResult");
    }

    /** The user's own page, opened from the mine tab's 个人主页. */
    static Fragment personalCenter() throws Exception {
        FragmentActivity main = main();
        // The mine tab first, then its 个人主页 entry, both found by their visible text.
        Taps.tapText(main, "我的");
        Taps.tapText(main, "个人主页");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The personal centre is the top fragment of the container activity rebuilt from the
        // started intent.
        return top(open(intent.getStringExtra("fragment"), intent.getBundleExtra("bundle")));
    }

    /**
     * Returns the first dialog fragment whose dialog is showing, or null if none is; it serves for
     * both the upload progress dialog and the picker's refusal dialog.
     */
    static Object loading(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return f;
            }
        }
        return null;
    }

    /** The device's MediaStore as far as the picker reads it: one table of media with their files. */
    public static class Gallery extends ContentProvider {
        /**
         * Opened with a null path, so the database lives only in memory and starts empty for each
         * provider instance.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The columns are those the MediaStore column constants name; width and height are
            // never filled by these tests.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " bucket_id TEXT, bucket_display_name TEXT, width INTEGER, height INTEGER, _size INTEGER, duration INTEGER,"
                    + " date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A URI ending in a numeric id reads that one row, ignoring the caller's selection.
            if (isItem(uri)) {
                return db.query("files", projection, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, sort);
            }
            return db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the collection URI with the new row id appended, the form isItem recognises
            // later.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The row's stored file path is read and that file is opened read-only; the picker
            // reads content this way.
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                c.moveToFirst();
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes only by the trailing id; selection and args are ignored.
            return db.delete("files", "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        static boolean isItem(Uri uri) {
            // For example, a URI ending in "/media/7" counts as an item, while "/images/media"
            // ends in "media" and does not.
            return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
        }
    }

    // ---- the app's state and screens (as the other job tests do)

    static String login(String phone, String password) throws Exception {
        // The stub server answers with JSON whose data object carries the token.
        JsonObject login = post("user/login", "", "account", phone, "password", password);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        // The token goes into the preferences file the app reads it from, so the app's own
        // requests carry it.
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", token);
        // The user info is fetched with the same token and set as the app's current user before
        // any screen opens.
        AppState.setUserInfo(new Gson().fromJson(get("user/info", token).getAsJsonObject("data"), JMUserInfoResponse.class));
        SpUtils.getInstance().commit("LOGIN_FLAG", true);
        return token;
    }

    /**
     * Builds a container activity hosting the fragment named by its class name, with optional
     * arguments.
     */
    static BaseContainerActivity open(String fragment, Bundle bundle) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", fragment);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // Laid out before it resumes, as a device draws the first frame before a page's requests
        // (sent on resume) come back: the personal centre's pager has made its pages by then.
        org.robolectric.android.controller.ActivityController<BaseContainerActivity> screen =
                Robolectric.buildActivity(BaseContainerActivity.class, intent);
        SCREENS.add(screen);
        screen.create().start().postCreate(null).visible();
        // 100 ms of looper time lets the first layout and posted work run before resume sends the
        // page's requests.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        screen.resume();
        idle();
        return screen.get();
    }

    /**
     * Scans from the most recently added fragment down, skipping dialogs, hidden fragments and
     * fragments without a view, so the visible page wins over overlays.
     */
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

    /**
     * Looks only among the parent's child fragments, where the picker keeps its list.
     */
    static Fragment child(Fragment parent, String simpleName) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (is(f, simpleName)) {
                return f;
            }
        }
        return null;
    }

    static boolean is(Fragment fragment, String simpleName) {
        return fragment != null && fragment.getClass().getSimpleName().equals(simpleName);
    }

    static Object binding(Fragment fragment) throws Exception {
        return field(fragment, "binding");
    }

    static Object field(Object target, String name) throws Exception {
        // Walks up the class chain, so private fields declared in a base class, such as a base
        // fragment's binding, are found too.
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
        // getMethod finds only public methods that take no arguments.
        Method m = target.getClass().getMethod(method);
        return m.invoke(target);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Polls for up to ten seconds and returns without throwing if the condition never holds, so
     * the caller's next lookup or assertion reports the failure.
     */
    static void waitFor(Check condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (RuntimeException | AssertionError e) {
                // not there yet
            }
            // Runs the main looper between checks, and the 20 ms sleep gives background threads,
            // such as network calls to the stub server, time to finish.
            idle();
            Thread.sleep(20);
        }
    }

    // ---- the stub server

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        // The token goes in the Authorization header as it is, with no scheme prefix.
        c.setRequestProperty("Authorization", token);
        return read(c);
    }

    static JsonObject post(String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // form holds name, value pairs; for "account", "a", "password", "b" the body is
        // account=a&password=b, with values URL-encoded. An odd count makes form[i + 1] go out of
        // range.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return read(c);
    }

    static JsonObject read(HttpURLConnection c) throws Exception {
        // Error statuses of 400 and above are read from the error stream, so the server's JSON
        // error body is still parsed and returned instead of throwing.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
