/*
 * Hosts the picker screen. initData reads a selection config from the arguments, stores it on the
 * view model, styles the blurred toolbar and asks the view model for the image sets. Each
 * imageSetSelected event then rebuilds the pages: a PicListFragment for the chosen set and, when
 * the config's draft type is 0, a drafts list, both bound to the ViewPager and TabLayout. Tapping
 * the first tab again opens a drop-down list of sets. Picking a different set renames that tab,
 * moves the isSelected flag and makes the first page reload. The config and the current imageSet
 * are shared state that these callbacks read and replace.
 */
package com.solmerio.jimu.picker.pic.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuPicBinding;
import com.solmerio.jimu.picker.pic.bean.ImageSet;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;
import com.solmerio.jimu.ui.mine.MineListFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.utils.BlurViewUtils;

import java.util.ArrayList;

import unnamed.FragmentTabAdapter;
import unnamed.ImageSetAdapter;
import unnamed.OnItemClickListener;

public class PicFragment extends BaseYunYueFragment<FragmentJimuPicBinding, PicViewModel> {

    /**
     * Extra key under which PicListFragment puts the selected items in the result Intent.
     */
    public static final String INTENT_KEY_PICKER_RESULT = "pickerResult";
    /**
     * Used by PicListFragment as the result code in setResult, so the calling activity receives
     * this value rather than a standard result code.
     */
    public static final int REQ_PICKER_RESULT_CODE = 0x599;

    /**
     * Handed to each PicListFragment, and read for getDraftType when the pages are built.
     */
    public BaseSelectConfig config;
    private ArrayList<Fragment> mFragments;
    private CustomPopWindow mCustomPopWindow;
    private ArrayList<String> titlePager;
    /**
     * Set by both the imageSetSelected observer and a popup pick. It is passed to the next popup
     * as the set whose flag gets cleared.
     */
    private ImageSet imageSet;
    private static String HOME_PAGE_TAG = "index";

    /**
     * The parameter is not read. Custom tab views are created on demand: the first tab gets its
     * own layout and the others share one. Only the text style switches between selected and
     * normal.
     */
    private void initFragmentAndTab(Bundle savedInstanceState) {

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs made by setupWithViewPager start without a custom view. One is inflated
                // here so findViewById(android.R.id.text1) below finds a TextView to restyle.
                if (tab.getCustomView() == null) {
                    if (tab.getPosition() == 0) {
                        tab.setCustomView(R.layout.tab_category_selected);
                    } else {
                        tab.setCustomView(R.layout.tab_category_primary_selected);
                    }
                }
                TextView textV= (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textV.setTextAppearance(getContext(), R.style.TabTextStyleSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_category_primary_selected);
                }

                TextView textV= (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textV.setTextAppearance(getContext(), R.style.TabTextStyleNormal);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the first tab, the image-set page, reacts to a repeat tap. It opens the
                // switcher with the view model's set list and the current set.
                if(tab.getPosition() == 0)
                {
                    showSwitchTeamPopupWindow(viewModel.imageSets, imageSet);
                }
            }
        });
    }

    /**
     * Shows the sets in a RecyclerView inside a CustomPopWindow below the toolbar, full width,
     * with the background dimmed to alpha 0.7. The window is kept in mCustomPopWindow so an item
     * click can dismiss it.
     */
    private void showSwitchTeamPopupWindow(ArrayList<ImageSet> teams, ImageSet currentImageSet) {
        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_switch_team_layout, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        ImageSetAdapter adapter = new ImageSetAdapter(teams, new OnItemClickListener<ImageSet>() {
            @Override
            public void onClick(int position, ImageSet imageSet) {
                // The popup is closed and released first, so tapping the set that is already
                // selected only closes it.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                    mCustomPopWindow = null;
                }
                // Work happens only on a real change. The selected tab takes the new name, the
                // flag moves from currentImageSet to the clicked set, and the first page gets the
                // new set and refetches.
                if (!imageSet.isSelected) {
                    TabLayout.Tab tab = binding.tabs.getTabAt(binding.tabs.getSelectedTabPosition());
                    tab.setText(imageSet.name);
                    currentImageSet.isSelected = false;
                    imageSet.isSelected = true;
                    // The qualified field is needed because the click parameter shadows it. This
                    // value becomes currentImageSet the next time the popup opens.
                    PicFragment.this.imageSet = imageSet;
                    if (mFragments != null && mFragments.size() > 0) {
                        Fragment fragment = mFragments.get(0);
                        if (fragment instanceof PicListFragment) {
                            ((PicListFragment) fragment).setImageSet(imageSet);
                            ((PicListFragment) fragment).fetchData();
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(binding.toolbar, 0, 0);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are optional. When they are present the config is read under
        // FRAGMENT_CONTENT; without them or that entry the default config is used. Either way it
        // is copied to the view model.
        Bundle data = getArguments();
        if (data != null) {
            config = (BaseSelectConfig) data.getSerializable("FRAGMENT_CONTENT");
        }
        if (config == null) {
            config = new BaseSelectConfig();//默认选择配置
        }
        viewModel.selectConfig = config;
        BlurViewUtils.setBlurView(getActivity(), binding.blurView);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
        // The result comes back through events.imageSetSelected, observed in initViewObservable,
        // which builds the pages.
        viewModel.requestImageSet(getActivity());
    }

    @Override
    public void initViewObservable() {
        // Runs on every selection event and rebuilds the page and title lists from scratch. The
        // first page therefore always shows selectedImageSet, and its name titles the first tab.
        viewModel.events.imageSetSelected.observe(this, new Observer<ImageSet>() {
            @Override
            public void onChanged(ImageSet selectedImageSet) {
                selectedImageSet.isSelected = true;
                imageSet = selectedImageSet;
                mFragments = new ArrayList<>();
                titlePager = new ArrayList<>();
                //图片
                PicListFragment picListFragment = new PicListFragment();
                picListFragment.setImageSet(selectedImageSet);
                picListFragment.setConfig(config);
                picListFragment.setPicFragment(PicFragment.this);
                mFragments.add(picListFragment);
                titlePager.add(selectedImageSet.name);

                // Draft type 0 adds a second page that lists drafts through a MineListFragment
                // configured by MinePagerParam. Any other value leaves a single page and a single
                // tab.
                if (config.getDraftType() == 0) {
                    MinePagerParam minePagerParam = new MinePagerParam();
                    minePagerParam.pagerTitle = "草稿箱";
                    minePagerParam.type = "JMPersonalDraft";
                    minePagerParam.title = "视频";
                    minePagerParam.workType = "1";
                    minePagerParam.isBlur = true;
                    MineListFragment mineDraftListFragment = new MineListFragment();
                    mineDraftListFragment.setMinePagerParam(minePagerParam);
                    mFragments.add(mineDraftListFragment);
                    titlePager.add("草稿箱");
                }
                FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
                // The limit of 3 is above the two pages at most, so no page is destroyed while
                // swiping.
                binding.viewPager.setOffscreenPageLimit(3);
                binding.viewPager.setAdapter(adapter);
                // setupWithViewPager rebuilds the tabs from the adapter's titles. The extra
                // page-change listener keeps the tab selection following swipes.
                binding.tabs.setupWithViewPager(binding.viewPager);
                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            }
        });
        // Attached once, outside the observer, so repeated selection events do not stack duplicate
        // tab listeners.
        initFragmentAndTab(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public PicViewModel initViewModel() {
        // Scoped to this fragment. PicListFragment obtains its own PicViewModel against itself, so
        // the two are separate instances and share data only through the setters and arguments.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(PicViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_pic;
    }
}
