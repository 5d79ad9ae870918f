/*
 * Declares the typed handle for the inform-list row: six public views supplied by the generated
 * subclass, the MessageItemViewModel variable and static factories. Factories without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * or bind with one fixed layout constant; the subclass holds the binding logic.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.MessageItemViewModel;

public abstract class ItemListMineMessageInformListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivHeadImg;
    /**
     * A plain View whose visibility alone is switched by the subclass.
     */
    @NonNull
    public final View read;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final LinearLayout tvFl;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it and may return null.
     */
    protected MessageItemViewModel mViewModel;

    /**
     * _localFieldCount fixes how many observable slots the subclass may register; the views are
     * stored as given.
     */
    protected ItemListMineMessageInformListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHeadImg, View read, TextView tvContent, LinearLayout tvFl
        , TextView tvTime, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.read = read;
        this.tvContent = tvContent;
        this.tvFl = tvFl;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);
    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemListMineMessageInformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMineMessageInformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMineMessageInformListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMineMessageInformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All factories reach this call or bind below with the same layout constant, so each
        // yields this row's binding type.
        return ViewDataBinding.<ItemListMineMessageInformListBinding>inflateInternal(inflater, R.layout.item_list_mine_message_inform_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMineMessageInformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListMineMessageInformListBinding>inflateInternal(inflater, R.layout.item_list_mine_message_inform_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMineMessageInformListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListMineMessageInformListBinding)bind(component, view, R.layout.item_list_mine_message_inform_list);
    }
}
