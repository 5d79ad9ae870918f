/*
 * Declares the typed binding for a "more" row whose only view is a title TextView and whose
 * variable is a UserEntryViewModel. All static inflate and bind entry points pass the same layout
 * id to ViewDataBinding, and the concrete subclass implements setViewModel and the updates.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.UserEntryViewModel;

public abstract class ItemListWorkCommentMoreBinding extends ViewDataBinding {
    /**
     * This view is also the layout's root, as the subclass maps it from slot 0.
     */
    public final TextView tvTitle;

    /**
     * Written only by the subclass's setViewModel, so it is null until one is set.
     */
    protected UserEntryViewModel mViewModel;

    protected ItemListWorkCommentMoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(UserEntryViewModel viewModel);

    public UserEntryViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemListWorkCommentMoreBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkCommentMoreBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListWorkCommentMoreBinding>inflateInternal(inflater, R.layout.item_list_work_comment_more, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    public static ItemListWorkCommentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkCommentMoreBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemListWorkCommentMoreBinding>inflateInternal(inflater, R.layout.item_list_work_comment_more, null, false, component);
    }

    public static ItemListWorkCommentMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkCommentMoreBinding bind(View view,
            Object component) {
        return (ItemListWorkCommentMoreBinding)bind(component, view, R.layout.item_list_work_comment_more);
    }
}
