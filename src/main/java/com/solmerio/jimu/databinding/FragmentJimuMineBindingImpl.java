/*
 * Connects a MineViewModel to the views of a layout and keeps them in step: it holds the views
 * found in the inflated tree, listens to five observable fields of the view model, and pushes
 * their values into images, texts, visibility and click commands. A change arrives through
 * setViewModel or onFieldChange, which sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * parts whose bits are set, and writes only the views those parts feed. The constructor ends with
 * invalidateAll so that the first pass binds everything.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMStatisResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;

public class FragmentJimuMineBindingImpl extends FragmentJimuMineBinding  {

    /**
     * No included layouts are passed to mapBindings, so every view is found directly in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slots 26–34 of the bindings array. These views have ids but no binding
     * expressions, so they are only looked up and handed to the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.frame_layout, 28);
        sViewsWithIds.put(R.id.mine_header, 29);
        sViewsWithIds.put(R.id.messages1, 30);
        sViewsWithIds.put(R.id.messages2, 31);
        sViewsWithIds.put(R.id.messages3, 32);
        sViewsWithIds.put(R.id.messages, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
    }
    /**
     * Each mboundView field holds the view at the same index of the bindings array, so mboundView4
     * is bindings[4]. These views carry binding expressions but have no public field of their own.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView14;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView15;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView16;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView17;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView18;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView19;
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView2;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView20;
    @NonNull
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Bit set of pending changes, always read and written under synchronized(this). Bits 0x1–0x10
     * belong to the five observable fields (local field ids 0–4), 0x20 to the view model variable
     * and 0x40 to a full invalidation, as the flag mapping at the end lists. The starting value
     * -1L sets every bit until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 35 entries (indexes 0–34), using view tags
     * and sViewsWithIds, before the private constructor takes the views from it.
     */
    public FragmentJimuMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observable fields this binding can listen
     * to; it matches the registration ids 0–4 used in executeBindings. Each cast index must match
     * the slot mapBindings gave that view.
     */
    private FragmentJimuMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.solmerio.jimu.wight.MTRoundMessageView) bindings[33]
            , (com.solmerio.jimu.wight.MTRoundMessageView) bindings[30]
            , (com.solmerio.jimu.wight.MTRoundMessageView) bindings[31]
            , (com.solmerio.jimu.wight.MTRoundMessageView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.ScrollView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            );
        // Clears the tags that mapBindings used to locate these views; from here on the views are
        // reached only through the fields.
        this.ivScan.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.solmerio.jimu.wight.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mtLabelSharetoQq.setTag(null);
        // Ties the root to this binding so that later lookups of a binding for the same root find
        // this instance.
        setRootTag(root);
        // The first executeBindings pass then sees bit 0x40, and every mask tested there includes
        // 0x40, so every branch runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40 alone makes every mask
                // test in executeBindings pass, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass of executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L held before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and it is the same id given to
        // notifyPropertyChanged in setViewModel. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.mine.viewmodel.MineViewModel ViewModel) {
        // The field is set before the flag, so a pass that sees 0x20 reads the new model. Every
        // mask in executeBindings contains 0x20 (for example 0x62 = 0x40 | 0x20 | 0x2), so a new
        // view model re-reads all fields and moves every listener to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field, so 0 is
        // vipIconStatus, 1 userStatis, 2 vipIcon, 3 userInfo and 4 isLogin. A true result makes
        // the base class request a rebind; an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserStatisObservableField((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMStatisResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoObservableField((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMUserInfoResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoginField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers below follows the same pattern with its own bit. Only fieldId 0,
     * which means the whole value of the field changed, marks the bit; any other property id is
     * ignored and yields false.
     */
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserStatisObservableField(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMStatisResponse> ViewModelUserStatisObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoObservableField(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMUserInfoResponse> ViewModelUserInfoObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first it computes values for each dirty group, then it writes
        // views. The write phase tests the same masks as the read phase, so a view is never
        // overwritten with a default left in a local that was not computed this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. If it is null, every value keeps its default:
        // texts null, counts 0, images fed 0 or null, and both ivVip and mboundView25 end up GONE.
        MineViewModel viewModel = mViewModel;
        int viewModelPlaceholder = 0;
        int viewModelPlaceholderHeader = 0;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoCover = null;
        java.lang.String userInfoNickname = null;
        BindingCommand viewModelMtJMOnItemClick = null;
        BindingCommand viewModelMtClearClickCallback = null;
        int vipIconStatusVisibility = 0;
        int viewModelVipIconValue = 0;
        int isLoginVisibility = 0;
        java.lang.String creationCntText = null;
        java.lang.String fansCntText = null;
        java.lang.String followCntText = null;

        // 0x7f covers bits 0–6, so the whole read phase is skipped when no input has changed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x68 is 0x40 | 0x20 | 0x8: a full invalidation, a new view model, or a new value in
            // userInfoObservableField. The plain placeholder ints are read here too, so they
            // refresh only on these events.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<JMUserInfoResponse> viewModelUserInfoObservableField = null;
                if (viewModel != null) {
                    // read viewModel.placeholderHeader
                    viewModelPlaceholderHeader = viewModel.headerImageRes;
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.placeholderRes;
                    // read viewModel.userInfoObservableField
                    viewModelUserInfoObservableField = viewModel.userInfo;
                }
                // Moves listener id 3 onto the current field object, or drops it when the field is
                // null, so later set() calls on that field arrive in onFieldChange as localFieldId
                // 3.
                updateRegistration(3, viewModelUserInfoObservableField);
                JMUserInfoResponse userInfo = null;
                if (viewModelUserInfoObservableField != null) {
                    userInfo = viewModelUserInfoObservableField.get();
                }
                // A null user info leaves avatar, cover and nickname null, and the image and text
                // adapters receive those nulls.
                if (userInfo != null) {
                    userInfoAvatar = userInfo.getAvatar();
                    userInfoCover = userInfo.getCover();
                    userInfoNickname = userInfo.getNickname();
                }
            }
            // The click commands are plain fields with no observable wrapper. They are read only
            // on a full invalidation or a new view model (0x60), so a command swapped on the same
            // view model is not picked up until one of those happens.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.mtJMOnItemClick
                viewModelMtJMOnItemClick = viewModel.itemClickCommand;
                // read viewModel.mtClearClickCallback
                viewModelMtClearClickCallback = viewModel.scanCommand;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> viewModelVipIconStatus = null;
                if (viewModel != null) {
                    viewModelVipIconStatus = viewModel.identifiedState;
                }
                updateRegistration(0, viewModelVipIconStatus);
                // safeUnbox turns null into 0, so a missing field or an empty value counts as
                // status 0. For example, status 0 gives GONE and status 1 gives VISIBLE for ivVip.
                boolean vipIconStatusEq0 = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= vipIconStatusEq0 ? 0x400L : 0x200L;
                }
                // read viewModel.vipIconStatus.get() == 0 ? View.GONE : View.VISIBLE
                vipIconStatusVisibility = vipIconStatusEq0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<JMStatisResponse> viewModelUserStatisObservableField = null;
                if (viewModel != null) {
                    viewModelUserStatisObservableField = viewModel.statis;
                }
                updateRegistration(1, viewModelUserStatisObservableField);
                JMStatisResponse userStatis = null;
                if (viewModelUserStatisObservableField != null) {
                    userStatis = viewModelUserStatisObservableField.get();
                }
                int creationCnt = 0;
                int fansCnt = 0;
                int followCnt = 0;
                if (userStatis != null) {
                    creationCnt = userStatis.getCreationCnt();
                    fansCnt = userStatis.getFansCnt();
                    followCnt = userStatis.getFollowCnt();
                }
                // Each count is turned into text and joined with the same string resource, so a
                // creationCnt of 12 shows "12" followed by that resource text. A null statistics
                // value shows 0 for all three counts.
                creationCntText = creationCnt + mboundView4.getResources().getString(R.string.count_separator);
                fansCntText = fansCnt + mboundView6.getResources().getString(R.string.count_separator);
                followCntText = followCnt + mboundView8.getResources().getString(R.string.count_separator);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Integer> viewModelVipIcon = null;
                if (viewModel != null) {
                    viewModelVipIcon = viewModel.vipIcon;
                }
                updateRegistration(2, viewModelVipIcon);
                // A null field or null value becomes 0, and that 0 still goes to setNameHeadImg.
                viewModelVipIconValue = ViewDataBinding.safeUnbox(viewModelVipIcon != null ? viewModelVipIcon.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelIsLoginField = null;
                if (viewModel != null) {
                    viewModelIsLoginField = viewModel.loggedIn;
                }
                updateRegistration(4, viewModelIsLoginField);
                // A null field or null value unboxes to false, so mboundView25 is hidden unless
                // the field holds true.
                boolean isLogin = ViewDataBinding.safeUnbox(viewModelIsLoginField != null ? viewModelIsLoginField.get() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= isLogin ? 0x100L : 0x80L;
                }
                // read viewModel.isLoginField.get() ? View.VISIBLE : View.GONE
                isLoginVisibility = isLogin ? View.VISIBLE : View.GONE;
            }
        }

        // All these views share one command and differ only by the string passed along with it.
        // mboundView2, mboundView23 and mboundView25 all pass the same key. ivScan is the one view
        // bound to mtClearClickCallback instead.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivScan, viewModelMtClearClickCallback, false);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView10, viewModelMtJMOnItemClick, true,"mine_my_invite_answers");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView11, viewModelMtJMOnItemClick, true,"mine_my_notifation");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView12, viewModelMtJMOnItemClick, true,"mine_my_private_letter");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView14, viewModelMtJMOnItemClick, true,"mine_my_collection");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView15, viewModelMtJMOnItemClick, true,"mine_my_zan");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView16, viewModelMtJMOnItemClick, true,"mine_my_card");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView17, viewModelMtJMOnItemClick, true,"mine_my_order");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView18, viewModelMtJMOnItemClick,"mine_my_down");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView19, viewModelMtJMOnItemClick,"mine_my_ketang");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView2, viewModelMtJMOnItemClick, true,"mine_my_personal_center");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView20, viewModelMtJMOnItemClick,"mine_my_help");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView21, viewModelMtJMOnItemClick,"mine_my_setting");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView23, viewModelMtJMOnItemClick,"mine_my_personal_center");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView25, viewModelMtJMOnItemClick, true,"mine_my_personal_center");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView3, viewModelMtJMOnItemClick, true,"MINE_WORK_TYPE");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView5, viewModelMtJMOnItemClick, true,"MINE_FANS_TYPE");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView7, viewModelMtJMOnItemClick, true,"MINE_FOLLOW_TYPE");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mboundView9, viewModelMtJMOnItemClick, true,"mine_my_comment");
            com.solmerio.jimu.binding.view.ViewAdapter.onClickParameterCommand2(this.mtLabelSharetoQq, viewModelMtJMOnItemClick, true,"mine_my_create");
        }
        // ivVip's visibility follows vipIconStatus (bit 0x1), while its image follows vipIcon (bit
        // 0x4), so either field can change alone without redoing the other.
        if ((dirtyFlags & 0x61L) != 0) {
            this.ivVip.setVisibility(vipIconStatusVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconValue, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The cover and avatar go to the image adapters together with the placeholder ints
            // read from the view model in the same 0x68 branch.
            com.solmerio.jimu.binding.blur.ViewAdapter.setBlurUrl(this.mboundView1, userInfoCover, viewModelPlaceholderHeader);
            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.mboundView2, null, userInfoAvatar, viewModelPlaceholder);
            TextBindingAdapter.setText(this.mboundView23, userInfoNickname);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView25.setVisibility(isLoginVisibility);
        }
        // All three count texts are written together because they come from the same userStatis
        // value.
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.mboundView4, creationCntText);
            TextBindingAdapter.setText(this.mboundView6, fansCntText);
            TextBindingAdapter.setText(this.mboundView8, followCntText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.vipIconStatus
        flag 1 (0x2L): ViewModel.userStatisObservableField
        flag 2 (0x4L): ViewModel.vipIcon
        flag 3 (0x8L): ViewModel.userInfoObservableField
        flag 4 (0x10L): ViewModel.isLogin
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
