/*
 * Binds a ChannelItemViewModel to a horizontally scrolling CustomRecyclerView inside a
 * RelativeLayout root. Setting the view model, or a change reported by its observable item list,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and pushes the adapter, items and item binding into the recycler view.
 * Bit 0x1 is the list, 0x2 is the view model, and 0x4 is the full invalidation that also triggers
 * the one-time recycler setup.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.wight.CustomRecyclerView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.ChannelItemViewModel;
import unnamed.RecyclerViewBindings;

public class ItemListHorizotalBindingImpl extends ItemListHorizotalBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final RelativeLayout mboundView0;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before the
	 * first bind.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}


	public ItemListHorizotalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// Maps two view slots: index 0 is the root RelativeLayout and index 1 is the recycler
		// view. There are no includes or id-only views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private ItemListHorizotalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The local field count is 1 because only the view model's item list is observed, in slot
		// 0.
		super(bindingComponent, view, 1
				, (CustomRecyclerView) bindings[1]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, so only 0x4 remains. The 0x7 masks in executeBindings
			// still include 0x4, so the adapter is rebound as well.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 2 is the only one this binding accepts. Any other id returns false and
		// leaves the binding unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((ChannelItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ChannelItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
		// Only whole-object notifications mark the list dirty. Any other field id returns false
		// and causes no rebind.
		if (fieldId != androidx.databinding.library.baseAdapters.BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a change that arrives while views are
			// being updated sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ChannelItemViewModel viewModel = mViewModel;
		BindingRecyclerViewAdapter<MultiItemViewModel> viewModelItemBinding = null;
		ItemBinding viewModelItemItemBinding = null;
		ObservableList<MultiItemViewModel> viewModelObservableList = null;


		if ((dirtyFlags & 0x7L) != 0) {


			if (viewModel != null) {
				// read viewModel.adapter
				viewModelItemBinding = viewModel.adapter;
				// read viewModel.items
				viewModelObservableList = viewModel.items;
				// read viewModel.itemBinding
				viewModelItemItemBinding = viewModel.itemBinding;
			}
			// Points observer slot 0 at the current list, which drops the listener on any earlier
			// list. With a null view model, null is passed and the slot is left unobserved.
			updateRegistration(0, viewModelObservableList);


		}
		// Only invalidateAll sets 0x4, so removing the item animator and installing the
		// horizontal, non-reversed linear layout manager happen on the first bind and on full
		// invalidations, not on every view model change.
		if ((dirtyFlags & 0x4L) != 0) {

			RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
			BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// With a null view model, the item binding, items and adapter passed here are all
			// null.
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemItemBinding, viewModelObservableList, viewModelItemBinding, null, null);
		}
	}
}
