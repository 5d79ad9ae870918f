/*
 * Declares the typed binding for the item_list_topic_invite_title layout, exposing its tvTitle
 * TextView and holding an ItemFollowSimpleViewModel. The static bind and inflate overloads route
 * through ViewDataBinding, using DataBindingUtil's default component when none is supplied. The
 * generated subclass provides setViewModel and the binding logic.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.ItemFollowSimpleViewModel;

public abstract class ItemListTopicInviteTitleBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the mapped views; the subclass writes the model's
     * entity text into it.
     */
    public final TextView tvTitle;
    // variables
    protected ItemFollowSimpleViewModel mViewModel;


    /**
     * localFieldCount is passed through unchanged; the subclass uses 1, for the entity observable.
     */
    protected ItemListTopicInviteTitleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    public static ItemListTopicInviteTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInviteTitleBinding bind(View view, Object bindingComponent) {
        return (ItemListTopicInviteTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_topic_invite_title);
    }

    public static ItemListTopicInviteTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListTopicInviteTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInviteTitleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent; the caller attaches the root.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicInviteTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicInviteTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_invite_title, root, attachToRoot, bindingComponent);
    }

    /**
     * The subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(ItemFollowSimpleViewModel viewModel);

    public ItemFollowSimpleViewModel getViewModel() {
        return mViewModel;
    }
}
