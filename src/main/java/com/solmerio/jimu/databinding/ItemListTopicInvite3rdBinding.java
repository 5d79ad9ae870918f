/*
 * Declares the typed binding for the item_list_topic_invite_3rd layout and holds the
 * InviteShareViewModel that the generated subclass binds. Every static bind and inflate overload
 * funnels into ViewDataBinding and casts the result to this type. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.InviteShareViewModel;

public abstract class ItemListTopicInvite3rdBinding extends ViewDataBinding {

    // variables
    protected InviteShareViewModel mViewModel;


    /**
     * localFieldCount is the number of observables the subclass tracks; the subclass passes 0.
     */
    protected ItemListTopicInvite3rdBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public static ItemListTopicInvite3rdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInvite3rdBinding bind(View view, Object bindingComponent) {
        return (ItemListTopicInvite3rdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_topic_invite_3rd);
    }

    public static ItemListTopicInvite3rdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListTopicInvite3rdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicInvite3rdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicInvite3rdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicInvite3rdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_invite_3rd, root, attachToRoot, bindingComponent);
    }

    /**
     * The subclass implements this to store the model, flag it dirty and schedule a rebind.
     */
    public abstract void setViewModel(InviteShareViewModel viewModel);

    public InviteShareViewModel getViewModel() {
        return mViewModel;
    }
}
