/*
 * Typed entry points for the item_practice_repast layout, exposing two image views and two text
 * views plus a view model slot of type MultiItemViewModel. All inflate and bind overloads end in
 * ViewDataBinding with that layout id and return the concrete subclass that implements setViewModel.
 * DataBindingUtil is referenced by its full name here, which works the same as an import.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public abstract class ItemPracticeRepastBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's constructor arguments, like the image, name and nickname views
   * below.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  /**
   * Holds the last model given to setViewModel; getViewModel hands it back, and it is null until
   * one is set.
   */
  protected MultiItemViewModel mViewModel;

  protected ItemPracticeRepastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView image, TextView name, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.name = name;
    this.nickname = nickname;
  }

  @NonNull
  public static ItemPracticeRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPracticeRepastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is given, so the returned root is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPracticeRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPracticeRepastBinding>inflateInternal(inflater, R.layout.item_practice_repast, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPracticeRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPracticeRepastBinding>inflateInternal(inflater, R.layout.item_practice_repast, null, false, component);
  }

  public static ItemPracticeRepastBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPracticeRepastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPracticeRepastBinding)bind(component, view, R.layout.item_practice_repast);
  }

  /**
   * The subclass decides whether storing a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MultiItemViewModel viewModel);

  @Nullable
  public MultiItemViewModel getViewModel() {
    return mViewModel;
  }
}
