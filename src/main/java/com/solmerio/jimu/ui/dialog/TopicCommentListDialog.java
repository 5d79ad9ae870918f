/*
 * Shows a bottom sheet that lists the replies to one top-level comment, and lets a logged-in user
 * reply through a separate CommentInputDialog. The caller must set the top comment, opId and main
 * view model through the setters before the dialog is shown. initData hands these to
 * DialogTopicCommentListViewModel and starts the first reply-list request. The view model reports
 * back through its uiEvents LiveData, which this fragment observes to end load-more, switch paging
 * on or off, refresh single rows and close the input box. draftText is shared by successive input
 * dialogs, so unsent text survives a dismiss until the view model fires dismissInputEvent.
 */
package com.solmerio.jimu.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.databinding.DialogTopicCommentListLayoutBinding;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.ui.dialog.CommentInputDialog.CommentInputBuilder;
import com.solmerio.jimu.ui.dialog.CommentInputDialog.CommentInputCallback;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;

import unnamed.BaseViewModelDialogFragment;
import unnamed.ItemBindingRecyclerAdapter;

public class TopicCommentListDialog extends BaseViewModelDialogFragment<DialogTopicCommentListLayoutBinding, DialogTopicCommentListViewModel> {


    /**
     * The top-level comment whose replies are listed, and the default reply target when no reply
     * bean is given. It must be non-null before showInputDialog runs, because its user's nickname
     * is read without a check.
     */
    private JMComment topComment;
    private String opId;


    /**
     * Only passed through to the list view model in initData, so setYYViewModel has to be called
     * before the dialog is shown.
     */
    private BaseYYViewModel mainViewModel;

    private ItemBindingRecyclerAdapter adapter;


    /**
     * The most recently opened input dialog, kept so dismissInputCommentEditDialogFragment can
     * close it. Each showInputDialog call overwrites it.
     */
    private CommentInputDialog inputDialog;

    /**
     * Unsent text from the last input dialog, fed back as the description of the next one. Only
     * dismissInputEvent resets it to empty.
     */
    private String draftText;

    /**
     * Opens the input dialog aimed at the top comment when bean is null, otherwise at that reply.
     * The chosen author's nickname goes into the hint. Submitting passes the same bean to
     * requestNetpublishComment, so the view model knows which item the text answers.
     */
    private void showInputDialog(JMComment.TopReplyListBean bean) {
        String hint = "回复@" + this.topComment.getUser().getNickname();
        if (bean != null) {
            hint = "回复@" + bean.getUser().getNickname();
        }
        // Back press cancels but an outside touch does not, so a stray tap on the list behind
        // cannot throw away text being typed.
        CommentInputBuilder builder = new CommentInputBuilder(getActivity())
                .setCancelable(true)
                .setDescription(draftText)
                .setHint(hint)
                .setCanceledOnTouchOutside(false);

        inputDialog = CommentInputDialog.show(getFragmentManager(), builder, new CommentInputCallback() {
            @Override
            public void onClick(String text) {
                // Only the keyboard is hidden here; the input dialog itself stays open until the
                // view model fires dismissInputEvent.
                InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                viewModel.requestNetpublishComment(text, bean);
            }

            @Override
            public void onCreateDialog(final EditText editText) {
                // Focus and keyboard are requested 100 ms later on the main handler, so the
                // EditText is already attached to the shown dialog window when it asks for them.
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {                        //请求焦点
                        editText.findFocus();
                        editText.setFocusable(true);
                        editText.requestFocus();
                        InputMethodManagerUtils.showInput(getContext(), editText);
                    }
                }, 100);
            }

            @Override
            public void onDismiss() {
                // The keyboard is hidden at once and again 50 ms later, which catches a keyboard
                // still showing after the input window has gone away.
                InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                    }
                }, 50);
            }

            @Override
            public void onTextChanged(String inputText) {
                // Every edit is copied out, so the draft outlives this input dialog instance.
                draftText = inputText;
            }
        });
    }


    @Override
    protected void onDialogCreated(AlertDialog dialog) {
        // Unlike the input dialog, this list sheet closes on both an outside touch and a back
        // press.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }


    @Override
    protected void setupWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wma = window.getAttributes();

            int[] screenSize = UIUtil.getScreenSize(getActivity());
            int height = screenSize[1] * 3 / 4;

            wma.gravity = Gravity.BOTTOM;
            wma.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wma.height = height;
            wma.windowAnimations = R.style.DialogBottomAnimation;
            wma.dimAmount = 0.1f;
            wma.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wma);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    /**
     * Closes the input dialog only when one has been created and its Dialog is currently showing.
     * It does nothing before the first open or after the user has already closed it.
     */
    public void dismissInputCommentEditDialogFragment() {
        if (inputDialog != null
                && inputDialog.getDialog() != null
                && inputDialog.getDialog().isShowing()) {
            inputDialog.dismiss();
        }
    }


    @Override
    public void initData() {
        super.initData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login instead of getting an input box.
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                showInputDialog(null);
            }
        });


        // Pull-to-refresh is switched off, so only the load-more paging that the view model drives
        // is active.
        binding.refreshLayout.setEnableRefresh(false);
        viewModel.setJmComment(topComment);
        viewModel.setId(opId);
        viewModel.setMainViewModel(mainViewModel);
        // Starts the first page of replies; the results arrive through the uiEvents observers
        // registered in initViewObservable.
        viewModel.requestNetReplyCommentList(false);
    }

    /**
     * Change animations are turned off before the observers are attached, so rows refreshed by
     * notifyItemEvent redraw in place. The cast requires the RecyclerView to keep a
     * SimpleItemAnimator.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        // Kept in a field so that notifyItemEvent can refresh a single row.
        adapter = new ItemBindingRecyclerAdapter();
        binding.setAdapter(adapter);


        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // A null value still stops the load-more spinner and leaves the no-more-data state
                // unchanged. true finishes normally, while false finishes and marks the list as
                // fully loaded.
                if (hasMore == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (hasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.uiEvents.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.refreshLayout.setEnableLoadMore(enable);
            }
        });

        viewModel.uiEvents.scrollToPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The view model supplies the position, so it must be a valid index in the
                // adapter's current items.
                adapter.notifyItemChanged(position);
            }
        });

        viewModel.uiEvents.selectPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {

            }
        });


        viewModel.uiEvents.clearInput.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The draft is cleared before closing, so the next input dialog opens empty
                // instead of showing the text that was just handled.
                draftText = "";
                dismissInputCommentEditDialogFragment();
            }
        });

        viewModel.uiEvents.insertReply.observe(this, new Observer<JMComment.TopReplyListBean>() {
            @Override
            public void onChanged(JMComment.TopReplyListBean replyItem) {
                // Tapping a reply makes that reply the target, behind the same login check as the
                // edit button.
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                showInputDialog(replyItem);
            }
        });

        viewModel.uiEvents.updateComment.observe(this, new Observer<JMComment>() {
            @Override
            public void onChanged(JMComment jmComment) {
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                // A tap on the top comment itself answers the top comment, so no reply bean is
                // passed.
                showInputDialog(null);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any keyboard the input dialog left open when this fragment is destroyed.
        InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
    }

    public void setJmComment(JMComment jmComment) {
        this.topComment = jmComment;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setYYViewModel(BaseYYViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Builds the view model through the app-wide factory, scoped to this fragment so it lives as
     * long as the fragment does.
     */
    @Override
    public DialogTopicCommentListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(DialogTopicCommentListViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_topic_comment_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
