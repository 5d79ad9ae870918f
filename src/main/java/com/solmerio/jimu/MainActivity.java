/*
 * Hosts the app's bottom-tab shell: five tabs map by index onto a fragment list whose slot 2 is an
 * empty placeholder behind the center button, and tab switches hide every tagged fragment and then
 * show or add the chosen one. After the view is bound, the startup flow runs in order: an optional
 * first-launch dialog, a version check, a possible upgrade dialog, and then a throttled location
 * prompt and upload. Incoming intents are routed either to a URL handler or to a channel or
 * upgrade request. A connectivity receiver and subscriptions registered here are released in
 * onDestroy.
 */
package com.solmerio.jimu;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueYFullActivity;
import com.solmerio.jimu.databinding.ActivityJimuMainBinding;
import com.solmerio.jimu.databinding.WebLinkParameter;
import com.solmerio.jimu.receiver.NetworkChangeReceiver;
import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.dialog.FirstLaunchDialog;
import com.solmerio.jimu.ui.dialog.LocationPermissionDialog;
import com.solmerio.jimu.ui.download.DownloadConfig;
import com.solmerio.jimu.ui.home.HomeFragment;
import com.solmerio.jimu.ui.ketang.KetangFragment;
import com.solmerio.jimu.ui.mine.MineFragment;
import com.solmerio.jimu.ui.square.SquareFragment;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;
import com.solmerio.jimu.wight.MTTabCenterItemView;
import com.solmerio.jimu.wight.MTTabNormalItemView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUpdateDialogFragment;
import unnamed.BaseBindingDialogFragment;
import io.reactivex.functions.Consumer;
import unnamed.DownloadManager;
import unnamed.IssueProjectDialog;
import unnamed.LocationHelper;
import unnamed.Messenger;
import unnamed.NetworkChangeEvent;
import unnamed.PickerDialogFragment;
import unnamed.RxBus;
import unnamed.SimpleAlertDialog;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.SubscriptionManager;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UrlRouter;

/**
 * 主页面
 */
public class MainActivity extends BaseYunYueYFullActivity<ActivityJimuMainBinding, HomeViewModel> {

    /**
     * Center tab button; its open() callback shows the issue dialog, and dismissing that dialog
     * sends the selection back to the previous tab.
     */
    private MTTabCenterItemView mtTabCenterItemView;
    /**
     * Built in initBottomTab, so it is null until initData has run; jumpChannel and
     * selectIndexPage call it and must run after that.
     */
    private NavigationController navigationController;

    private WebLinkParameter webLinkParameter;
    /**
     * Filled from AppState in initData, written to the saved state under "FRAGMENT_CONTENT", and
     * read back in onCreate when the activity is recreated.
     */
    private JMConfigResponse appConfig;

    private int fragmentIndex;
    /**
     * Checked from the last added to the first in onBackPressed, so the most recently registered
     * listener gets the first chance to consume Back.
     */
    protected ArrayList<BaseContainerActivity.OnBackPressedListener> mOnBackPressedListeners = new ArrayList<>();

    /**
     * Set just before returning to the old tab after the issue dialog closes, so that
     * commitAllowingStateLoss skips the page-view call for that switch; it is cleared after every
     * switch.
     */
    private boolean isOldTabIndexSelect;
    /**
     * Index of the tab that was selected before the latest selection; the center button uses it to
     * return to where the user was.
     */
    private int oldTabIndex;
    /**
     * Indices match the tab order 0 to 4 and are also used as the fragment tags "0" to "4".
     */
    private List<Fragment> mFragments;
    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * Time of the last accepted center-button open, used for a 400 ms debounce.
     */
    private long openClickTime = 0;
    /**
     * Time of the last repeat tap on a tab, used to detect a double tap.
     */
    private long repeatClickTime = 0;

    private AppUpdateDialogFragment upgradeDialogFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jimu_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        BlurViewUtils.setBlurView(this, binding.blurView);
        appConfig = AppState.getAppConfig();
        initFragment();
        initBottomTab();
    }

    // 初始化底部导航栏
    private void initBottomTab() {
        // The fourth tab's label is the title of the first channel in the "custom" tab info;
        // initFragment gives that same channel to the fragment at index 3.
        String title = JMShowAssetCoverUtils.getAppPageTabInfo("custom")
                .getChannels().get(0).getTitle();
        boolean isShowDark = ThemeUtils.isEnableThemeDark();
        mtTabCenterItemView = new MTTabCenterItemView(this);
        mtTabCenterItemView.setListener(new MTTabCenterItemView.OnTabCenterItemListener() {
            @Override
            public void start() {

            }

            @Override
            public void open() {
                long curOpenClickTime = System.currentTimeMillis();
                // Debounce: a tap at 1000 ms opens the dialog, a tap at 1300 ms is ignored (300 ≤
                // 400), and a tap at 1450 ms opens it again.
                if (curOpenClickTime - openClickTime > 400) {
                    openClickTime = curOpenClickTime;
                    IssueProjectDialog issueProjectDialog = new IssueProjectDialog();
                    BaseBindingDialogFragment.showDialogFragment(getSupportFragmentManager(), issueProjectDialog);
                    issueProjectDialog.setDialogFragmentListener(new PickerDialogFragment.DialogDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Marks the coming switch as a return, not a new page view, then
                            // reselects the tab that was active before the center button.
                            isOldTabIndexSelect = true;
                            navigationController.setSelect(oldTabIndex);
                        }
                    });
                }
            }

            @Override
            public void close() {

            }
        });
        if (isShowDark) {
            mtTabCenterItemView.mIcon.setImageResource(R.drawable.ic_start_dark_icon);
            // The item order must match mFragments: home, square, center button, channel, mine.
            // The dark and light branches differ only in their icons.
            navigationController = binding.pagerBottomTab.custom()
                    .addItem(newItem(R.drawable.tab_1_normal_icon_dark, R.drawable.tab_1_selected_icon_dark, "首页", isShowDark))
                    .addItem(newItem(R.drawable.tab_4_normal_icon_dark, R.drawable.tab_4_selected_icon_dark, "广场", isShowDark))
                    .addItem(mtTabCenterItemView)
                    .addItem(newItem(R.drawable.tab_3_normal_icon_dark, R.drawable.tab_3_selected_icon_dark, title, isShowDark))
                    .addItem(newItem(R.drawable.tab_5_normal_icon_dark, R.drawable.tab_5_selected_icon_dark, "我的", isShowDark))
                    .build();
        } else {
            mtTabCenterItemView.mIcon.setImageResource(R.drawable.ic_start_light_icon);
            navigationController = binding.pagerBottomTab.custom()
                    .addItem(newItem(R.drawable.tab_1_normal_icon_light, R.drawable.tab_1_selected_icon_light, "首页", isShowDark))
                    .addItem(newItem(R.drawable.tab_4_normal_icon_light, R.drawable.tab_4_selected_icon_light, "广场", isShowDark))
                    .addItem(mtTabCenterItemView)
                    .addItem(newItem(R.drawable.tab_3_light_icon_light, R.drawable.tab_3_light_selected_icon_light, title, isShowDark))
                    .addItem(newItem(R.drawable.tab_2_normal_icon_light, R.drawable.tab_2_selected_icon_light, "我的", isShowDark))
                    .build();
        }
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex1) {
                // Stops any playing video before a tab switch, so playback does not continue in a
                // fragment that is about to be hidden.
                Jzvd.releaseAllVideos();
                mtTabCenterItemView.reset();
                // Index 2 has no real page; selecting it only records the old index so that the
                // dialog flow can return there.
                if (index != 2) {
                    commitAllowingStateLoss(index);
                }
                // Recorded on every selection, so after switching from tab 1 to the center button
                // this holds 1.
                oldTabIndex = oldIndex1;
            }

            @Override
            public void onRepeat(int index) {
                // Tapping the center button again while it is selected goes back to the previous
                // tab instead of refreshing.
                if (index == 2) {
                    navigationController.setSelect(oldTabIndex);
                    return;
                }

                long curRepeatClickTime = System.currentTimeMillis();
                // Double tap: repeat taps at 5000 ms and 5150 ms differ by 150 < 200, so the app
                // vibrates for 30 ms and refreshes the current page. A tap at 5400 ms after that
                // would not trigger, because the stored time moved to 5150.
                if (curRepeatClickTime - repeatClickTime < 200L) {
                    Vibrator globalVibrator = CommonApplication.getApplication().getVibrator();
                    globalVibrator.vibrate(30L);
                    // The index comes from the tab bar, and slot 2 was handled above, so it is
                    // within 0 to 4 here.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
                    if (fragment != null) {
                        if (fragment instanceof HomeFragment) {
                            HomeFragment homeFragment = (HomeFragment) fragment;
                            homeFragment.refreshPager();
                        } else if (fragment instanceof SquareFragment) {
                            SquareFragment squareFragment = (SquareFragment) fragment;
                            squareFragment.refreshPager();
                        } else if (fragment instanceof KetangFragment) {
                            KetangFragment ketangFragment = (KetangFragment) fragment;
                            ketangFragment.refreshPager();
                        } else if (fragment instanceof MineFragment) {
                        }
                    }
                }
                repeatClickTime = curRepeatClickTime;
            }
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        mFragments = new ArrayList<Fragment>();
        HomeFragment homeFragment = new HomeFragment();
        mFragments.add(homeFragment);
        // 广场
        SquareFragment squareFragment = new SquareFragment();
        mFragments.add(squareFragment);
        // 中间按钮占位
        mFragments.add(new Fragment());
        // 课堂
        JMConfigResponse.TabsBean.ChannelsBean channelsBean = JMShowAssetCoverUtils.getAppPageTabInfo("custom")
                .getChannels().get(0);
        channelsBean.setTitle(channelsBean.getTitle());
        KetangFragment ketangFragment = new KetangFragment();
        ketangFragment.setUseCache(true);
        ketangFragment.setChannelsBean(channelsBean);
        mFragments.add(ketangFragment);
        // 我的
        MineFragment mineFragment = new MineFragment();
        mFragments.add(mineFragment);

        // Shows the home tab on startup.
        commitAllowingStateLoss(0);
    }

    private void commitAllowingStateLoss(int index) {
        // Hiding is committed in its own transaction, ahead of the show/add transaction below, so
        // only the target ends up visible.
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment already attached under this tag is reused, which also covers one restored by
        // the fragment manager after recreation; only when it is missing is the list instance
        // added.
        Fragment to = getSupportFragmentManager().findFragmentByTag(index + "");
        if (to != null) {
            transaction.show(to);
        } else {
            to = mFragments.get(index);
            transaction.add(R.id.main_container, to, index + "");
        }
        // Allows the commit even after the state has been saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
        // Records a page view for the shown tab, except on the return switch flagged by
        // isOldTabIndexSelect.
        if (to != null && !isOldTabIndexSelect) {
            if (to instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) to;
                homeFragment.pv();
            } else if (to instanceof SquareFragment) {
                SquareFragment squareFragment = (SquareFragment) to;
                squareFragment.pv();
            } else if (to instanceof KetangFragment) {
                KetangFragment ketangFragment = (KetangFragment) to;
                ketangFragment.pv();
            } else if (to instanceof MineFragment) {
                MineFragment mineFragment = (MineFragment) to;
                mineFragment.pv();
            }
        }
        // One-shot flag: it suppresses at most one page view.
        isOldTabIndexSelect = false;
    }

    /**
     * 隐藏Fragment
     */
    private void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // Looks up by tag and not in mFragments, because only fragments already added to the
            // manager can be hidden.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateState.appUpdate.observe(this, new Observer<AppUpdateResponse>() {
            @Override
            public void onChanged(AppUpdateResponse updateResponse) {
                if (updateResponse != null) {
                    // The last dismissal time is stored under the version string itself, so each
                    // new version starts its own weekly reminder.
                    long times = SpUtils.getInstance().getLong(updateResponse.getVersion());
                    long currentTime = System.currentTimeMillis();
                    // 7 days is 604,800,000 ms, which still fits in int. The upgrade dialog shows
                    // again only once a week has passed since the last dismissal of this version.
                    if (currentTime - times > 7 * 24 * 60 * 60 * 1000) {
                        showUpgradeDialogFragment(updateResponse, true);
                    } else {
                        // When the upgrade dialog is skipped, the flow goes straight on to the
                        // location step, so that step runs on every path of the version check.
                        showLocationDialog();
                    }
                } else {
                    showLocationDialog();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = null;
        // A VIEW intent with data goes to the URL router, and its extras are then ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && (uri = intent.getData()) != null) {
            UrlRouter.jumpUrl(viewModel, uri);
            return;
        }

        // Other intents may carry a channel to open or an upgrade URL.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            jumpChannel(bundle);
        }
    }

    private void jumpChannel(Bundle bundle) {
        // A ChannelsBean takes precedence; UPGRADE_URL is checked only when no channel was
        // handled.
        Serializable serializable = bundle.getSerializable("FRAGMENT_CONTENT");
        if (serializable instanceof JMConfigResponse.TabsBean.ChannelsBean) {
            JMConfigResponse.TabsBean.ChannelsBean item = (JMConfigResponse.TabsBean.ChannelsBean) serializable;
            if (item != null && mFragments != null && mFragments.size() > 0) {
                // Switches to the home tab first, then asks the home fragment to select the
                // channel by its cid.
                navigationController.setSelect(0);
                int index = item.getCid();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("0");
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    homeFragment.checkSelectIndex(index);
                }
                return;
            }
        }

        // A pushed upgrade URL shows a dialog with fixed text that is not saved under a version
        // key.
        String url = bundle.getString("UPGRADE_URL");
        if (!StringUtils.isEmpty(url)) {
            showUpgradeDialogFragment(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launch extras for a web-link payload and a starting tab index.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webLinkParameter = (WebLinkParameter) bundle.getSerializable("WEB_CONTENT");
            fragmentIndex = bundle.getInt("FRAGMENT_INDEX", 0);
        }

        Intent intent = getIntent();
        Uri uri = null;
        // A deep link that launched the activity is routed in the same way as one arriving in
        // onNewIntent.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && (uri = intent.getData()) != null) {
            UrlRouter.jumpUrl(viewModel, uri);
        }

        subscribeNetworkChangeEvent();
        // 注册一个广播接收者以监听网络状态变化
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy, so each created instance owns exactly one
        // receiver.
        registerReceiver(networkChangeReceiver, intentFilter);

        // Overrides the value read in initData with the saved config when the activity is
        // recreated.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            appConfig = (JMConfigResponse) serializable;
        }
        // Until FIRST_FLAG is true, the version check waits until the first-launch dialog is
        // dismissed; otherwise it starts at once.
        boolean isFirstUse = SpUtils.getInstance().getBoolean("FIRST_FLAG", false);
        if (!isFirstUse) {
            FirstLaunchDialog firstLaunchDialog = new FirstLaunchDialog();
            firstLaunchDialog.setViewModel(viewModel);
            firstLaunchDialog.setDialogFragmentListener(new PickerDialogFragment.DialogDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    viewModel.requestNetAppUpgradeVersion();
                }
            });
            PickerDialogFragment.showDialogFragment(getSupportFragmentManager(), firstLaunchDialog);
        } else {
            viewModel.requestNetAppUpgradeVersion();
        }
    }

    /**
     * 上传地址
     */
    public void showLocationDialog() {
        long time = SpUtils.getInstance().getLong("LOCATION_FLAG");
        long currTime = System.currentTimeMillis();
        // Throttle: 14 days is 1,209,600,000 ms. Only requestLocation writes LOCATION_FLAG, either
        // when a location is uploaded or when the permission is denied.
        if (currTime - time < 1000L * 60 * 60 * 24 * 14) {
            return;
        }
        // With fine location already granted, the app locates and uploads straight away, without a
        // dialog.
        boolean isManagerLocation = android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (isManagerLocation) {
            LocationHelper.getInstance().init();
            LocationHelper.getInstance().setJmLocationListener(new LocationHelper.JmLocationListener() {
                @Override
                public void onLocation(AMapLocation location) {
                    if (location != null) {
                        // Null results are dropped and only real fixes are uploaded.
                        viewModel.requestNetUploadAppLocation(location);
                    }
                }
            });
            LocationHelper.getInstance().startLocation();
        } else {
            LocationPermissionDialog locationDialog = new LocationPermissionDialog();
            locationDialog.setOnItemClickListener(new LocationPermissionDialog.OnItemClickListener() {
                @Override
                public void onItemClick(String content) {
                    requestLocation();
                }
            });
            PickerDialogFragment.showDialogFragment(getSupportFragmentManager(), locationDialog);
        }
    }

    // 动态获取位置权限
    private void requestLocation() {
        // Asks for fine, coarse and extra-command location access in one request; the single
        // Boolean is true only when all of them are granted.
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        // 需要开启定位权限
        Disposable disposable = rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // Granting starts locating, and the throttle time is stamped only when a fix
                // actually arrives.
                if (granted) {
                    LocationHelper.getInstance().init();
                    LocationHelper.getInstance().setJmLocationListener(new LocationHelper.JmLocationListener() {
                        @Override
                        public void onLocation(AMapLocation location) {
                            if (location != null) {
                                viewModel.requestNetUploadAppLocation(location);
                                SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
                            }
                        }
                    });
                    LocationHelper.getInstance().startLocation();
                } else {
                    // A denial is also stamped, so the prompt does not return for 14 days.
                    SpUtils.getInstance().put("LOCATION_FLAG", System.currentTimeMillis());
                }
            }
        });
        // The view model owns the disposable, so the permission subscription is cleaned up
        // together with it.
        viewModel.addSubscribe(disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key that onCreate reads back into appConfig.
        outState.putSerializable("FRAGMENT_CONTENT", appConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DownloadManager.getInstance().release();

        // Removes the network-change subscription added by subscribeNetworkChangeEvent.
        unsubscribe();

        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }

        Messenger.getDefault().unregister(this, "UI_NAVIGATION_OPENCLICK");
        Messenger.getDefault().unregister(this, "UI_NAVIGATION_CLOSECLICK");
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, boolean isShowDark) {
        MTTabNormalItemView normalItemView = new MTTabNormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        // In dark mode both label states are white, in light mode both are gray, so only the icon
        // shows which tab is selected.
        if (isShowDark) {
            normalItemView.setTextDefaultColor(Color.WHITE);
            normalItemView.setTextCheckedColor(Color.WHITE);
        } else {
            normalItemView.setTextDefaultColor(getResources().getColor(R.color.color_xj_gray_66));
            normalItemView.setTextCheckedColor(getResources().getColor(R.color.color_xj_gray_66));
        }
        return normalItemView;
    }

    @Override
    public void onBackPressed() {
        // A full-screen or playing video consumes Back first.
        if (Jzvd.backPress()) {
            return;
        }

        // Listeners run newest first, and the first one that returns true stops the loop.
        for (int i = mOnBackPressedListeners.size() - 1; i >= 0; i--) {
            if (mOnBackPressedListeners.get(i).onBackPressed()) {
                return;
            }
        }

        long curClickTime = System.currentTimeMillis();
        // Exit needs two presses within 1000 ms; the first press only shows the toast and records
        // the time.
        if (curClickTime - backClickTime > 1000) {
            backClickTime = curClickTime;
            ToastUtils.showShort("再按一次退出");
        } else {
            // Closes the whole app, not just this activity.
            AppManager.getAppManager().AppExit();
        }
    }

    private long backClickTime = 0;

    public void addOnBackPressedListener(BaseContainerActivity.OnBackPressedListener listener) {
        mOnBackPressedListeners.add(listener);
    }

    public void removeOnBackPressedListener(BaseContainerActivity.OnBackPressedListener listener) {
        mOnBackPressedListeners.remove(listener);
    }

    // 升级APP弹窗
    public void showUpgradeDialogFragment(String url) {
        AppUpdateResponse updateResponse = new AppUpdateResponse();
        updateResponse.setUrl(url);
        updateResponse.setTitle("新版来了");
        updateResponse.setUpdate(true);
        updateResponse.setForce(0);
        updateResponse.setRemark("全新UI升级，焕然一新\n智能化首页，懂你所想\n新增日光版，随心切换");
        // Passes false, so dismissing this dialog stores no per-version time; the location step
        // still follows.
        showUpgradeDialogFragment(updateResponse, false);
    }

    public void showUpgradeDialogFragment(final AppUpdateResponse updateResponse, final boolean isSaveTime) {
        // Without a URL no dialog opens, and the location step chained to its dismissal does not
        // run either.
        if (updateResponse != null && !StringUtils.isEmpty(updateResponse.getUrl())) {
            upgradeDialogFragment = new AppUpdateDialogFragment();
            upgradeDialogFragment.setAppUpdateResponse(updateResponse);
            upgradeDialogFragment.setDialogFragmentListener(new PickerDialogFragment.DialogDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only dialogs from the version check record the time that the weekly check in
                    // initViewObservable reads.
                    if (isSaveTime) {
                        SpUtils.getInstance().put(updateResponse.getVersion(), System.currentTimeMillis());
                    }
                    upgradeDialogFragment = null;
                    showLocationDialog();
                }
            });
            PickerDialogFragment.showDialogFragment(getSupportFragmentManager(), upgradeDialogFragment);
        }
    }

    public void bindDownloadService() {
        DownloadManager.getInstance().bindDownloadService(null);
    }

    public void unbindDownloadService() {
        DownloadManager.getInstance().unbindDownloadService();
    }

    private Disposable mSubscription;

    public void subscribeNetworkChangeEvent() {
        // Events are delivered on the main thread, so dialogs can be shown from the callback.
        mSubscription = RxBus.getDefault().toObservable(NetworkChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NetworkChangeEvent>() {
                    @Override
                    public void accept(NetworkChangeEvent event) throws Exception {
                        Activity activity = AppManager.getAppManager().currentActivity();
                        // Only acts when the foreground activity is one of the two base activity
                        // types; for any other activity the event is ignored.
                        if (activity != null && activity instanceof BaseContainerActivity) {
                        } else if (activity instanceof BaseYunYueYFullActivity) {
                        } else {
                            return;
                        }

                        // Net type 1 shows an alert with the fixed strings; any other type does
                        // nothing.
                        if (event.getNetType() == 1) {
                            SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(AppManager.getAppManager().currentActivity())
                                    .setDescription(R.string.png_network_change_message)
                                    .setTitle(R.string.png_network_change_title)
                                    .setCanceledOnTouchOutside(false);
                            SimpleAlertDialog.show(((RxAppCompatActivity) activity).getSupportFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
                                @Override
                                public void onClick(int buttonId) {
                                    // Button 1 enables the mobile-network setting; any other
                                    // button disables it.
                                    if (buttonId == 1) {
                                        DownloadConfig.setMobileNetworkEnableView(true);
                                    } else {
                                        DownloadConfig.setMobileNetworkEnableView(false);
                                    }
                                }
                            });
                        }
                    }
                });
        SubscriptionManager.add(mSubscription);
    }

    public void unsubscribe() {
        // Safe to call even if subscribeNetworkChangeEvent never ran; onDestroy calls it every
        // time.
        SubscriptionManager.remove(mSubscription);
    }

    public void selectIndexPage(int index) {
        // Goes through the tab bar so that its listener performs the same fragment switch as a
        // tap.
        navigationController.setSelect(index);
    }
}
