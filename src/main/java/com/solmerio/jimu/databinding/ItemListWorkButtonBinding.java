/*
 * Gives typed access to the item_list_work_button layout. The static inflate and bind factories
 * pass that layout id to ViewDataBinding and cast the binding it returns to this type. No views
 * are exposed by name. The WorkDetailItem in mViewModel is written by a subclass's setViewModel
 * and read back through getViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.WorkDetailItem;

public abstract class ItemListWorkButtonBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called on the concrete binding.
     */
    protected WorkDetailItem mViewModel;


    protected ItemListWorkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(WorkDetailItem viewModel);

    public WorkDetailItem getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only lends layout
     * parameters.
     */
    public static ItemListWorkButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemListWorkButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemListWorkButtonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false leaves the inflated view detached and without parent layout
        // parameters.
        return (ItemListWorkButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_work_button, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListWorkButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListWorkButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_work_button, root, attachToRoot, bindingComponent);
    }

    public static ItemListWorkButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkButtonBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout id instead of inflating a new one.
        return (ItemListWorkButtonBinding) bind(bindingComponent, view, R.layout.item_list_work_button);
    }
}
