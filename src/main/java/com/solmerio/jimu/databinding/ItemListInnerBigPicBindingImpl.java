/*
 * Binds a HomeListItemViewModel to a big-picture list item: a clickable LinearLayout root, a cover
 * ImageView, a title, a duration label that hides when the duration is empty, and a second
 * ImageView whose visibility follows the delicated flag. mDirtyFlags bits are 0x1 for the data
 * field, 0x2 for delicated, 0x4 for a view model change and 0x8 for invalidateAll. Listeners in
 * onFieldChange and setViewModel only set bits and request a rebind. executeBindings reads just
 * the groups whose mask overlaps the snapshot (0xd data, 0xc commands, 0xe delicated) and writes
 * only the matching views.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.HomeListItemViewModel;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListInnerBigPicBindingImpl extends ItemListInnerBigPicBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final ImageView mboundView1;
	@NonNull
	private final ImageView mboundView3;
	@NonNull
	private final TextView mboundView4;

	/**
	 * All bits are set at construction until invalidateAll in the constructor replaces them with
	 * 0x8.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// marginStartView has an id but no expression, so it is located by id into slot 5 and
		// never has its tag cleared or its properties written.
		sViewsWithIds.put(R.id.marginStartView, 5);
	}


	public ItemListInnerBigPicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// Six slots: 0 is the root, 1 to 4 are views carrying expressions (2 is tvDurationStr),
		// and 5 is marginStartView.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
	}

	private ItemListInnerBigPicBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Two observer slots: 0 watches the view model's data field and 1 watches its delicated
		// field.
		super(bindingComponent, view, 2
				, (View) bindings[5]
				, (TextView) bindings[2]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (ImageView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.tvDurationStr.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 falls inside every mask used in executeBindings, so one full invalidation
			// recomputes every view.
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
			setViewModel((HomeListItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable HomeListItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x4 is also inside all three masks, so replacing the view model refreshes every view
			// and re-registers both observers.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// Slot numbers match the updateRegistration calls in executeBindings: 0 for data
				// and 1 for delicated.
				return onChangeViewModelEntity((ObservableField<JMChannelResponse.Data>) object, fieldId);
			}
			case 1: {
				return onChangeViewModelDelicated1((ObservableField<Boolean>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Data> ViewModelEntity
			, int fieldId) {
		// Only whole-object change notifications count. Other field ids return false and trigger
		// nothing.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelDelicated1(ObservableField<Boolean> ViewModelDelicated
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
		HomeListItemViewModel viewModel = mViewModel;
		String viewModelEntityContentImage = null;
		int viewModelPlaceholderResId = 0;
		JMChannelResponse.Data.Content viewModelEntityContent = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated = false;
		BindingCommand viewModelJumpCommand = null;
		ObservableField<JMChannelResponse.Data> viewModelEntity = null;
		JMChannelResponse.Data viewModelEntityGet = null;
		ObservableField<Boolean> viewModelDelicated = null;
		Boolean viewModelDelicatedGet = null;
		boolean viewModelEntityContentDurationStrGetterDirtyFlagCacheDurationInte = false;
		int VISIBLEGONE = 0;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelDelicatedViewVISIBLEViewGONE = 0;
		String viewModelEntityContentDurationStr = null;
		String viewModelEntityContentTitle = null;


		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd covers data, view model and invalidation. A change to delicated alone skips this
			// block, so the image, title and duration are not reread.
			if ((dirtyFlags & 0xdL) != 0) {

				if (viewModel != null) {
					// read viewModel.data
					viewModelEntity = viewModel.data;
					// read viewModel.placeholderResId
					viewModelPlaceholderResId = viewModel.placeholderResId;
				}
				// Moves observer slot 0 onto the current data field. With a null view model it
				// receives null and the slot stops observing.
				updateRegistration(0, viewModelEntity);


				// Each step of the data, content chain is null-checked. A missing link leaves the
				// image, title and duration null and the placeholder id at 0.
				if (viewModelEntity != null) {
					// read viewModel.data.get()
					viewModelEntityGet = viewModelEntity.get();
				}


				if (viewModelEntityGet != null) {
					// read viewModel.data.get().content
					viewModelEntityContent = viewModelEntityGet.getContent();
				}


				if (viewModelEntityContent != null) {
					// read viewModel.data.get().content.image
					viewModelEntityContentImage = viewModelEntityContent.getImage();
					// read viewModel.data.get().content.durationStr
					viewModelEntityContentDurationStr = viewModelEntityContent.getDurationStr();
					// read viewModel.data.get().content.title
					viewModelEntityContentTitle = viewModelEntityContent.getTitle();
				}
				// read StringUtils.isEmpty(viewModel.data.get().content.durationStr)
				viewModelEntityContentDurationStrGetterDirtyFlagCacheDurationInte = StringUtils.isEmpty(viewModelEntityContentDurationStr);
				// Bits 0x40 and 0x80 are set only on the local copy and are not read again in this
				// method.
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelEntityContentDurationStrGetterDirtyFlagCacheDurationInte) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}


				// read StringUtils.isEmpty(viewModel.data.get().content.durationStr) ? View.GONE : View.VISIBLE
				VISIBLEGONE = (viewModelEntityContentDurationStrGetterDirtyFlagCacheDurationInte) ? View.GONE : View.VISIBLE;
			}
			// 0xc is view model or invalidation only. jumpCommand is not observable, so only a new
			// view model or a full invalidation rereads it.
			if (((dirtyFlags & 0xcL)) != 0) {


				// read viewModel.jumpCommand
				viewModelJumpCommand = (viewModel != null) ? viewModel.jumpCommand : null;
			}
			if (((dirtyFlags & 0xeL)) != 0) {


				// read viewModel.delicated
				viewModelDelicated = (viewModel != null) ? viewModel.delicated : null;
				updateRegistration(1, viewModelDelicated);


				// read viewModel.delicated.get()
				viewModelDelicatedGet = (viewModelDelicated != null) ? viewModelDelicated.get() : null;
				// safeUnbox turns a null Boolean into false, so a missing delicated field or value
				// hides mboundView3.
				androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated = ViewDataBinding.safeUnbox(viewModelDelicatedGet);
				if ((dirtyFlags & 0xeL) != 0) {
					if (androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated) {
						dirtyFlags |= 0x20L;
					} else {
						dirtyFlags |= 0x10L;
					}
				}


				// read ViewDataBinding.safeUnbox(viewModel.delicated.get()) ? View.VISIBLE : View.GONE
				androidxDatabindingViewDataBindingSafeUnboxViewModelDelicatedViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated) ? View.VISIBLE : View.GONE;
			}
		}
		if (((dirtyFlags & 0xcL)) != 0) {

			// The root click is bound to jumpCommand with false as the adapter's extra flag. A
			// null command is passed through as it is.
			ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelJumpCommand, false);
			// placeholderResId is read inside the 0xd block, and 0xc is a subset of 0xd, so it is
			// always fresh here. The colour drawable is set before the Glide load on the same view
			// further down.
			ImageDrawableBindingAdapter.setImageDrawable(this.mboundView1, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
		}
		if (((dirtyFlags & 0xdL)) != 0) {

			// Runs on every data change as well, so a new image URI is loaded even when the view
			// model itself is unchanged.
			GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityContentImage, viewModelPlaceholderResId);
			TextBindingAdapter.setText(this.mboundView4, viewModelEntityContentTitle);
			TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityContentDurationStr);
			// Visibility is applied together with the text, so the text set just before is hidden
			// whenever it is empty.
			this.tvDurationStr.setVisibility(VISIBLEGONE);
		}
		if (((dirtyFlags & 0xeL)) != 0) {

			// Only this view depends on delicated, so a change to delicated alone touches nothing
			// else.
			this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDelicatedViewVISIBLEViewGONE);
		}
	}
}
