/*
 * Gives typed access to the invite-user list row: it holds the VIP icon and invite text views,
 * keeps the bound InviteItem, and offers static inflate and bind helpers for layout
 * item_list_topic_invite_user. Each overload without a component fills in DataBindingUtil's
 * default component and passes the call to one that takes a component, so every path returns the
 * row's binding for that layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.InviteItem;

public abstract class ItemListTopicInviteUserBinding extends ViewDataBinding {
    public final ImageView ivVip;
    public final TextView tvInvite;
    /**
     * Written only by the subclass's setViewModel and null until a view model is assigned;
     * getViewModel returns it unchanged.
     */
    protected InviteItem mViewModel;

    /**
     * The views come in already found in the inflated layout, and _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ItemListTopicInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVip, TextView tvInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvInvite = tvInvite;
    }

    public abstract void setViewModel(InviteItem viewModel);

    public InviteItem getViewModel() {
        return mViewModel;
    }

    /**
     * Passing the parent with attachToRoot false gives the row correct layout params and leaves
     * adding it to the caller, such as a list adapter.
     */
    public static ItemListTopicInviteUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListTopicInviteUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInviteUserBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false the row comes back detached and without parent
        // layout params.
        return ViewDataBinding.<ItemListTopicInviteUserBinding>inflateInternal(inflater, R.layout.item_list_topic_invite_user, null, false, component);
    }

    @Deprecated
    public static ItemListTopicInviteUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListTopicInviteUserBinding>inflateInternal(inflater, R.layout.item_list_topic_invite_user, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemListTopicInviteUserBinding bind(View view, Object component) {
        // The view must be the root of an item_list_topic_invite_user layout, since the layout id
        // decides which binding is built for it.
        return (ItemListTopicInviteUserBinding) bind(component, view, R.layout.item_list_topic_invite_user);
    }

    public static ItemListTopicInviteUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
