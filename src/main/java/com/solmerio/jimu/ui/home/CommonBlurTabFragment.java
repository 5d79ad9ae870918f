/*
 * Hosts a tabbed pager over a blurred background. The pages, titles and toolbar buttons all come
 * from a list of ListPagerParam objects passed in the fragment arguments. initData reads that list
 * and an optional shared Bundle, wires both toolbar icons to one listener, and applies blur and
 * status-bar padding. initFragmentAndTab, called from initViewObservable, needs the list already
 * set by initData or restored in onCreate. It creates one child page per entry, takes toolbar
 * icons and click actions from the first entry, and binds the pages to the ViewPager and
 * TabLayout.
 */
package com.solmerio.jimu.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuCommonBlurTabBinding;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;
import com.solmerio.jimu.ui.list.ListPagerParam;
import com.solmerio.jimu.ui.mine.MineListFragment;
import com.solmerio.jimu.ui.square.SquareListFragment;
import com.solmerio.jimu.utils.BlurViewUtils;

import java.util.ArrayList;

import unnamed.FragmentTabAdapter;
import unnamed.StringUtils;

/**
 * 带有TAB切换的界面 支持模糊背景
 */
public class CommonBlurTabFragment extends BaseYunYueFragment<FragmentJimuCommonBlurTabBinding, HomeIndexViewModel> {

    /**
     * Tab descriptions, one per page; the same key is used for the arguments and for saved
     * instance state.
     */
    private ArrayList<ListPagerParam> listPagerParams;
    private ArrayList<String> titlePager;
    private ArrayList<Fragment> mFragments;
    /**
     * First entry of listPagerParams. The click listener reads its click types, so it is only
     * usable after initFragmentAndTab has run with a non-empty list.
     */
    private ListPagerParam pagerParam;
    /**
     * Optional extra arguments; every created child page receives them, and this stays null when
     * the caller sent none.
     */
    private Bundle bundle;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_common_blur_tab;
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
            //标题和 tab 由上个界面传递
            listPagerParams = (ArrayList<ListPagerParam>) bundle1.getSerializable("FRAGMENT_CONTENT");
            bundle = (Bundle) bundle1.getParcelable("FRAGMENT_CONTENT2");
            // Without a tab list there is nothing to show, so the host activity is finished and
            // the rest of the setup is skipped.
            if (listPagerParams == null) {
                getActivity().finish();
                return;

            }
        }

        binding.ivLeft.setOnClickListener(onClickListener);
        binding.ivRight.setOnClickListener(onClickListener);

        BlurViewUtils.setBlurView(getActivity(), binding.blurView);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
    }

    /**
     * One listener serves both toolbar icons and picks its action from pagerParam's type strings.
     * Only LEFT_CLICK_EVENT_BACK acts, by calling back(); the search type and any unknown type
     * match but change nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.ivRight) {
                if (!StringUtils.isEmpty(pagerParam.rightClickType)) {
                    switch (pagerParam.rightClickType) {
                        case "RIGHT_CLICK_EVENT_SEARCH":
                            break;
                        default:
                            break;
                    }
                }
            } else if (v == binding.ivLeft) {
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

        // Passes null because initFragmentAndTab reads the bundle field, not its parameter.
        initFragmentAndTab(null);
    }

    /**
     * 初始化 tablayout 和 viewpager
     */
    private void initFragmentAndTab(Bundle bundle1) {
        // Nothing is built when no list was supplied or restored.
        if (listPagerParams != null) {
            mFragments = new ArrayList<>();
            titlePager = new ArrayList<>();

            int titleLength = 0;

            for (int i = 0; i < listPagerParams.size(); i++) {
                // Only the first entry drives the toolbar; a zero icon id leaves that view as laid
                // out.
                if (i == 0) {
                    pagerParam = listPagerParams.get(i);
                    if (pagerParam.rightIcon != 0) {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        binding.ivRight.setImageResource(pagerParam.rightIcon);
                    }

                    if (pagerParam.leftIcon != 0) {
                        binding.ivLeft.setVisibility(View.VISIBLE);
                        binding.ivLeft.setImageResource(pagerParam.leftIcon);
                    }

                }

                // Entries with a null clazz are skipped entirely and get neither a page nor a
                // title.
                if (listPagerParams.get(i).clazz != null) {
                    BaseYunYueFragment fragment;
                    // Classes are matched by canonical name. MineListFragment and
                    // SquareListFragment are built directly so they can receive the entry through
                    // setMinePagerParam, and any other class is built reflectively.
                    if (StringUtils.equals(listPagerParams.get(i).clazz.getCanonicalName(), MineListFragment.class.getCanonicalName())) {
                        fragment = new MineListFragment();
                        ((MineListFragment) fragment).setMinePagerParam(listPagerParams.get(i));
                        if (bundle != null) {
                            fragment.setArguments(bundle);
                        }
                        mFragments.add(fragment);

                    } else if (StringUtils.equals(listPagerParams.get(i).clazz.getCanonicalName(), SquareListFragment.class.getCanonicalName())) {
                        fragment = new SquareListFragment();

                        ((SquareListFragment) fragment).setMinePagerParam(listPagerParams.get(i));
                        if (bundle != null) {
                            fragment.setArguments(bundle);
                        }
                        mFragments.add(fragment);
                    } else {
                        try {
                            // Reflective creation needs a public no-argument constructor. If it
                            // throws, the stack trace is printed and no page is added for this
                            // entry.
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

                    // Sums title characters to choose the tab mode; for example, titles of 2 and 3
                    // characters give 5.
                    titleLength += listPagerParams.get(i).title.length();
                }
            }

            // 标题总长度较长时使用可滚动的 tab
            if (titleLength > 8) {
                // Three 3-character titles total 9, which is over 8, so the tabs scroll and are
                // centred. A total of 8 or less gives fixed tabs that fill the width.
                binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
                binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
                binding.tabs.setTabMode(TabLayout.MODE_FIXED);
            }
            FragmentTabAdapter mFragmentsTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
            // Keeps one page on each side of the current one alive.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setAdapter(mFragmentsTabAdapter);
            // Tabs are created from the adapter's pages, so the adapter must be set before this
            // call.
            binding.tabs.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the list is replaced only when a saved one exists.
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
        // Stored under the argument key so onCreate can restore it, which requires the
        // ListPagerParam entries to be serializable.
        outState.putSerializable("FRAGMENT_CONTENT", listPagerParams);
    }


}
