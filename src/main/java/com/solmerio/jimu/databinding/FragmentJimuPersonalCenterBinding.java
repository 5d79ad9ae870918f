/*
 * Gives typed access to the views of the fragment_jimu_personal_center layout, which is an app bar
 * with a collapsing toolbar, tabs and a ViewPager. It carries one bound variable, a
 * PersonalCenterViewModel. Instances come from the static inflate and bind methods, which pass the
 * layout resource to ViewDataBinding, while the constructor only stores the views it receives in
 * final fields. The view model arrives through the abstract setViewModel and is read back through
 * getViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel;

public abstract class FragmentJimuPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMessageFallow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFallow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel. The constructor never assigns it, so it is null until a subclass sets
   * it.
   */
  protected PersonalCenterViewModel mViewModel;

  /**
   * The subclass decides which view fills each parameter. _localFieldCount goes straight to
   * ViewDataBinding together with the component and root.
   */
  protected FragmentJimuPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView backdrop,
      CollapsingToolbarLayout collapsing, ImageView ivBack, ImageView ivCard, ImageView ivShare,
      ImageView ivVip, LinearLayout llMessageFallow, LinearLayout llTitle, TabLayout tabs,
      Toolbar toolbar, TextView tvFallow, TextView tvMessage, TextView tvModify, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsing = collapsing;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.llMessageFallow = llMessageFallow;
    this.llTitle = llTitle;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvFallow = tvFallow;
    this.tvMessage = tvMessage;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how and when the model reaches the views.
   */
  public abstract void setViewModel(@Nullable PersonalCenterViewModel viewModel);

  /**
   * Returns mViewModel as it currently stands and triggers no binding.
   */
  @Nullable
  public PersonalCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters. With attachToRoot true the inflated tree is also added to
   * root. The default component is filled in.
   */
  @NonNull
  public static FragmentJimuPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_jimu_personal_center and returns its binding, typed as
    // this class by the type argument.
    return ViewDataBinding.<FragmentJimuPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_jimu_personal_center, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentJimuPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_jimu_personal_center, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentJimuPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_jimu_personal_center, because the binding
    // is resolved for that layout id.
    return (FragmentJimuPersonalCenterBinding)bind(component, view, R.layout.fragment_jimu_personal_center);
  }
}
