/*
 * Base binding for the item_list_work_text_title layout. It exposes the title TextView and the
 * background view, keeps the LoginCheckItemViewModel, and offers static inflate and bind entry
 * points. The overloads without a component use DataBindingUtil's default component. All inflate
 * paths go through ViewDataBinding.inflateInternal with this layout id, which returns the concrete
 * subclass, while bind wraps a view that is already inflated.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.LoginCheckItemViewModel;

public abstract class ItemListWorkTextTitleBinding extends ViewDataBinding {
    @NonNull
    public final View viewTextBg;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written only by the subclass's setViewModel and returned as is by getViewModel.
     */
    protected LoginCheckItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners on.
     */
    protected ItemListWorkTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , View viewTextBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewTextBg = viewTextBg;
    }

    /**
     * The implementation stores the model and requests a rebind, so the views update on a later
     * executeBindings pass rather than inside this call.
     */
    public abstract void setViewModel( @Nullable LoginCheckItemViewModel viewModel);

    @Nullable
    public LoginCheckItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListWorkTextTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; otherwise root still supplies
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListWorkTextTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ItemListWorkTextTitleBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_work_text_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListWorkTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListWorkTextTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view receives no layout params from a container.
        return (ItemListWorkTextTitleBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_work_text_title, null, false, component);
    }
    public static ItemListWorkTextTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListWorkTextTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to build the binding for a view already inflated from this layout.
        return (ItemListWorkTextTitleBinding)bind(component, view, com.solmerio.jimu.R.layout.item_list_work_text_title);
    }
}
