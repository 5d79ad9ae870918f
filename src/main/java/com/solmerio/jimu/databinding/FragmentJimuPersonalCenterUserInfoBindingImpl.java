/*
 * Binds a personal-center profile screen to a PersonalCenterViewModel. It fills seven text views
 * from the view model's profile, shows or hides the identification-related rows, and sets the
 * settings button's visibility and click command. Each change source owns one bit in mDirtyFlags:
 * field listeners and setViewModel set bits and request a rebind, then executeBindings takes and
 * clears the bits and refreshes only the views whose sources changed. The three ObservableFields
 * are registered again in slots 0 to 2 on every pass, so onFieldChange always follows whichever
 * fields the current view model holds.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMUserInfoProfileResponse;
import com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel;

public class FragmentJimuPersonalCenterUserInfoBindingImpl extends FragmentJimuPersonalCenterUserInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the untagged scroll view's id to slot 14 of the bindings array, after the fourteen
     * tagged views in slots 0 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 14);
    }
    // views
    private final android.widget.FrameLayout frameRoot;
    /**
     * Each view below is read once from its bindings slot in the constructor and afterwards
     * written only by executeBindings.
     */
    private final android.widget.TextView sexText;
    private final android.widget.LinearLayout remarkRow;
    private final android.widget.TextView remarkText;
    private final android.view.View remarkDivider;
    private final android.widget.Button settingsButton;
    private final android.widget.TextView ageText;
    private final android.widget.TextView cityText;
    private final android.widget.TextView introText;
    private final android.widget.TextView introLabel;
    private final android.widget.LinearLayout professionRow;
    private final android.widget.TextView professionText;
    private final android.widget.LinearLayout identificationRow;
    private final android.widget.TextView startYearText;

    /**
     * mapBindings walks the inflated tree and returns a 15-slot array: slots 0 to 13 come from the
     * layout's binding tags and slot 14 from sViewsWithIds.
     */
    public FragmentJimuPersonalCenterUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJimuPersonalCenterUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching slots 0 (hasIdentification), 1
        // (userInfoProfile) and 2 (isFlagged) in executeBindings; the scroll view in slot 14 is
        // exposed through the base class.
        super(bindingComponent, root, 3
            , (NestedScrollView) bindings[14]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view for bindings,
        // leaving the view's tag free; each view below gets the same treatment.
        this.frameRoot.setTag(null);
        this.sexText = (android.widget.TextView) bindings[1];
        this.sexText.setTag(null);
        this.remarkRow = (android.widget.LinearLayout) bindings[10];
        this.remarkRow.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[11];
        this.remarkText.setTag(null);
        this.remarkDivider = (android.view.View) bindings[12];
        this.remarkDivider.setTag(null);
        this.settingsButton = (android.widget.Button) bindings[13];
        this.settingsButton.setTag(null);
        this.ageText = (android.widget.TextView) bindings[2];
        this.ageText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[3];
        this.cityText.setTag(null);
        this.introText = (android.widget.TextView) bindings[4];
        this.introText.setTag(null);
        this.introLabel = (android.widget.TextView) bindings[5];
        this.introLabel.setTag(null);
        this.professionRow = (android.widget.LinearLayout) bindings[6];
        this.professionRow.setTag(null);
        this.professionText = (android.widget.TextView) bindings[7];
        this.professionText.setTag(null);
        this.identificationRow = (android.widget.LinearLayout) bindings[8];
        this.identificationRow.setTag(null);
        this.startYearText = (android.widget.TextView) bindings[9];
        this.startYearText.setTag(null);
        // Attaches this binding to the root view so a later lookup from the root finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view is filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Called for slot 0, which executeBindings registers with hasIdentification whatever the
     * method name says. Only fieldId 0, the whole-value notification an ObservableField sends on
     * set, marks bit 0x1; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelShowInfoView(ObservableField<Boolean> ViewModelHasIdentification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, userInfoProfile: bit 0x2 makes every text view refresh on the next pass.
     */
    private boolean onChangeViewModelProfileResponseObservableField(ObservableField<JMUserInfoProfileResponse> ViewModelUserInfoProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered with isFlagged: bit 0x4 refreshes only the settings button's visibility.
     */
    private boolean onChangeViewModelIsCurrentUserField(ObservableField<Boolean> ViewModelIsFlagged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInfoView((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileResponseObservableField((ObservableField<JMUserInfoProfileResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCurrentUserField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }



    @Override
    public void setViewModel(PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((PersonalCenterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasIdentificationViewGONE = 0;
        java.lang.String viewModelUserInfoProfileIdentificationRemark = null;
        int viewModelUserInfoProfileAge = 0;
        java.lang.Boolean viewModelIsFlaggedGet = null;
        java.lang.String viewModelUserInfoProfileIdentificationProfession = null;
        java.lang.String viewModelUserInfoProfileCity = null;
        java.lang.Boolean viewModelHasIdentificationGet = null;
        java.lang.String viewModelUserInfoProfileAgeTextResourcesGetStringR2131755120 = null;
        java.lang.String viewModelUserInfoProfileIdentificationStartYearTextResourcesGetStringR2131755182 = null;
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelSettingsCommand = null;
        java.lang.String viewModelUserInfoProfileIdentificationRemarkShowIntro = null;
        java.lang.String viewModelUserInfoProfileIntro = null;
        com.solmerio.jimu.response.JMUserInfoProfileResponse viewModelUserInfoProfile = null;
        int viewModelUserInfoProfileIdentificationStartYear = 0;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMUserInfoProfileResponse> viewModelUserInfoProfile1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasIdentification = null;
        java.lang.String viewModelUserInfoProfileSexViewnull = null;
        java.lang.String viewModelUserInfoProfileIntroViewnull = null;
        com.solmerio.jimu.response.JMUserInfoProfileResponse.IdentificationBean viewModelUserInfoProfileIdentification = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGetViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasIdentificationGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFlagged = null;
        int viewModelUserInfoProfileSex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGet = false;

        // 0x1f covers all five source bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entered for hasIdentification, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasIdentification
                        viewModelHasIdentification = viewModel.hasIdentification;
                    }
                    // Registers the current field in slot 0, or drops the old registration when it
                    // is null, so a replaced view model's field stops driving this binding.
                    updateRegistration(0, viewModelHasIdentification);


                    if (viewModelHasIdentification != null) {
                        // read viewModel.hasIdentification.get()
                        viewModelHasIdentificationGet = viewModelHasIdentification.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasIdentification.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasIdentificationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasIdentificationGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasIdentificationGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasIdentification.get()) ? View.VISIBLE : View.GONE
                    viewModelHasIdentificationViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelHasIdentificationGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Entered for userInfoProfile, a new view model or a full invalidation; all seven text
            // values come from one profile snapshot.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoProfile
                        viewModelUserInfoProfile1 = viewModel.userInfoProfile;
                    }
                    updateRegistration(1, viewModelUserInfoProfile1);


                    if (viewModelUserInfoProfile1 != null) {
                        // read viewModel.userInfoProfile.get()
                        viewModelUserInfoProfile = viewModelUserInfoProfile1.get();
                    }


                    // With a null profile every value keeps its default: null strings, and 0 for
                    // age and sex. The age text is a concatenation, so it is never null: age 25
                    // gives "25" followed by the unit string, and a missing profile gives "0"
                    // followed by it.
                    if (viewModelUserInfoProfile != null) {
                        // read viewModel.userInfoProfile.getAge()
                        viewModelUserInfoProfileAge = viewModelUserInfoProfile.getAge();
                        // read viewModel.userInfoProfile.getCity()
                        viewModelUserInfoProfileCity = viewModelUserInfoProfile.getCity();
                        // read viewModel.userInfoProfile.getIntro()
                        viewModelUserInfoProfileIntro = viewModelUserInfoProfile.getIntro();
                        // read viewModel.userInfoProfile.getSex()
                        viewModelUserInfoProfileSex = viewModelUserInfoProfile.getSex();
                        // read viewModel.userInfoProfile.getIdentification()
                        viewModelUserInfoProfileIdentification = viewModelUserInfoProfile.getIdentification();
                    }



                    // read viewModel.userInfoProfile.getAge() followed by the age unit string
                    viewModelUserInfoProfileAgeTextResourcesGetStringR2131755120 = (viewModelUserInfoProfileAge) + (ageText.getResources().getString(R.string.count_separator));
                    // read com.solmerio.jimu.utils.VerificationUtils.showIntro(viewModel.userInfoProfile.getIntro())
                    viewModelUserInfoProfileIntroViewnull = com.solmerio.jimu.utils.VerificationUtils.showIntro(viewModelUserInfoProfileIntro);
                    // read com.solmerio.jimu.utils.VerificationUtils.showSex(viewModel.userInfoProfile.getSex())
                    viewModelUserInfoProfileSexViewnull = com.solmerio.jimu.utils.VerificationUtils.showSex(viewModelUserInfoProfileSex);


                    // Identification can be null even when the profile is not. Then profession and
                    // remark stay null and the start year stays 0, so the start-year text reads
                    // "0" followed by its unit string.
                    if (viewModelUserInfoProfileIdentification != null) {
                        // read viewModel.userInfoProfile.identification.getProfession()
                        viewModelUserInfoProfileIdentificationProfession = viewModelUserInfoProfileIdentification.getProfession();
                        // read viewModel.userInfoProfile.identification.getStartYear()
                        viewModelUserInfoProfileIdentificationStartYear = viewModelUserInfoProfileIdentification.getStartYear();
                        // read viewModel.userInfoProfile.identification.getRemark()
                        viewModelUserInfoProfileIdentificationRemark = viewModelUserInfoProfileIdentification.getRemark();
                    }


                    // read viewModel.userInfoProfile.identification.getStartYear() followed by the year unit string
                    viewModelUserInfoProfileIdentificationStartYearTextResourcesGetStringR2131755182 = (viewModelUserInfoProfileIdentificationStartYear) + (startYearText.getResources().getString(R.string.identification_start_year));
                    // read com.solmerio.jimu.utils.VerificationUtils.showIntro(viewModel.userInfoProfile.identification.getRemark())
                    viewModelUserInfoProfileIdentificationRemarkShowIntro = com.solmerio.jimu.utils.VerificationUtils.showIntro(viewModelUserInfoProfileIdentificationRemark);
            }
            // Entered for isFlagged, a new view model or a full invalidation. Null or false yields
            // INVISIBLE, which hides the settings button but keeps its space, unlike the GONE used
            // for the identification rows.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFlagged
                        viewModelIsFlagged = viewModel.isFlagged;
                    }
                    // Slot 2 is registered the same way as slot 0, replacing or dropping the
                    // previous field.
                    updateRegistration(2, viewModelIsFlagged);


                    if (viewModelIsFlagged != null) {
                        // read viewModel.isFlagged.get()
                        viewModelIsFlaggedGet = viewModelIsFlagged.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFlagged.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFlaggedGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFlagged.get()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGetViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // settingsCommand is a plain field with no listener, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settingsCommand
                    viewModelSettingsCommand = viewModel.settingsCommand;
                }
            }
        }
        // City and profession are passed through exactly as read, so they may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            unnamed.TextBindingAdapter.setText(this.sexText, viewModelUserInfoProfileSexViewnull);
            unnamed.TextBindingAdapter.setText(this.remarkText, viewModelUserInfoProfileIdentificationRemarkShowIntro);
            unnamed.TextBindingAdapter.setText(this.ageText, viewModelUserInfoProfileAgeTextResourcesGetStringR2131755120);
            unnamed.TextBindingAdapter.setText(this.cityText, viewModelUserInfoProfileCity);
            unnamed.TextBindingAdapter.setText(this.introText, viewModelUserInfoProfileIntroViewnull);
            unnamed.TextBindingAdapter.setText(this.professionText, viewModelUserInfoProfileIdentificationProfession);
            unnamed.TextBindingAdapter.setText(this.startYearText, viewModelUserInfoProfileIdentificationStartYearTextResourcesGetStringR2131755182);
        }
        // All five identification-related views share one visibility value, so they always appear
        // and disappear together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.remarkRow.setVisibility(viewModelHasIdentificationViewGONE);
            this.remarkDivider.setVisibility(viewModelHasIdentificationViewGONE);
            this.introLabel.setVisibility(viewModelHasIdentificationViewGONE);
            this.professionRow.setVisibility(viewModelHasIdentificationViewGONE);
            this.identificationRow.setVisibility(viewModelHasIdentificationViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.settingsButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFlaggedGetViewVISIBLEViewINVISIBLE);
        }
        // With a null view model the command stays null, and that null is what gets bound to the
        // button.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.ClickBindingAdapter.onClickCommand(this.settingsButton, viewModelSettingsCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasIdentification
        flag 1 (0x2L): viewModel.userInfoProfile
        flag 2 (0x4L): viewModel.isFlagged
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFlagged.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isFlagged.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.hasIdentification.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasIdentification.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
