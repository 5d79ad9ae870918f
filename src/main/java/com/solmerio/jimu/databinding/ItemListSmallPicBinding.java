/*
 * Declares the typed binding for a small-picture list row bound to a SmallPicItemViewModel. It
 * exposes the VIP icon image view and the duration text view. The implementation supplies
 * setViewModel. The static inflate and bind methods create the views or wrap existing ones through
 * ViewDataBinding with one shared layout ID, using the default DataBindingComponent when none is
 * given.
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
import unnamed.SmallPicItemViewModel;

public abstract class ItemListSmallPicBinding extends ViewDataBinding {

    /**
     * The implementation sets this icon's visibility and image from the view model's identified
     * field and vipIconResId.
     */
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvDurationStr;

    /**
     * Set only through the implementation's setViewModel, which also notifies listeners and
     * schedules a rebind.
     */
    @Bindable
    protected SmallPicItemViewModel mViewModel;

    /**
     * The implementation passes these two views from its mapped array, together with a local field
     * count of 2 for its observed fields.
     */
    protected ItemListSmallPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVip, TextView tvDurationStr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvDurationStr = tvDurationStr;
    }

    // getter/setter view models
    // -----------------------------------------
    @Nullable
    public SmallPicItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SmallPicItemViewModel ViewModel);

    @NonNull
    public static ItemListSmallPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSmallPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every overload resolves to this same layout ID. The cast succeeds only if this layout's
        // binding is an ItemListSmallPicBinding.
        return (ItemListSmallPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_small_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemListSmallPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root comes back detached and without layout parameters from a
        // container.
        return (ItemListSmallPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_small_pic, null, false, bindingComponent);
    }
    public static ItemListSmallPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSmallPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from this layout, and wraps it instead of creating new
        // views.
        return (ItemListSmallPicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_small_pic);
    }

}
