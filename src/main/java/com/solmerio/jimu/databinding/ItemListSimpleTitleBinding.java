/*
 * Declares the typed binding for a list row with a title and a subtitle text view, bound to an
 * ItemListSimpleTitleViewModel. The implementation class supplies setViewModel and the view
 * wiring. The static inflate and bind methods create the views or attach to existing ones through
 * ViewDataBinding, all with one layout resource ID. They fall back to the default
 * DataBindingComponent when none is passed.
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
import unnamed.ItemListSimpleTitleViewModel;

public abstract class ItemListSimpleTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ItemListSimpleTitleViewModel mViewModel;

    /**
     * The two text views arrive already mapped from the layout by the implementation. The
     * implementation also passes how many observable fields it watches.
     */
    protected ItemListSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    // getter/setter view models
    // -----------------------------------------
    @Nullable
    public ItemListSimpleTitleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemListSimpleTitleViewModel ViewModel);

    @NonNull
    public static ItemListSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind overload uses this same layout ID. Changing it in one place alone
        // would give a binding for another layout, or a failed cast.
        return (ItemListSimpleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_simple_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemListSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return (ItemListSimpleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_simple_title, null, false, bindingComponent);
    }
    public static ItemListSimpleTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSimpleTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, already inflated. It is wrapped by a binding
        // instead of new views being created.
        return (ItemListSimpleTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_simple_title);
    }

}
