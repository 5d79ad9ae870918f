/*
 * Shows the user's creation hub: the number of published works and of topics and opinions, fetched
 * from the view model on start and again whenever the fragment is shown. Label clicks arrive from
 * the view model as string keys. Each key becomes a list of tab settings, which is serialized into
 * a bundle under "FRAGMENT_CONTENT" and passed to FragmentUtils to add a MineTab fragment. Only
 * the first setting in each list carries the pager title, and, for published works, the right-side
 * title.
 */
package com.solmerio.jimu.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuMyCreateBinding;
import com.solmerio.jimu.response.JMMyCreateStatisResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineCreateFragment extends BaseYunYueFragment<FragmentJimuMyCreateBinding, MineCreateViewModel> {

    @Override
    public void initData() {
        super.initData();
        // An empty listener still makes the toolbar clickable, so taps on it are consumed there
        // and do not reach views laid out beneath it.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);

        // First load of the counts; onHiddenChanged repeats this request whenever the fragment
        // comes back into view.
        viewModel.requestNetMyCreateStatis();
    }

    @Override
    public void initViewObservable() {
        viewModel.events.statisResult.observe(this, new Observer<JMMyCreateStatisResponse>() {
            @Override
            public void onChanged(JMMyCreateStatisResponse jmMyCreateStatisResponse) {
                // Titles embed the counts through %d: a work count of 3 gives "作品（3）", and 12
                // topics and opinions give "观点与话题（12）".
                binding.cellMineRelease.setTitle(String.format("作品（%d）", jmMyCreateStatisResponse.getWorkCount()));
                binding.cellMineTopic.setTitle(String.format("观点与话题（%d）", jmMyCreateStatisResponse.getTopicOpinionCount()));
            }
        });

        viewModel.events.labelEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Bundle bundle = new Bundle();
                List<MinePagerParam> list = new ArrayList();
                // Each case adds one list entry per tab. type names the service to request, and
                // workType tells the tabs apart within it (1 video, 2 article, 3 image for works).
                // With any other label nothing is added and the bundle stays empty.
                switch (s) {
                    case "mine_create_label_release"://发布
                        MinePagerParam mpp = new MinePagerParam();
                        mpp.pagerTitle = "我发布的作品";
                        mpp.rightTitle = "草稿箱";
                        mpp.type = "JMPersonalWork";
                        mpp.title = "视频";
                        mpp.workType = "1";
                        list.add(mpp);
                        MinePagerParam mpp1 = new MinePagerParam();
                        mpp1.type = "JMPersonalWork";
                        mpp1.title = "文章";
                        mpp1.workType = "2";
                        list.add(mpp1);
                        MinePagerParam mpp2 = new MinePagerParam();
                        mpp2.type = "JMPersonalWork";
                        mpp2.title = "图片";
                        mpp2.workType = "3";
                        list.add(mpp2);
                        // The cast holds because the list is an ArrayList and MinePagerParam
                        // implements Serializable, so the whole list can go into the bundle.
                        bundle.putSerializable("FRAGMENT_CONTENT", (Serializable) list);
                        break;
                    case "mine_create_label_draft"://草稿
                        MinePagerParam mpp8 = new MinePagerParam();
                        // Drafts have only the video and article tabs and no right title.
                        mpp8.pagerTitle = "草稿箱";
                        mpp8.type = "JMPersonalDraft";
                        mpp8.title = "视频";
                        mpp8.workType = "1";
                        list.add(mpp8);
                        MinePagerParam mpp9 = new MinePagerParam();
                        mpp9.type = "JMPersonalDraft";
                        mpp9.title = "文章";
                        mpp9.workType = "2";
                        list.add(mpp9);
                        bundle.putSerializable("FRAGMENT_CONTENT", (Serializable) list);
                        break;
                    case "mine_create_label_topic"://观点
                        MinePagerParam mpp6 = new MinePagerParam();
                        // This case uses two different service types, JMPersonalOpinion and
                        // JMPersonalTopic, instead of one type split by workType.
                        mpp6.pagerTitle = "我发布的话题与观点";
                        mpp6.type = "JMPersonalOpinion";
                        mpp6.title = "观点";
                        mpp6.workType = "1";
                        list.add(mpp6);
                        MinePagerParam mpp7 = new MinePagerParam();
                        mpp7.type = "JMPersonalTopic";
                        mpp7.title = "话题";
                        mpp7.workType = "2";
                        list.add(mpp7);
                        bundle.putSerializable("FRAGMENT_CONTENT", (Serializable) list);
                        break;
                }
                // Runs for every label, so an unrecognised one still adds the fragment, with an
                // empty bundle.
                FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), MineCreateFragment.this, FragmentType.MineTab, bundle);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes the counts on return, so changes made while this fragment was hidden show
            // up in the titles.
            viewModel.requestNetMyCreateStatis();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_my_create;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public MineCreateViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this fragment and built through the shared application-level
        // factory.
        return ViewModelProviders.of(this, factory).get(MineCreateViewModel.class);
    }
}
