/*
 * Abstract binding for the item_list_inner_creator layout: it exposes a card, its image, a VIP
 * image view and a margin spacer view, and holds a InnerCreatorItemViewModel. The short static bind
 * and inflate overloads supply the default DataBindingComponent and delegate to the deprecated
 * overloads, which pass R.layout.item_list_inner_creator to ViewDataBinding. A concrete subclass
 * must supply setViewModel and any wiring of the view model to these views.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.InnerCreatorItemViewModel;

public abstract class ItemListInnerCreatorBinding extends ViewDataBinding {

	/**
	 * These views are assigned once in the constructor from whatever the subclass maps, and they
	 * are final afterwards.
	 */
	public final CardView cardview1;
	public final ImageView imageview1;
	public final ImageView ivVip;
	public final View marginStartView;
	/**
	 * Null until a subclass's setViewModel stores a value. getViewModel returns the stored
	 * reference unchanged.
	 */
	@Nullable
	protected InnerCreatorItemViewModel mViewModel;

	protected ItemListInnerCreatorBinding(
			Object _bindingComponent, View _root, int _localFieldCount, CardView cardview1, ImageView imageview1, ImageView ivVip, View marginStartView) {
		// _localFieldCount sets how many observable slots the base class reserves for the
		// subclass's registrations.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardview1 = cardview1;
		this.imageview1 = imageview1;
		this.ivVip = ivVip;
		this.marginStartView = marginStartView;
	}

	public static ItemListInnerCreatorBinding bind(View view) {
		// Supplies the default component so callers don't have to pass one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemListInnerCreatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		// z is attachToRoot and is forwarded unchanged along with viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public InnerCreatorItemViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable InnerCreatorItemViewModel viewModel);

	@Nullable
	@Deprecated
	public static ItemListInnerCreatorBinding bind(View root, Object bindingComponent) {
		// Casts the result of ViewDataBinding.bind for this layout id to this type.
		return (ItemListInnerCreatorBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_list_inner_creator);
	}

	@Nullable
	@Deprecated
	public static ItemListInnerCreatorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// attachToRoot is passed with root to the inflater, and the resulting binding is cast to
		// this type.
		return (ItemListInnerCreatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_creator, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemListInnerCreatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static ItemListInnerCreatorBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
		// Inflates with a null parent and attachToRoot false, so the caller must add the root view
		// to a container.
		return (ItemListInnerCreatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_inner_creator, null, false, bindingComponent);
	}
}
