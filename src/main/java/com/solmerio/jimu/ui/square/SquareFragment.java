/*
 * Shows the square screen: a tab strip over a view pager, with one HomeListFragment for each
 * channel in the square tab configuration. initData loads that configuration under the "square"
 * tag and pads the toolbar and blur view. initViewObservable then builds the pages and tabs from
 * it, logs a visit for the first channel and stops videos whenever the page changes. The
 * configuration is saved and restored when the fragment is recreated. pv and refreshPager act on
 * whichever tab is selected, and a second back press within one second exits the app.
 */
package com.solmerio.jimu.ui.square;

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
import com.solmerio.jimu.databinding.FragmentJimuSquareBinding;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.follow.FollowFragment;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;
import com.solmerio.jimu.ui.list.HomeListFragment;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.FragmentTabAdapter;
import unnamed.ToastUtils;

public class SquareFragment extends BaseYunYueFragment<FragmentJimuSquareBinding, HomeIndexViewModel> {
    /**
     * Time of the last back press that showed the exit hint. Because it starts at zero, the first
     * press always shows the hint.
     */
    private long backClickTime=0L;
    private static String SQUARE_PAGE_TAG = "square";
    /**
     * Channel configuration the pages and tabs are built from. It is restored in onCreate and
     * reloaded from JMShowAssetCoverUtils in initData.
     */
    private JMConfigResponse.TabsBean appPageTabInfo;
    /**
     * mFragments and titlePager are filled together, so index i in both lists and tab position i
     * all refer to the same channel.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titlePager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_jimu_square;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initFragmentAndTab(Bundle savedInstanceState){
        // Selected and unselected tabs share the view_tab custom view, which is inflated the first
        // time a tab is touched. They differ only in the text style applied to text1, and that
        // style also follows the inherited dark theme flag.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_tab);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                if (enableThemeDark){
                    textView.setTextAppearance(getContext(), R.style.Tab_Logo);
                }else {
                    textView.setTextAppearance(getContext(), R.style.Tab_Logo_LightTheme);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_tab);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                if (enableThemeDark){
                    textView.setTextAppearance(getContext(), R.style.Tab_Logo_UnSelected);
                }else {
                    textView.setTextAppearance(getContext(), R.style.Tab_Logo_LightTheme_UnSelected);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Without a configuration, no pages, adapter or tabs are created, and mFragments and
        // titlePager stay unset.
        if (appPageTabInfo != null) {
            mFragments = new ArrayList<>();
            titlePager = new ArrayList<>();
            for (int i = 0; i < appPageTabInfo.getChannels().size(); i++) {
                HomeListFragment mBetListFragment = new HomeListFragment();
                mBetListFragment.setChannelsBean(appPageTabInfo.getChannels().get(i));
                mFragments.add(mBetListFragment);
                titlePager.add(appPageTabInfo.getChannels().get(i).getTitle());

            }
            FragmentTabAdapter fm_adapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
            // Keeps up to three pages on each side of the current one alive, so moving between
            // nearby channels does not rebuild their lists.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(fm_adapter);
            binding.tabs.setupWithViewPager(binding.viewPager);
            // Feeds page scrolls back to the tab strip so the tab indicator follows swipes.
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

            // Logs the first channel now because it is shown without any page change. The id sent
            // is the cid as text, or the kind when cid is 0; for example, cid 12 sends "12", and
            // cid 0 sends the channel's kind.
            if (!appPageTabInfo.getChannels().isEmpty() && appPageTabInfo.getChannels().get(0) != null) {
                AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", appPageTabInfo.getChannels().get(0).getCid() == 0 ? appPageTabInfo.getChannels().get(0).getKind() : appPageTabInfo.getChannels().get(0).getCid() + "");
            }
        }

        // Added whether or not a configuration exists.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stops any video still playing on the page being left, so playback does not
                // continue off screen.
                Jzvd.releaseAllVideos();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putSerializable("FRAGMENT_CONTENT", appPageTabInfo);
    }

    @Override
    public HomeIndexViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(com.solmerio.jimu.common.CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeIndexViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            appPageTabInfo = (JMConfigResponse.TabsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Overwrites any value restored in onCreate with the current configuration for the square
        // tag.
        appPageTabInfo = JMShowAssetCoverUtils.getAppPageTabInfo(SQUARE_PAGE_TAG);
        // Setting even an empty listener makes the toolbar clickable, so taps on it are consumed
        // rather than passed to the list beneath.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        BlurViewUtils.setBlurView(getActivity(), binding.blurView);

        // The toolbar and the blur view get the same padding adjustment so they stay aligned with
        // each other.
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initViewObservable() {
        // Builds pages and tabs from appPageTabInfo as it stands when this is called.
        initFragmentAndTab(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onBackPressed() {
        //获取第一次按键时间
        long mNowTime=System.currentTimeMillis();
        //比较两次按键时间差
        if((mNowTime-backClickTime) > 1000L){
            backClickTime=mNowTime;
            ToastUtils.showShort("再按一次退出");
        }else{//退出程序
            AppManager.getAppManager().AppExit();
        }
    }

    /**
     * Sends the same kind of visit log as initFragmentAndTab, but for the selected channel, and
     * only while the fragment is resumed. Calls made while it is paused send nothing.
     */
    public void pv() {
        if (!isResumed()) {
            return;
        }
        JMConfigResponse.TabsBean.ChannelsBean currentChannelsBean = null;
        int currentItem = binding.tabs.getSelectedTabPosition();
        // The size check keeps a tab position past the end of the page list from being looked up.
        if (mFragments != null && mFragments.size() > currentItem) {
            Fragment fragment = mFragments.get(currentItem);
            // Both page types expose their channel; any other fragment type leaves the channel
            // null, and no log is sent.
            if (fragment instanceof HomeListFragment) {
                currentChannelsBean = ((HomeListFragment) fragment).getChannelsBean();
            } else if (fragment instanceof FollowFragment) {
                currentChannelsBean = ((FollowFragment) fragment).getChannelsBean();
            }
        }
        if (currentChannelsBean != null) {
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", currentChannelsBean.getCid() == 0 ? currentChannelsBean.getKind() : currentChannelsBean.getCid() + "");
        }
    }

    /**
     * Forwards a refresh request to the page under the selected tab. Pages of other types are left
     * alone.
     */
    public void refreshPager() {
        int currentItem = binding.tabs.getSelectedTabPosition();
        if (mFragments != null && mFragments.size() > currentItem) {
            Fragment fragment = mFragments.get(currentItem);
            if (fragment instanceof HomeListFragment) {
                ((HomeListFragment) fragment).refreshPager();
            } else if (fragment instanceof FollowFragment) {
                ((FollowFragment) fragment).refreshPager();
            }
        }
    }
}
