package com.solmerio.jimu.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuMineMessageBinding;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.wight.MTRoundMessageView;

import java.util.ArrayList;

import unnamed.TabPagerAdapter;

public class MineMessageFragment extends BaseYunYueFragment<FragmentJimuMineMessageBinding, MineMessageViewModel> {
    private String[] mineMessagetitles = new String[]{"评论", "邀请回答", "通知", "私信"};
    private int[] mineMessageIcon = new int[]{R.drawable.jimu_ic_comments, R.drawable.jimu_invite_answer, R.drawable.jimu_ic_send_invite, R.drawable.jimu_ic_chat};
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mFragmentsType;
    private String selectType= "mine_my_comment";

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        viewModel.jmGetMessageSummary();
        initFragmentAndTab();

        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null){
                    View view = tab.getCustomView();
                    if(view != null){
                        MTRoundMessageView roundMessageView = view.findViewById(R.id.message_number);
                        roundMessageView.setMessageNumber(0);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        viewModel.messageSummary.observe(this, new Observer<JMMessageSummary>() {
            @Override
            public void onChanged(JMMessageSummary messageSummary) {
                if(messageSummary == null) return;
                int selectPosition = binding.tabs.getSelectedTabPosition();
                if(selectPosition != 0) {
                    showHotDot(0,messageSummary.getCommentCou());
                }
                if(selectPosition != 1) {
                    showHotDot(1,messageSummary.getInviteCou());
                }
                if(selectPosition != 2) {
                    showHotDot(2,messageSummary.getInformCou());
                }
                if(selectPosition != 3) {
                    showHotDot(3,messageSummary.getChatCou());
                }

            }
        });
    }

    private void showHotDot(int position, int cou) {
        TabLayout.Tab tab = binding.tabs.getTabAt(position);
        if(tab != null){
            View tabView = tab.getCustomView();
            if(tabView != null){
                MTRoundMessageView roundMessageView = tabView.findViewById(R.id.message_number);
                roundMessageView.setMessageNumber(cou);
            }
        }
    }

    private void initFragmentAndTab() {
        for (int i = 0; i < mineMessagetitles.length; i++) {
            MineMessageTabFragment fragment = new MineMessageTabFragment();
            MinePagerParam param = new MinePagerParam();
            param.type = mFragmentsType.get(i);
            fragment.setMinePagerParam(param);
            mFragments.add(fragment);
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getActivity(), getChildFragmentManager(), mFragments
                , mineMessagetitles, mineMessageIcon);

        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if(tab != null)tab.setCustomView(pagerAdapter.getTabView(i));
        }
        if (TextUtils.equals("mine_my_comment", selectType)) {
            binding.viewPager.setCurrentItem(0);
        } else if (TextUtils.equals("mine_my_invite_answers", selectType)) {
            binding.viewPager.setCurrentItem(1);
        } else if (TextUtils.equals("mine_my_notifation", selectType)) {
            binding.viewPager.setCurrentItem(2);
        } else if (TextUtils.equals("mine_my_private_letter", selectType)) {
            binding.viewPager.setCurrentItem(3);
        }
    }

    @Override
    public void initParam() {
        Bundle data = getArguments();
        if (data != null) {
            MinePagerParam param = (MinePagerParam) data.getSerializable("FRAGMENT_MESSAGE");
            if (param != null) {
                selectType = param.type;
            }
        }
        mFragments = new ArrayList<>();
        mFragmentsType = new ArrayList<>();
        mFragmentsType.add("mine_my_comment");
        mFragmentsType.add("mine_my_invite_answers");
        mFragmentsType.add("mine_my_notifation");
        mFragmentsType.add("mine_my_private_letter");
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public MineMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(MineMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_mine_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
