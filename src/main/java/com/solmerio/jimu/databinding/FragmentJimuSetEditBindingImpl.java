/*
 * Binds a SettingViewModel to an edit screen with two text fields, a title, a save button and
 * three containers whose visibility follows the model's editType. Changes are tracked as bits in
 * mDirtyFlags: setViewModel and the observable-field callbacks routed through onFieldChange set
 * bits and request a rebind, and executeBindings later takes and clears those bits under the lock
 * and updates only the views whose inputs changed. User edits travel the other way, through two
 * InverseBindingListeners that copy the EditText contents back into nicknameValue and introValue.
 * The constructor ends with invalidateAll, so the first pass writes every view and installs the
 * text watchers.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;

/**
 * Concrete binding whose views come from the base class fields plus the private mboundView fields;
 * it keeps one observable slot per watched field (0 editType, 1 nicknameValue, 2 introValue).
 */
public class FragmentJimuSetEditBindingImpl extends FragmentJimuSetEditBinding  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance; mapBindings uses it to place
     * id-only views at their index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // views that have an id but no binding expression, mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvHint1, 10);
        sViewsWithIds.put(R.id.tvHint, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without a public field but with bound attributes; mboundView3, mboundView5 and
     * mboundView7 get their visibility from editType, while mboundView0 is only cleared of its tag
     * in the constructor.
     */
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener introTextAttrChanged = new InverseBindingListener() {
        // Called when edIntro's text changes, through the watcher that executeBindings installs on
        // a full rebind; it reads the current text and stores it into viewModel.introValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.introValue.get()
            //         is viewModel.introValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getTextString(edIntro);
            // viewModel != null
            boolean viewModelIntroJavaLangObjectNull = false;
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.introValue != null
            boolean viewModelIntroJavaLangObjectNull1 = false;



            // Both null checks mean text typed before a view model is set, or while introValue is
            // null, is dropped silently rather than failing.
            viewModelIntroJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIntroJavaLangObjectNull) {




                viewModelIntroJavaLangObjectNull1 = (viewModel.introValue) != (null);
                if (viewModelIntroJavaLangObjectNull1) {




                    // Setting the observed field notifies the slot-2 registration, so
                    // onChangeViewModelIntro marks 0x4 and a rebind passes the same text back to
                    // TextBindingAdapter.setText.
                    viewModel.introValue.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener nicknameTextAttrChanged = new InverseBindingListener() {
        // Mirror of the intro listener for edNickname: reads the text and writes it into
        // viewModel.nicknameValue, skipping the write when the model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nicknameValue.get()
            //         is viewModel.nicknameValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getTextString(edNickname);
            // viewModel.nicknameValue != null
            boolean viewModelNicknameValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNicknameValueJavaLangObjectNull = (viewModel.nicknameValue) != (null);
                if (viewModelNicknameValueJavaLangObjectNull) {




                    // This set triggers slot 1, marking 0x2, so the next pass writes the value
                    // back through TextBindingAdapter.setText.
                    viewModel.nicknameValue.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 editType, 0x2 nicknameValue, 0x4 introValue, 0x8 viewModel, 0x10 all; higher bits mark the chosen branches
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns 12 views indexed by binding slot; unbound views
     * with ids land at the slots listed in sViewsWithIds.
     */
    public FragmentJimuSetEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSetEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable slots to reserve, matching the
        // localFieldId values 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views have their tag cleared after mapping; setRootTag then attaches this binding
        // to the root view.
        this.edIntro.setTag(null);
        this.edNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the one-time watcher
        // setup guarded by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10), so it alone reruns all blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and field callbacks use when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 2, telling the caller this layout has no such
        // variable; a wrong object type for id 2 fails in the cast.
        boolean variableSet = true;
            // 2 is the id of the viewModel variable
            if (BR.viewModel == variableId) {
                setViewModel((SettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        // Bit 0x8 appears in every model-dependent mask, so a new model rereads editType,
        // nicknameValue, introValue and saveUserCommand on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTYPEEDIT((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTYPEEDIT(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTYPEEDIT, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField sends on set; other ids are
        // ignored so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEditType = 0;
        java.lang.String stringValuesTupleGetViewModelEditType1Resources = null;
        unnamed.BindingCommand viewModelSaveUserCommand = null;
        boolean viewModelEditTypeInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroValue = null;
        boolean viewModelEditTypeInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTYPEEDIT = null;
        com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameValueGet = null;
        int viewModelEditTypeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNicknameValue = null;
        int viewModelEditTypeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIntroValueGet = null;

        // 0x1f covers every input bit (editType, nickname, intro, model, all), so with none set
        // only the view writes below are checked.
        if ((dirtyFlags & 0x1fL) != 0) {


            // saveUserCommand is a plain field, read only when the model or the all bit changes;
            // replacing it inside the same model is not noticed until setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveUserCommand
                        viewModelSaveUserCommand = viewModel.saveUserCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editType
                        viewModelTYPEEDIT = viewModel.editType;
                    }
                    // Moves the slot-0 listener onto the current editType field, or drops it when
                    // null, so later sets reach onChangeViewModelTYPEEDIT.
                    updateRegistration(0, viewModelTYPEEDIT);


                    // read viewModel.editType.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditType = ViewDataBinding.safeUnbox(viewModelTYPEEDIT != null ? viewModelTYPEEDIT.get() : null);
                    // read ViewModel.editType.get() == (0)
                    viewModelEditTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEditType) == (0);
                    // read ViewModel.editType.get() == (1)
                    viewModelEditTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEditType) == (1);
                // safeUnbox turns a null field or null value into 0, so a missing editType behaves
                // like 0; the higher bits set here only record, on the local copy, which branch
                // each condition took.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelEditTypeInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelEditTypeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: editType 0 hides mboundView3 and shows mboundView5 and mboundView7; 1
                // shows mboundView3 and hides the other two; any other value, such as 2, leaves
                // all three visible.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read ViewModel.editType.get() == (0) ? View.GONE : View.VISIBLE
                        viewModelEditTypeViewGONEViewVISIBLE = ((viewModelEditTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.editType.get() == (1) ? View.GONE : View.VISIBLE
                        viewModelEditTypeViewVISIBLEViewGONE = ((viewModelEditTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nicknameValue
                        viewModelNicknameValue = viewModel.nicknameValue;
                    }
                    // Slot 1 follows nicknameValue; when it or the model is null, null text is
                    // passed to edNickname below.
                    updateRegistration(1, viewModelNicknameValue);


                    if (viewModelNicknameValue != null) {
                            // read viewModel.nicknameValue.get()
                            viewModelNicknameValueGet = viewModelNicknameValue.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.introValue
                        viewModelIntroValue = viewModel.introValue;
                    }
                    // Slot 2 follows introValue the same way; a null field leaves
                    // viewModelIntroValueGet null for the setText call.
                    updateRegistration(2, viewModelIntroValue);


                    if (viewModelIntroValue != null) {
                            // read viewModel.introValue.get()
                            viewModelIntroValueGet = viewModelIntroValue.get();
                    }
            }
            // The title picks one string resource when editType is 0 and the other for every other
            // value, including 1 and 2.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read ViewModel.editType.get() == (0) ? first title string : second title string
                    stringValuesTupleGetViewModelEditType1Resources = tvTitle.getResources().getString((viewModelEditTypeInt0) ? (R.string.set_edit_title_type1) : (R.string.set_edit_title));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on intro, model or full changes; nickname, editType and save-command changes
            // leave this field untouched.
            TextBindingAdapter.setText(this.edIntro, viewModelIntroValueGet);
        }
        // Watchers are attached only when the all bit is set, because the listeners read
        // mViewModel each time they fire and need no rebinding when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextBindingAdapter.setTextWatcher(this.edIntro, null, null, null, introTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.edNickname, null, null, null, nicknameTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.edNickname, viewModelNicknameValueGet);
        }
        // All three containers and the title share mask 0x19, so they always change together with
        // editType.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelEditTypeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelEditTypeViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelEditTypeViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.tvTitle, stringValuesTupleGetViewModelEditType1Resources);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The save click is rebound only when the model or all bit changes; a null model
            // passes a null command.
            ClickBindingAdapter.onClickCommand(this.tvSave, viewModelSaveUserCommand, false);
        }
    }
}
