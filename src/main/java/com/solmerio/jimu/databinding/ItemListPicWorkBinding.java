/*
 * Declares the binding for the item_list_pic_work layout. It holds the ivVip image view and the
 * WorkCardItemViewModel variable, and leaves setViewModel to a concrete subclass. The inflate
 * methods create the layout and the bind methods wrap an existing view, each returning the
 * concrete binding cast to this type. The overloads without a component pass the default component
 * from DataBindingUtil.
 */
package com.solmerio.jimu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.WorkCardItemViewModel;

public abstract class ItemListPicWorkBinding extends ViewDataBinding {

    // variables
    protected WorkCardItemViewModel mViewModel;

    // views
    @NonNull
    public final ImageView ivVip;

    /**
     * localFieldCount passes through to ViewDataBinding and sets how many observables the subclass
     * may register. ivVip must be the view already found under root.
     */
    protected ItemListPicWorkBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull ImageView ivVip
    ) {
        super(bindingComponent, root, localFieldCount);

            this.ivVip = ivVip;

    }
    /**
     * Implementations store the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable WorkCardItemViewModel ViewModel);
    @Nullable
    public WorkCardItemViewModel getViewModel() { return mViewModel; }
    @NonNull
    public static ItemListPicWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListPicWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root.
        return (ItemListPicWorkBinding)ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_pic_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListPicWorkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListPicWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is not attached and gets no parent layout
        // params.
        return (ItemListPicWorkBinding)ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_pic_work, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListPicWorkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListPicWorkBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_list_pic_work layout for the cast to this type to
        // hold.
        return (ItemListPicWorkBinding)ViewDataBinding.bind(bindingComponent, view, com.solmerio.jimu.R.layout.item_list_pic_work);
    }
}
