/*
 * Binds a HomeCategoryItemViewModel to two side-by-side tiles. Each tile's title follows an
 * observable category and each card's clicks go to a command. Bits are 0x1 for leftCategory, 0x2
 * for rightCategory, 0x4 for a view model change and 0x8 for invalidateAll. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings updates each tile separately,
 * using mask 0xd for the left title, 0xe for the right title and 0xc for the click commands.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.HomeCategoryItemViewModel;
import unnamed.TextBindingAdapter;

public class ItemListInnerCategoryBindingImpl extends ItemListInnerCategoryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * All bits are set at construction until the constructor's invalidateAll reduces them to 0x8.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These three views have ids but no expressions, so they are mapped into slots 5 to 7 and
		// this class never writes to them.
		sViewsWithIds.put(R.id.marginStartView, 5);
		sViewsWithIds.put(R.id.imageview1, 6);
		sViewsWithIds.put(R.id.imageview2, 7);
	}


	public ItemListInnerCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// Eight slots: 0 is the root, 1 is cardview1, 2 is tvTitle1, 3 is cardview2, 4 is
		// tvTitle2, and 5 to 7 are the id-only views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
	}

	private ItemListInnerCategoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 2
				, (CardView) bindings[1]
				, (CardView) bindings[3]
				, (ImageView) bindings[6]
				, (ImageView) bindings[7]
				, (View) bindings[5]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
		);
		this.cardview1.setTag(null);
		this.cardview2.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvTitle1.setTag(null);
		this.tvTitle2.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 lies inside the 0xc, 0xd and 0xe masks, so a full invalidation rewrites both
			// titles and both click handlers.
			mDirtyFlags = 8L;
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
		if (BR.viewModel == variableId) {
			setViewModel((HomeCategoryItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable HomeCategoryItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x4 is in every mask, so a new view model re-registers both category observers and
			// rebinds all views.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// Slot 0 is leftCategory and slot 1 is rightCategory, matching the
				// updateRegistration calls in executeBindings.
				return onChangeViewModelEntity1((ObservableField<JMChannelResponse.Category>) object, fieldId);
			}
			case 1: {
				return onChangeViewModelEntity2((ObservableField<JMChannelResponse.Category>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelEntity1(ObservableField<JMChannelResponse.Category> ViewModelEntity1
			, int fieldId) {
		// Only whole-object notifications mark the left tile dirty. Other field ids return false.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEntity2(ObservableField<JMChannelResponse.Category> ViewModelEntity2
			, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeCategoryItemViewModel viewModel = mViewModel;
		String viewModelEntity1Title = null;
		BindingCommand viewModelRightClickCommand = null;
		BindingCommand viewModelLeftClickCommand = null;
		String viewModelEntity2Title = null;
		ObservableField<JMChannelResponse.Category> viewModelEntity1 = null;
		JMChannelResponse.Category viewModelEntity1Get = null;
		ObservableField<JMChannelResponse.Category> viewModelEntity2 = null;
		JMChannelResponse.Category viewModelEntity2Get = null;


		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd excludes 0x2, so a change to the right category leaves the left tile's observer
			// and title untouched.
			if ((dirtyFlags & 0xdL) != 0) {

				if (viewModel != null) {
					// read viewModel.leftCategory
					viewModelEntity1 = viewModel.leftCategory;
				}
				// Re-points slot 0 at the current leftCategory. A null view model passes null,
				// which leaves the slot unobserved.
				updateRegistration(0, viewModelEntity1);


				if (viewModelEntity1 != null) {
					// read viewModel.leftCategory.get()
					viewModelEntity1Get = viewModelEntity1.get();
				}


				// A null category or a null view model leaves the title null, and that null is
				// passed to setText.
				if (viewModelEntity1Get != null) {
					// read viewModel.leftCategory.get().title
					viewModelEntity1Title = viewModelEntity1Get.getTitle();
				}
			}
			// The commands are plain fields, not observables, so only a new view model or a full
			// invalidation rereads them.
			if (((dirtyFlags & 0xcL)) != 0) {

				if (viewModel != null) {
					// read viewModel.rightClickCommand
					viewModelRightClickCommand = viewModel.rightClickCommand;
					// read viewModel.leftClickCommand
					viewModelLeftClickCommand = viewModel.leftClickCommand;
				}
			}
			if (((dirtyFlags & 0xeL)) != 0) {

				if (viewModel != null) {
					// read viewModel.rightCategory
					viewModelEntity2 = viewModel.rightCategory;
				}
				// Same as slot 0, but for rightCategory. It runs under 0xe, so a left-only change
				// skips it.
				updateRegistration(1, viewModelEntity2);


				if (viewModelEntity2 != null) {
					// read viewModel.rightCategory.get()
					viewModelEntity2Get = viewModelEntity2.get();
				}


				if (viewModelEntity2Get != null) {
					// read viewModel.rightCategory.get().title
					viewModelEntity2Title = viewModelEntity2Get.getTitle();
				}
			}
		}
		if (((dirtyFlags & 0xcL)) != 0) {

			// Both cards receive false as the adapter's extra flag. Null commands are passed
			// through unchanged.
			ClickBindingAdapter.onClickCommand(this.cardview1, viewModelLeftClickCommand, false);
			ClickBindingAdapter.onClickCommand(this.cardview2, viewModelRightClickCommand, false);
		}
		if (((dirtyFlags & 0xdL)) != 0) {

			TextBindingAdapter.setText(this.tvTitle1, viewModelEntity1Title);
		}
		if (((dirtyFlags & 0xeL)) != 0) {

			TextBindingAdapter.setText(this.tvTitle2, viewModelEntity2Title);
		}
	}
}
