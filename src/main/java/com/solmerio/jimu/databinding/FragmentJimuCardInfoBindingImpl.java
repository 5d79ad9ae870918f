/*
 * Binds the card-info fragment's views to a JMCardInfoViewModel. The constructor collects the
 * inflated views into fields. setViewModel, or a change in one of the model's two
 * ObservableFields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits and pushes only the affected data into the views. User-info changes (bit
 * 0x2) refresh the cover, the blurred background, the avatar, the nickname, the profession and the
 * intro; card-info changes (bit 0x1) refresh the four contact rows and their texts; a new view
 * model (0x4) or invalidateAll (0x8) refreshes all of these plus the three click commands.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.R;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

/**
 * The super constructor fills the inherited fields such as imageview1, rlPhone and tvPhone. The
 * mboundView fields here hold the bound views that the base class does not expose.
 */
public class FragmentJimuCardInfoBindingImpl extends FragmentJimuCardInfoBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs id-bearing views that get no binding expression with their slots 18 to 27. Slots 0
        // to 17 are the views written in executeBindings, which gives the 28 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.fl_card, 20);
        sViewsWithIds.put(R.id.tvModify, 21);
        sViewsWithIds.put(R.id.llcard, 22);
        sViewsWithIds.put(R.id.ivAdd, 23);
        sViewsWithIds.put(R.id.ivQrcode, 24);
        sViewsWithIds.put(R.id.blur_view, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
    }
    /**
     * Root FrameLayout at slot 0; it receives no data, only its tag is cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clickable image that receives imageClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Receives firstButtonClickCommand; the view at slot 17 receives secondButtonClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Avatar, filled by setNameHeadImg from the avatar URL and headImgType.
     */
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView3;
    /**
     * Shows the nickname; mboundView5 and mboundView6 show the profession and the intro and also
     * have their visibility toggled.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills a 28-slot array, which the private constructor then casts
     * into typed fields.
     */
    public FragmentJimuCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentJimuCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the card-info field and slot 1 for the
        // user-info field, the same ids used by updateRegistration and onFieldChange. The
        // arguments follow the base constructor's parameter order, not slot order, so bindings[25]
        // is the first view passed.
        super(bindingComponent, root, 2
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already read the views' tags, so they are nulled once each view sits in
        // a field.
        this.imageview1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (com.solmerio.jimu.wight.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlLocation.setTag(null);
        this.rlMail.setTag(null);
        this.rlPhone.setTag(null);
        this.rlWeChat.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvWeChat.setTag(null);
        // Ties the root back to this binding so it can be found from the view.
        setRootTag(root);
        // Without this first full pass no data would reach the views until setViewModel or a field
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies inside all four masks tested in
                // executeBindings (0xf, 0xc, 0xe, 0xd), so it alone forces every view to be
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones start value held until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a JMCardInfoViewModel.
            setViewModel((com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xc, 0xe and 0xd, so a new model re-reads the commands, the
            // user info and the card info. Both field listeners are then re-pointed at the new
            // model's fields during that pass.
            mDirtyFlags |= 0x4L;
        }
        // Reports a change to this binding's own observers under the viewModel variable id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJmCardInfoResponseObservableField((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMCardInfoResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelJmUserInfoResponseObservableField((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMUserInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJmCardInfoResponseObservableField(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMCardInfoResponse> ViewModelJmCardInfoResponseObservableField, int fieldId) {
        // Field id 0 is how an ObservableField reports its value being replaced. The resulting bit
        // 0x1 is inside mask 0xd only, so only the contact rows and their texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJmUserInfoResponseObservableField(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMUserInfoResponse> ViewModelJmUserInfoResponseObservableField, int fieldId) {
        // Bit 0x2 is inside mask 0xe only, so only the cover, the avatar, the nickname, the
        // profession and the intro are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that lands while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel viewModel = mViewModel;
        // Every value starts as null, 0 or false. A null viewModel or a null response leaves them
        // at these defaults, and those defaults are what the views receive.
        int viewModelHeadImgType = 0;
        java.lang.String viewModelUserInfoNickname = null;
        java.lang.String viewModelUserInfoGetJob = null;
        java.lang.String viewModelUserInfoGetIntro = null;
        java.lang.String viewModelUserInfoGetAvatar = null;
        com.solmerio.jimu.response.JMCardInfoResponse viewModelCardInfoGet = null;
        java.lang.String viewModelUserInfoGetCover = null;
        boolean isJobNullBoolean = false;
        int isJobNullViewVISIBLEViewGONE = 0;
        com.solmerio.jimu.response.JMUserInfoResponse viewModelUserInfoGet = null;
        java.lang.String viewModelCardInfoGetPhone = null;
        boolean isWxNullBoolean = false;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMCardInfoResponse> viewModelCardInfo = null;
        int isIntroNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMUserInfoResponse> viewModelUserInfo = null;
        boolean isPhoneNullBoolean = false;
        java.lang.String viewModelCardInfoGetEmail = null;
        int isMailNullViewVISIBLEViewGONE = 0;
        int isWxNullViewVISIBLEViewGONE = 0;
        int isPhoneNullViewVISIBLEViewGONE = 0;
        boolean isMailNullBoolean = false;
        int isLocationNullViewVISIBLEViewGONE = 0;
        boolean isLocationNullBoolean = false;
        java.lang.String viewModelCardInfoGetAddress = null;
        boolean isIntroNullBoolean = false;
        BindingCommand viewModelImageClickCommand = null;
        BindingCommand viewModelFirstButtonClickCommand = null;
        BindingCommand viewModelSecondButtonClickCommand = null;
        java.lang.String viewModelCardInfoGetWechat = null;

        // 0xf is the union of the three group masks below, so with no bit set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands change only with the model itself (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageClickCommand
                        viewModelImageClickCommand = viewModel.imageClickCommand;
                        // read viewModel.firstButtonClickCommand
                        viewModelFirstButtonClickCommand = viewModel.firstButtonClickCommand;
                        // read viewModel.secondButtonClickCommand
                        viewModelSecondButtonClickCommand = viewModel.secondButtonClickCommand;
                    }
            }
            // User info is re-read on a model change, an invalidate or a user-info field change
            // (0x2); a card-info change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.headImgType
                        viewModelHeadImgType = viewModel.headImgType;
                        // read viewModel.jmUserInfoResponseObservableField
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Points slot 1's listener at the current model's user-info field, so later
                    // set calls on that field reach onFieldChange with localFieldId 1.
                    updateRegistration(1, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.jmUserInfoResponseObservableField.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // With no response object all five strings stay null.
                    if (viewModelUserInfoGet != null) {
                        // read the user's nickname, profession, intro, cover and avatar
                        viewModelUserInfoNickname = viewModelUserInfoGet.getNickname();
                        viewModelUserInfoGetJob = viewModelUserInfoGet.getProfession();
                        viewModelUserInfoGetIntro = viewModelUserInfoGet.getIntro();
                        viewModelUserInfoGetCover = viewModelUserInfoGet.getCover();
                        viewModelUserInfoGetAvatar = viewModelUserInfoGet.getAvatar();
                    }


                    // When StringUtils.isEmpty reports the profession empty, mboundView5 is hidden
                    // below, so no blank profession line is left; otherwise it is shown.
                    isJobNullBoolean = StringUtils.isEmpty(viewModelUserInfoGetJob);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isJobNullBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // profession empty ? View.GONE : View.VISIBLE
                    isJobNullViewVISIBLEViewGONE = ((isJobNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // The same rule applies to the intro shown in mboundView6.
                    isIntroNullBoolean = StringUtils.isEmpty(viewModelUserInfoGetIntro);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isIntroNullBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // intro empty ? View.GONE : View.VISIBLE
                    isIntroNullViewVISIBLEViewGONE = ((isIntroNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Card info is re-read on a model change, an invalidate or a card-info field change
            // (0x1), never on a user-info change alone.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.jmCardInfoResponseObservableField
                        viewModelCardInfo = viewModel.cardInfo;
                    }
                    // Points slot 0's listener at the current model's card-info field.
                    updateRegistration(0, viewModelCardInfo);


                    if (viewModelCardInfo != null) {
                        // read viewModel.jmCardInfoResponseObservableField.get()
                        viewModelCardInfoGet = viewModelCardInfo.get();
                    }


                    // With no response object the email, the address, the wechat value and the
                    // phone all stay null.
                    if (viewModelCardInfoGet != null) {
                        // read the card's email, address, wechat and phone
                        viewModelCardInfoGetEmail = viewModelCardInfoGet.getEmail();
                        viewModelCardInfoGetAddress = viewModelCardInfoGet.getAddress();
                        viewModelCardInfoGetWechat = viewModelCardInfoGet.getWechat();
                        viewModelCardInfoGetPhone = viewModelCardInfoGet.getPhone();
                    }


                    // Example: a card whose phone is reported non-empty and whose email is
                    // reported empty leaves rlPhone VISIBLE and sets rlMail to GONE, hiding the
                    // whole row rather than just its text.
                    isMailNullBoolean = StringUtils.isEmpty(viewModelCardInfoGetEmail);
                    isLocationNullBoolean = StringUtils.isEmpty(viewModelCardInfoGetAddress);
                    isWxNullBoolean = StringUtils.isEmpty(viewModelCardInfoGetWechat);
                    isPhoneNullBoolean = StringUtils.isEmpty(viewModelCardInfoGetPhone);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isMailNullBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isLocationNullBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isWxNullBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isPhoneNullBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // each empty field ? View.GONE : View.VISIBLE
                    isMailNullViewVISIBLEViewGONE = ((isMailNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    isLocationNullViewVISIBLEViewGONE = ((isLocationNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    isWxNullViewVISIBLEViewGONE = ((isWxNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    isPhoneNullViewVISIBLEViewGONE = ((isPhoneNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // All views are written only after every read, so each group uses values from this same
        // pass; this mask matches the user-info read block.
        if ((dirtyFlags & 0xeL) != 0) {

            // The same cover URL feeds both imageview1 and the blurred background in mboundView1.
            GlideImageUtils.setImageUri(this.imageview1, viewModelUserInfoGetCover, 0);
            com.solmerio.jimu.binding.blur.ViewAdapter.setBlurUrl(this.mboundView1, viewModelUserInfoGetCover, 0);
            // The avatar URL and headImgType drive the image; null goes in as the second argument.
            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.mboundView3, null, viewModelUserInfoGetAvatar, viewModelHeadImgType);
            TextBindingAdapter.setText(this.mboundView4, viewModelUserInfoNickname);
            TextBindingAdapter.setText(this.mboundView5, viewModelUserInfoGetJob);
            this.mboundView5.setVisibility(isJobNullViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.mboundView6, viewModelUserInfoGetIntro);
            this.mboundView6.setVisibility(isIntroNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The commands are rebound only on a model change or an invalidate; a null command is
            // passed through as is.
            ClickBindingAdapter.onClickCommand(this.mboundView15, viewModelImageClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView16, viewModelFirstButtonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView17, viewModelSecondButtonClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd matches the card-info read block, so a user-info change never touches these
            // rows.
            this.rlLocation.setVisibility(isLocationNullViewVISIBLEViewGONE);
            this.rlMail.setVisibility(isMailNullViewVISIBLEViewGONE);
            this.rlPhone.setVisibility(isPhoneNullViewVISIBLEViewGONE);
            this.rlWeChat.setVisibility(isWxNullViewVISIBLEViewGONE);
            // Text is written even for rows just hidden, so a row already holds current data when
            // it next becomes visible.
            TextBindingAdapter.setText(this.tvLocation, viewModelCardInfoGetAddress);
            TextBindingAdapter.setText(this.tvMail, viewModelCardInfoGetEmail);
            TextBindingAdapter.setText(this.tvPhone, viewModelCardInfoGetPhone);
            TextBindingAdapter.setText(this.tvWeChat, viewModelCardInfoGetWechat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jmCardInfoResponseObservableField
        flag 1 (0x2L): viewModel.jmUserInfoResponseObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-15 (0x10L-0x8000L): empty checks of intro, email, profession, address, phone and wechat
    flag mapping end*/
}
