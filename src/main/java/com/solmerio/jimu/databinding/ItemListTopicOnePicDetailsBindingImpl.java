/*
 * Binds one topic list item to a BaseOpinionItemViewModel: the creator's avatar and name, the
 * date, VIP icon, follow button, share/comment/like counts, content visibility, a picture or a
 * video player, and a duration label. Setting the view model, or setting any of its four
 * registered ObservableFields, only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits under the lock and refreshes only the view groups whose
 * masks match. Bits 0x1, 0x2, 0x4 and 0x8 stand for vipIconStatus, entity, image and durationStr;
 * 0x10 marks a new view model and 0x20 marks invalidateAll, so every group mask includes 0x30.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;

import unnamed.TextBindingAdapter;
import unnamed.BaseOpinionItemViewModel;
import unnamed.StringUtils;
import unnamed.BindingCommand;
import unnamed.GlideImageUtils;
import unnamed.ClickBindingAdapter;

public class ItemListTopicOnePicDetailsBindingImpl extends ItemListTopicOnePicDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are found by resource id rather than by binding tag; iv_word takes slot 18
     * of the bindings array and has no expression bound to it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmerio.jimu.R.id.iv_word, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that carry binding expressions but have no public field in the base class; each number
     * is the view's slot in the bindings array.
     */
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final androidx.cardview.widget.CardView mboundView8;
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root and fills a 19-slot array, indexes 0 to 18, matching the highest slot
     * used; the private constructor then casts those slots into fields.
     */
    public ItemListTopicOnePicDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemListTopicOnePicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots and matches registration ids 0 to 3 in
        // updateRegistration and onFieldChange; observing another field means raising it.
        super(bindingComponent, root, 4
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.solmerio.jimu.wight.jzvd.JMJzvdStd) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view has its tag cleared once it is held in a field, so lookup by tag is
        // finished before any binding runs.
        this.ivHeadImg.setTag(null);
        this.ivVip.setTag(null);
        this.jzvd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvDurationStr.setTag(null);
        this.tvFallow.setTag(null);
        // The first full bind is requested only after every field is assigned, because
        // executeBindings dereferences all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every group mask (0x30, 0x31, 0x32,
                // 0x34, 0x38), so the next pass refreshes every view and re-registers all four
                // observables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2, the view model, is accepted; any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseOpinionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseOpinionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every group mask, so a new view model rebinds everything; for
            // example, 0x10 & 0x34 is nonzero, so the picture is loaded again.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding learn that variable 2 changed, and then executeBindings is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on the ids passed to updateRegistration: 0 is always vipIconStatus, 1
        // entity, 2 image and 3 durationStr.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicInfoResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set; only then is
        // 0x1 marked and true returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicInfoResponse> ViewModelEntity, int fieldId) {
        // An entity change marks 0x2, which matches only the 0x32 and 0x3f masks, so creator,
        // counts and content refresh while click commands and the video/picture choice stay as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing under the same lock as the setters means a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseOpinionItemViewModel viewModel = mViewModel;
        // The default head image serves as the avatar placeholder only when the entity group runs;
        // otherwise the value stays 0 and is not used.
        int headPlaceholder = (dirtyFlags & 0x32L) != 0 ? com.solmerio.jimu.R.drawable.logo_aboutus : 0;
        // Locals start as null or 0, so with a null view model each view gets empty text, a null
        // command, or the visibility that false flags produce.
        java.lang.String viewModelDurationStr = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelEntityCreatorAvatar = null;
        java.lang.String viewModelEntityCreatorNickname = null;
        java.lang.String viewModelEntityOnlineAt = null;
        java.lang.String shareCountText = null;
        java.lang.String commentCountText = null;
        java.lang.String likeCountText = null;
        BindingCommand viewModelHeadClickCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelShareClickCommand = null;
        BindingCommand viewModelCommentClickCommand = null;
        BindingCommand viewModelLikeClickCommand = null;
        BindingCommand viewModelFollowClickCommand = null;
        int viewModelVipType = 0;
        int jzvdVisibility = 0;
        int imageVisibility = 0;
        int followVisibility = 0;
        int vipVisibility = 0;
        int contentVisibility = 0;
        int cardVisibility = 0;
        int durationVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: with a null view model, isVideo and hideFollow stay false, so the player is
            // GONE, the picture and follow button are VISIBLE, and every click command is null.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelIsVideo = false;
                boolean viewModelHideFollow = false;
                // These plain fields are not observable; later changes to them appear only after
                // setViewModel or invalidateAll sets 0x10 or 0x20.
                if (viewModel != null) {
                    viewModelFollowClickCommand = viewModel.followClickCommand;
                    viewModelCommentClickCommand = viewModel.commentClickCommand;
                    viewModelShareClickCommand = viewModel.shareClickCommand;
                    viewModelHeadClickCommand = viewModel.headClickCommand;
                    viewModelIsVideo = viewModel.isVideo;
                    viewModelLikeClickCommand = viewModel.likeClickCommand;
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    viewModelVipType = viewModel.vipType;
                    viewModelHideFollow = viewModel.hideFollow;
                }
                if (viewModelIsVideo) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
                dirtyFlags |= viewModelHideFollow ? 0x80000L : 0x40000L;
                // the video player replaces the picture
                jzvdVisibility = viewModelIsVideo ? View.VISIBLE : View.GONE;
                imageVisibility = viewModelIsVideo ? View.GONE : View.VISIBLE;
                followVisibility = viewModelHideFollow ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
                if (viewModel != null) {
                    viewModelVipIconStatus = viewModel.vipIconStatus;
                }
                // Points slot 0's listener at the current vipIconStatus field, or drops the
                // listener when the field or view model is null, so later sets on a replaced field
                // no longer mark 0x1.
                updateRegistration(0, viewModelVipIconStatus);
                // safeUnbox turns a null Integer into 0, so a missing status hides the VIP icon
                // just as a status of 0 does; any other value shows it.
                boolean noVipIcon = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                dirtyFlags |= noVipIcon ? 0x20000L : 0x10000L;
                vipVisibility = noVipIcon ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<JMTopicInfoResponse> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(1, viewModelEntity);
                JMTopicInfoResponse viewModelEntityValue = null;
                if (viewModelEntity != null) {
                    viewModelEntityValue = viewModelEntity.get();
                }
                JMChannelResponse.Creator viewModelEntityCreator = null;
                JMStatisBean viewModelEntityStatis = null;
                java.lang.String viewModelEntityContent = null;
                // Entity, user and statis are each null-checked, so any missing link leaves
                // nickname, avatar and date null and all counts at 0.
                if (viewModelEntityValue != null) {
                    viewModelEntityCreator = viewModelEntityValue.getUser();
                    viewModelEntityStatis = viewModelEntityValue.getStatis();
                    viewModelEntityOnlineAt = viewModelEntityValue.getOnlineAt();
                    viewModelEntityContent = viewModelEntityValue.getContent();
                }
                if (viewModelEntityCreator != null) {
                    viewModelEntityCreatorNickname = viewModelEntityCreator.getNickname();
                    viewModelEntityCreatorAvatar = viewModelEntityCreator.getAvatar();
                }
                int viewModelEntityStatisLikeCnt = 0;
                int viewModelEntityStatisShareCnt = 0;
                int viewModelEntityStatisCommentCnt = 0;
                if (viewModelEntityStatis != null) {
                    viewModelEntityStatisShareCnt = viewModelEntityStatis.getShareCnt();
                    viewModelEntityStatisLikeCnt = viewModelEntityStatis.getLikeCnt();
                    viewModelEntityStatisCommentCnt = viewModelEntityStatis.getCommentCnt();
                }
                // The content text itself is not bound here; only tvContent's visibility depends
                // on whether it is empty.
                boolean contentEmpty = StringUtils.isEmpty(viewModelEntityContent);
                dirtyFlags |= contentEmpty ? 0x200L : 0x100L;
                // The same string resource is prefixed to each count; with statis absent, every
                // label ends in 0.
                shareCountText = mboundView13.getResources().getString(R.string.count_separator) + viewModelEntityStatisShareCnt;
                likeCountText = mboundView17.getResources().getString(R.string.count_separator) + viewModelEntityStatisLikeCnt;
                commentCountText = mboundView15.getResources().getString(R.string.count_separator) + viewModelEntityStatisCommentCnt;
                contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> viewModelImageField = null;
                if (viewModel != null) {
                    viewModelImageField = viewModel.image;
                }
                updateRegistration(2, viewModelImageField);
                if (viewModelImageField != null) {
                    viewModelImage = viewModelImageField.get();
                }
                // An empty or null image URL hides the CardView mboundView8 whatever isVideo is;
                // isVideo separately hides the ImageView mboundView9.
                boolean imageEmpty = StringUtils.isEmpty(viewModelImage);
                dirtyFlags |= imageEmpty ? 0x8000L : 0x4000L;
                cardVisibility = imageEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> viewModelDurationStrField = null;
                if (viewModel != null) {
                    viewModelDurationStrField = viewModel.durationStr;
                }
                updateRegistration(3, viewModelDurationStrField);
                if (viewModelDurationStrField != null) {
                    viewModelDurationStr = viewModelDurationStrField.get();
                }
                // An empty duration hides tvDurationStr, and its text is still set to the empty or
                // null value.
                boolean durationEmpty = StringUtils.isEmpty(viewModelDurationStr);
                dirtyFlags |= durationEmpty ? 0x2000L : 0x1000L;
                durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Each apply mask mirrors a compute mask above, so views are touched only for groups whose
        // values were just recomputed.
        if ((dirtyFlags & 0x32L) != 0) {
            GlideImageUtils.setImageUri(this.ivHeadImg, viewModelEntityCreatorAvatar, headPlaceholder);
            TextBindingAdapter.setText(this.mboundView13, shareCountText);
            TextBindingAdapter.setText(this.mboundView15, commentCountText);
            TextBindingAdapter.setText(this.mboundView17, likeCountText);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityCreatorNickname);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityOnlineAt);
            this.tvContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The head command is bound to both the avatar and mboundView2, so tapping either
            // fires the same command.
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelHeadClickCommand, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipType, 0);
            this.jzvd.setVisibility(jzvdVisibility);
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView12, viewModelShareClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView14, viewModelCommentClickCommand, false);
            // Like and follow use onClickCommand2 with the extra flags true and false, where the
            // other views use onClickCommand.
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView16, viewModelLikeClickCommand, true, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelHeadClickCommand, false);
            this.mboundView9.setVisibility(imageVisibility);
            this.tvFallow.setVisibility(followVisibility);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelFollowClickCommand, true, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivVip.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView8.setVisibility(cardVisibility);
            // The picture URL is loaded with placeholder 0 even when the ImageView is hidden for a
            // video item.
            GlideImageUtils.setImageUri(this.mboundView9, viewModelImage, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStr);
            this.tvDurationStr.setVisibility(durationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
