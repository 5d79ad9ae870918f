/*
 * Declares the public side of the personal-work list row binding: the row's tvDurationStr and
 * tvStatus views, a @Bindable MinePersonalWorkItemViewModel, and static helpers that bind an
 * existing view or inflate the row layout. The concrete subclass that ViewDataBinding picks from
 * the layout id passes the views into the constructor and implements setViewModel. The helpers
 * only forward, adding the default DataBindingComponent when the caller supplies none.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.MinePersonalWorkItemViewModel;

public abstract class ItemListMinePersonalWorkBinding extends ViewDataBinding {
    @Bindable
    protected MinePersonalWorkItemViewModel mViewModel;
    @NonNull
    public final TextView tvDurationStr;
    @NonNull
    public final TextView tvStatus;

    /**
     * _localFieldCount tells the base how many observable slots the subclass will track; the two
     * views are final and assigned once here.
     */
    protected ItemListMinePersonalWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDurationStr, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDurationStr = tvDurationStr;
        this.tvStatus = tvStatus;
    }

    public abstract void setViewModel(@Nullable MinePersonalWorkItemViewModel minePersonalWorkItemViewModel);

    public MinePersonalWorkItemViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ItemListMinePersonalWorkBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, so any custom binding adapters come from whatever
        // component is installed globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListMinePersonalWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast from the binding that ViewDataBinding builds for this layout id.
        return (ItemListMinePersonalWorkBinding) ViewDataBinding.bind(component, view, R.layout.item_list_mine_personal_work);
    }

    public static ItemListMinePersonalWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListMinePersonalWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListMinePersonalWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (ItemListMinePersonalWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mine_personal_work, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemListMinePersonalWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return (ItemListMinePersonalWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mine_personal_work, null, false, component);
    }
}
