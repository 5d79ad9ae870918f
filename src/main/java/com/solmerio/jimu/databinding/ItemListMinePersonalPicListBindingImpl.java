/*
 * Binds one list row to a MinePersonalPicItemViewModel: up to four image URLs, an entity with
 * title, category, like and favor state and counters, two visibility flags and several click
 * commands. Input changes arrive through setViewModel or through six observed ObservableFields,
 * and each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and updates only the views whose inputs changed. Bit 0x40 marks a new view model and 0x80 a
 * full invalidate, and every update mask includes both. Bits from 0x100 upward are set only on the
 * local copy inside executeBindings, to record which side a condition took, so image2 and image4
 * are read only when the image layout choice needs them.
 */
package com.solmerio.jimu.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMPersonalFavorsResponse;
import com.solmerio.jimu.response.JMStatisBean;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ContextDrawables;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.MinePersonalPicItemViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

/**
 * Extends ItemListMinePersonalPicListBinding, whose mViewModel and ivZan fields this class fills
 * and reads.
 */
public class ItemListMinePersonalPicListBindingImpl extends ItemListMinePersonalPicListBinding {

    /**
     * Both are null, so mapBindings finds all 21 views through their binding tags rather than
     * through included layouts or plain view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the mapped array. This one shows image1 through
     * GlideImageUtils with the view model's placeholder.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Loads image2. It is visible only when image2 is non-empty and the case "image3 set, image4
     * empty" does not hold.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Visible only when image3 is non-empty and image4 is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Visible only when image3 and image4 are both non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Visible only while viewModel.isShow holds true; a null value hides it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the root and collects 21 views into an array indexed by binding tag. The
     * private constructor then casts each slot to its view type.
     */
    public ItemListMinePersonalPicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemListMinePersonalPicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding watches (local ids 0–5 in
        // onFieldChange). Slot 19 becomes ivZan in the base class.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[19]
            );
        // Each view's binding tag is cleared once it has been picked out, because the array
        // already holds it.
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag lets a later bind on the root find this binding. invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 rather than ORing it is enough, because every update mask in
        // executeBindings includes 0x80, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input bit is waiting. executeBindings resets the bits to 0 when it takes
        // them.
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
        // 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MinePersonalPicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MinePersonalPicItemViewModel ViewModel) {
        // Bit 0x40 appears in every mask, so a new view model, including null, rereads all fields.
        // notifyPropertyChanged(2) tells observers of this binding that its viewModel property
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave updateRegistration: 0 image4, 1
        // image2, 2 isShow, 3 image3, 4 image1, 5 entity. Returning true lets the base class
        // schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImage3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField.set sends; other property
     * ids are ignored. The sibling handlers follow the same pattern with their own bits: 0x2
     * image2, 0x4 isShow, 0x8 image3, 0x10 image1, 0x20 entity.
     */
    private boolean onChangeViewModelImage4(androidx.databinding.ObservableField<java.lang.String> ViewModelImage4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2(androidx.databinding.ObservableField<java.lang.String> ViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3(androidx.databinding.ObservableField<java.lang.String> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(androidx.databinding.ObservableField<java.lang.String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. It computes every value the dirty bits
     * require, then writes to the views only in the blocks whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinePersonalPicItemViewModel viewModel = mViewModel;
        ObservableField<String> ViewModelImage4 = null;
        String viewModelImage4 = null;
        ObservableField<String> ViewModelImage2 = null;
        String viewModelImage2 = null;
        String viewModelImage3 = null;
        String viewModelImage1 = null;
        BindingCommand ViewModelCommentCommand = null;
        BindingCommand ViewModelFavorCommand = null;
        BindingCommand ViewModelLikeCommand = null;
        BindingCommand ViewModelItemCommand = null;
        boolean viewModelIsHidden = false;
        String viewModelNickname = null;
        int viewModelIsHiddenViewGoneViewVisible = 0;
        Boolean viewModelIsShowGet = null;
        boolean viewModelIsShow = false;
        int viewModelIsShowViewVisibleViewGone = 0;
        boolean viewModelImage3Empty = false;
        boolean viewModelImage3NotEmpty = false;
        JMPersonalFavorsResponse.RowsBean viewModelEntity = null;
        int viewModelEntityLiked = 0;
        int viewModelEntityFavored = 0;
        JMStatisBean viewModelEntityStatis = null;
        String viewModelEntityCategory = null;
        String viewModelEntityTitle = null;
        boolean viewModelEntityLikedEqualsOne = false;
        boolean viewModelEntityFavoredEqualsOne = false;
        boolean viewModelEntityCategoryEmpty = false;
        int viewModelEntityStatisShareCnt = 0;
        int viewModelEntityStatisFollowCnt = 0;
        int viewModelEntityStatisLikeCnt = 0;
        int viewModelEntityStatisCommentCnt = 0;
        Drawable viewModelEntityLikedEqualsOneDrawable = null;
        Drawable viewModelEntityFavoredEqualsOneDrawable = null;
        int viewModelEntityCategoryEmptyViewGoneViewVisible = 0;
        String viewModelEntityStatisShareCntText = null;
        String viewModelEntityStatisFollowCntText = null;
        String viewModelEntityStatisLikeCntText = null;
        String viewModelEntityStatisCommentCntText = null;
        int viewModelPlaceholder = 0;
        boolean viewModelImage4Empty = false;
        boolean viewModelImage3NotEmptyImage4Empty = false;
        int viewModelImage3NotEmptyImage4EmptyViewVisibleViewGone = 0;
        boolean viewModelImage3EmptyImage4Empty = false;
        int viewModelImage3EmptyImage4EmptyViewGoneViewVisible = 0;
        boolean viewModelImage2Empty = false;
        boolean viewModelImage3NotEmptyImage4EmptyImage2Empty = false;
        int viewModelImage3NotEmptyImage4EmptyImage2EmptyViewGoneViewVisible = 0;

        // 0xff covers the eight input bits. The higher branch bits cannot be set yet at this
        // point.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its field bit plus 0xc0. Here 0xc1 is image4 (0x1), a new view
            // model (0x40) or invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image4
                        ViewModelImage4 = viewModel.image4;
                    }
                    // updateRegistration points listener slot 0 at the current field, or drops it
                    // when the field is null, so a replaced view model's old field no longer
                    // triggers rebinds.
                    updateRegistration(0, ViewModelImage4);


                    if (ViewModelImage4 != null) {
                        // read viewModel.image4.get()
                        viewModelImage4 = ViewModelImage4.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image2
                        ViewModelImage2 = viewModel.image2;
                    }
                    updateRegistration(1, ViewModelImage2);


                    if (ViewModelImage2 != null) {
                        // read viewModel.image2.get()
                        viewModelImage2 = ViewModelImage2.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // These are plain fields, not observables. Changing nickname, isHidden or a
                    // command on the same view model has no effect until setViewModel or
                    // invalidateAll runs again.
                    if (viewModel != null) {
                        // read viewModel.itemCommand
                        ViewModelItemCommand = viewModel.itemCommand;
                        // read viewModel.commentCommand
                        ViewModelCommentCommand = viewModel.commentCommand;
                        // read viewModel.likeCommand
                        ViewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.isHidden
                        viewModelIsHidden = viewModel.isHidden;
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                        // read viewModel.favorCommand
                        ViewModelFavorCommand = viewModel.favorCommand;
                    }


                    if((dirtyFlags & 0xc0L) != 0) {
                        if(viewModelIsHidden) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.isHidden ? View.GONE : View.VISIBLE
                    viewModelIsHiddenViewGoneViewVisible = ((viewModelIsHidden) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<Boolean> ViewModelIsShow = null;

                    if (viewModel != null) {
                        // read viewModel.isShow
                        ViewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(2, ViewModelIsShow);


                    if (ViewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = ViewModelIsShow.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing isShow value yields
                    // GONE for mboundView9.
                    viewModelIsShow = ViewDataBinding.safeUnbox(viewModelIsShowGet);

                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsShow) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowViewVisibleViewGone = ((!viewModelIsShow) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xcb is image3, image2 or image4 plus 0xc0. image3 is reread when any of the three
            // changes because the image layout choice depends on all of them.
            if ((dirtyFlags & 0xcbL) != 0) {
                    ObservableField<String> ViewModelImage3 = null;

                    if (viewModel != null) {
                        // read viewModel.image3
                        ViewModelImage3 = viewModel.image3;
                    }
                    updateRegistration(3, ViewModelImage3);


                    if (ViewModelImage3 != null) {
                        // read viewModel.image3.get()
                        viewModelImage3 = ViewModelImage3.get();
                    }


                    viewModelImage3Empty = StringUtils.isEmpty(viewModelImage3);
                    // The bit 0x4000000 set here for a non-empty image3, together with 0x200000
                    // below, feeds the 0x4200000 test that decides whether image4 must be read.
                    if((dirtyFlags & 0xc9L) != 0) {
                        if(viewModelImage3Empty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    viewModelImage3NotEmpty = !viewModelImage3Empty;
                    if((dirtyFlags & 0xcbL) != 0) {
                        if(viewModelImage3NotEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // image1 drives only mboundView1.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> ViewModelImage1 = null;

                    if (viewModel != null) {
                        // read viewModel.image1
                        ViewModelImage1 = viewModel.image1;
                    }
                    updateRegistration(4, ViewModelImage1);


                    if (ViewModelImage1 != null) {
                        // read viewModel.image1.get()
                        viewModelImage1 = ViewModelImage1.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<JMPersonalFavorsResponse.RowsBean> ViewModelEntity = null;

                    if (viewModel != null) {
                        // read viewModel.entity
                        ViewModelEntity = viewModel.entity;
                    }
                    updateRegistration(5, ViewModelEntity);


                    if (ViewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntity = ViewModelEntity.get();
                    }


                    // When entity is null, every value derived from it keeps its default. liked
                    // and favored stay 0, so both drawables take their second choice, and all
                    // counters stay 0.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.get().getLiked()
                        viewModelEntityLiked = viewModelEntity.getLiked();
                        // read viewModel.entity.get().getStatis()
                        viewModelEntityStatis = viewModelEntity.getStatis();
                        // read viewModel.entity.get().getFavored()
                        viewModelEntityFavored = viewModelEntity.getFavored();
                        // read viewModel.entity.get().getCategory()
                        viewModelEntityCategory = viewModelEntity.getCategory();
                        // read viewModel.entity.get().getTitle()
                        viewModelEntityTitle = viewModelEntity.getTitle();
                    }


                    // read viewModel.entity.get().liked == 1
                    viewModelEntityLikedEqualsOne = (((viewModelEntityLiked) == (1)));
                    // read viewModel.entity.get().favored == 1
                    viewModelEntityFavoredEqualsOne = (((viewModelEntityFavored) == (1)));


                    // The branch bits set below are never tested again in this method.
                    viewModelEntityCategoryEmpty = StringUtils.isEmpty(viewModelEntityCategory);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelEntityLikedEqualsOne) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelEntityFavoredEqualsOne) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelEntityCategoryEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // When statis is null, all four counts stay 0, so each counter text ends in
                    // "0".
                    if (viewModelEntityStatis != null) {
                        // read viewModel.entity.get().getStatis().getShareCnt()
                        viewModelEntityStatisShareCnt = viewModelEntityStatis.getShareCnt();
                        // read viewModel.entity.get().getStatis().getFollowCnt()
                        viewModelEntityStatisFollowCnt = viewModelEntityStatis.getFollowCnt();
                        // read viewModel.entity.get().getStatis().getLikeCnt()
                        viewModelEntityStatisLikeCnt = viewModelEntityStatis.getLikeCnt();
                        // read viewModel.entity.get().getStatis().getCommentCnt()
                        viewModelEntityStatisCommentCnt = viewModelEntityStatis.getCommentCnt();
                    }


                    // liked and favored states pick between two drawables each
                    viewModelEntityLikedEqualsOneDrawable = ((viewModelEntityLikedEqualsOne) ? (ContextDrawables.getDrawable(ivZan.getContext(), R.drawable.ic_jimu_up_selected)) : (ContextDrawables.getDrawable(ivZan.getContext(), R.drawable.ic_jimu_up_normal)));
                    // Only a favored value of exactly 1 picks the first drawable. Any other value,
                    // such as 0 or 2, picks the second; liked works the same way.
                    viewModelEntityFavoredEqualsOneDrawable = ((viewModelEntityFavoredEqualsOne) ? (ContextDrawables.getDrawable(mboundView17.getContext(), R.drawable.ic_jimu_favor_selected)) : (ContextDrawables.getDrawable(mboundView17.getContext(), R.drawable.ic_jimu_favor)));
                    // read StringUtils.isEmpty(viewModel.entity.get().category) ? View.GONE : View.VISIBLE
                    viewModelEntityCategoryEmptyViewGoneViewVisible = ((viewModelEntityCategoryEmpty) ? (View.GONE) : (View.VISIBLE));
                    // Each counter text is the same string resource with the count appended by
                    // string concatenation. For example, a likeCnt of 42 gives that resource text
                    // followed by "42".
                    viewModelEntityStatisShareCntText = mboundView15.getResources().getString(R.string.count_separator) + viewModelEntityStatisShareCnt;
                    viewModelEntityStatisFollowCntText = mboundView18.getResources().getString(R.string.count_separator) + viewModelEntityStatisFollowCnt;
                    viewModelEntityStatisLikeCntText = mboundView20.getResources().getString(R.string.count_separator) + viewModelEntityStatisLikeCnt;
                    viewModelEntityStatisCommentCntText = mboundView16.getResources().getString(R.string.count_separator) + viewModelEntityStatisCommentCnt;
            }
            // 0xdb is image1 through image4 plus 0xc0, which covers exactly the passes that call
            // GlideImageUtils. An entity-only or isShow-only pass leaves placeholder at 0, but no
            // image load uses it then.
            if ((dirtyFlags & 0xdbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.placeholder;
                    }
            }
        }
        // image4 is only read here when the image3 checks below need it
        if ((dirtyFlags & 0x4200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image4
                    ViewModelImage4 = viewModel.image4;
                }
                updateRegistration(0, ViewModelImage4);


                if (ViewModelImage4 != null) {
                    // read viewModel.image4.get()
                    viewModelImage4 = ViewModelImage4.get();
                }


                // image4Empty stays false when this block is skipped. That happens only when
                // image3 is empty or no image input changed, and in the first case both uses below
                // settle their result before reading it.
                viewModelImage4Empty = StringUtils.isEmpty(viewModelImage4);
        }

        // Example: image3 "b" and image4 empty give true, so mboundView3 shows and bit 0x200 is
        // set. Bit 0x100 then stays clear, and image2 is not read below.
        if ((dirtyFlags & 0xcbL) != 0) {

                // read !StringUtils.isEmpty(viewModel.image3.get()) ? StringUtils.isEmpty(viewModel.image4.get()) : false
                viewModelImage3NotEmptyImage4Empty = ((viewModelImage3NotEmpty) ? (viewModelImage4Empty) : (false));
                if((dirtyFlags & 0xcbL) != 0) {
                    if(viewModelImage3NotEmptyImage4Empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelImage3NotEmptyImage4Empty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc9L) != 0) {
                        // 0 is VISIBLE and 8 is GONE, so mboundView3 shows only in the "image3
                        // set, image4 empty" case.
                        viewModelImage3NotEmptyImage4EmptyViewVisibleViewGone = ((viewModelImage3NotEmptyImage4Empty) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xc9L) != 0) {

                // read StringUtils.isEmpty(viewModel.image3.get()) ? true : StringUtils.isEmpty(viewModel.image4.get())
                viewModelImage3EmptyImage4Empty = ((viewModelImage3Empty) ? (true) : (viewModelImage4Empty));
                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelImage3EmptyImage4Empty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                viewModelImage3EmptyImage4EmptyViewGoneViewVisible = ((viewModelImage3EmptyImage4Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // image2 is only read here when the three-image case is not already decided
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image2
                    ViewModelImage2 = viewModel.image2;
                }
                updateRegistration(1, ViewModelImage2);


                if (ViewModelImage2 != null) {
                    // read viewModel.image2.get()
                    viewModelImage2 = ViewModelImage2.get();
                }


                // When this block is skipped, image2Empty stays false. That happens only when the
                // "image3 set, image4 empty" case holds, and then the next expression is already
                // true without it.
                viewModelImage2Empty = StringUtils.isEmpty(viewModelImage2);
        }

        if ((dirtyFlags & 0xcbL) != 0) {

                // Example: image2 "a", image3 "b" and image4 "c" give false, so mboundView2 is
                // VISIBLE alongside mboundView6. An empty image2 gives true, so mboundView2 is
                // GONE.
                viewModelImage3NotEmptyImage4EmptyImage2Empty = ((viewModelImage3NotEmptyImage4Empty) ? (true) : (viewModelImage2Empty));
                if((dirtyFlags & 0xcbL) != 0) {
                    if(viewModelImage3NotEmptyImage4EmptyImage2Empty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                viewModelImage3NotEmptyImage4EmptyImage2EmptyViewGoneViewVisible = ((!viewModelImage3NotEmptyImage4EmptyImage2Empty) ? (View.VISIBLE) : (View.GONE));
        }
        // Entity views are rewritten only when entity, the view model or the whole binding
        // changed. The category text is hidden when the category is empty.
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageDrawableBindingAdapter.setImageDrawable(this.ivZan, viewModelEntityLikedEqualsOneDrawable);
            TextBindingAdapter.setText(this.mboundView11, viewModelEntityTitle);
            TextBindingAdapter.setText(this.mboundView12, viewModelEntityCategory);
            this.mboundView12.setVisibility(viewModelEntityCategoryEmptyViewGoneViewVisible);
            TextBindingAdapter.setText(this.mboundView15, viewModelEntityStatisShareCntText);
            TextBindingAdapter.setText(this.mboundView16, viewModelEntityStatisCommentCntText);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView17, viewModelEntityFavoredEqualsOneDrawable);
            TextBindingAdapter.setText(this.mboundView18, viewModelEntityStatisFollowCntText);
            TextBindingAdapter.setText(this.mboundView20, viewModelEntityStatisLikeCntText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same command serves several views: likeCommand on ivZan and mboundView20,
            // commentCommand on mboundView14 and mboundView15, favorCommand on mboundView17 and
            // mboundView18, and itemCommand on the whole row.
            ClickBindingAdapter.onClickCommand(this.ivZan, ViewModelLikeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView0, ViewModelItemCommand, false);
            TextBindingAdapter.setText(this.mboundView10, viewModelNickname);
            this.mboundView13.setVisibility(viewModelIsHiddenViewGoneViewVisible);
            ClickBindingAdapter.onClickCommand(this.mboundView14, ViewModelCommentCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView15, ViewModelCommentCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView17, ViewModelFavorCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView18, ViewModelFavorCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView20, ViewModelLikeCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            GlideImageUtils.setImageUri(this.mboundView1, viewModelImage1, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            // Visibility here follows image2, image3 and image4, while the image load below
            // follows image2 alone. A change to image3 or image4 can therefore show or hide this
            // view without reloading it.
            this.mboundView2.setVisibility(viewModelImage3NotEmptyImage4EmptyImage2EmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // image2 is loaded into both mboundView2 and mboundView4. Which of them the user sees
            // depends on the visibility rules above.
            GlideImageUtils.setImageUri(this.mboundView2, viewModelImage2, viewModelPlaceholder);
            GlideImageUtils.setImageUri(this.mboundView4, viewModelImage2, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Neither value depends on image2, so this mask leaves out bit 0x2.
            this.mboundView3.setVisibility(viewModelImage3NotEmptyImage4EmptyViewVisibleViewGone);
            this.mboundView6.setVisibility(viewModelImage3EmptyImage4EmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // image3 is loaded into both mboundView5 and mboundView7, one for each image layout,
            // and image4 goes only into mboundView8.
            GlideImageUtils.setImageUri(this.mboundView5, viewModelImage3, viewModelPlaceholder);
            GlideImageUtils.setImageUri(this.mboundView7, viewModelImage3, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            GlideImageUtils.setImageUri(this.mboundView8, viewModelImage4, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView9.setVisibility(viewModelIsShowViewVisibleViewGone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
