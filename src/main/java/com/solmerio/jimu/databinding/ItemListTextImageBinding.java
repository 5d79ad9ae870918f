/*
 * Declares the typed binding for a text-and-image list row bound to a TextOnImageItemViewModel.
 * It exposes no view fields, only the @Bindable view model, and leaves setViewModel to the
 * implementation. The static inflate and bind methods create the views or wrap existing ones
 * through ViewDataBinding with one layout ID. When no DataBindingComponent is passed, they use the
 * default one.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.TextOnImageItemViewModel;

public abstract class ItemListTextImageBinding extends ViewDataBinding {

    @Bindable
    protected TextOnImageItemViewModel mViewModel;

    /**
     * No views are passed up, only the count of observable fields the implementation watches.
     */
    protected ItemListTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getter/setter view models
    // -----------------------------------------
    @Nullable
    public TextOnImageItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TextOnImageItemViewModel ViewModel);

    @NonNull
    public static ItemListTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every overload uses this one layout ID. The cast to this type holds only while that
        // layout's binding is an ItemListTextImageBinding.
        return (ItemListTextImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_text_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemListTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a root with no parent and no layout parameters from a container.
        return (ItemListTextImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_text_image, null, false, bindingComponent);
    }
    public static ItemListTextImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTextImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from this layout. It is wrapped, not recreated.
        return (ItemListTextImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_text_image);
    }

}
