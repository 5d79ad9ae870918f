/*
 * Declares the public side of the personal-topic label row binding: the row's tvStatus and tvTitle
 * views, a @Bindable WorkItemViewModel, and static helpers that bind an existing view or inflate
 * the row layout. The concrete subclass that ViewDataBinding picks from the layout id fills these
 * fields and does the binding. The helpers only forward to that subclass, supplying the default
 * DataBindingComponent when the caller gives none.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.WorkItemViewModel;

public abstract class ItemListMinePersonalTopicLabelBinding extends ViewDataBinding {
    @Bindable
    protected WorkItemViewModel mViewModel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the two views are
     * final and assigned only here.
     */
    protected ItemListMinePersonalTopicLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown implementation stores the model and schedules a rebind rather than updating the
     * views at once.
     */
    public abstract void setViewModel(@Nullable WorkItemViewModel workItemViewModel);

    public WorkItemViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ItemListMinePersonalTopicLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListMinePersonalTopicLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding creates for this layout id.
        return (ItemListMinePersonalTopicLabelBinding) ViewDataBinding.bind(component, view, R.layout.item_list_mine_personal_topic_label);
    }

    public static ItemListMinePersonalTopicLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static ItemListMinePersonalTopicLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListMinePersonalTopicLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListMinePersonalTopicLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mine_personal_topic_label, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemListMinePersonalTopicLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot set to
        // false.
        return (ItemListMinePersonalTopicLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mine_personal_topic_label, null, false, component);
    }
}
