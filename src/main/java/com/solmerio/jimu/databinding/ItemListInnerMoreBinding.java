/*
 * Gives typed access to the item_list_inner_more layout: the card view, the title text view, and
 * the JumpViewModel that a concrete subclass stores and binds. Every static inflate overload ends
 * in the base class's inflateInternal, and every bind overload ends in the base class's bind. Each
 * passes this layout's id, which is why the result can be cast to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component. A caller gets an instance from
 * one of these factories and then hands it a model through setViewModel, which
 * ItemListInnerMoreBindingImpl implements.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.JumpViewModel;

public abstract class ItemListInnerMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview1;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Holds the last model passed to setViewModel, so getViewModel returns null until one has been
   * set.
   */
  protected JumpViewModel mViewModel;

  protected ItemListInnerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview1, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview1 = cardview1;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * The implementation stores the model, marks it dirty and asks for a rebind, so the card's click
   * handling follows the new model.
   */
  public abstract void setViewModel(@Nullable JumpViewModel viewModel);

  @Nullable
  public JumpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListInnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the layout id is supplied by the overload it delegates to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListInnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is also added to root; the layout id
    // ties the inflated view to this binding type.
    return ViewDataBinding.<ItemListInnerMoreBinding>inflateInternal(inflater, R.layout.item_list_inner_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListInnerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListInnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is not added to any
    // container and the caller must place it.
    return ViewDataBinding.<ItemListInnerMoreBinding>inflateInternal(inflater, R.layout.item_list_inner_more, null, false, component);
  }

  public static ItemListInnerMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemListInnerMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast depends on the layout id
    // matching this binding class.
    return (ItemListInnerMoreBinding)bind(component, view, R.layout.item_list_inner_more);
  }
}
