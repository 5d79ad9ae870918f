/*
 * Runs the search screen. On data init it asks the view model for hot words and saved history,
 * points the search box's clear callbacks back at the history view, and raises the soft keyboard.
 * initViewObservable subscribes to three view-model LiveData streams: history and hot words become
 * tag flows, and a tap on a tag, like the keyboard search action, passes a keyword to
 * viewModel.searchType. The returned type list rebuilds a tab-and-pager of AuthorListFragment
 * pages, one per hit type, each given this fragment's view model. The history, result and empty
 * panels are toggled so that only one state shows at a time.
 */
package com.solmerio.jimu.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.ui.SearchClearEditText;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuSearchBinding;
import com.solmerio.jimu.db.model.DBSearchHistory;
import com.solmerio.jimu.response.JHotWordResponse;
import com.solmerio.jimu.response.JKeyWordTypeResponse;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.search.viewmodel.SearchViewModel;
import com.solmerio.jimu.utils.keyboardheight.SoftInputUtil;
import com.solmerio.jimu.wight.flowlayout.FlowLayout;
import com.solmerio.jimu.wight.flowlayout.TagAdapter;
import com.solmerio.jimu.wight.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentTabAdapter;
import unnamed.ToastUtils;

public class SearchFragment extends BaseYunYueFragment<FragmentJimuSearchBinding, SearchViewModel> {

    /**
     * Child pages of the result pager, kept so that the next result can remove them from the child
     * fragment manager before new ones are built; they line up index for index with titlePager.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Tab titles, one for each entry in mFragments at the same index.
     */
    private ArrayList<String> titlePager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_search;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 2;
    }

    /**
     * The view model is scoped to this fragment through the app-wide factory, and this same
     * instance is handed to every result page through setSearchViewModel.
     */
    @Override
    public SearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(SearchViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        // The result observer clears and refills both lists, so they must be allocated before any
        // search result is delivered.
        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        // Both requests report back through uiEvents.hotWords and uiEvents.searchHistory, which
        // are observed in initViewObservable.
        viewModel.hotWords();
        viewModel.getSearchHistory();
        // Both callbacks do the same thing: hide the empty and result panels, show the history
        // panel again and reload the history.
        binding.etSearch.setDeleteContent(new SearchClearEditText.OnClearClick() {
            @Override
            public void deleteOnClick() {
                binding.empty.setVisibility(View.GONE);
                binding.llSearchResult.setVisibility(View.GONE);
                binding.llSearchHistory.setVisibility(View.VISIBLE);
                viewModel.getSearchHistory();
            }

            @Override
            public void emptyOnClick() {
                binding.empty.setVisibility(View.GONE);
                binding.llSearchResult.setVisibility(View.GONE);
                binding.llSearchHistory.setVisibility(View.VISIBLE);
                viewModel.getSearchHistory();
            }
        });

        //弹出软键盘
        showSoftInputFromWindow(getActivity(), binding.etSearch);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 弹出软键盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The edit text is made focusable and focused first, so the always-visible soft input
        // mode, which is set on the whole activity window and not just this fragment, opens the
        // keyboard on it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initViewObservable() {
        // Each observer is tied to this fragment's lifecycle, not to its view's.
        viewModel.uiEvents.searchHistory.observe(this, new Observer<List<DBSearchHistory>>() {
            @Override
            public void onChanged(List<DBSearchHistory> list) {
                // Visibility follows the view model's historyEmpty flag rather than the delivered
                // list, so that flag has to be current when the list is posted.
                if (viewModel.historyEmpty.get()) {
                    binding.rlSearchHistory.setVisibility(View.GONE);
                } else {
                    binding.rlSearchHistory.setVisibility(View.VISIBLE);
                    // A new adapter is built on every emission, and the click listener below holds
                    // this adapter, so a tap always reads from the list currently shown.
                    final TagAdapter<DBSearchHistory> adapter = new TagAdapter<DBSearchHistory>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, DBSearchHistory bean) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_search_content,
                                    binding.flSearchRecords, false);
                            // A null entry or a null keyword renders as a blank tag instead of
                            // throwing.
                            if (bean == null || bean.getKeyword() == null) {
                                tv.setText("");
                            } else {
                                tv.setText(bean.getKeyword());
                            }
                            return tv;
                        }
                    };

                    binding.flSearchRecords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            String keyword = adapter.getItem(position).getKeyword();
                            // A tap fills the box with the saved keyword and starts the search at
                            // once, the same as the keyboard search action but without the empty
                            // check.
                            binding.etSearch.clearFocus();
                            binding.etSearch.setText(keyword);
                            viewModel.searchType(keyword);
                            return false;
                        }
                    });

                    binding.flSearchRecords.setAdapter(adapter);
                }
            }
        });
        viewModel.uiEvents.hotWords.observe(this, new Observer<List<JHotWordResponse>>() {
            @Override
            public void onChanged(List<JHotWordResponse> list) {
                // As with history, the hotWordsEmpty flag, not the list, decides whether the
                // recommendation label shows.
                if (viewModel.hotWordsEmpty.get()) {
                    binding.tvRecommend.setVisibility(View.GONE);
                } else {
                    binding.tvRecommend.setVisibility(View.VISIBLE);
                    final TagAdapter<JHotWordResponse> adapter = new TagAdapter<JHotWordResponse>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, JHotWordResponse bean) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_search_content,
                                    binding.flHotWord, false);
                            if (bean == null || bean.getWord() == null) {
                                tv.setText("");
                            } else {
                                tv.setText(bean.getWord());
                            }
                            return tv;
                        }
                    };

                    binding.flHotWord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Same flow as a history tap: the word becomes the box text and the
                            // search runs immediately.
                            String content = adapter.getItem(position).getWord();
                            binding.etSearch.clearFocus();
                            binding.etSearch.setText(content);
                            viewModel.searchType(content);
                            return false;
                        }
                    });

                    binding.flHotWord.setAdapter(adapter);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false, so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is read from the view model's keyword field rather than from the
                    // EditText's own text.
                    String keyword = viewModel.keyword.get();
                    // Null or empty input shows a toast and consumes the action without searching.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showLong("您输入的关键字为空");
                        return true;
                    }
                    binding.etSearch.clearFocus();
                    //关闭软键盘
                    SoftInputUtil.hideSoftInput(binding.etSearch);
                    viewModel.searchType(keyword);
                    return true;
                }
                return false;
            }
        });
        viewModel.uiEvents.searchResults.observe(this, new Observer<List<JKeyWordTypeResponse>>() {
            @Override
            public void onChanged(List<JKeyWordTypeResponse> list) {
                // A null or empty result list goes to the else branch, which returns to the
                // history panel.
                if (list != null && list.size() > 0) {
                    binding.llSearchResult.setVisibility(View.VISIBLE);
                    binding.llSearchHistory.setVisibility(View.GONE);
                    // Old pages are removed with commitNow so they are detached before the new
                    // adapter is installed. Any failure is only printed, and both lists are still
                    // cleared afterwards.
                    try {
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        for (Fragment fragment : mFragments) {
                            ft.remove(fragment);
                        }
                        ft.commitNow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mFragments.clear();
                    titlePager.clear();

                    // success counts the types that are not hits. Example: three types with one
                    // hit leave success at 2, which is not equal to 3, so one tab is built and the
                    // empty panel hides. Three misses make success 3, and the no-match text is
                    // shown.
                    int success = 0;
                    JKeyWordTypeResponse keyWordTypeResponse;
                    for (int i = 0; i < list.size(); i++) {
                        keyWordTypeResponse = list.get(i);
                        if (keyWordTypeResponse.isHit()) {
                            MinePagerParam minePagerParam = new MinePagerParam();
                            // Each hit page is set up only by its search type, converted to a
                            // string, and it shares this fragment's view model.
                            minePagerParam.type = String.valueOf(keyWordTypeResponse.getSearchType());
                            AuthorListFragment search1Fragment = AuthorListFragment.getInstance(minePagerParam);
                            search1Fragment.setSearchViewModel(viewModel);
                            mFragments.add(search1Fragment);
                            titlePager.add(keyWordTypeResponse.getSearchLabel());
                        }else {
                            success++;
                        }
                    }

                    // The loading text is put back when there are hits, so a later search starts
                    // from it rather than from the no-match message.
                    if(success==list.size()){
                        binding.emptyText.setText("没有找到相匹配的结果");
                        binding.empty.setVisibility(View.VISIBLE);
                    }else {
                        binding.emptyText.setText("正在加载中...");
                        binding.empty.setVisibility(View.GONE);
                    }

                    // Pager children are cleared and a new adapter is built from the refilled
                    // lists. An offscreen limit of 2 keeps up to two pages on each side of the
                    // current one alive, and setupWithViewPager rebuilds the tabs from the
                    // adapter's page titles.
                    binding.viewPager.removeAllViews();
                    FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, titlePager);
                    binding.viewPager.setOffscreenPageLimit(2);
                    binding.viewPager.setAdapter(fragmentTabAdapter);
                    binding.tabs.setupWithViewPager(binding.viewPager);
                } else {
                    // When there are no types at all, the result panel hides and history returns,
                    // while the previous pages and adapter are left as they were.
                    binding.llSearchResult.setVisibility(View.GONE);
                    binding.llSearchHistory.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
