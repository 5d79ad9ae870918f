/*
 * Gives typed access to the invited-users row: it exposes the avatar strip daview and the count
 * text, keeps the bound InvitedUsersItemViewModel, and provides static inflate and bind helpers
 * for layout item_list_topic_invited. The short overloads fill in DataBindingUtil's default
 * component and pass the call to the overloads that take a component, which create the binding for
 * that layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.DiscussionAvatarView;

import unnamed.InvitedUsersItemViewModel;

public abstract class ItemListTopicInvitedBinding extends ViewDataBinding {
    public final DiscussionAvatarView daview;
    public final TextView tvCount;
    /**
     * Written only by the subclass's setViewModel and null until one is assigned; getViewModel
     * returns it as is.
     */
    protected InvitedUsersItemViewModel mViewModel;

    protected ItemListTopicInvitedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DiscussionAvatarView daview, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daview = daview;
        this.tvCount = tvCount;
    }

    /**
     * The subclass stores the model, marks every binding dirty and schedules a rebind, so callers
     * need no further call after this.
     */
    public abstract void setViewModel(InvitedUsersItemViewModel viewModel);

    public InvitedUsersItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing the parent with attachToRoot false gives the row proper layout params while leaving
     * the caller to add it.
     */
    public static ItemListTopicInvitedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListTopicInvitedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInvitedBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached row that has no parent layout
        // params.
        return ViewDataBinding.<ItemListTopicInvitedBinding>inflateInternal(inflater, R.layout.item_list_topic_invited, null, false, component);
    }

    @Deprecated
    public static ItemListTopicInvitedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListTopicInvitedBinding>inflateInternal(inflater, R.layout.item_list_topic_invited, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemListTopicInvitedBinding bind(View view, Object component) {
        // The view has to be the root of an item_list_topic_invited layout, because the layout id
        // picks the binding that is created.
        return (ItemListTopicInvitedBinding) bind(component, view, R.layout.item_list_topic_invited);
    }

    public static ItemListTopicInvitedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
