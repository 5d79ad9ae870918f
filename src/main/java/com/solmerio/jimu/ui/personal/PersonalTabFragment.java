/*
 * Builds a two-tab pager of MineListFragment lists for one user, but only when the lazy base class
 * calls fetchData, not when the view is created. The user's uuid comes in through setUuid and
 * survives recreation in the saved-instance bundle under "FRAGMENT_CONTENT", which onCreate reads
 * back. fetchData then copies that uuid into one MinePagerParam per tab, so setUuid or the restore
 * must happen before fetchData runs. A TabLayout listener restyles each tab's text as it is
 * selected or unselected, and the tabs and ViewPager are linked so either one drives the other.
 */
package com.solmerio.jimu.ui.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.ui.mine.MineListFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel;

import java.util.ArrayList;

import unnamed.FragmentTabAdapter;
import unnamed.StringUtils;

public class PersonalTabFragment extends BaseLazyYunYueFragment<com.solmerio.jimu.databinding.FragmentJimuPersonalCenterTabBinding, MineTabViewModel> {

    /**
     * The array length sets how many tabs are built, and the order must match minePagerParams,
     * because the loop pairs titles and params by index.
     */
    private String[] mineCreatetitles = {"发表的观点", "发布的话题"};

    private String uuid;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titlePager;
    /**
     * Filled in the same order as mFragments and titlePager, so index i in each list describes the
     * same tab.
     */
    private ArrayList<MinePagerParam> minePagerParams;

    @Override
    public MineTabViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(MineTabViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //恢复保存的uuid
        if (savedInstanceState != null) {
            String s = savedInstanceState.getString("FRAGMENT_CONTENT");
            // Only a non-empty saved value replaces uuid, so a missing or empty key leaves any
            // uuid set through setUuid before onCreate as it was.
            if (!StringUtils.isEmpty(s)) {
                uuid = s;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_jimu_personal_center_tab;
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void fetchData() {
        // initFragmentAndTab does not read its argument; the tabs are always built from the
        // current uuid field.
        initFragmentAndTab(null);
    }

    private void initFragmentAndTab(@Nullable Bundle savedInstanceState) {
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is installed on first use in both callbacks, so each can style
                // the same text1 TextView; item_tab_layout must contain a view with id
                // android.R.id.text1.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(getActivity().getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.login_me_shape);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // enableThemeDark picks the day/night text colour over black, and clearing the
                // background undoes the shape set on selection.
                if (enableThemeDark) {
                    textView.setTextColor(getActivity().getResources().getColor(R.color.navigation_bar_text_dayNight));
                } else textView.setTextColor(getActivity().getResources().getColor(R.color.text00_black));
                textView.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();
        minePagerParams = new ArrayList<>();

        MinePagerParam minePagerParam = new MinePagerParam();
        // The uuid is copied at this moment, so a later setUuid call does not reach tabs that are
        // already built.
        minePagerParam.uuid = uuid;
        minePagerParam.isPersonalCenter = true;
        minePagerParam.type = "JMUserOpinion";
        minePagerParams.add(minePagerParam);

        minePagerParam = new MinePagerParam();
        minePagerParam.uuid = uuid;
        minePagerParam.isPersonalCenter = true;
        minePagerParam.type = "JMUserTopic";
        minePagerParams.add(minePagerParam);

        // For i = 0 the first title is paired with the "JMUserOpinion" param, and for i = 1 the
        // second title with the "JMUserTopic" param.
        for (int i = 0; i < mineCreatetitles.length; i++) {
            final MineListFragment minePagerListFragment = new MineListFragment();

            minePagerListFragment.setMinePagerParam(minePagerParams.get(i));
            mFragments.add(minePagerListFragment);
            titlePager.add(mineCreatetitles[i]);
        }

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
        // With only two pages, a limit of 2 keeps both list fragments in memory while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(fragmentTabAdapter);
        //关联tabs和viewpager
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads, so the uuid survives recreation of the
        // fragment.
        outState.putString("FRAGMENT_CONTENT", uuid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
