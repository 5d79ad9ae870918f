/*
 * Declares the typed binding for a comment row. It holds the comment TextView and the current
 * WorkCommentViewModel, and its static inflate and bind entry points all pass the same layout id
 * to ViewDataBinding. The concrete subclass implements setViewModel and decides which views the
 * view model drives.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.WorkCommentViewModel;

public abstract class ItemListWorkCommentBinding extends ViewDataBinding {
    /**
     * Passed in by the subclass from its mapped views; no binding in the subclass writes to it.
     */
    public final TextView tvComment;

    /**
     * Written only by the subclass's setViewModel, so it is null until a view model is set.
     */
    protected WorkCommentViewModel mViewModel;

    protected ItemListWorkCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
    }

    public abstract void setViewModel(WorkCommentViewModel viewModel);

    public WorkCommentViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemListWorkCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and lets the overload below do the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListWorkCommentBinding>inflateInternal(inflater, R.layout.item_list_work_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ItemListWorkCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkCommentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemListWorkCommentBinding>inflateInternal(inflater, R.layout.item_list_work_comment, null, false, component);
    }

    public static ItemListWorkCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Must use the same layout id as inflate, so that the binding found for the view is of this
     * type.
     */
    @Deprecated
    public static ItemListWorkCommentBinding bind(View view, Object component) {
        return (ItemListWorkCommentBinding)bind(component, view, R.layout.item_list_work_comment);
    }
}
