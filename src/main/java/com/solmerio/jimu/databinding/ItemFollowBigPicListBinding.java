/*
 * Typed binding of the item_follow_big_pic_list layout (one work of the follow feed): exposes the
 * identity badge and the duration label, and holds the DynamicItemViewModel that the concrete
 * binding's setViewModel stores.
 */
package com.solmerio.jimu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.DynamicItemViewModel;

public abstract class ItemFollowBigPicListBinding extends ViewDataBinding {

    public final ImageView ivVip;

    public final TextView tvDurationStr;

    protected DynamicItemViewModel mViewModel;

    protected ItemFollowBigPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivVip, TextView tvDurationStr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvDurationStr = tvDurationStr;
    }

    public abstract void setViewModel(@Nullable DynamicItemViewModel viewModel);

    public DynamicItemViewModel getViewModel() {
        return mViewModel;
    }
}
