/*
 * Declares the binding type for a layout with a blur view and a CustomRecyclerView, bound to a
 * FollowListItemViewModel. The static bind and inflate overloads all end in bind or
 * inflateInternal with one layout id, and they fall back to the default DataBindingComponent when
 * none is passed. A subclass supplies the views and implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CustomRecyclerView;

import unnamed.FollowListItemViewModel;

public abstract class ItemFollowListHorizotalBinding extends ViewDataBinding {
    public abstract void setViewModel(@Nullable FollowListItemViewModel viewModel);
    @NonNull
    public static ItemFollowListHorizotalBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowListHorizotalBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // Binds views that already exist; rootView must come from this layout for the cast to
        // succeed.
        return (ItemFollowListHorizotalBinding)bind(bindingComponent, rootView, R.layout.item_follow_list_horizotal);
    }
    @NonNull
    public static ItemFollowListHorizotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowListHorizotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFollowListHorizotalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowListHorizotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemFollowListHorizotalBinding)inflateInternal(inflater, R.layout.item_follow_list_horizotal, parent, attachToParent, bindingComponent);
    }

    /**
     * Supplied by the subclass constructor and never reassigned.
     */
    @NonNull
    public final RealtimeBlurView blurView;
    /**
     * Also set once in the constructor, next to blurView.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Nullable
    protected FollowListItemViewModel mViewModel;
    public FollowListItemViewModel getViewModel() {
        return this.mViewModel;
    }


    /**
     * localFieldCount is how many observable slots the subclass registers; the two views come from
     * its bound-view array.
     */
    protected ItemFollowListHorizotalBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , RealtimeBlurView blurView, CustomRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount
        );
        this.blurView = blurView;
        this.recyclerView = recyclerView;
    }
}
