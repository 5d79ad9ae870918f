/*
 * Shows a refreshable list of authors for a search, backed by a SearchViewModel built through the
 * app's view-model factory. The MinePagerParam arrives in the arguments from getInstance, survives
 * recreation through the saved state, and is handed to the view model in initData together with a
 * separately injected search view model, after which an automatic refresh starts loading. The
 * fragment then observes the view model's UI events to finish refresh and load-more, switch
 * load-more on or off, redraw single rows and toast follow results.
 */
package com.solmerio.jimu.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.databinding.FragmentJimuSearchAuthorListBinding;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.search.viewmodel.SearchViewModel;

import unnamed.SearchAuthorBindingAdapter;
import unnamed.ToastUtils;

public class AuthorListFragment extends BaseYunYueFragment<FragmentJimuSearchAuthorListBinding, SearchViewModel> {

    private MinePagerParam minePagerParam;

    /**
     * Stores the param under "FRAGMENT_CONTENT", the key initParam reads it back from.
     */
    public static AuthorListFragment getInstance(MinePagerParam minePagerParam) {
        AuthorListFragment authorListFragment = new AuthorListFragment();
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_CONTENT", minePagerParam);
        authorListFragment.setArguments(args);
        return authorListFragment;
    }

    /**
     * Set by the owner through setSearchViewModel and separate from this fragment's own viewModel;
     * it must be set before initData runs to reach the list view model.
     */
    private SearchViewModel searchViewModel;

    public void setSearchViewModel(SearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
    }

    public SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    private SearchAuthorBindingAdapter mineListItemBindingAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_search_author_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(SearchViewModel.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A saved param replaces the field only when present, so a null in the saved state
            // keeps the current value.
            MinePagerParam minePagerParamTemp = (MinePagerParam) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (minePagerParamTemp != null) {
                minePagerParam = minePagerParamTemp;
            }
        }
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            minePagerParam = (MinePagerParam) bundle.getSerializable("FRAGMENT_CONTENT");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Both params reach the view model before autoRefresh triggers the first load.
        viewModel.setMinePagerParam(minePagerParam);
        viewModel.setSearchViewModel(searchViewModel);
        mineListItemBindingAdapter = new SearchAuthorBindingAdapter();
        binding.setAdapter(mineListItemBindingAdapter);
        // Keeps the footer attached below the list once no more data is reported.
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.followStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null values are ignored; true shows the followed toast, false the unfollowed
                // one.
                if(aBoolean == null) return ;
                if(aBoolean){
                    ToastUtils.showShort("关注成功");
                }else{
                    ToastUtils.showShort("已取消关注");
                }
            }
        });

        viewModel.uiEvents.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
                // Resetting the no-more-data state after each refresh lets load-more fetch pages
                // again.
                binding.refreshLayout.resetNoMoreData();
            }
        });
        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMoreData) {
                // Null or true ends loading normally; false ends it with the no-more-data footer.
                if (noMoreData == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    if (noMoreData) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.refreshLayout.setEnableLoadMore(enable);
            }
        });


        viewModel.uiEvents.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the row at the emitted position is redrawn, not the whole list.
                mineListItemBindingAdapter.notifyItemChanged(integer);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the arguments so onCreate can restore it after recreation.
        outState.putSerializable("FRAGMENT_CONTENT", minePagerParam);
    }

}
