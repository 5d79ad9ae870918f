/*
 * Shows a pull-to-refresh feed list whose loading is driven by SquareListViewModel. initData reads
 * the invite info from the arguments, caches the action bar and status bar heights, and binds a
 * FeedBindingAdapter to the layout. initViewObservable maps the view model's events onto the
 * refresh layout, the adapter, the list scroll position and sharing. fetchData applies top padding
 * in blur mode, hands the page parameters to the view model and triggers the first refresh only
 * once. The page parameter must be set through setMinePagerParam, or restored from saved state,
 * before fetchData runs.
 */
package com.solmerio.jimu.ui.square;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.base.DataFetchable;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuSquareListBinding;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import ezy.sdk3rd.social.ShareSDK;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import unnamed.DensityUtils;
import unnamed.FeedBindingAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SquareListFragment extends BaseLazyYunYueFragment<FragmentJimuSquareListBinding, SquareListViewModel> implements DataFetchable {
    /**
     * Page parameters; fetchData reads isBlur, type and workId from them and passes them to the
     * view model.
     */
    private MinePagerParam minePagerParam;
    private JMTopicInfoResponse.InviteInfoBean inviteInfoBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.solmerio.jimu.R.layout.fragment_jimu_square_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SquareListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(com.solmerio.jimu.common.CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(SquareListViewModel.class);
    }

    @Override
    public void initParam() {
    }

    /**
     * Adapter bound to the layout in initData. The itemChanged, itemRefreshAll and onDestroyView
     * paths all go through it.
     */
    private FeedBindingAdapter squareListItemBindingAdapter;

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (null != bundle) {
            // In the arguments, "FRAGMENT_CONTENT" holds the invite info. In the saved state, the
            // same key holds minePagerParam.
            inviteInfoBean = (JMTopicInfoResponse.InviteInfoBean) bundle.getSerializable("FRAGMENT_CONTENT");
        }
        // This dimension is resolved through the imported material dialogs R class, while the
        // layout comes from the app's own R. getDimension returns pixels.
        abc_action_bar_default_height_material = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());


        squareListItemBindingAdapter = new FeedBindingAdapter(getActivity());
        binding.setAdapter(squareListItemBindingAdapter);

        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);

    }

    /**
     * Makes fetchData start an automatic refresh only the first time, so later fetches do not
     * reload a list that is already filled.
     */
    private boolean isFirstEnter = true;

    @Override
    public void initViewObservable() {
        // A null value finishes the refresh and clears the no-more-data state. True only finishes
        // the refresh. False finishes it and marks that there is no more data.
        viewModel.events.refreshFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.resetNoMoreData();
                } else {
                    if (aBoolean) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                }
            }
        });

        // Same mapping as finishRefresh, except that a null value does not reset the no-more-data
        // state.
        viewModel.events.loadMoreState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    if (aBoolean) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });

        viewModel.events.endReachedState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Load more and the no-more-data flag are always set opposite to each other; for
                // example, false disables loading more and shows that there is no more data.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
                binding.refreshLayout.setNoMoreData(!aBoolean);
            }
        });

        viewModel.events.itemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // The value is the adapter position to redraw.
                squareListItemBindingAdapter.notifyItemChanged(s);
            }
        });

        viewModel.events.insertHeadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                binding.recyclerView.scrollToPosition(0);
            }
        });

        viewModel.events.refreshUsersEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                squareListItemBindingAdapter.notifyDataSetChanged();
                System.out.println("lyz itemRefreshAll ");
            }
        });
        // Shares the invite's url, title, subtitle and image to the platform it names; the success
        // callback does nothing.
        viewModel.events.inviteInfoEvent.observe(this, new Observer<JMTopicInfoResponse.InviteInfoBean>() {
            @Override
            public void onChanged(JMTopicInfoResponse.InviteInfoBean s) {

                ShareSDKManager.getInstance().share(getActivity(), s.getUrl(), s.getTitle(), s.getSubTitle(), new UrlResource(s.getImage()), s.getPlatform(), new OnSucceed<String>() {
                    @Override
                    public void onSucceed(String s) {
                    }
                });
            }
        });

        viewModel.events.startRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            System.out.println("lyz onHiddenChanged");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results back to ShareSDK so share flows that return through an activity result
        // can complete.
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Pixel heights cached in initData; fetchData adds them to get the top offset used in blur
     * mode.
     */
    private float abc_action_bar_default_height_material;
    private float statusbar;

    @Override
    public void fetchData() {
        RefreshLayout refreshLayout = binding.refreshLayout;
        // A second blur pass runs 100 ms later and also sets the header inset from the same pixel
        // sum, converted by DensityUtils.px2dp.
        if (binding.recyclerView instanceof RecyclerView) {
            refreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (minePagerParam.isBlur) {
                        refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (abc_action_bar_default_height_material + statusbar)));
                        binding.recyclerView.setPadding(0, (int) (abc_action_bar_default_height_material + statusbar), 0, 0);
                    }
                }
            }, 100);
        }

        if (minePagerParam.isBlur) {
            // The top padding is the float sum truncated to int; for example, an action bar of
            // 168.0 and a status bar of 72.0 give 240 px.
            binding.recyclerView.setPadding(0, (int) (abc_action_bar_default_height_material + statusbar), 0, 0);
        }
        // The view model must receive these values before the refresh below runs, since that
        // refresh loads data based on them.
        viewModel.setMinePagerParam(minePagerParam);
        viewModel.pageType = minePagerParam.type;
        viewModel.topicId = minePagerParam.workId;
        viewModel.inviteInfo = inviteInfoBean;
        if (isFirstEnter) {
            isFirstEnter = false;
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter's webviews are released before the base class tears down the view.
        squareListItemBindingAdapter.destoryWebview();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both fields are saved under separate keys and read back in onCreate.
        outState.putSerializable("FRAGMENT_CONTENT", minePagerParam);
        outState.putSerializable("FRAGMENT_CONTENT2", inviteInfoBean);

    }

    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        // Same ShareSDK forwarding as onActivityResult, for results delivered through this
        // alternate entry point.
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            inviteInfoBean = (JMTopicInfoResponse.InviteInfoBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT2");
            minePagerParam = (MinePagerParam) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
        }
    }

    public MinePagerParam getMinePagerParam() {
        return minePagerParam;
    }

    public void setMinePagerParam(MinePagerParam minePagerParam) {
        this.minePagerParam = minePagerParam;
    }
}
