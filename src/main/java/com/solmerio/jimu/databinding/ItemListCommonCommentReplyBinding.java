/*
 * Declares the view fields and the inflate and bind entry points for the
 * item_list_common_comment_reply layout, and leaves the value binding to a subclass that
 * implements setViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that one layout id. The one- and three-argument
 * forms supply DataBindingUtil's default component, and the deprecated forms take it explicitly.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.CommentItemViewModel;

public abstract class ItemListCommonCommentReplyBinding extends ViewDataBinding {
    /**
     * The four view references are final and are filled once, by the subclass constructor, from
     * its mapped views.
     */
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the current view model; the subclass setter assigns it and announces the change
     * itself.
     */
    @Bindable
    protected CommentItemViewModel mViewModel;

    protected ItemListCommonCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                , ImageView ivZan, TextView tvCall, TextView tvComment, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZan = ivZan;
        this.tvCall = tvCall;
        this.tvComment = tvComment;
        this.tvTime = tvTime;
    }

    public CommentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind, because
     * getViewModel only returns that field.
     */
    public abstract void setViewModel(@Nullable CommentItemViewModel ViewModel);

    @NonNull
    public static ItemListCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is inflated detached, so the caller
        // must add the root view to a parent.
        return ViewDataBinding.<ItemListCommonCommentReplyBinding>inflateInternal(inflater, R.layout.item_list_common_comment_reply, null, false, bindingComponent);
    }

    @NonNull
    public static ItemListCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListCommonCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListCommonCommentReplyBinding>inflateInternal(inflater, R.layout.item_list_common_comment_reply, root, attachToRoot, bindingComponent);
    }

    public static ItemListCommonCommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListCommonCommentReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_list_common_comment_reply, since
        // bind picks the generated class by that layout id.
        return (ItemListCommonCommentReplyBinding) bind(bindingComponent, view, R.layout.item_list_common_comment_reply);
    }

}
