/*
 * Declares the views of the item_text_receive layout and the ChatHistoryItemViewModel the row
 * shows. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding. Subclasses receive the already-located views in the constructor and implement
 * setViewModel to trigger rebinding.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.ChatHistoryItemViewModel;

public abstract class ItemTextReceiveBinding extends ViewDataBinding {
    public final CircleImageView ivAvatar;
    public final ImageView ivError;
    public final LinearLayout llError;
    public final ProgressBar pbSending;
    public final TextView tvName;
    public final TextView tvRetry;
    public final TextView tvText;
    public final TextView tvTime;
    /**
     * Holds the current model, which the subclass reads when it rebinds and getViewModel returns.
     * It stays null until setViewModel is called.
     */
    protected ChatHistoryItemViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The view arguments
     * arrive already found in the inflated layout.
     */
    protected ItemTextReceiveBinding(Object bindingComponent, View view, int localFieldCount, CircleImageView ivAvatar, ImageView ivError, LinearLayout llError, ProgressBar pbSending, TextView tvName, TextView tvRetry, TextView tvText, TextView tvTime) {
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
     * Uses whatever default DataBindingComponent DataBindingUtil currently holds.
     */
    public static ItemTextReceiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTextReceiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public ChatHistoryItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation in this document stores the model, marks it dirty and requests a rebind.
     * No view changes until executeBindings runs.
     */
    public abstract void setViewModel(ChatHistoryItemViewModel chatHistoryItemViewModel);

    @Deprecated
    public static ItemTextReceiveBinding bind(View view, Object bindingComponent) {
        return (ItemTextReceiveBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_text_receive);
    }

    @Deprecated
    public static ItemTextReceiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemTextReceiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_receive, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ItemTextReceiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextReceiveBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemTextReceiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_receive, null, false, bindingComponent);
    }
}
