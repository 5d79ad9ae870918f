/*
 * Declares the binding base for the item_list_topic_one_pic_details layout: it exposes seven named
 * views of that layout as final fields and keeps the bound BaseOpinionItemViewModel in mViewModel.
 * Instances come from the static inflate and bind factories, which pass that layout id to
 * ViewDataBinding and cast the result. A concrete subclass must supply setViewModel and the
 * binding logic.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.BaseOpinionItemViewModel;

public abstract class ItemListTopicOnePicDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.solmerio.jimu.wight.CircleImageView ivHeadImg;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.ImageView ivZan;
    @NonNull
    public final com.solmerio.jimu.wight.jzvd.JMJzvdStd jzvd;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDurationStr;
    @NonNull
    public final android.widget.TextView tvFallow;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected BaseOpinionItemViewModel mViewModel;


    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sets how many observable slots
     * the subclass can register.
     */
    protected ItemListTopicOnePicDetailsBinding(final Object bindingComponent, @NonNull View root, final int localFieldCount
        , @NonNull final com.solmerio.jimu.wight.CircleImageView ivHeadImg
        , @NonNull final android.widget.ImageView ivVip
        , @NonNull final android.widget.ImageView ivZan
        , @NonNull final com.solmerio.jimu.wight.jzvd.JMJzvdStd jzvd
        , @NonNull final android.widget.TextView tvContent
        , @NonNull final android.widget.TextView tvDurationStr
        , @NonNull final android.widget.TextView tvFallow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.ivVip = ivVip;
        this.ivZan = ivZan;
        this.jzvd = jzvd;
        this.tvContent = tvContent;
        this.tvDurationStr = tvDurationStr;
        this.tvFallow = tvFallow;
    }

    /**
     * Implementations are expected to store the model in mViewModel, because getViewModel reads
     * only that field.
     */
    public abstract void setViewModel(@Nullable BaseOpinionItemViewModel viewModel);

    @Nullable
    public BaseOpinionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListTopicOnePicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, used when none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListTopicOnePicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root and returns its binding; the cast holds only while that
        // layout's binding is this type.
        return ViewDataBinding.<ItemListTopicOnePicDetailsBinding>inflateInternal(inflater, R.layout.item_list_topic_one_pic_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListTopicOnePicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListTopicOnePicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent
        // yet.
        return ViewDataBinding.<ItemListTopicOnePicDetailsBinding>inflateInternal(inflater, R.layout.item_list_topic_one_pic_details, null, false, bindingComponent);
    }

    public static ItemListTopicOnePicDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicOnePicDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; ViewDataBinding.bind checks it against this layout id.
        return (ItemListTopicOnePicDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_topic_one_pic_details);
    }
}
