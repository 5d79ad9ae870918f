/*
 * Declares the binding type of a topic row on a user's profile (item_list_mine_user_topic_label):
 * its tvStatus and tvTitle views and a @Bindable UserTopicLabelViewModel; the generated subclass
 * supplies setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.UserTopicLabelViewModel;

public abstract class ItemListMineUserTopicLabelBinding extends ViewDataBinding {
    @Bindable
    protected UserTopicLabelViewModel mViewModel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    protected ItemListMineUserTopicLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable UserTopicLabelViewModel viewModel);
}
