/*
 * Declares the binding type of an opinion row on a user's profile (item_list_mine_user_opinion)
 * with a @Bindable UserOpinionItemViewModel; the generated subclass supplies setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.UserOpinionItemViewModel;

public abstract class ItemListMineUserOpinionBinding extends ViewDataBinding {
    @Bindable
    protected UserOpinionItemViewModel mViewModel;

    protected ItemListMineUserOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UserOpinionItemViewModel viewModel);
}
