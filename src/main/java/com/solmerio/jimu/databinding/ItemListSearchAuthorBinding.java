/*
 * Declares the binding for the item_list_search_author layout. It exposes the ivVip and tvFallow
 * views and the bound AuthorItemViewModel, and offers static inflate and bind helpers that all
 * pass this layout id to ViewDataBinding. The helpers without a component argument use
 * DataBindingUtil's default component, and a concrete subclass implements setViewModel.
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
import com.solmerio.jimu.ui.search.viewmodel.AuthorItemViewModel;

public abstract class ItemListSearchAuthorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvFallow;
    @Bindable
    protected AuthorItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The two views
     * come from the subclass's mapped binding array.
     */
    protected ItemListSearchAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivVip
            , TextView tvFallow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvFallow = tvFallow;
    }

    public abstract void setViewModel(@Nullable AuthorItemViewModel viewModel);

    @Nullable
    public AuthorItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListSearchAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSearchAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and attachToRoot false yields a root that is attached to no
        // parent.
        return (ItemListSearchAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_search_author, null, false, bindingComponent);
    }

    @NonNull
    public static ItemListSearchAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSearchAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemListSearchAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_search_author, root, attachToRoot, bindingComponent);
    }

    public static ItemListSearchAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSearchAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from item_list_search_author instead of inflating
        // a new one.
        return (ItemListSearchAuthorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_search_author);
    }
}
