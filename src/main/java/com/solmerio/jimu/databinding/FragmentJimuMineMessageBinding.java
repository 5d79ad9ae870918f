/*
 * Declares the typed view fields and the bindable view-model variable for the message screen's
 * layout, along with the static ways to get such a binding. The inflate overloads inflate that
 * layout resource through the binding machinery, and bind attaches to a view already inflated from
 * it. A concrete subclass supplies setViewModel and the update logic. Each overload without a
 * component argument delegates to one that passes DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;

public abstract class FragmentJimuMineMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected MineMessageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * views arrive already looked up, in this order.
     */
    protected FragmentJimuMineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TabLayout tabs
        , Toolbar toolbar
        , TextView tvTitle
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable MineMessageViewModel ViewModel);
    @Nullable
    public MineMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object imports) {
        // The imports argument is passed through as the binding component.
        return (FragmentJimuMineMessageBinding)inflateInternal(inflater, R.layout.fragment_jimu_mine_message, root, attachToRoot, imports);
    }

    @NonNull
    public static FragmentJimuMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object imports) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return (FragmentJimuMineMessageBinding)inflateInternal(inflater, R.layout.fragment_jimu_mine_message, null, false, imports);
    }

    @NonNull
    public static FragmentJimuMineMessageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineMessageBinding bind(@NonNull View root, @Nullable Object imports) {
        // The layout resource id decides which binding class is built for the view, and the cast
        // assumes it is this one.
        return (FragmentJimuMineMessageBinding)ViewDataBinding.bind(imports, root, R.layout.fragment_jimu_mine_message);
    }
}
