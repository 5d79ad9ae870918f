/*
 * Declares the binding type for one layout and gives the static ways to get an instance: bind
 * attaches to an existing view tree and inflate builds a new one. Every overload ends in bind or
 * inflateInternal with the same layout id, and it falls back to the default DataBindingComponent
 * when none is passed. A subclass holds the view model and implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.FollowItemViewModel;

public abstract class ItemFollowInnerSimpleCreatorBinding extends ViewDataBinding {
    public abstract void setViewModel(@Nullable FollowItemViewModel viewModel);
    @NonNull
    public static ItemFollowInnerSimpleCreatorBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowInnerSimpleCreatorBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (ItemFollowInnerSimpleCreatorBinding)bind(bindingComponent, rootView, R.layout.item_follow_inner_simple_creator);
    }
    @NonNull
    public static ItemFollowInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFollowInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemFollowInnerSimpleCreatorBinding)inflateInternal(inflater, R.layout.item_follow_inner_simple_creator, parent, attachToParent, bindingComponent);
    }

    @Nullable
    protected FollowItemViewModel mViewModel;
    public FollowItemViewModel getViewModel() {
        return this.mViewModel;
    }


    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ItemFollowInnerSimpleCreatorBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
