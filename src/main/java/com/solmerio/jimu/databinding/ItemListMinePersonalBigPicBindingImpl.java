/*
 * Binds one FavorVideoItemViewModel to a big-picture favorites row. The constructor captures fifteen
 * views from the mapped bindings array. setViewModel and changes to the view model's observable
 * entity set bits in mDirtyFlags. executeBindings later copies and clears those bits, then pushes
 * cover, title, category, duration, four counters, two icons and the click commands into the
 * views. Bit 0x1 means the entity's content changed, 0x2 that the view model object was replaced,
 * and 0x4 that a full refresh is needed; click commands are rebound only under 0x6, while content
 * is rebound under any bit of 0x7.
 */
package com.solmerio.jimu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMPersonalFavorsResponse;
import com.solmerio.jimu.response.JMStatisBean;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ContextDrawables;
import unnamed.FavorVideoItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListMinePersonalBigPicBindingImpl extends ItemListMinePersonalBigPicBinding {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no id-only views to
     * resolve; every view comes from the tagged layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * Each mboundViewN holds slot N of the bindings array. Slot 3 is missing here because it is
     * passed to the superclass as tvDurationStr.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills an array of 15 slots, one per bound view.
     */
    public ItemListMinePersonalBigPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemListMinePersonalBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks: slot 0, the view
        // model's entity field, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag cleared, removing the marker that data binding uses to
        // find bound views in the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDurationStr.setTag(null);
        // Ties the root view to this binding so later lookups by view can return it.
        setRootTag(root);
        // Schedules a first full bind, so every view gets its null-model defaults even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; 0x4 lies in both the 0x6 and 0x7 masks, so
                // every group of view updates runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((FavorVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavorVideoItemViewModel ViewModel) {
        // The field is stored before the flag is raised, so a pass triggered by the 0x2 bit reads
        // the new model. notifyPropertyChanged(2) then tells listeners on this binding that the
        // bindable property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity ObservableField registered by updateRegistration(0, …); any
        // other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean> ViewModelEntity, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Returning
        // true lets the base class schedule a rebind for the 0x1 bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means any bit set while this pass runs stays in
        // mDirtyFlags and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavorVideoItemViewModel viewModel = mViewModel;
        int viewModelEntityGetLiked = 0;
        BindingCommand viewModelShareCommand;
        BindingCommand viewModelFollowCommand;
        int viewModelSelectedVisibility;
        Drawable viewModelLikeIcon;
        java.lang.String commentCntText;
        java.lang.String shareCntText;
        BindingCommand viewModelLikeCommand;
        int viewModelDurationVisibility;
        java.lang.String viewModelEntityGetDurationStr;
        int viewModelDelicatedVisibility;
        java.lang.String viewModelEntityGetCategory;
        java.lang.String viewModelEntityGetTitle;
        Drawable viewModelFavorIcon;
        BindingCommand viewModelItemClickCommand;
        java.lang.String followCntText;
        java.lang.String likeCntText;
        int viewModelBackgroundResId;
        int viewModelCoverVisibility;
        java.lang.String viewModelEntityGetCover;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands and the selected flag depend only on the view model object, so an
            // entity-only change (0x1) skips reading them.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelSelected;
                if (viewModel != null) {
                    viewModelItemClickCommand = viewModel.jumpWorkCommand;
                    viewModelShareCommand = viewModel.shareCommand;
                    viewModelLikeCommand = viewModel.likeCommand;
                    viewModelSelected = viewModel.selected;
                    viewModelFollowCommand = viewModel.followCommand;
                }
                else {
                    viewModelItemClickCommand = null;
                    viewModelShareCommand = null;
                    viewModelFollowCommand = null;
                    viewModelLikeCommand = null;
                    viewModelSelected = false;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // selected true hides mboundView7 (GONE) and false shows it; with no view model,
                // selected is false, so the view stays visible.
                viewModelSelectedVisibility = viewModelSelected ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                viewModelItemClickCommand = null;
                viewModelShareCommand = null;
                viewModelFollowCommand = null;
                viewModelSelectedVisibility = 0;
                viewModelLikeCommand = null;
            }
            androidx.databinding.ObservableField<JMPersonalFavorsResponse.RowsBean> ViewModelEntity;
            // Entity and backgroundResId are read for any bit of 0x7, because every content view
            // depends on them.
            if (viewModel != null) {
                // read viewModel.entity
                ViewModelEntity = viewModel.item;
                // read viewModel.backgroundResId
                viewModelBackgroundResId = viewModel.backgroundResId;
            }
            else {
                viewModelBackgroundResId = 0;
                ViewModelEntity = null;
            }
            // Points the slot-0 listener at the current entity field. With null, the listener is
            // removed, so a replaced view model's old field no longer reaches onFieldChange.
            updateRegistration(0, ViewModelEntity);

            JMPersonalFavorsResponse.RowsBean viewModelEntityGet;
            if (ViewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = ViewModelEntity.get();
            }
            else {
                viewModelEntityGet = null;
            }

            int viewModelEntityGetDelicated;
            JMStatisBean viewModelEntityGetStatis;
            int viewModelEntityGetFavored;
            // With a null entity, the numeric fields become 0 and the strings null, so the row
            // reads as not delicated, liked or favored, and the cover and duration are treated as
            // empty. liked keeps its declared 0.
            if (viewModelEntityGet != null) {
                viewModelEntityGetDelicated = viewModelEntityGet.getDelicated();
                viewModelEntityGetLiked = viewModelEntityGet.getLiked();
                viewModelEntityGetDurationStr = viewModelEntityGet.getDurationStr();
                viewModelEntityGetStatis = viewModelEntityGet.getStatis();
                viewModelEntityGetFavored = viewModelEntityGet.getFavored();
                viewModelEntityGetCategory = viewModelEntityGet.getCategory();
                viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                viewModelEntityGetCover = viewModelEntityGet.getCover();
            }
            else {
                viewModelEntityGetFavored = 0;
                viewModelEntityGetCover = null;
                viewModelEntityGetDelicated = 0;
                viewModelEntityGetDurationStr = null;
                viewModelEntityGetStatis = null;
                viewModelEntityGetCategory = null;
                viewModelEntityGetTitle = null;
            }
            // Each flag must equal exactly 1 to count as true; 0, 2 or -1 all read as false.
            boolean delicated = viewModelEntityGetDelicated == 1;
            boolean liked = viewModelEntityGetLiked == 1;
            boolean durationStrEmpty = StringUtils.isEmpty(viewModelEntityGetDurationStr);
            boolean favored = viewModelEntityGetFavored == 1;
            boolean coverEmpty = StringUtils.isEmpty(viewModelEntityGetCover);
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= delicated ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= liked ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= durationStrEmpty ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= favored ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= coverEmpty ? 0x1000L : 0x800L;
            }

            int viewModelStatisCommentCnt;
            int viewModelStatisShareCnt;
            int viewModelStatisFollowCnt;
            int viewModelStatisLikeCnt;
            // A null statis makes every counter 0, so each count text ends in "0".
            if (viewModelEntityGetStatis != null) {
                // read viewModel.entity.get().statis counters
                viewModelStatisShareCnt = viewModelEntityGetStatis.getShareCnt();
                viewModelStatisFollowCnt = viewModelEntityGetStatis.getFollowCnt();
                viewModelStatisLikeCnt = viewModelEntityGetStatis.getLikeCnt();
                viewModelStatisCommentCnt = viewModelEntityGetStatis.getCommentCnt();
            }
            else {
                viewModelStatisFollowCnt = 0;
                viewModelStatisLikeCnt = 0;
                viewModelStatisCommentCnt = 0;
                viewModelStatisShareCnt = 0;
            }
            // mboundView4 is shown only when delicated is 1.
            viewModelDelicatedVisibility = delicated ? android.view.View.VISIBLE : android.view.View.GONE;
            // like icon: liked / not liked drawable
            Context likeIconContext;
            int likeIconResId;
            // Both branches load from mboundView13's context; only the drawable id differs,
            // depending on liked.
            if (liked) {
                likeIconContext = mboundView13.getContext();
                likeIconResId = R.drawable.ic_jimu_up_selected;
            }
            else {
                likeIconContext = mboundView13.getContext();
                likeIconResId = R.drawable.ic_jimu_up_normal;
            }
            viewModelLikeIcon = ContextDrawables.getDrawable(likeIconContext, likeIconResId);
            // The duration label is hidden whenever StringUtils.isEmpty reports the duration
            // string empty, including when the entity is null.
            viewModelDurationVisibility = durationStrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // favor icon: favored / not favored drawable
            if (favored) {
                viewModelFavorIcon = ContextDrawables.getDrawable(mboundView11.getContext(), R.drawable.ic_jimu_favor_selected);
            }
            else {
                viewModelFavorIcon = ContextDrawables.getDrawable(mboundView11.getContext(), R.drawable.ic_jimu_favor);
            }
            // The cover card mboundView1 is hidden under the same rule for the cover URL.
            viewModelCoverVisibility = coverEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // Each counter text is the same string resource followed by the decimal counter. For
            // example, a share count of 12 appends "12", and a count of -3 appends "-3".
            shareCntText = mboundView9.getResources().getString(R.string.count_separator) + viewModelStatisShareCnt;
            followCntText = mboundView12.getResources().getString(R.string.count_separator) + viewModelStatisFollowCnt;
            likeCntText = mboundView14.getResources().getString(R.string.count_separator) + viewModelStatisLikeCnt;
            commentCntText = mboundView10.getResources().getString(R.string.count_separator) + viewModelStatisCommentCnt;
        }
        else {
            viewModelBackgroundResId = 0;
            viewModelCoverVisibility = 0;
            viewModelLikeCommand = null;
            commentCntText = null;
            viewModelFavorIcon = null;
            followCntText = null;
            viewModelShareCommand = null;
            viewModelFollowCommand = null;
            viewModelSelectedVisibility = 0;
            viewModelItemClickCommand = null;
            viewModelLikeIcon = null;
            likeCntText = null;
            viewModelEntityGetCover = null;
            viewModelDelicatedVisibility = 0;
            viewModelEntityGetTitle = null;
            viewModelEntityGetCategory = null;
            shareCntText = null;
            viewModelEntityGetDurationStr = null;
            viewModelDurationVisibility = 0;
        }
        // The follow command is bound to both mboundView11 and mboundView12, like to 13 and 14,
        // share to 8 and 9, and the item click to the root row.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView11, viewModelFollowCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView12, viewModelFollowCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView13, viewModelLikeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView14, viewModelLikeCommand, false);
            this.mboundView7.setVisibility(viewModelSelectedVisibility);
            ClickBindingAdapter.onClickCommand(this.mboundView8, viewModelShareCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView9, viewModelShareCommand, false);
        }
        // Runs for any bit of 0x7, so content is refreshed on entity changes, model replacement
        // and full refreshes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelCoverVisibility);
            TextBindingAdapter.setText(this.mboundView10, commentCntText);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView11, viewModelFavorIcon);
            TextBindingAdapter.setText(this.mboundView12, followCntText);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView13, viewModelLikeIcon);
            TextBindingAdapter.setText(this.mboundView14, likeCntText);
            // The cover URL and backgroundResId go to GlideImageUtils.setImageUri together. A null
            // entity passes a null cover, and a null view model passes id 0.
            GlideImageUtils.setImageUri(this.mboundView2, viewModelEntityGetCover, viewModelBackgroundResId);
            this.mboundView4.setVisibility(viewModelDelicatedVisibility);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityGetTitle);
            TextBindingAdapter.setText(this.mboundView6, viewModelEntityGetCategory);
            TextBindingAdapter.setText(this.mboundView9, shareCntText);
            TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityGetDurationStr);
            this.tvDurationStr.setVisibility(viewModelDurationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        higher flags record which branch each condition took
    flag mapping end*/
}
