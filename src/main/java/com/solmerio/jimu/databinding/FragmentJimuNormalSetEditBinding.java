/*
 * Declares the views of the fragment_jimu_normal_set_edit layout (an editable nickname field, a
 * hint, a save button and a toolbar) together with its SettingViewModel variable. Static factories
 * inflate that layout or attach to a view already built from it. A concrete subclass implements
 * setViewModel and performs the binding, so callers inflate or bind first and then set the view
 * model.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJimuNormalSetEditBinding extends ViewDataBinding {
    @NonNull
    public final com.solmerio.jimu.common.ui.ClearEditText edNickname;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables

    @Bindable
    protected com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel mViewModel;

    /**
     * The view references are assigned once from the caller's arguments; _localFieldCount is only
     * forwarded to the base class.
     */
    protected FragmentJimuNormalSetEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.solmerio.jimu.common.ui.ClearEditText edNickname
        , android.widget.ImageView ivBack
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvHint
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edNickname = edNickname;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must keep the value in mViewModel, since getViewModel returns that field
     * unchanged.
     */
    public abstract void setViewModel(@Nullable com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel);
    @Nullable
    public com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel getViewModel() {
        return mViewModel;
    }

        @NonNull
        public static FragmentJimuNormalSetEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Uses the default component from DataBindingUtil and forwards to the four-argument
            // form.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentJimuNormalSetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // inflateInternal picks the binding class from the layout resource; attachToRoot adds
            // the new view to root in the LayoutInflater way.
            return ViewDataBinding.<FragmentJimuNormalSetEditBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_normal_set_edit, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentJimuNormalSetEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // No parent and no attachment; the caller places the returned root view itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentJimuNormalSetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return ViewDataBinding.<FragmentJimuNormalSetEditBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_normal_set_edit,null, false, bindingComponent);
        }
        @NonNull
        public static FragmentJimuNormalSetEditBinding bind(@NonNull android.view.View view) {
            // Works only on a view inflated from fragment_jimu_normal_set_edit, because the
            // two-argument form casts the result to this type.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentJimuNormalSetEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
            return ViewDataBinding.<FragmentJimuNormalSetEditBinding>bind(bindingComponent, view, com.solmerio.jimu.R.layout.fragment_jimu_normal_set_edit);
        }
}
