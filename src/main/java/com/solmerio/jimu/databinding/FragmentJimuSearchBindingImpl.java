/*
 * Binds a SearchViewModel to the search screen: the keyword field in both directions, the
 * empty-state panel and its message, and click commands on the cancel and clear-history views.
 * Setter calls and observable changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then reads the marked viewModel fields, moves listener slots 0 to 3 onto them
 * and updates the affected views. Typed text flows back through searchTextWatcher into
 * viewModel.keyWord. That change returns through onFieldChange, and the next pass pushes the text
 * into etSearch.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.SearchClearEditText;
import com.solmerio.jimu.ui.search.viewmodel.SearchViewModel;
import com.solmerio.jimu.wight.flowlayout.TagFlowLayout;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;

public class FragmentJimuSearchBindingImpl extends FragmentJimuSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Pending work bits, guarded by synchronized(this). The constructor's invalidateAll replaces
     * the -1 start with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views located by id rather than by tag. Their ids map to bindings slots 6 to 16; for
        // example, the constructor below casts slot 15 to the ViewPager and slot 14 to the
        // TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_search_history, 7);
        sViewsWithIds.put(R.id.rl_search_history, 8);
        sViewsWithIds.put(R.id.tv_history_hint, 9);
        sViewsWithIds.put(R.id.fl_search_records, 10);
        sViewsWithIds.put(R.id.tv_recommend, 11);
        sViewsWithIds.put(R.id.fl_hot_word, 12);
        sViewsWithIds.put(R.id.ll_search_result, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.empty_image, 16);
    }

    public FragmentJimuSearchBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 17 is the size of the bindings array, covering view indices 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSearchBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 4 listener slots, matching registration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[16]
            , (TextView) bindings[5]
            , (SearchClearEditText) bindings[1]
            , (TagFlowLayout) bindings[12]
            , (TagFlowLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (TabLayout) bindings[14]
            , (Toolbar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ViewPager) bindings[15]
            );
        // Clears the tags of the views that carry binding expressions. The other views reach the
        // constructor through sViewsWithIds.
        this.clearAllRecordsIv.setTag(null);
        this.empty.setTag(null);
        this.emptyText.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so it alone reruns every
                // binding, including the one that installs the text watcher.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, belongs to this layout. Any other id returns false
        // and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x33, 0x34, 0x38 and 0x30, so a new view model rereads every
            // field and rewires both click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true asks the
        // base class to schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyViewHistory((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyWord((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Only BR._all, the id sent when the whole field changes, marks a bit; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyViewHistory(ObservableField<Boolean> ViewModelIsShowEmptyViewHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 sits in the 0x33 mask, so a history change also rereads isShowEmptyView,
                    // because the panel depends on both values.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A keyWord change reruns only the etSearch text binding (mask 0x34),
                    // including changes made by the text watcher itself.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes made while the views update set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMsgGet = null;
        BindingCommand viewModelCancelCommand = null;
        BindingCommand viewModelClearHistoryCommand = null;
        java.lang.Boolean viewModelIsShowEmptyViewGet = null;
        ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        int viewModelIsShowEmptyViewViewModelIsShowEmptyViewHistoryViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> viewModelIsShowEmptyViewHistory = null;
        ObservableField<java.lang.String> viewModelKeyWord = null;
        SearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewHistoryGet = false;
        java.lang.Boolean viewModelIsShowEmptyViewHistoryGet = null;
        ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelKeyWordGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 means either empty-view field changed, the view model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.hotWordsEmpty;
                    }
                    // Moves slot 0 onto the current isShowEmptyView; null is passed when there is
                    // no view model.
                    updateRegistration(0, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
                    }


                    // read safeUnbox(viewModel.isShowEmptyView.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet);
                if((dirtyFlags & 0x33L) != 0) {
                    // The 0x200 bit records that isShowEmptyView unboxed to true. It lives only in
                    // this pass's local copy and decides below whether the history field is read.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // the history flag is only read while the empty view may be shown
            if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowEmptyViewHistory
                        viewModelIsShowEmptyViewHistory = viewModel.historyEmpty;
                    }
                    // Reached only through the 0x200 bit, so slot 1 is moved to the current
                    // history field only in passes where isShowEmptyView is true.
                    updateRegistration(1, viewModelIsShowEmptyViewHistory);


                    if (viewModelIsShowEmptyViewHistory != null) {
                        // read viewModel.isShowEmptyViewHistory.get()
                        viewModelIsShowEmptyViewHistoryGet = viewModelIsShowEmptyViewHistory.get();
                    }


                    // read safeUnbox(viewModel.isShowEmptyViewHistory.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewHistoryGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewHistoryGet);
            }
            // 0x34 means keyWord or the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.keyword;
                    }
                    updateRegistration(2, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.get();
                    }
            }
            // 0x38 means errorMsg or the view model changed, or everything was invalidated; slot 3
            // follows that field.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.tipText;
                    }
                    updateRegistration(3, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
            // The commands are plain fields, so they are reread only when the view model is
            // replaced or everything is invalidated. backCommand is the one that goes to tvCancel.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelCancelCommand = viewModel.backCommand;
                        // read viewModel.clearHistoryCommand
                        viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // Forces the history value to false when the empty view is off, so the panel is
                // VISIBLE only when both fields are true. For example, true and true gives
                // VISIBLE, true and null gives GONE, and false with any history value gives GONE.
                if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewHistoryGet = false;
                }
            if((dirtyFlags & 0x33L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewHistoryGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            viewModelIsShowEmptyViewViewModelIsShowEmptyViewHistoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewHistoryGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindingAdapter.onClickCommand(this.clearAllRecordsIv, viewModelClearHistoryCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvCancel, viewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.empty.setVisibility(viewModelIsShowEmptyViewViewModelIsShowEmptyViewHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes keyWord into the field; a null keyWord or a missing view model passes null.
            TextBindingAdapter.setText(this.etSearch, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed once, on full invalidation. It reads mViewModel each time
            // it fires, so replacing the view model needs no new watcher.
            TextBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextWatcher);
        }
    }
    // writes the search field's text back into viewModel.keyWord
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Runs when etSearch's text changes. It reads the text through
        // TextBindingAdapter.getTextString and writes it into the current viewModel.keyWord.
        @Override
        public void onChange() {
            // etSearch.getText()
            java.lang.String etSearchTextGet = TextBindingAdapter.getTextString(etSearch);
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelKeyWordJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no keyWord field, the typed text is dropped and nothing is
            // stored.
            if (viewModelKeyWordJavaLangObjectNull) {
                // viewModel.keyWord
                ObservableField<java.lang.String> viewModelKeyWord = viewModel.keyword;
                // viewModel.keyWord != null
                boolean viewModelKeyWordJavaLangObjectNull1 = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull1) {
                    // This set fires keyWord's change callback, which marks 0x4 and schedules a
                    // pass that writes the same text back into etSearch.
                    viewModelKeyWord.set(etSearchTextGet);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowEmptyView
        flag 1 (0x2L): viewModel.isShowEmptyViewHistory
        flag 2 (0x4L): viewModel.keyWord
        flag 3 (0x8L): viewModel.errorMsg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isShowEmptyView && isShowEmptyViewHistory is false
        flag 7 (0x80L): isShowEmptyView && isShowEmptyViewHistory is true
        flag 8 (0x100L): viewModel.isShowEmptyView is false
        flag 9 (0x200L): viewModel.isShowEmptyView is true
    flag mapping end*/
}
