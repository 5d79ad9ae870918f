/*
 * Abstract binding for the item_list_inner_category layout, which holds two category tiles
 * (cardview1 and cardview2, each with an image view and a title) plus marginStartView, all driven
 * by a HomeCategoryItemViewModel. The static bind and inflate overloads supply the default
 * DataBindingComponent or pass the caller's through to ViewDataBinding with this layout id. The
 * concrete subclass supplies setViewModel and the wiring to the view model's left and right
 * categories.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.HomeCategoryItemViewModel;

public abstract class ItemListInnerCategoryBinding extends ViewDataBinding {

	/**
	 * The subclass binds cardview1 and tvTitle1 to the left category and cardview2 and tvTitle2 to
	 * the right category. The image views and marginStartView are only located by id and get no
	 * values from the view model.
	 */
	public final CardView cardview1;
	public final CardView cardview2;
	public final ImageView imageview1;
	public final ImageView imageview2;
	public final View marginStartView;
	public final TextView tvTitle1;
	public final TextView tvTitle2;
	/**
	 * Null until setViewModel is called on the subclass. getViewModel returns the current
	 * reference without copying it.
	 */
	@Nullable
	protected HomeCategoryItemViewModel mViewModel;

	protected ItemListInnerCategoryBinding(
			Object _bindingComponent, View _root, int _localFieldCount, CardView cardview1, CardView cardview2, ImageView imageview1, ImageView imageview2, View marginStartView, TextView tvTitle1, TextView tvTitle2) {
		// The subclass passes 2 as the local field count, one observer slot for each category
		// field.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardview1 = cardview1;
		this.cardview2 = cardview2;
		this.imageview1 = imageview1;
		this.imageview2 = imageview2;
		this.marginStartView = marginStartView;
		this.tvTitle1 = tvTitle1;
		this.tvTitle2 = tvTitle2;
	}

	public static ItemListInnerCategoryBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * z is the attachToRoot flag. It is forwarded unchanged with viewGroup to the four-argument
	 * inflate.
	 */
	public static ItemListInnerCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public HomeCategoryItemViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable HomeCategoryItemViewModel viewModel);

	@Nullable
	@Deprecated
	public static ItemListInnerCategoryBinding bind(View root, Object bindingComponent) {
		// Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
		return (ItemListInnerCategoryBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_list_inner_category);
	}

	@Nullable
	@Deprecated
	public static ItemListInnerCategoryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ItemListInnerCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_category, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemListInnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ItemListInnerCategoryBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
		// Uses no parent and no attachment, so layout parameters from a container are not applied
		// and the caller attaches the root itself.
		return (ItemListInnerCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_category, null, false, bindingComponent);
	}
}
