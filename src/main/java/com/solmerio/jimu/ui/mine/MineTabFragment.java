/*
 * Hosts a tabbed pager with one MineListFragment page per MinePagerParam, read from the arguments
 * (or saved state) under "FRAGMENT_CONTENT". When the first param's type is "JMPersonalWork", tab
 * building waits for the view model's creation statistics so titles can show counts; otherwise
 * tabs are built at once from each param's title. The first param also sets the toolbar title and
 * the optional right-hand action, which opens another instance of this fragment listing drafts. A
 * "UI_ITEM_DELETE" message asks for the statistics again, and the observer then builds or relabels
 * the tabs.
 */
package com.solmerio.jimu.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuMineTabBinding;
import com.solmerio.jimu.response.JMMyCreateStatisResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel;

import java.util.ArrayList;

import unnamed.BindingConsumer;
import unnamed.FragmentTabAdapter;
import unnamed.Messenger;
import unnamed.StringUtils;

public class MineTabFragment extends BaseYunYueFragment<FragmentJimuMineTabBinding, MineTabViewModel> {
    /**
     * Parallel with titlePager and rebuilt on every tab initialisation: title i names fragment i
     * when both go to FragmentTabAdapter.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titlePager;
    /**
     * Entry 0 drives page-wide settings: type, pagerTitle, rightTitle and isPersonalCenter.
     */
    private ArrayList<MinePagerParam> minePagerParams;

    /**
     * Templates filled in order with the video, article and picture counts, e.g. a video count of
     * 5 gives "视频(5)".
     */
    private String[] mineCreatetitles = {"视频(%d)","文章(%d)","图片(%d)"};
    /**
     * Stays as empty strings until the first statistics response, which is why work tabs are only
     * built from the observer.
     */
    private String[] mineCreatetitlesFormat = {"","",""};

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back, but initData replaces it with the arguments entry whenever an
        // arguments bundle is present.
        outState.putSerializable("FRAGMENT_CONTENT",minePagerParams);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initData() {
        super.initData();

        binding.toolbar.setOnClickListener(v->{
        });
        // Only when entry 0's right title is "草稿箱" are two draft params built (video workType "1",
        // article workType "2"); only the first carries pagerTitle, since the opened page takes
        // its title from entry 0. Otherwise the bundle goes out empty.
        binding.tvRightTitle.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            ArrayList<MinePagerParam> params = new ArrayList<>();
            if("草稿箱".equals(minePagerParams.get(0).rightTitle)){
                MinePagerParam pagerParam = new MinePagerParam();
                pagerParam.pagerTitle = "草稿箱";
                pagerParam.type = "JMPersonalDraft";
                pagerParam.title = "视频";
                pagerParam.workType = "1";
                params.add(pagerParam);

                pagerParam = new MinePagerParam();
                pagerParam.type = "JMPersonalDraft";
                pagerParam.title = "文章";
                pagerParam.workType = "2";
                params.add(pagerParam);
                bundle.putSerializable("FRAGMENT_CONTENT",params);
            }
            FragmentUtils.addFragment(getActivity().getSupportFragmentManager(),this,FragmentType.MineTab,bundle);
        });

        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            minePagerParams = (ArrayList<MinePagerParam>)bundle.getSerializable("FRAGMENT_CONTENT");
        }
        // With no params there is nothing to show, so the fragment backs out.
        if(minePagerParams != null && minePagerParams.size()>0){
            if("JMPersonalWork".equals(minePagerParams.get(0).type)){
                // Work pages defer initFragmentAndTab to the creationStatis observer so their tab
                // titles can include counts.
                viewModel.requestNetMyCreationStatis(false);
            }else{
                initFragmentAndTab();
            }
            binding.tvTitle.setText(minePagerParams.get(0).pagerTitle);

            if(StringUtils.isEmpty(minePagerParams.get(0).rightTitle)){
                // INVISIBLE rather than GONE keeps the view's space in the toolbar layout.
                binding.tvRightTitle.setVisibility(View.INVISIBLE);
            }else{
                binding.tvRightTitle.setVisibility(View.VISIBLE);
                binding.tvRightTitle.setText(minePagerParams.get(0).rightTitle);
            }
        }else {
            back();
        }
    }

    /**
     * Work params take their tab title from mineCreatetitlesFormat by position, so tabs 0, 1 and 2
     * show the video, article and picture counts in that order; other params use their own title.
     */
    private void initFragmentAndTab(){
        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();
        if(minePagerParams != null){

            for (int i = 0; i <  minePagerParams.size(); i++) {
                MineListFragment childFragment = new MineListFragment();
                childFragment.setMinePagerParam(minePagerParams.get(i));
                mFragments.add(childFragment);
                if("JMPersonalWork".equals(minePagerParams.get(i).type))
                    titlePager.add(mineCreatetitlesFormat[i]);
                else
                    titlePager.add(minePagerParams.get(i).title);
            }
            FragmentTabAdapter tabAdapter  = new FragmentTabAdapter(getChildFragmentManager(), mFragments,titlePager);

            // Keeps up to three pages on each side alive, so moving between tabs does not rebuild
            // their lists.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(tabAdapter);

            binding.tabs.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            // Personal-center pages hide the tab strip but keep the pager.
            if(minePagerParams.get(0).isPersonalCenter)
                binding.tabs.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        // Each response first refills all three titles. If isCreationVisible is false the tabs are
        // built now; otherwise, on the "我发布的作品" page, the existing tabs are only relabelled, which
        // leaves their pages and loaded lists in place.
        viewModel.events.statisResult.observe(this,(JMMyCreateStatisResponse response) -> {
            mineCreatetitlesFormat[0] = String.format(mineCreatetitles[0],response.getVideoCnt());
            mineCreatetitlesFormat[1] = String.format(mineCreatetitles[1],response.getArticleCnt());
            mineCreatetitlesFormat[2] = String.format(mineCreatetitles[2],response.getPictureCnt());
            if(!viewModel.isCreationVisible.get()){
                initFragmentAndTab();
            }else if("我发布的作品".equals(minePagerParams.get(0).pagerTitle)){
                // tabs already exist: only their titles get the new counts
                for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabs.getTabAt(i);
                    if (tab != null) tab.setText(mineCreatetitlesFormat[i]);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ArrayList<MinePagerParam> savedPagerParams = (ArrayList<MinePagerParam>) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if(savedPagerParams != null)
                minePagerParams = savedPagerParams;
        }
        // Registered once per fragment creation; any "UI_ITEM_DELETE" broadcast calls
        // requestNetMyCreationStatis(true), and the creationStatis observer then updates the
        // counts shown.
        Messenger.getDefault().register(this, "UI_ITEM_DELETE", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                viewModel.requestNetMyCreationStatis(true);
            }
        });
    }

    @Override
    public MineTabViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        return ViewModelProviders.of(this, factory).get(MineTabViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_mine_tab;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
