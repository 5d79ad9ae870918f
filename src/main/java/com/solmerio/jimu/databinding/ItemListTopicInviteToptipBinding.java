/*
 * Declares the typed binding for the item_list_topic_invite_toptip layout and holds the
 * InviteUsersViewModel that the generated subclass binds. All bind and inflate overloads delegate
 * to ViewDataBinding and cast the result. They fall back to DataBindingUtil's default component
 * when none is given.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.InviteUsersViewModel;

public abstract class ItemListTopicInviteToptipBinding extends ViewDataBinding {

    // variables
    protected InviteUsersViewModel mViewModel;


    /**
     * localFieldCount is passed through; the subclass uses 1, for the title observable.
     */
    protected ItemListTopicInviteToptipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public static ItemListTopicInviteToptipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInviteToptipBinding bind(View view, Object bindingComponent) {
        return (ItemListTopicInviteToptipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_topic_invite_toptip);
    }

    public static ItemListTopicInviteToptipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListTopicInviteToptipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInviteToptipBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicInviteToptipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicInviteToptipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_invite_toptip, root, attachToRoot, bindingComponent);
    }

    /**
     * The subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(InviteUsersViewModel viewModel);

    public InviteUsersViewModel getViewModel() {
        return mViewModel;
    }
}
