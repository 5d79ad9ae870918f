/*
 * Declares the binding type for a layout that holds an AutoPollRecyclerView driven by a
 * FollowListAdapter view model. The static bind and inflate overloads all end in bind or
 * inflateInternal with one layout id, and they fall back to the default DataBindingComponent when
 * none is passed. A subclass supplies the view array and implements setViewModel.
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
import com.solmerio.jimu.wight.AutoPollRecyclerView;

import unnamed.FollowListAdapter;

public abstract class ItemFollowListHorizotalAutopollBinding extends ViewDataBinding {
    public abstract void setViewModel(@Nullable FollowListAdapter viewModel);

    @NonNull
    public static ItemFollowListHorizotalAutopollBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowListHorizotalAutopollBinding bind(@NonNull View rootView,
                                           @Nullable Object bindingComponent) {
        // Attaches to views that already exist, so rootView must come from this layout for the
        // cast to succeed.
        return (ItemFollowListHorizotalAutopollBinding)bind(bindingComponent, rootView, R.layout.item_follow_list_horizotal_autopoll);
    }
    @NonNull
    public static ItemFollowListHorizotalAutopollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowListHorizotalAutopollBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Inflates without a parent or attachment, so no parent layout params are applied.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFollowListHorizotalAutopollBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent,
                                                                 boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFollowListHorizotalAutopollBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent,
                                                                 @Nullable Object bindingComponent) {
        return (ItemFollowListHorizotalAutopollBinding)inflateInternal(inflater, R.layout.item_follow_list_horizotal_autopoll, parent, attachToParent, bindingComponent);
    }

    /**
     * Handed in by the subclass constructor and fixed for the binding's life.
     */
    @NonNull
    public final AutoPollRecyclerView recyclerView;
    /**
     * Null until setViewModel is called; the subclass reads it in executeBindings.
     */
    @Nullable
    protected FollowListAdapter mViewModel;

    public FollowListAdapter getViewModel() {
        return this.mViewModel;
    }


    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemFollowListHorizotalAutopollBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , AutoPollRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount
        );
        this.recyclerView = recyclerView;
    }
}
