/*
 * Shows a tabbed pager beneath a channel header, using a MagicIndicator strip in place of a
 * TabLayout. The pages come from a list of ListPagerParam objects in the fragment arguments.
 * initData reads the list and an optional Bundle, then wires the back icon and right title to one
 * listener. initViewObservable first observes the view model's channel header data and then calls
 * initFragmentAndTab. That method uses the first entry for toolbar content and the header request,
 * creates one child page per entry, sets the pager adapter and calls initMagicIndicator, which
 * draws one clickable title per page. The list survives recreation through instance state.
 */
package com.solmerio.jimu.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuListTabBinding;
import com.solmerio.jimu.response.JMChannelHeadInfoResponse;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;
import com.solmerio.jimu.ui.list.CommonListFragment;
import com.solmerio.jimu.ui.list.ListPagerParam;
import com.solmerio.jimu.ui.mine.MineListFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.DensityUtils;
import unnamed.FragmentTabAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.StringUtils;

/**
 * 带有TAB切换的界面
 */
public class CommonListTabFragment extends BaseYunYueFragment<FragmentJimuListTabBinding, HomeIndexViewModel> {

    /**
     * Tab descriptions, one per page; read from the arguments or restored from saved state under
     * the same key.
     */
    private ArrayList<ListPagerParam> listPagerParams;
    private ArrayList<String> titlePager;
    private ArrayList<Fragment> mFragments;
    /**
     * First entry of the list; the click listener reads its click types, so it is set only after
     * initFragmentAndTab runs with a non-empty list.
     */
    private ListPagerParam pagerParam;
    /**
     * Optional extra arguments. Only reflectively created pages receive them, not MineListFragment
     * or CommonListFragment.
     */
    private Bundle bundle;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_list_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();

        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            listPagerParams = (ArrayList<ListPagerParam>) bundle1.getSerializable("FRAGMENT_CONTENT");
            bundle = (Bundle) bundle1.getParcelable("FRAGMENT_CONTENT2");
            // With no tab list the host activity is finished and setup stops here.
            if (listPagerParams == null) {
                getActivity().finish();
                return;
            }
        }

        binding.ivBack.setOnClickListener(onClickListener);
        binding.tvRightTitle.setOnClickListener(onClickListener);


        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
    }

    /**
     * One listener serves the back icon and the right title. Only LEFT_CLICK_EVENT_BACK acts, by
     * calling back(); other types match without effect.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.tvRightTitle) {
                if (!StringUtils.isEmpty(pagerParam.rightClickType)) {
                    switch (pagerParam.rightClickType) {
                        case "RIGHT_CLICK_EVENT_SEARCH":
                            break;
                        default:
                            break;
                    }
                }
            } else if (v == binding.ivBack) {
                if (!StringUtils.isEmpty(pagerParam.leftClickType)) {
                    switch (pagerParam.leftClickType) {
                        case "LEFT_CLICK_EVENT_BACK":
                            back();
                            break;
                        default:
                            break;
                    }
                }

            }

        }
    };

    @Override
    public HomeIndexViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeIndexViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // This observer is registered before initFragmentAndTab issues the header request. The
        // title is always replaced, and the subtitle only when non-empty, so an empty subtitle
        // keeps the text already shown.
        viewModel.channelHead.liveData.observe(this, new Observer<JMChannelHeadInfoResponse>() {
            @Override
            public void onChanged(JMChannelHeadInfoResponse jmChannelHeadInfoResponse) {
                binding.tvTitle.setText(jmChannelHeadInfoResponse.getTitle());
                if (!StringUtils.isEmpty(jmChannelHeadInfoResponse.getSubTitle())) {
                    binding.tvSubTitle.setText(jmChannelHeadInfoResponse.getSubTitle());
                }

            }
        });

        // Passes null because initFragmentAndTab reads the bundle field instead of its parameter.
        initFragmentAndTab(null);

    }

    /**
     * 初始化 tab 和 viewpager
     */
    private void initFragmentAndTab(Bundle bundle1) {
        if (listPagerParams != null) {
            mFragments = new ArrayList<>();
            titlePager = new ArrayList<>();

            for (int i = 0; i < listPagerParams.size(); i++) {
                if (i == 0) {
                    pagerParam = listPagerParams.get(i);
                    // A cid of 0 sends no header request. Otherwise the reply arrives through
                    // channelHead and the observer above fills in the titles.
                    if (pagerParam.cid != 0) {
                        viewModel.requestNetChannelHeadInfo(pagerParam.cid);
                    }

                    // The right title appears only for a non-empty string, and the back icon only
                    // for a non-zero resource id.
                    if (!StringUtils.isEmpty(pagerParam.rightTitle)) {
                        binding.tvRightTitle.setVisibility(View.VISIBLE);
                        binding.tvRightTitle.setText(pagerParam.rightTitle);
                    }

                    if (pagerParam.leftIcon != 0) {
                        binding.ivBack.setVisibility(View.VISIBLE);
                        binding.ivBack.setImageResource(pagerParam.leftIcon);
                    }

                }

                // Entries with a null clazz get neither a page nor a title.
                if (listPagerParams.get(i).clazz != null) {
                    BaseYunYueFragment fragment;
                    // Matched by canonical name. MineListFragment receives its entry through
                    // setMinePagerParam and CommonListFragment through setListPagerParam; neither
                    // gets the extra bundle.
                    if (StringUtils.equals(listPagerParams.get(i).clazz.getCanonicalName(), MineListFragment.class.getCanonicalName())) {
                        fragment = new MineListFragment();
                        ((MineListFragment) fragment).setMinePagerParam(listPagerParams.get(i));
                        mFragments.add(fragment);

                    } else if (StringUtils.equals(listPagerParams.get(i).clazz.getCanonicalName(), CommonListFragment.class.getCanonicalName())) {
                        fragment = new CommonListFragment();
                        ((CommonListFragment) fragment).setListPagerParam(listPagerParams.get(i));
                        mFragments.add(fragment);
                    } else {
                        try {
                            // Needs a public no-argument constructor. On failure the stack trace
                            // is printed and no page is added for this entry.
                            fragment = (BaseYunYueFragment) listPagerParams.get(i).clazz.newInstance();
                            if (bundle != null) {
                                fragment.setArguments(bundle);
                            }

                            mFragments.add(fragment);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            continue;
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                    }
                    titlePager.add(listPagerParams.get(i).title);
                    listPagerParams.get(i).title.length();

                }
            }

            FragmentTabAdapter mFragmentsTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
            // Keeps one neighbouring page on each side alive.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setAdapter(mFragmentsTabAdapter);
            // Runs after the adapter is set; the indicator's title count comes from titlePager,
            // built in the loop above.
            initMagicIndicator();

        }
    }

    /**
     * Builds the title strip for the pager. The navigator adapter supplies one clipped title per
     * entry in titlePager and a single rounded line indicator, and ViewPagerHelper keeps the strip
     * in step with swipes.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator3;
        magicIndicator.setBackgroundResource(R.drawable.shape_tab_indicator_bg);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titlePager has not been built.
                return titlePager == null ? 0 : titlePager.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float height = context.getResources().getDimension(R.dimen.list_tab_height);
                float padding = DensityUtils.dip2px(context, 1.0);
                // The line is the dimension's height minus padding above and below. For a 30 px
                // height with 3 px padding it is 24 px tall with a 12 px corner radius, which
                // draws a pill shape.
                float l = height - padding * 2;
                indicator.setLineHeight(l);
                indicator.setRoundRadius(l / 2);
                // Lifts the line by the same padding so it sits inside the strip.
                indicator.setYOffset(padding);
                indicator.setColors(getResources().getColor(R.color.theme_accent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // The position indexes titlePager, which is filled in step with the pages.
                clipPagerTitleView.setText(titlePager.get(position));
                // The unselected text colour depends on the inherited enableThemeDark flag.
                if (enableThemeDark) {
                    clipPagerTitleView.setTextColor(getResources().getColor(R.color.tab_title_text_dark));
                } else {
                    clipPagerTitleView.setTextColor(getResources().getColor(R.color.tab_title_text_light));
                }

                // The part of a title covered by the moving indicator is drawn white.
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches page, and the bound pager then moves the
                        // indicator.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so swipes move the
        // highlight as well.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the list only when a saved one exists.
        if (savedInstanceState != null) {
            //Restore the fragment's state here
            ArrayList<ListPagerParam> listPagerParam = (ArrayList<ListPagerParam>) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (listPagerParam != null) {
                listPagerParams = listPagerParam;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the argument key for onCreate; ListPagerParam must therefore be
        // serializable.
        outState.putSerializable("FRAGMENT_CONTENT", listPagerParams);
    }


}
