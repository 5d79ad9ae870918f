/*
 * Shows a lazily loaded tab of comment messages and lets the user reply to one of them in an input
 * dialog. The tab's MinePagerParam arrives through setMinePagerParam, or is restored from saved
 * state in onCreate, and initData passes its type to MineMessageViewModel. The first fetchData
 * call triggers an auto refresh. The view model's uiEvents then drive the refresh layout's states,
 * single-item redraws and the reply dialog. The reply draft lives in commentStr across text
 * changes and is cleared when the dialog is dismissed.
 */
package com.solmerio.jimu.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.databinding.FragmentMineMessageTabBinding;
import com.solmerio.jimu.response.JMCommentMessageResponse;
import com.solmerio.jimu.ui.dialog.CommentInputDialog;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.mine.MinePagerParam;

import unnamed.FeedItemBindingAdapter;

public class MineMessageTabFragment extends BaseLazyYunYueFragment<FragmentMineMessageTabBinding, MineMessageViewModel> {

    /**
     * Only the first fetchData call starts a refresh; later calls leave the list as it is.
     */
    private boolean isFirstEnter = true;
    /**
     * Set by setMinePagerParam or restored in onCreate, and saved in onSaveInstanceState under
     * "FRAGMENT_CONTENT"; initData reads its type, so it must be present before then.
     */
    private MinePagerParam minePagerParam;
    private FeedItemBindingAdapter tabMessageBindingAdapter;
    private CommentInputDialog inputCommentEditDialogFragment;
    /**
     * Reply draft: updated on every text change, passed as the dialog's description when it is
     * built, and reset to "" on dismiss.
     */
    private String commentStr;


    /**
     * The hint dereferences the bean's format content, receive comment and user in a chain, so
     * each must be non-null. The returned dialog is kept so dismissInputCommentEditDialogFragment
     * can close it later.
     */
    private void showInputDialog(final JMCommentMessageResponse.RowsBean bean) {
        String hint = "回复@" + bean.getFormatContent().getReceiveComment().getUser().getNickname();
        CommentInputDialog.CommentInputBuilder commentInputBuilder = new CommentInputDialog.CommentInputBuilder(getActivity())
                .setCancelable(true)
                .setDescription(commentStr)
                .setHint(hint)
                .setCanceledOnTouchOutside(false);

        inputCommentEditDialogFragment = CommentInputDialog.show(getFragmentManager(), commentInputBuilder, new CommentInputDialog.CommentInputCallback() {
            @Override
            public void onClick(String text) {
                // Hides the keyboard, then hands the typed text and the row it answers to the view
                // model for publishing.
                InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                viewModel.requestNetpublishComment(text, bean);
            }

            @Override
            public void onCreateDialog(EditText editText) {
                // Focus and the keyboard are requested 100 ms later on the main handler, not
                // inside the creation callback itself.
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editText.findFocus();
                        editText.setFocusable(true);
                        editText.requestFocus();
                        InputMethodManagerUtils.showInput(getContext(), editText);
                    }
                }, 100);
            }

            @Override
            public void onDismiss() {
                // Clearing the draft means the next dialog starts empty. The keyboard is hidden
                // now and again 50 ms later.
                commentStr = "";
                InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                    }
                }, 50);
            }

            @Override
            public void onTextChanged(String text) {
                commentStr = text;
            }
        });

    }


    /**
     * Does nothing when no dialog was ever shown, when it has no Dialog, or when that Dialog is
     * not showing.
     */
    public void dismissInputCommentEditDialogFragment() {
        if (null != inputCommentEditDialogFragment && null != inputCommentEditDialogFragment.getDialog() && inputCommentEditDialogFragment.getDialog().isShowing()) {
            inputCommentEditDialogFragment.dismiss();
        }
    }

    @Override
    public void fetchData() {
        if (isFirstEnter) {
            isFirstEnter = false;
            binding.refreshLayout.autoRefresh();
        }
    }

    public MinePagerParam getMinePagerParam() {
        return minePagerParam;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.setChannelsBean(this.minePagerParam.type);

        tabMessageBindingAdapter = new FeedItemBindingAdapter();
        binding.setAdapter(tabMessageBindingAdapter);
        // Keeps the footer under the last item once the list reports no more data.
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Tri-state result: null finishes and clears the no-more-data flag (a fresh list);
                // true only finishes; false finishes and marks that no more data follows.
                if (aBoolean == null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.resetNoMoreData();
                } else if (aBoolean) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                }

            }
        });

        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null and true both just end the load-more animation; only false switches the
                // footer to its no-more-data state.
                if (aBoolean == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (aBoolean) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Enabling load more also clears the no-more-data flag, and disabling it sets the
                // flag, so the two always stay opposite.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
                binding.refreshLayout.setNoMoreData(!aBoolean);
            }
        });

        // The view model emits the tapped row, and the reply dialog opens for it.
        viewModel.uiEvents.commentInput.observe(this, new Observer<JMCommentMessageResponse.RowsBean>() {
            @Override
            public void onChanged(JMCommentMessageResponse.RowsBean rowsBean) {
                showInputDialog(rowsBean);
            }
        });

        // A reply that went through closes its input dialog.
        viewModel.uiEvents.sendSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sent) {
                dismissInputCommentEditDialogFragment();
            }
        });

        viewModel.uiEvents.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value is an adapter position; only that row is rebound.
                if (tabMessageBindingAdapter != null) {
                    tabMessageBindingAdapter.notifyItemChanged(integer);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_message_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overrides the field only when the saved bundle holds a param; otherwise the value given
        // by the setter stays.
        if (null != savedInstanceState) {
            MinePagerParam messageParam = (MinePagerParam) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (null != messageParam) {
                this.minePagerParam = messageParam;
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
        outState.putSerializable("FRAGMENT_CONTENT", minePagerParam);
    }

    public void setMinePagerParam(MinePagerParam minePagerParam) {
        this.minePagerParam = minePagerParam;
    }

    @Override
    public MineMessageViewModel initViewModel() {
        // The view model is scoped to this fragment, so each tab instance gets its own
        // MineMessageViewModel.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(MineMessageViewModel.class);
    }

}
