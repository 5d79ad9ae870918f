/*
 * Holds typed references to the views of the fragment_jimu_set_edit layout and the
 * SettingViewModel bound to them. Among these views are the intro and nickname edit fields, the
 * save and title texts, and the toolbar. The static inflate and bind methods pass
 * R.layout.fragment_jimu_set_edit to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. They return the subclass built for that layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.ClearEditText;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

public abstract class FragmentJimuSetEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText edIntro;
    @NonNull
    public final ClearEditText edNickname;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setViewModel; it is null until a view model is set.
     */
    protected SettingViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable listener slots in ViewDataBinding. Each view reference
     * is assigned once here.
     */
    protected FragmentJimuSetEditBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final EditText edIntro, final ClearEditText edNickname, final ImageView ivBack
        , final Toolbar toolbar, final TextView tvHint, final TextView tvHint1
        , final TextView tvSave, final TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edIntro = edIntro;
        this.edNickname = edNickname;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvHint1 = tvHint1;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and schedule a binding pass; the views change on that pass,
     * not inside this call.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuSetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJimuSetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        return (FragmentJimuSetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_set_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJimuSetEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJimuSetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return (FragmentJimuSetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_set_edit, null, false, component);
    }

    public static FragmentJimuSetEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentJimuSetEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJimuSetEditBinding)bind(component, view, R.layout.fragment_jimu_set_edit);
    }

}
