/*
 * Abstract binding for the item_list_inner_big_pic layout: it exposes the marginStartView and
 * tvDurationStr views and holds a HomeListItemViewModel. The short static bind and inflate
 * overloads supply the default DataBindingComponent and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The concrete subclass supplies setViewModel and
 * decides how the view model's fields reach the views.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.HomeListItemViewModel;

public abstract class ItemListInnerBigPicBinding extends ViewDataBinding {

	public final View marginStartView;
	public final TextView tvDurationStr;
	/**
	 * Written only by the subclass's setViewModel and null until that is called. getViewModel
	 * returns it unchanged.
	 */
	@Nullable
	protected HomeListItemViewModel mViewModel;

	protected ItemListInnerBigPicBinding(
			Object _bindingComponent, View _root, int _localFieldCount, View marginStartView, TextView tvDurationStr) {
		// _localFieldCount tells the base class how many observable slots the subclass will
		// register; the implementation passes 2.
		super(_bindingComponent, _root, _localFieldCount);
		this.marginStartView = marginStartView;
		this.tvDurationStr = tvDurationStr;
	}

	public static ItemListInnerBigPicBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * z is the attachToRoot flag and is passed through to LayoutInflater together with viewGroup.
	 */
	public static ItemListInnerBigPicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public HomeListItemViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable HomeListItemViewModel viewModel);

	@Nullable
	@Deprecated
	public static ItemListInnerBigPicBinding bind(View root, Object bindingComponent) {
		// Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
		return (ItemListInnerBigPicBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_list_inner_big_pic);
	}

	@Nullable
	@Deprecated
	public static ItemListInnerBigPicBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ItemListInnerBigPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_big_pic, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemListInnerBigPicBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ItemListInnerBigPicBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add getRoot() to a
		// container itself.
		return (ItemListInnerBigPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_big_pic, null, false, bindingComponent);
	}
}
