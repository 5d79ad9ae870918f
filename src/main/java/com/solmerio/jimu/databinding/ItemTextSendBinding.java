/*
 * Declares the views of the item_text_send layout and the ChatHistoryItemViewModel the row shows.
 * It also supplies static factories that inflate or bind that layout through ViewDataBinding.
 * Unlike the receive row, ivError here is a CircleImageView. A subclass fills the view fields
 * through the constructor and implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.ChatHistoryItemViewModel;

public abstract class ItemTextSendBinding extends ViewDataBinding {
    public final CircleImageView ivAvatar;
    public final CircleImageView ivError;
    public final LinearLayout llError;
    public final ProgressBar pbSending;
    public final TextView tvName;
    public final TextView tvRetry;
    public final TextView tvText;
    public final TextView tvTime;
    /**
     * Holds the model the subclass reads during rebinding. It is null until setViewModel runs.
     */
    protected ChatHistoryItemViewModel mViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views are passed in already located.
     */
    protected ItemTextSendBinding(Object bindingComponent, View view, int localFieldCount, CircleImageView ivAvatar, CircleImageView ivError, LinearLayout llError, ProgressBar pbSending, TextView tvName, TextView tvRetry, TextView tvText, TextView tvTime) {
        super(bindingComponent, view, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.llError = llError;
        this.pbSending = pbSending;
        this.tvName = tvName;
        this.tvRetry = tvRetry;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    /**
     * Delegates to the two-argument form with DataBindingUtil's default component.
     */
    public static ItemTextSendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component, keeping the caller's parent and attach choice.
     */
    public static ItemTextSendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public ChatHistoryItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation in this document records the model, sets a dirty bit and requests a
     * rebind rather than updating views directly.
     */
    public abstract void setViewModel(ChatHistoryItemViewModel chatHistoryItemViewModel);

    @Deprecated
    public static ItemTextSendBinding bind(View view, Object bindingComponent) {
        return (ItemTextSendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_text_send);
    }

    @Deprecated
    public static ItemTextSendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemTextSendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_send, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Parentless inflation; the root receives no container layout params.
     */
    public static ItemTextSendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextSendBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemTextSendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_send, null, false, bindingComponent);
    }
}
