/*
 * Binds a PersonalCenterViewModel to the personal-center coordinator layout. The constructor
 * locates and caches the views, and executeBindings pushes view-model values and click commands
 * into them. Pending work is tracked as bits in mDirtyFlags: observable callbacks, setViewModel
 * and invalidateAll each set a bit under the object lock and call requestRebind. executeBindings
 * then snapshots and clears those bits and reruns only the blocks whose masks match. Until a view
 * model is set, views receive nulls, zero counts and GONE visibility.
 */
package com.solmerio.jimu.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMUserInfoDetailResponse;
import com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

/**
 * 个人中心 页面
 */
public class FragmentJimuPersonalCenterBindingImpl extends FragmentJimuPersonalCenterBinding {

    /**
     * There are no included layouts, so mapBindings fills slots only from views it finds in the
     * root and from the table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is paired with a slot of the 29-entry bindings array; this table supplies slots 21
     * to 28, and the lower slots come from the views the constructor later clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.collapsing, 22);
        sViewsWithIds.put(R.id.llMessageFallow, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.ivShare, 25);
        sViewsWithIds.put(R.id.ivCard, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
    }

    /**
     * Pending-work bits: 0x1 title field, 0x2 vipIconStatus, 0x4 vipIcon, 0x8 user info field,
     * 0x10 view model replaced, 0x20 full refresh. The -1 start value is overwritten with 0x20 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The views from here down are held only by this class; the other bound views (backdrop,
     * ivVip, tvTitle and the rest) are parent fields passed up through super.
     */
    private final CoordinatorLayout rootLayout;
    private final TextView professionText;
    private final TextView introText;
    private final CircleImageView avatarImageTitle;
    private final CircleImageView avatarImage;
    private final TextView followLabelText;
    private final LinearLayout fansLayout;
    private final TextView fansCountText;
    private final LinearLayout followPersonLayout;
    private final TextView followCountText;
    private final LinearLayout followLayout;
    private final TextView favoredCountText;
    private final TextView nicknameText;
    // 构造器
    public FragmentJimuPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 29 untyped slots, and the private constructor casts each slot to its
        // view type, so slot numbers here must stay in step with the casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentJimuPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables can be registered at once, matching the local ids 0 to 3
        // used by updateRegistration and onFieldChange; the cast order must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root,4
                , (AppBarLayout) bindings[21]
                , (ImageView) bindings[1]
                , (CollapsingToolbarLayout) bindings[22]
                , (ImageView) bindings[16]
                , (ImageView) bindings[26]
                , (ImageView) bindings[25]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[23]

                , (LinearLayout) bindings[18]
                , (TabLayout) bindings[27]
                , (Toolbar) bindings[24]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[17]

                , (ViewPager) bindings[28]);

        // Tags are cleared on every mapped view, parent fields and private ones alike, once the
        // array has been consumed.
        this.backdrop.setTag(null);
        this.ivBack.setTag(null);
        this.ivVip.setTag(null);
        this.llTitle.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.professionText = (TextView) bindings[11];
        this.professionText.setTag(null);
        this.introText = (TextView) bindings[12];
        this.introText.setTag(null);
        this.avatarImageTitle = (CircleImageView) bindings[19];
        this.avatarImageTitle.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.followLabelText = (TextView) bindings[20];
        this.followLabelText.setTag(null);
        this.fansLayout = (LinearLayout) bindings[3];
        this.fansLayout.setTag(null);
        this.fansCountText = (TextView) bindings[4];
        this.fansCountText.setTag(null);
        this.followPersonLayout = (LinearLayout) bindings[5];
        this.followPersonLayout.setTag(null);
        this.followCountText = (TextView) bindings[6];
        this.followCountText.setTag(null);
        this.followLayout = (LinearLayout) bindings[7];
        this.followLayout.setTag(null);
        this.favoredCountText = (TextView) bindings[8];
        this.favoredCountText.setTag(null);
        this.nicknameText = (TextView) bindings[9];
        this.nicknameText.setTag(null);
        this.tvFallow.setTag(null);
        this.tvMessage.setTag(null);
        this.tvModify.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        // Called last so that the first executeBindings runs only after every view field is
        // assigned.
        invalidateAll();
    }

    /**
     * Handles changes to local field 0. Only a BR._all change id marks the field dirty; a change
     * reported with any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelTvTitleField(ObservableField<String> field, int fieldId) {
        if(fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds only the block that sets ivVip visibility.
     */
    private boolean onChangeViewModelVipIconStatus(ObservableField<Integer> field, int fieldId) {
        if(fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the setNameHeadImg call on ivVip.
     */
    private boolean onChangeViewModelVipIcon(ObservableField<Integer> field, int fieldId) {
        if(fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the profile text, counts, visibility and image loading block.
     */
    private boolean onChangeViewModelUserInfoDetailResponseObservableField(ObservableField<JMUserInfoDetailResponse> field, int fieldId) {
        if(fieldId == BR._all){
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    @SuppressLint("RestrictedApi")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration: 0 title, 1 vipIconStatus, 2
        // vipIcon, 3 user info; any other id returns false.
        if(localFieldId != 0){
            if (localFieldId == 1) {
                return onChangeViewModelVipIconStatus((ObservableField<Integer>) object, fieldId);
            } else if (localFieldId == 2) {
                return onChangeViewModelVipIcon((ObservableField<Integer>) object, fieldId);
            } else if (localFieldId == 3) {
                return onChangeViewModelUserInfoDetailResponseObservableField((ObservableField<JMUserInfoDetailResponse>) object, fieldId);
            }
            return false;
        }
        return onChangeViewModelTvTitleField((ObservableField<String>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(BR.viewModel == variableId){
            setViewModel((PersonalCenterViewModel) variable);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Locals start as null, 0 and false, so every view receives empty values when the model or
        // the response is missing.
        long mDirtyFlags;
        String followLabelString = null;
        BindingCommand mfavoredOnClickCommand = null;
        String introString = null;
        String nicknameString = null;
        BindingCommand mbackOnclickCommand = null;
        String professionString = null;
        String coverString = null;
        int avatarInt = 0;
        int professionViewInt = 0;
        String favoredCnt = null;
        int vipIconStatusViewInt = 0;
        int vipIconInt = 0;
        BindingCommand mMessageOnclic = null;
        int introViewInt = 0;

        BindingCommand mFollowOnclic = null;
        int coverInt = 0;
        BindingCommand mchildClickCommand = null;
        BindingCommand mfollowPersonOnClickCommand = null;
        String followCountString = null;
        String avatarString = null;
        String fansCnt = null;
        // The bits are copied and cleared together under the lock, so a change arriving while this
        // method runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 获取对象数据
        if (mViewModel!=null){
            // Commands are plain fields, read every pass but applied only in the 0x30 block. The
            // locals' names differ from what they hold: modifyOnClickCommand goes to avatarImage
            // and tvModify, titleOnClickCommand to llTitle, and backOnClickCommand to ivBack.
            mFollowOnclic = mViewModel.followCommand;
            mMessageOnclic = mViewModel.messageCommand;
            mbackOnclickCommand = mViewModel.accountSettingCommand;
            mchildClickCommand = mViewModel.openListCommand;
            mfollowPersonOnClickCommand = mViewModel.followIfNotFollowedCommand;
            mfavoredOnClickCommand = mViewModel.backCommand;
        }
        // 观察View
        if((mDirtyFlags & 0x31L)!=0){
            ObservableField<String> ms = mViewModel!=null ? mViewModel.followLabel : null;
            updateRegistration(0, ms);
            if (ms!=null){
                followLabelString = ms.get();
            }
        }
        // The mask 0x38 covers a user-info change, a model change or a full refresh; both
        // placeholders are read here and reused by the 0x30 block.
        if((mDirtyFlags & 0x38L)!=0){
            if (mViewModel!=null) {
                avatarInt = mViewModel.placeholderResId;
                coverInt = mViewModel.headerImageId;
            }
            ObservableField<JMUserInfoDetailResponse> mUserInfoDetailResponseObservableField = mViewModel!=null ? mViewModel.userInfoDetail : null;
            updateRegistration(3, mUserInfoDetailResponseObservableField);
            JMUserInfoDetailResponse welfareDetail = null;
            if (mUserInfoDetailResponseObservableField!=null){
                welfareDetail = mUserInfoDetailResponseObservableField.get();
            }
            // When the response is null, all three counts stay 0, so each count view shows 0
            // followed by the resource text.
            boolean isEmpty = false;
            int followCount = 0;
            int favoredCount = 0;
            int fansCount = 0;
            if (welfareDetail!=null){
                nicknameString = welfareDetail.getNickname();
                professionString = welfareDetail.getProfession();
                followCount = welfareDetail.getFollowCnt();
                avatarString = welfareDetail.getAvatar();
                favoredCount = welfareDetail.getFavoredCnt();
                coverString = welfareDetail.getCover();
                fansCount = welfareDetail.getFansCnt();
                introString = welfareDetail.getIntro();
            }
             // isEmpty1 = 判断工作为空
            boolean isEmpty1 = StringUtils.isEmpty(professionString);
            // 关注数（多少）
            followCountString = followCount + followCountText.getResources().getString(R.string.count_separator);
            // 获赞数（多少）
            favoredCnt = favoredCount + favoredCountText.getResources().getString(R.string.count_separator);
            // 粉丝数
            fansCnt = fansCount + fansCountText.getResources().getString(R.string.count_separator);

            // 简介信息
            isEmpty = StringUtils.isEmpty(introString);
            // 工作 process isEmpty显示
            if((mDirtyFlags & 0x38L)!=0){
                if(isEmpty1){
                    // 空
                    mDirtyFlags |= 0x80L;
                }else {
                    mDirtyFlags |= 0x40L;
                }
            }
            if((mDirtyFlags & 0x38L)!=0){
                if(isEmpty){
                    // 空
                    mDirtyFlags |= 0x200L;
                }else {
                    mDirtyFlags |= 0x100L;
                }
            }
            // process
            // 简介
            professionViewInt = isEmpty1 ? View.GONE : View.VISIBLE;
            introViewInt = isEmpty ? View.GONE : View.VISIBLE;
        }

        if((mDirtyFlags & 0x32L)!=0){
            // Registered as local field 1 so that value changes set bit 0x2.
            ObservableField<Integer> vipIconStatus = mViewModel!=null ? mViewModel.identifiedType : null;
            updateRegistration(1, vipIconStatus);
             // 图标
            int vipIcon = ViewDataBinding.safeUnbox(vipIconStatus != null ? vipIconStatus.get() : null);

            boolean status = vipIcon == 0;
            if((mDirtyFlags & 0x32L)!=0){
                if(status){
                    mDirtyFlags |= 0x800L;
                }else {
                    mDirtyFlags |= 0x400L;
                }
            }
            // vip图标
            vipIconInt = status ? View.GONE : View.VISIBLE;
        }

        if((mDirtyFlags&0x34L)!=0){
            ObservableField<Integer> vipIconField = mViewModel!=null ? mViewModel.vipIconRes : null;
            updateRegistration(2, vipIconField);
            // A null field or value reaches setNameHeadImg as 0 after safeUnbox.
            Integer vipIcon = vipIconField!=null ? vipIconField.get():null;
            //图标
            vipIconStatusViewInt = ViewDataBinding.safeUnbox(vipIcon);
        }
        // This block runs only on a model replacement or a full refresh. coverInt and avatarInt
        // are already filled here, because any bit in 0x30 also passes the 0x38 test above.
        if ((mDirtyFlags & 0x30L) != 0) {
             // 背景
            ColorDrawable colorDrawable = ColorDrawableUtils.convertColorToDrawable(coverInt);

            // 点击事件形式
            ImageDrawableBindingAdapter.setImageDrawable(backdrop, colorDrawable);
            ClickBindingAdapter.onClickCommand(ivBack, mfavoredOnClickCommand, false);
            ClickBindingAdapter.onClickCommand(llTitle, mfollowPersonOnClickCommand, false);
            ImageDrawableBindingAdapter.setImageDrawable(avatarImageTitle, ColorDrawableUtils.convertColorToDrawable(avatarInt));
            ColorDrawable dd = ColorDrawableUtils.convertColorToDrawable(avatarInt);
            ImageDrawableBindingAdapter.setImageDrawable(avatarImage, dd);
            ClickBindingAdapter.onClickCommand(avatarImage, mbackOnclickCommand, false);
            // The three count layouts share childClickCommand, and the handler can tell them apart
            // only by these fixed strings.
            ClickBindingAdapter.onClickParameterCommand(fansLayout, mchildClickCommand,
                    "MINE_FANS_TYPE");
            ClickBindingAdapter.onClickParameterCommand(followPersonLayout, mchildClickCommand,
                    "MINE_FOLLOW_PERSON_TYPE");
            ClickBindingAdapter.onClickParameterCommand(followLayout, mchildClickCommand,
                    "MINE_FOLLOW_TYPE");
            ClickBindingAdapter.onClickCommand(tvFallow, mFollowOnclic, false);
            ClickBindingAdapter.onClickCommand(tvMessage, mMessageOnclic, false);
            ClickBindingAdapter.onClickCommand(tvModify, mbackOnclickCommand, false);
        }
        // Nickname fills both nicknameText and tvTitle, so the collapsed title follows the same
        // value.
        if ((mDirtyFlags & 0x38L) != 0) {
             // TextView
            // 图片加载工具  文字，工作
            GlideImageUtils.setImageUri(backdrop, coverString, coverInt);
            // set，process
            TextBindingAdapter.setText(professionText, professionString);
            // Visibility is applied after the text, so an empty profession leaves a hidden view
            // rather than a blank gap.
            professionText.setVisibility(professionViewInt);
            TextBindingAdapter.setText(introText, introString);
            introText.setVisibility(introViewInt);
            GlideImageUtils.setImageUri(avatarImageTitle, avatarString, avatarInt);
            GlideImageUtils.setImageUri(avatarImage, avatarString, avatarInt);
            TextBindingAdapter.setText(fansCountText, fansCnt);
            TextBindingAdapter.setText(followCountText, followCountString);
            TextBindingAdapter.setText(favoredCountText, favoredCnt);
            TextBindingAdapter.setText(nicknameText, nicknameString);
            TextBindingAdapter.setText(tvTitle, nicknameString);
        }
        if( (mDirtyFlags&0x32L) !=0 ) {
            // Uses the visibility derived from vipIconStatus, not from vipIcon.
            ivVip.setVisibility(vipIconInt);
                }
        if ((mDirtyFlags & 0x34L) != 0) {
            ViewAdapter.setNameHeadImg(ivVip, vipIconStatusViewInt, 0);
                }
        // Title text is rebound only on 0x31 and is independent of the user info response.
        if((mDirtyFlags &0x31L)!=0){
            // 显示
            TextBindingAdapter.setText(followLabelText, followLabelString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void invalidateAll() {
        // The flags are overwritten rather than ORed because 0x20 alone matches every mask, which
        // makes any earlier bits redundant.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
