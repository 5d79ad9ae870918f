/*
 * Binds the private-message chat screen to a MineMessageViewModel and a ChannelItemBindingAdapter,
 * keeping the view model's observable fields, list and click commands in step with the views.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks match.
 * Four observables are watched under local field ids 0 to 3, and each rebind registers them again
 * so a replaced view model is followed. Two inverse listeners copy text typed into etContent and
 * tvTitle back into the view model's contentField and nickname.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.refresh.ViewAdapter;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.ChannelItemBindingAdapter;
import unnamed.ClickBindingAdapter;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;

public class FragmentJimuPrivateMessageBindingImpl extends FragmentJimuPrivateMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Views that have an id but no binding expression, mapped to their index in the bindings array
    static {
        // The indices 8 to 12 must stay below the array size 13 passed to mapBindings and must
        // match the casts in the private constructor; for example, index 9 is cast to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.gif_view, 11);
        sViewsWithIds.put(R.id.ll_input, 12);
    }

    /**
     * The root LinearLayout and the FrameLayout are held only so the constructor can clear their
     * tags; no binding writes to them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Runs when etContent's text changes and copies the text, as returned by
     * TextBindingAdapter.getTextString, into viewModel.contentField. If the view model or its
     * field is null, the text is dropped. Setting the field comes back through onFieldChange as
     * bit 0x4, which schedules a setText on etContent.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contentField
            //         is viewModel.contentField.set((java.lang.String) callbackArg_0)
            String viewModelContentJavaLangStringTrimmed = TextBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.contentField
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            MineMessageViewModel viewModel = mViewModel;
            // viewModel.contentField != null
            boolean viewModelContentJavaLangObjectNotNull = false;

            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.inputContent;
                viewModelContentJavaLangObjectNotNull = ((viewModelContent) != (null));
                if (viewModelContentJavaLangObjectNotNull) {

                    viewModelContent.set(viewModelContentJavaLangStringTrimmed);
                }
            }
        }
    };
    /**
     * Works like the etContent listener but for tvTitle and viewModel.nickname; a write here marks
     * bit 0x8 and schedules a setText back onto tvTitle.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            String viewModelNicknameJavaLangStringTvTitleGetTextTrimString = TextBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
            // viewModel
            MineMessageViewModel viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNotNull = false;

            viewModelNicknameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNicknameJavaLangObjectNull) {

                viewModelNickname = viewModel.ownerName;
                viewModelNicknameJavaLangObjectNotNull = ((viewModelNickname) != (null));
                if (viewModelNicknameJavaLangObjectNotNull) {

                    viewModelNickname.set(viewModelNicknameJavaLangStringTvTitleGetTextTrimString);
                }
            }
        }
    };

    /**
     * Holds the bits of pending work, laid out in the flag mapping at the end of the class.
     * Starting at -1 keeps hasPendingBindings true from construction until invalidateAll replaces
     * the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentJimuPrivateMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array of views; the
        // private constructor then casts those slots to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentJimuPrivateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches ids 0 to 3 used by
        // updateRegistration and onFieldChange. The order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        this.btnSend.setTag(null);
        this.etContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvChatList.setTag(null);
        this.swipeChat.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 replaces any pending bits rather than adding to them. Every mask in
            // executeBindings contains 0x40, so the next pass rebinds every view and also installs
            // the text watchers, item animator and layout manager that only the 0x40 block sets.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setAdapter and id 2 to setViewModel. Any other id returns false, telling
        // the caller that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ChannelItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ChannelItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Marks only bit 0x10, so the next pass runs just the RecyclerView adapter blocks:
            // 0x10 & 0x72 is non-zero, while 0x10 & 0x61, 0x64 and 0x68 are all zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x40-only block. A new view model therefore
            // rebinds all bound views and registers the four observables against the new
            // instance's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // isShowEmptyView, 1 for observableList, 2 for contentField and 3 for nickname. Returning
        // true tells the base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelObservableList(((ObservableList<MultiItemViewModel>) object), fieldId);
            case 2 :
                return onChangeViewModelContentField(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelNickname(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks bit
        // 0x1; any other property id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // The same BR._all rule applies to the list; bit 0x2 reruns only the blocks under mask
        // 0x72, which rebuild the RecyclerView adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentField(androidx.databinding.ObservableField<java.lang.String> ViewModelContentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
        // The bits are copied and zeroed under the lock. Changes that arrive during this pass
        // therefore set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAdapter and mViewModel are read once into locals so every block in this pass uses the
        // same instances.
        ChannelItemBindingAdapter adapter = mAdapter;
        boolean viewModelIsShowEmptyViewBoolean = false;
        int viewModelIsShowEmptyViewViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        BindingCommand viewModelSendOnClickCommand = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelMarkALLASReadClickCommand = null;
        BindingCommand viewModelOnClickBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        BindingCommand viewModelRefreshBindingCommand = null;

        // Mask 0x72 combines the list (0x2), the adapter (0x10), the view model (0x20) and the
        // full refresh (0x40).
        if ((dirtyFlags & 0x72L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                // This runs even when viewModel is null. Registering null drops the listener on
                // the previous list, so a replaced view model's list stops triggering rebinds.
                updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowEmptyView
                    viewModelIsShowEmptyView = viewModel.isEmpty;
                }
                updateRegistration(0, viewModelIsShowEmptyView);

                if (viewModelIsShowEmptyView != null) {
                    // read viewModel.isShowEmptyView.get()
                    viewModelIsShowEmptyViewBoolean = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView.get());
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsShowEmptyViewBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                viewModelIsShowEmptyViewViewVISIBLEViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The commands are plain fields, not observables, so they are read again only when the
        // view model changes or a full refresh runs (mask 0x60).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendOnClickCommand
                    viewModelSendOnClickCommand = viewModel.sendCommand;
                    // read viewModel.markALLASReadClickCommand
                    viewModelMarkALLASReadClickCommand = viewModel.markAllReadCommand;
                    // read viewModel.onClickBackCommand
                    viewModelOnClickBackCommand = viewModel.backCommand;
                    // read viewModel.refreshBindingCommand
                    viewModelRefreshBindingCommand = viewModel.loadKindCommand;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentField
                    viewModelContent = viewModel.inputContent;
                }
                // Registering the field again under id 2 routes later set calls on contentField to
                // onChangeViewModelContentField.
                updateRegistration(2, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.contentField.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // Mask 0x68 combines nickname (0x8) with the view model and full-refresh bits; a null view
        // model leaves viewModelNicknameGet null.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.ownerName;
                }
                updateRegistration(3, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model is null, null commands are passed straight to the adapters.
            ClickBindingAdapter.onClickCommand(this.btnSend, viewModelSendOnClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivBack, viewModelOnClickBackCommand, false);
            // The two commands are passed by position, markALLASReadClickCommand first and
            // refreshBindingCommand second, so this order must follow the parameters of
            // ViewAdapter.onRefreshAndLoadMoreCommand.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.swipeChat, viewModelMarkALLASReadClickCommand, viewModelRefreshBindingCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.empty.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        // This block runs only after invalidateAll, the one place that sets 0x40, so the watchers
        // and layout manager are installed once. Without the watchers, typed text would never
        // reach the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            TextBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
            RecyclerViewBindings.setItemAnimator(this.rvChatList, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.rvChatList, LayoutManagers.linear());
            TextBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // The adapter is rebuilt when the list, the adapter or the view model changes. The
            // adapter argument may be null, in which case BindingRecyclerViewAdapters supplies its
            // own.
            BindingRecyclerViewAdapters.setAdapter(this.rvChatList, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.setText(this.tvTitle, viewModelNicknameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowEmptyView
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.contentField
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
