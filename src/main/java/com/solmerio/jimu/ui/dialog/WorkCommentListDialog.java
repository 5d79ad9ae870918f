/*
 * Shows a bottom sheet of comments for one work, identified by workId and workType. A logged-in
 * user can post a new comment, reply to a comment, or reply to a reply through CommentInputDialog.
 * The setters must run before the dialog is shown, because initData passes their values to
 * DialogWorkCommentListViewModel and then asks for the comment count and the first page of ten
 * comments. If openEdit is set, the input box also opens straight away once login is confirmed.
 * Results come back through uiChangeObservable, and draftText carries unsent text across input
 * dialogs until dismissInputEvent clears it.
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
import com.solmerio.jimu.databinding.DialogWorkCommentListLayoutBinding;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.ui.dialog.CommentInputDialog.CommentInputBuilder;
import com.solmerio.jimu.ui.dialog.CommentInputDialog.CommentInputCallback;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;

import unnamed.BaseViewModelDialogFragment;
import unnamed.CommentItem;
import unnamed.CommentItemViewModel;
import unnamed.ItemBindingRecyclerAdapter;

public class WorkCommentListDialog extends BaseViewModelDialogFragment<DialogWorkCommentListLayoutBinding, DialogWorkCommentListViewModel> {


    private String workId;
    private int workType;
    /**
     * When true, initData opens the input box right after starting the loads, using the same login
     * check as the edit button.
     */
    private boolean openEdit;


    private BaseYYViewModel mainViewModel;

    private ItemBindingRecyclerAdapter adapter;


    /**
     * The most recently opened input dialog; each showInputDialog call replaces it, and
     * dismissInputCommentEditDialogFragment closes it.
     */
    private CommentInputDialog inputDialog;

    /**
     * Text typed but not yet sent, shown again as the description of the next input dialog until
     * dismissInputEvent empties it.
     */
    private String draftText;

    /**
     * Chooses the hint from two optional targets. With both null it uses the fixed default hint
     * for a new comment. A top comment puts its author's nickname in the hint, and a reply bean,
     * checked last, overrides that with the reply author's nickname. Both arguments go unchanged
     * to requestNetpublishComment, which decides how to attach the text.
     */
    private void showInputDialog(JMComment topJmComment, JMComment.TopReplyListBean bean) {
        String hint = "曲水流觞，干杯发言";
        if (topJmComment != null) {
            hint = "回复@" + topJmComment.getUser().getNickname();
        }
        if (bean != null) {
            hint = "回复@" + bean.getUser().getNickname();
        }
        // Back cancels but an outside touch does not, so a tap on the list behind keeps the text
        // being typed.
        CommentInputBuilder builder = new CommentInputBuilder(getActivity())
                .setCancelable(true)
                .setDescription(draftText)
                .setHint(hint)
                .setCanceledOnTouchOutside(false);

        inputDialog = CommentInputDialog.show(getFragmentManager(), builder, new CommentInputCallback() {
            @Override
            public void onClick(String text) {
                // Hides the keyboard before the publish request; the input dialog stays open until
                // dismissInputEvent arrives.
                InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                viewModel.requestNetpublishComment(text, topJmComment, bean);
            }

            @Override
            public void onCreateDialog(final EditText editText) {
                // Focus and the keyboard are requested after a 100 ms delay on the main handler,
                // once the dialog window holding the EditText has been shown.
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
                // A second hide is posted 50 ms later in case the keyboard is still visible after
                // the input window closes.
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
                // Copies every change out, so the text survives this dialog instance and prefills
                // the next one.
                draftText = inputText;
            }
        });
    }


    @Override
    protected void onDialogCreated(AlertDialog dialog) {
        // This sheet itself can be closed by an outside touch or by back.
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
     * Dismisses only an input dialog whose Dialog exists and is showing, so calling it with
     * nothing open does nothing.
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
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                showInputDialog(null, null);
            }
        });


        binding.refreshLayout.setEnableRefresh(false);
        viewModel.setId(workId);
        viewModel.setType(workType);
        viewModel.setMainViewModel(mainViewModel);
        // The count and the first page (page 1, size 10) are requested separately; their results
        // reach the UI through the observers set in initViewObservable.
        viewModel.requestNetCommentCount();
        viewModel.requestNetWorkCommentList(1, 10, false);

        // The return only skips showing the input box, since opening it is the last step of
        // initData anyway.
        if(openEdit){

            if(!viewModel.isLogin()){
                viewModel.gotoLogin();
                return;
            }
            showInputDialog(null, null);
        }

    }

    @Override
    public void initViewObservable() {
        // Turns off change animations so rows updated through notifyItemEvent redraw without a
        // crossfade, then creates the adapter and registers the uiChangeObservable observers. The
        // cast assumes a SimpleItemAnimator.
        super.initViewObservable();

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        adapter = new ItemBindingRecyclerAdapter();
        binding.setAdapter(adapter);


        viewModel.uiChangeObservable.loadMoreEnd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // null just stops the load-more spinner. true finishes normally, and false
                // finishes while marking that no more data remains.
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

        viewModel.uiChangeObservable.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.refreshLayout.setEnableLoadMore(enable);
            }
        });

        viewModel.uiChangeObservable.scrollToPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The position comes from the view model and must be within the adapter's current
                // item range.
                adapter.notifyItemChanged(position);
            }
        });

        viewModel.uiChangeObservable.itemRemovedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {

            }
        });


        viewModel.uiChangeObservable.commentPublished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Clears the draft before closing, so the next input dialog does not bring back
                // text that has already been handled.
                draftText = "";
                dismissInputCommentEditDialogFragment();
            }
        });

        viewModel.uiChangeObservable.replyItemEvent.observe(this, new Observer<CommentItemViewModel>() {
            @Override
            public void onChanged(CommentItemViewModel model) {
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                // A reply row carries both its parent comment and the reply. The hint therefore
                // names the reply author, while the publish request still receives the parent.
                showInputDialog(model.comment.get(), model.replyItem.get());
            }
        });

        viewModel.uiChangeObservable.commentItemEvent.observe(this, new Observer<CommentItem>() {
            @Override
            public void onChanged(CommentItem item) {
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                // Tapping a comment answers that comment, with no reply bean.
                showInputDialog(item.comment.get(), null);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any keyboard left over from the input dialog when this fragment is destroyed.
        InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
    }

    public void setOpenEdit(boolean openEdit) {
        this.openEdit = openEdit;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setYYViewModel(BaseYYViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Gets the view model from the app-wide factory, scoped to this fragment.
     */
    @Override
    public DialogWorkCommentListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(DialogWorkCommentListViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_work_comment_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
