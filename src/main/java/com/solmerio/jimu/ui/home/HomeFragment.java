/*
 * Builds the home screen: a tab strip over a ViewPager whose pages are made from the "index" tab
 * configuration, one follow page or list page per channel. initData loads that configuration and
 * starts two event-bus subscriptions. initViewObservable turns the loaded channels into fragments
 * and tabs, so the tabs appear only if the configuration was found before it runs. Banner scroll
 * and banner config events then drive the alpha of the blur view and toolbar, and the status bar,
 * tab and icon colours. The subscriptions are removed in onDestroyView.
 */
package com.solmerio.jimu.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuHomeBinding;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.follow.FollowFragment;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;
import com.solmerio.jimu.ui.list.HomeListFragment;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.BannerConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FragmentTabAdapter;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import unnamed.SubscriptionManager;
import unnamed.BannerOffsetEvent;

public class HomeFragment extends BaseYunYueFragment<FragmentJimuHomeBinding, HomeIndexViewModel> {


    /**
     * Key passed to JMShowAssetCoverUtils.getAppPageTabInfo to fetch this screen's tab
     * configuration.
     */
    public static String HOME_PAGE_TAG = "index";


    /**
     * Channels whose kind equals this value get a FollowFragment page; every other kind gets a
     * HomeListFragment.
     */
    public static String FOLLOW_PAGE_TAG = "follow";
    public static String FOLLOW_PAGE_TAG2 = "follow2";


    public static String RANK_PAGE_TAG = "rank";

    //Fragment title
    private ArrayList<String> titlePager;

    /**
     * Source of all channels, pages and titles; saved to and restored from the instance state
     * bundle under "FRAGMENT_CONTENT".
     */
    private JMConfigResponse.TabsBean appPageTabInfo;

    /**
     * Built only when appPageTabInfo is non-null, so entry i is the page for channel i, tab i and
     * titlePager entry i.
     */
    private ArrayList<Fragment> mFragments;


    /**
     * Last status bar dark flag passed to setLightModeToolbarColor, reapplied when the fragment is
     * shown again.
     */
    public boolean dark = false;


    @Override
    public boolean isBackPressed() {
        return true;
    }

    /**
     * Time of the last press that showed the exit hint; 0 makes the first press always show the
     * hint.
     */
    private long backClickTime = 0L;

    /**
     * Exit needs two presses within 1000 ms. For example, a press at 5000 ms shows the hint; a
     * press at 5600 ms (gap 600) exits; a press at 6200 ms instead (gap 1200) shows the hint again
     * and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long backClickTime2 = System.currentTimeMillis();
        if (backClickTime2 - backClickTime > 1000) {
            backClickTime = backClickTime2;
            ToastUtils.showShort("再按一次退出");
        } else {
            // 退出App
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public void initParam() {
    }


    /**
     * Loads the tab configuration, prepares the toolbar, the messages view and the blur view, and
     * starts listening for banner events.
     */
    @Override
    public void initData() {
        super.initData();
        appPageTabInfo = JMShowAssetCoverUtils.getAppPageTabInfo(HOME_PAGE_TAG);


        // The empty listener still makes the toolbar clickable, so taps on it are consumed instead
        // of passing to views underneath.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.messages.setVisibility(View.VISIBLE);
        BlurViewUtils.setBlurView(getActivity(), binding.blurView);


        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);


        // Must be balanced by unsubscribe, which onDestroyView calls.
        subscribeNetworkChangeEvent();

    }

    @Override
    public void initViewObservable() {
        // The bundle argument is not read by initFragmentAndTab, so null is passed.
        initFragmentAndTab(null);
    }


    private void initFragmentAndTab(Bundle savedInstanceState) {

        // Tabs use the home_tab_layout custom view, inflated on first selection or unselection,
        // and its text1 view is restyled. enableThemeDark chooses between the dark and light
        // active or inactive styles.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.home_tab_layout);
                }

                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                if (enableThemeDark) {
                    textView.setTextAppearance(getContext(), R.style.HomeTabActiveLayoutDark);
                } else {
                    textView.setTextAppearance(getContext(), R.style.HomeTabActiveLayoutLight);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.home_tab_layout);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                if (enableThemeDark) {
                    textView.setTextAppearance(getContext(), R.style.HomeTabLayoutDark);
                } else {
                    textView.setTextAppearance(getContext(), R.style.HomeTabLayoutLight);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Without tab configuration no pages or tabs are built, and only the video-release page
        // listener below is added.
        if (appPageTabInfo != null) {
            mFragments = new ArrayList<>();
            titlePager = new ArrayList<>();

            // Builds the pages in channel order: FollowFragment for the follow kind, otherwise a
            // HomeListFragment with caching enabled. Each gets its channel, and the channel title
            // becomes the tab title.
            for (int i = 0; i < appPageTabInfo.getChannels().size(); i++) {
                if (FOLLOW_PAGE_TAG.equals(appPageTabInfo.getChannels().get(i).getKind())) {
                    FollowFragment fragment = new FollowFragment();
                    fragment.setChannelsBean(appPageTabInfo.getChannels().get(i));
                    mFragments.add(fragment);
                } else {
                    HomeListFragment fragment = new HomeListFragment();
                    fragment.setChannelsBean(appPageTabInfo.getChannels().get(i));
                    fragment.setUseCache(true);
                    mFragments.add(fragment);
                }
                titlePager.add(appPageTabInfo.getChannels().get(i).getTitle());
            }

            FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
            // Keeps up to three pages on each side of the current one alive, so switching between
            // nearby channels does not recreate them.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(adapter);
            // With more than four pages the tabs scroll and are centred (5 channels gives a
            // scrollable strip); with four or fewer they share the width evenly.
            if (mFragments.size() > 4) {
                binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
                binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
                binding.tabs.setTabMode(TabLayout.MODE_FIXED);
            }
            // setupWithViewPager creates the tabs from the adapter titles; the extra page listener
            // also keeps the tab indicator in step with swipes.
            binding.tabs.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            // With three or more channels the second tab is selected on start and logged;
            // otherwise the first channel is logged. The log id is the channel kind when cid is 0,
            // else the cid as text, e.g. cid 12 gives "12".
            if (appPageTabInfo.getChannels().size() > 2) {
                binding.tabs.getTabAt(1).select();
                AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", appPageTabInfo.getChannels().get(1).getCid() == 0 ? appPageTabInfo.getChannels().get(1).getKind() : "" + appPageTabInfo.getChannels().get(1).getCid());
            } else {
                AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", appPageTabInfo.getChannels().get(0).getCid() == 0 ? appPageTabInfo.getChannels().get(0).getKind() : "" + appPageTabInfo.getChannels().get(0).getCid());
            }
        }
        // Any video started on a page is released whenever another page becomes selected.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Jzvd.releaseAllVideos();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("FRAGMENT_CONTENT", appPageTabInfo);
    }


    /**
     * Restores the tab configuration saved by onSaveInstanceState; a missing or null entry leaves
     * the field unchanged.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            JMConfigResponse.TabsBean appPageTabInfo2 = (JMConfigResponse.TabsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (appPageTabInfo2 != null) {
                appPageTabInfo = appPageTabInfo2;
            }
        }
    }


    /**
     * Selects the tab of the first HomeListFragment whose channel cid equals id. FollowFragment
     * pages are skipped, and when nothing matches the selection is unchanged.
     */
    public void checkSelectIndex(int id) {
        for (int i = 0; mFragments != null && i < mFragments.size(); i++) {
            if (mFragments.get(i) instanceof HomeListFragment) {

                JMConfigResponse.TabsBean.ChannelsBean infoChannel = ((HomeListFragment) mFragments.get(i)).getChannelsBean();
                if (infoChannel != null && infoChannel.getCid() == id) {
                    if (binding.tabs.getTabCount() >= i) {
                        binding.tabs.getTabAt(i).select();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_jimu_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The ViewModel comes from the application-wide AppViewModelFactory and is scoped to this
     * fragment.
     */
    @Override
    public HomeIndexViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeIndexViewModel.class);
    }

    /**
     * Stops both event-bus subscriptions together with the view, since their handlers touch the
     * binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unsubscribe();
    }


    /**
     * Does nothing unless the fragment is resumed. Otherwise it logs the selected channel with the
     * same kind-or-cid id as at start-up, and refreshes the page when it is a FollowFragment.
     */
    public void pv() {
        if (!isResumed()) {
            return;
        }
        int selectedPosition = binding.tabs.getSelectedTabPosition();
        JMConfigResponse.TabsBean.ChannelsBean channelsBean = null;
        // Guards the lookup, since the selected position can exceed the page list, as when there
        // are no pages.
        if (mFragments != null && mFragments.size() > selectedPosition) {
            Fragment target = mFragments.get(selectedPosition);
            if (target instanceof HomeListFragment) {
                channelsBean = ((HomeListFragment) target).getChannelsBean();
            } else if (target instanceof FollowFragment) {
                channelsBean = ((FollowFragment) target).getChannelsBean();
                ((FollowFragment) target).refreshPagerForUiEvent();
            }
        }

        if (channelsBean != null) {
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", channelsBean.getCid() == 0 ? channelsBean.getKind() : "" + channelsBean.getCid());
        }
    }


    /**
     * Forwards a refresh to the selected page, whichever of the two page types it is.
     */
    public void refreshPager() {
        int selectedPosition = binding.tabs.getSelectedTabPosition();
        if (mFragments != null && mFragments.size() > selectedPosition) {
            Fragment target = mFragments.get(selectedPosition);
            if (target instanceof HomeListFragment) {
                ((HomeListFragment) target).refreshPager();
            } else if (target instanceof FollowFragment) {
                ((FollowFragment) target).refreshPager();
            }
        }
    }

    /**
     * On becoming visible in the light theme, reapplies the last status bar mode stored in dark.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (!enableThemeDark)
                StatusBarUtil.darkMode(getActivity(), dark);
        }
    }

    /**
     * Applies one colour to the tab text, the tab indicator, the message and search icons, and
     * every tab's custom text1 view, and records isDark for onHiddenChanged.
     */
    public synchronized void setLightModeToolbarColor(int text_color, boolean isDark) {
        this.dark = isDark;
        StatusBarUtil.darkMode(getActivity(), isDark);
        binding.tabs.setTabTextColors(text_color, text_color);
        binding.tabs.setSelectedTabIndicatorColor(text_color);
        Drawable drawable = binding.ivMessage.getDrawable();
        drawable.setTint(text_color);
        binding.ivMessage.setImageDrawable(drawable);
        Drawable drawable2 = binding.ivSearch.getDrawable();
        drawable2.setTint(text_color);
        binding.ivSearch.setImageDrawable(drawable2);
        int tabCount = binding.tabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = binding.tabs.getTabAt(i);
            if (tabAt == null) {
                tabAt.setCustomView(R.layout.home_tab_layout);
            }
            if (tabAt.getCustomView() != null) {
                TextView text = tabAt.getCustomView().findViewById(android.R.id.text1);
                if (text != null) {
                    text.setTextColor(text_color);
                }
            }
        }
    }

    /**
     * Handles for the banner offset and banner config streams, registered with
     * SubscriptionManager.
     */
    private Disposable mSubscription, mSubscription2;

    /**
     * Both handlers run on the main thread and return early when the fragment is detached or
     * hidden, or the target view is null.
     */
    public void subscribeNetworkChangeEvent() {
        mSubscription = RxBus.getDefault().toObservable(BannerOffsetEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerOffsetEvent>() {
                    @Override
                    public void accept(BannerOffsetEvent event) throws Exception {
                        if (isDetached() || !isVisible() || binding.blurView == null) {
                            return;
                        }
                        // Type 1 means the banner is active, and its vertical offset sets the blur
                        // view alpha; any other type makes the blur fully opaque.
                        boolean isPlaying = event.getType() == 1;
                        if (isPlaying) {
                            // For banner type 0, a negative offset makes the blur opaque.
                            // Otherwise alpha = (toolbar height - offset) / height, e.g. height
                            // 100 and offset 40 gives 0.6, and offset 120 gives 0. In the light
                            // theme the toolbar turns white.
                            if (event.getBannerType() == 0) {
                                float height = binding.toolbar.getHeight();
                                if (event.getTranslationY() < 0) {
                                    if (binding.blurView.getAlpha() != 1) {
                                        binding.blurView.setAlpha(1);
                                    }
                                } else {
                                    float v = height - event.getTranslationY();
                                    if (v > 0) {
                                        float alpha = Math.abs(v / height);
                                        binding.blurView.setAlpha(alpha);
                                    } else {
                                        if (binding.blurView.getAlpha() != 0) {
                                            binding.blurView.setAlpha(0);
                                        }
                                    }
                                    if (!enableThemeDark) {
                                        setLightModeToolbarColor(getResources().getColor(R.color.theme_white), false);
                                    }
                                }
                            } else {
                                // For other banner types, with toolbar height 100 an offset of -30
                                // gives alpha 0.3 and white toolbar colours. An offset of -150
                                // passes the toolbar height, so the blur becomes opaque and, in
                                // the light theme, the toolbar turns black with a dark status bar.
                                float height = binding.toolbar.getHeight();
                                if (height + event.getTranslationY() < 0) {
                                    if (binding.blurView.getAlpha() != 1) {
                                        binding.blurView.setAlpha(1);
                                        if (!enableThemeDark) {
                                            setLightModeToolbarColor(getResources().getColor(R.color.black), true);
                                        }
                                    }
                                } else {
                                    float v = -event.getTranslationY();
                                    if (v > 0) {
                                        float alpha = Math.abs(v / height);
                                        binding.blurView.setAlpha(alpha);
                                    } else {
                                        if (binding.blurView.getAlpha() != 0) {
                                            binding.blurView.setAlpha(0);
                                        }
                                    }
                                    if (!enableThemeDark) {
                                        setLightModeToolbarColor(getResources().getColor(R.color.theme_white), false);
                                    }
                                }
                            }
                        } else {
                            // Recolouring to black happens only when the alpha actually changes,
                            // so repeated events do not restyle the toolbar each time.
                            if (binding.blurView.getAlpha() != 1) {
                                binding.blurView.setAlpha(1);
                                if (!enableThemeDark) {
                                    setLightModeToolbarColor(getResources().getColor(R.color.black), true);
                                }
                            }
                        }
                    }
                });

        // While type is 1 the toolbar fades as the banner progresses: alpha = 1 - percent, e.g.
        // 0.25 gives 0.75. Any other type restores full opacity.
        mSubscription2 = RxBus.getDefault().toObservable(BannerConfig.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerConfig>() {
                    @Override
                    public void accept(BannerConfig event) throws Exception {
                        if (isDetached() || !isVisible() || binding.toolbar == null) {
                            return;
                        }
                        if (event.getType() == 1) {
                            binding.toolbar.setAlpha(1.f - event.getPercent());
                        } else {
                            if (binding.toolbar.getAlpha() != 1) {
                                binding.toolbar.setAlpha(1);
                            }
                        }
                    }
                });
        // Registration here pairs with removal in unsubscribe.
        SubscriptionManager.add(mSubscription);
        SubscriptionManager.add(mSubscription2);
    }

    /**
     * Removes both subscriptions from SubscriptionManager.
     */
    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
        SubscriptionManager.remove(mSubscription2);

    }

}
