/*
 * Base binding for the item_list_common_comment_top_text layout. It exposes the single TextView
 * tvCall and a bindable CommentTopTextViewModel whose setter a subclass implements. The static
 * inflate and bind overloads all resolve to that layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component.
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

import unnamed.CommentTopTextViewModel;

public abstract class ItemListCommonCommentTopTextBinding extends ViewDataBinding {
    /**
     * The only view reference; the subclass passes it in from slot 0 of its mapped views.
     */
    @NonNull
    public final TextView tvCall;
    /**
     * Read through getViewModel; only the subclass setter writes it and triggers the rebind.
     */
    @Bindable
    protected CommentTopTextViewModel mViewModel;

    protected ItemListCommonCommentTopTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                  , TextView tvCall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCall = tvCall;
    }

    public CommentTopTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Must assign mViewModel and request a rebind, or tvCall never shows the model's text.
     */
    public abstract void setViewModel(@Nullable CommentTopTextViewModel ViewModel);

    @NonNull
    public static ItemListCommonCommentTopTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListCommonCommentTopTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ItemListCommonCommentTopTextBinding>inflateInternal(inflater, R.layout.item_list_common_comment_top_text, null, false, bindingComponent);
    }

    @NonNull
    public static ItemListCommonCommentTopTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListCommonCommentTopTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListCommonCommentTopTextBinding>inflateInternal(inflater, R.layout.item_list_common_comment_top_text, root, attachToRoot, bindingComponent);
    }

    public static ItemListCommonCommentTopTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListCommonCommentTopTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever bind returns for item_list_common_comment_top_text, so the view must come
        // from that layout.
        return (ItemListCommonCommentTopTextBinding) bind(bindingComponent, view, R.layout.item_list_common_comment_top_text);
    }

}
