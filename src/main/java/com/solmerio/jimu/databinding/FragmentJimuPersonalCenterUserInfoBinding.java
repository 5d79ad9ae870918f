/*
 * Declares the user-info page binding, which exposes a NestedScrollView and a
 * PersonalCenterViewModel reference that subclasses set. The static bind and inflate methods
 * resolve against R.layout.fragment_jimu_personal_center_user_info and cast the binding the
 * library returns to this type. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel;

public abstract class FragmentJimuPersonalCenterUserInfoBinding extends ViewDataBinding {

    // 滚动
    public final NestedScrollView scrollView;
    /**
     * This shares the view model type with the personal-center binding, so both screens can be
     * driven by one model; it is null until setViewModel runs.
     */
    protected PersonalCenterViewModel mViewModel;

    protected FragmentJimuPersonalCenterUserInfoBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, NestedScrollView scrollView) {
        // _localFieldCount tells the parent how many observables a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    /**
     * The view passed in must be the root of the user-info layout, or the cast cannot succeed.
     */
    public static FragmentJimuPersonalCenterUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuPersonalCenterUserInfoBinding bind(@NonNull View view,
                                                                 @Nullable Object _bindingComponent) {
        // Delegates the lookup to ViewDataBinding.bind with this layout's id, then casts the
        // result.
        return (FragmentJimuPersonalCenterUserInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_jimu_personal_center_user_info);
    }

    public static FragmentJimuPersonalCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, root supplies layout params and is the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJimuPersonalCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide whether storing a model schedules a rebind.
     */
    public abstract void setViewModel(PersonalCenterViewModel viewModel);

    @Deprecated
    public static FragmentJimuPersonalCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentJimuPersonalCenterUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_personal_center_user_info, null, false, _bindingComponent);
    }

    @Deprecated
    public static FragmentJimuPersonalCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                                    @Nullable Object _bindingComponent) {
        // This is the common path the non-deprecated inflate overloads end in.
        return (FragmentJimuPersonalCenterUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_personal_center_user_info, root, attachToRoot, _bindingComponent);
    }
}
