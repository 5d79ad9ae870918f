/*
 * Declares the shape of the creator-works row binding: the six views a concrete binding must
 * supply and the CreatorWorksItemViewModel slot, plus static inflate and bind helpers that all use one
 * fixed id. Subclasses look the views up, pass them to the protected constructor and implement
 * setViewModel, where dirty tracking and rebinding happen.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.CreatorWorksItemViewModel;

public abstract class ItemListInnerCreatorWorksBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardview1;
    @NonNull
    public final CircleImageView header;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.view.View marginStartView;
    @NonNull
    public final android.widget.TextView tvDurationStr;
    @NonNull
    public final android.widget.TextView tvDurationStr1;
    // variables
    @androidx.annotation.Nullable
    protected CreatorWorksItemViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected ItemListInnerCreatorWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardview1
        , CircleImageView header
        , android.widget.ImageView ivVip
        , android.view.View marginStartView
        , android.widget.TextView tvDurationStr
        , android.widget.TextView tvDurationStr1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview1 = cardview1;
        this.header = header;
        this.ivVip = ivVip;
        this.marginStartView = marginStartView;
        this.tvDurationStr = tvDurationStr;
        this.tvDurationStr1 = tvDurationStr1;
    }
    /**
     * ItemListInnerCreatorWorksBindingImpl stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CreatorWorksItemViewModel ViewModel);
    @androidx.annotation.Nullable
    public CreatorWorksItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, with no parent and no attaching.
     */
    @NonNull
    public static ItemListInnerCreatorWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListInnerCreatorWorksBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListInnerCreatorWorksBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // All inflate and bind overloads pass the same id, so the three call sites must change
        // together.
        return (ItemListInnerCreatorWorksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_creator_works, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemListInnerCreatorWorksBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemListInnerCreatorWorksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_creator_works, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view; the cast assumes the view was built from that same id.
     */
    public static ItemListInnerCreatorWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListInnerCreatorWorksBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemListInnerCreatorWorksBinding)bind(bindingComponent, view, R.layout.item_list_inner_creator_works);
    }
}
