/*
 * Binds the work-detail fragment layout to a JMWorkDetailViewModel and a WorkDetailBindingAdapter.
 * Six observable view-model fields become view visibility, an error text, a blurred cover image
 * and the RecyclerView's items. Setters and field-change callbacks only OR bits into mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under the same lock,
 * reads only the values the set bits cover, and writes them to the views. Three click listeners
 * share this object as their callback and are told apart by a source id in
 * _internalCallbackOnClick. The constructor stores every view and listener before invalidateAll
 * schedules the first full pass, which needs them all.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.blur.ViewAdapter;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;
import com.solmerio.jimu.wight.jzvd.JMJzvdStd;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.PositionClickListener;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;
import unnamed.WorkDetailBindingAdapter;

/**
 * Implementing PositionClickCallback lets this one binding be the target of all three
 * PositionClickListener instances created in the constructor.
 */
public class FragmentJimuWorkDetailBindingImpl extends FragmentJimuWorkDetailBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by layout id go to bindings indexes 11 to 14 when mapBindings walks the
        // tree; the views at indexes 0 to 10 are the ones the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.jzvd, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
        sViewsWithIds.put(R.id.iv_snapshot, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shown and hidden together with flVideo and ivVideoBack, following whether workType is 1.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Visible only while viewModel.isShowFailView holds true; a null model or value keeps it GONE.
     */
    @NonNull
    private final LinearLayout mboundView7;

    public FragmentJimuWorkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, one slot per index the private constructor casts,
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJimuWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldIds 0 to 5 in onFieldChange;
        // the casts hand views to the base class in its parameter order, so each index must match
        // that view's slot in the mapped array.
        super(bindingComponent, root, 6
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (JMJzvdStd) bindings[12]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[11]
            );
        // Views that were found through their binding tag get the tag cleared once they are held
        // in fields.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.flVideo.setTag(null);
        this.ivPicBack.setTag(null);
        this.ivVideoBack.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag records this binding on the root view so a later lookup of the binding for
        // that root returns this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 3);
        mCallback9 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 2);
        // Called last so the first pass sees every field set; it replaces the all-ones starting
        // value of mDirtyFlags with 0x100, which lies inside every read mask below and also gates
        // the one-time listener and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-rebind bit already forces every read, so
                // older pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that knows only BR ids set the two layout variables; an id other than adapter or
     * viewModel returns false, and a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((WorkDetailBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((JMWorkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set so the pass that sees 0x40 reads the new adapter;
     * 0x40 appears only in mask 0x1c8, so only the items read and the RecyclerView adapter step
     * rerun.
     */
    public void setAdapter(@Nullable WorkDetailBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * 0x80 is part of every read mask, so a new view model makes the next pass re-read all six
     * fields and move each observer registration from the old model's fields to the new ones.
     */
    public void setViewModel(@Nullable JMWorkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number handed to updateRegistration in executeBindings, and each
     * handler sets bit 1 << slot; returning true tells the base class to schedule a rebind. Slot 0
     * holds viewModel.errorMessage and slot 1 viewModel.cover, whatever the handler names say.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailMsg((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageBg((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowEmptyView((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkType((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowFailView((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with BR._all, so only that id marks the slot dirty; any
     * other id leaves the flags alone and returns false. Here the bit is 0x1 for errorMessage.
     */
    private boolean onChangeViewModelFailMsg(ObservableField<java.lang.String> ViewModelFailMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x2, for viewModel.cover.
     */
    private boolean onChangeViewModelImageBg(ObservableField<java.lang.String> ViewModelImageBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x4, for viewModel.isShowEmptyView.
     */
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x8, for viewModel.items; only a BR._all notification from that list counts
     * here.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x10, for viewModel.workType.
     */
    private boolean onChangeViewModelWorkType(ObservableField<java.lang.Integer> ViewModelWorkType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x20, for viewModel.isShowFailView.
     */
    private boolean onChangeViewModelIsShowFailView(ObservableField<java.lang.Boolean> ViewModelIsShowFailView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing mDirtyFlags inside the lock means a change arriving mid-pass sets
     * fresh bits and schedules another pass rather than being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelFailMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        java.lang.String viewModelImageBgGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWorkType = null;
        boolean viewModelWorkTypeIsVideo = false;
        int viewModelWorkTypeVideoViewVISIBLEViewGONE = 0;
        int viewModelWorkTypeVideoViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowFailView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFailViewGet = false;
        int viewModelIsShowFailViewGetViewVISIBLEViewGONE = 0;
        WorkDetailBindingAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        JMWorkDetailViewModel viewModel = mViewModel;

        // 0x1ff is bits 0 to 8, every bit a setter, field callback or invalidateAll can raise;
        // bits above that are only added to the local copy further down.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is errorMessage 0x1, viewModel 0x80 and full rebind 0x100. Example:
            // errorMessage.set(...) raises only 0x1, so this read and the emptyText update run
            // while the other blocks skip. updateRegistration(0, null) drops the slot-0 observer
            // when there is no model.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = (viewModel != null) ? viewModel.errorMessage : null;
                    updateRegistration(0, viewModelErrorMessage);
                    // read viewModel.errorMessage.get()
                    viewModelFailMsgGet = (viewModelErrorMessage != null) ? viewModelErrorMessage.get() : null;
            }
            // 0x182 adds cover 0x2 to the viewModel and full-rebind bits; the cover string feeds
            // the blurred background on mboundView1.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.cover
                    viewModelCover = (viewModel != null) ? viewModel.cover : null;
                    updateRegistration(1, viewModelCover);
                    // read viewModel.cover.get()
                    viewModelImageBgGet = (viewModelCover != null) ? viewModelCover.get() : null;
            }
            // 0x1c8 joins items 0x8, adapter 0x40, viewModel and full rebind. A new adapter alone
            // still re-reads items, because the adapter call at the end needs items, item binding
            // and adapter together.
            if ((dirtyFlags & 0x1c8L) != 0) {


                    // read viewModel.items
                    viewModelObservableList = (viewModel != null) ? viewModel.items : null;
                    updateRegistration(3, viewModelObservableList);
            }
            // 0x190 covers workType 0x10 plus viewModel and full rebind; safeUnbox turns a null
            // model, field or value into 0, so those cases count as not video.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.workType
                    viewModelWorkType = (viewModel != null) ? viewModel.workType : null;
                    updateRegistration(4, viewModelWorkType);

                    // work type 1 shows the video player and hides the picture back button
                    viewModelWorkTypeIsVideo = androidx.databinding.ViewDataBinding.safeUnbox((viewModelWorkType != null) ? viewModelWorkType.get() : null) == 1;
                // This repeat of the outer test always holds here; the branch bits 0x200 to 0x1000
                // go only into the local dirtyFlags copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelWorkTypeIsVideo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.workType.get() == 1 ? View.GONE : View.VISIBLE
                    viewModelWorkTypeVideoViewGONEViewVISIBLE = (viewModelWorkTypeIsVideo) ? android.view.View.GONE : android.view.View.VISIBLE;

                    // read viewModel.workType.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelWorkTypeVideoViewVISIBLEViewGONE = (viewModelWorkTypeIsVideo) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x184 covers isShowEmptyView 0x4; a null model, field or value unboxes to false,
            // leaving the empty view GONE.
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.isShowEmptyView
                    viewModelIsShowEmptyView = (viewModel != null) ? viewModel.loading : null;
                    updateRegistration(2, viewModelIsShowEmptyView);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowEmptyView != null) ? viewModelIsShowEmptyView.get() : null);
                // As with workType, 0x2000 or 0x4000 only marks the local copy.
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 covers isShowFailView 0x20 with the same null-means-false rule; the result
            // drives mboundView7.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.isShowFailView
                    viewModelIsShowFailView = (viewModel != null) ? viewModel.loadFailed : null;
                    updateRegistration(5, viewModelIsShowFailView);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowFailView.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFailViewGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowFailView != null) ? viewModelIsShowFailView.get() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFailViewGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowFailView.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowFailViewGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowFailViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemBinding is read under the same mask as items but never registered, so replacing
            // it on a live model is seen only when viewModel, adapter, items or a full rebind
            // raises 0x1c8.
            if ((dirtyFlags & 0x1c8L) != 0) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = (viewModel != null) ? viewModel.itemBinding : null;

                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Example: workType 1 makes flVideo, ivVideoBack and mboundView3 VISIBLE and ivPicBack
            // GONE; workType 2, or no value, gives the reverse.
            this.flVideo.setVisibility(viewModelWorkTypeVideoViewVISIBLEViewGONE);
            this.ivPicBack.setVisibility(viewModelWorkTypeVideoViewGONEViewVISIBLE);
            this.ivVideoBack.setVisibility(viewModelWorkTypeVideoViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelWorkTypeVideoViewVISIBLEViewGONE);
        }
        // Runs only on passes carrying 0x100, the constructor's first pass or a later
        // invalidateAll: attaches the click listeners, clears the item animator and installs a
        // linear layout manager.
        if ((dirtyFlags & 0x100L) != 0) {

            this.emptyImage.setOnClickListener(mCallback10);
            this.ivPicBack.setOnClickListener(mCallback11);
            this.ivVideoBack.setOnClickListener(mCallback9);
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A missing model or errorMessage passes null as the text.
            TextBindingAdapter.setText(this.emptyText, viewModelFailMsgGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The cover URL, null when there is no model or value, goes to the blur adapter on
            // mboundView1.
            ViewAdapter.setBlurUrl(this.mboundView1, viewModelImageBgGet, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.empty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView7.setVisibility(viewModelIsShowFailViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            // Item binding, items and adapter are set together; with no view model the first two
            // are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once into a local so a setViewModel on another thread cannot swap
        // it between the null check and the call; with no model every click is ignored.
        JMWorkDetailViewModel viewModel = mViewModel;



        // Source ids come from the constructor: 2 is emptyImage, which calls initWorks with the
        // model's workDetail; 1 (ivVideoBack) and 3 (ivPicBack) both call finish.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.initWorks(viewModel.workDetail);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
        }
    }
    // callback
    private final android.view.View.OnClickListener mCallback11;
    // callback
    private final android.view.View.OnClickListener mCallback9;
    // callback
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.cover
        flag 2 (0x4L): viewModel.isShowEmptyView
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.workType
        flag 5 (0x20L): viewModel.isShowFailView
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): viewModel.workType.get() != 1
        flag 10 (0x400L): viewModel.workType.get() == 1
        flag 11 (0x800L): viewModel.workType.get() != 1
        flag 12 (0x1000L): viewModel.workType.get() == 1
        flag 13 (0x2000L): !viewModel.isShowEmptyView.get()
        flag 14 (0x4000L): viewModel.isShowEmptyView.get()
        flag 15 (0x8000L): !viewModel.isShowFailView.get()
        flag 16 (0x10000L): viewModel.isShowFailView.get()
    flag mapping end*/
}
