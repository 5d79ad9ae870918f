/*
 * Declares the tab-page binding, which exposes a TabLayout and a ViewPager and holds a
 * MineTabViewModel reference that subclasses set. The static bind and inflate methods all resolve
 * against R.layout.fragment_jimu_personal_center_tab through ViewDataBinding. Each casts whatever
 * binding the library creates for that layout to this type; overloads without a component use the
 * default DataBindingComponent.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel;

public abstract class FragmentJimuPersonalCenterTabBinding extends ViewDataBinding {

    // 变量
    protected MineTabViewModel mViewModel;

    // 控件
    public final TabLayout tabs;
    public final ViewPager viewPager;


    // 初始化
    protected FragmentJimuPersonalCenterTabBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, TabLayout tabs
            , ViewPager viewPager) {
        // _localFieldCount sets how many observables the subclass may register; the tab subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // 控件
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * The view must be the root of the tab layout for the library to return a binding of this
     * type.
     */
    public static FragmentJimuPersonalCenterTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuPersonalCenterTabBinding bind(@NonNull View view,
                                                            @Nullable Object _bindingComponent) {
        return (FragmentJimuPersonalCenterTabBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_jimu_personal_center_tab);
    }

    public static FragmentJimuPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params, and the view is added to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    public static FragmentJimuPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public MineTabViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses decide whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(MineTabViewModel viewModel);

    @Deprecated
    public static FragmentJimuPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and attachToRoot false.
        return (FragmentJimuPersonalCenterTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_personal_center_tab, null, false, _bindingComponent);
    }

    @Deprecated
    public static FragmentJimuPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object _bindingComponent) {
        return (FragmentJimuPersonalCenterTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_personal_center_tab, root, attachToRoot, _bindingComponent);
    }
}
