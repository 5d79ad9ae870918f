/*
 * Base binding for the item_list_fans layout. It holds the ivVip and tvFallow views and a bindable
 * FansItemViewModel that a subclass sets through the abstract setViewModel. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the item_list_fans layout id. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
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

import unnamed.FansItemViewModel;

public abstract class ItemListFansBinding extends ViewDataBinding {
    /**
     * Both view references are final and are fixed by the subclass constructor when the binding is
     * created.
     */
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvFallow;
    /**
     * Returned as stored by getViewModel; subclasses write it in setViewModel.
     */
    @Bindable
    protected FansItemViewModel mViewModel;

    protected ItemListFansBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , ImageView ivVip, TextView tvFallow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvFallow = tvFallow;
    }

    public FansItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation must store the model and schedule a rebind for the row to reflect it.
     */
    public abstract void setViewModel(@Nullable FansItemViewModel ViewModel);

    @NonNull
    public static ItemListFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent with attachToRoot false, so the inflated row stays detached until the
        // caller adds it.
        return ViewDataBinding.<ItemListFansBinding>inflateInternal(inflater, R.layout.item_list_fans, null, false, bindingComponent);
    }

    @NonNull
    public static ItemListFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListFansBinding>inflateInternal(inflater, R.layout.item_list_fans, root, attachToRoot, bindingComponent);
    }

    public static ItemListFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListFansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires a view inflated from item_list_fans, since bind selects the generated
        // class by that layout id.
        return (ItemListFansBinding) bind(bindingComponent, view, R.layout.item_list_fans);
    }

}
