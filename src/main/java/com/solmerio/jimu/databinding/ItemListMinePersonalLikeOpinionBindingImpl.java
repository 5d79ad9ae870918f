/*
 * Binds one row of a personal "like opinion" list to a FavorItemViewModel, filling a title,
 * content, four count labels and two toggle icons, and wiring clicks to the model's commands.
 * Changes arrive along two paths: setViewModel replaces the whole model, and onFieldChange reports
 * that the observed favor entity changed. Each path sets a bit in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings then takes the flags, reads only what they call for, and
 * writes the results into the views. The flags are the only state the paths share.
 */
package com.solmerio.jimu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMPersonalFavorsResponse;
import com.solmerio.jimu.response.JMStatisBean;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ContextDrawables;
import unnamed.FavorItemViewModel;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListMinePersonalLikeOpinionBindingImpl extends ItemListMinePersonalLikeOpinionBinding  {

    /**
     * Both are null, so there are no included layouts and no views looked up by id; each bound
     * view is found only by its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings collects ten views, indices 0 to 9, from the tags in the root's layout; the
     * private constructor then picks them out by index.
     */
    public ItemListMinePersonalLikeOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListMinePersonalLikeOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track, which is only viewModel.favor
        // under local id 0; bindings[8] becomes the inherited ivZan.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            );
        // Each view's binding tag is cleared once it has been mapped, so the tag is not left on
        // the view after lookup.
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first full bind; until then mDirtyFlags holds all ones from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x4 falls inside both the 0x7 and 0x6 masks,
                // so the next pass rebinds the text, the images and every click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and sent to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FavorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavorItemViewModel ViewModel) {
        // The field is stored before the 0x2 bit is set, so the pass that follows reads the new
        // model, including its commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the favor observable registered by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty. Bit 0x1 lies inside the 0x7 mask but not the
            // 0x6 mask, so a change to the entity refreshes text and icons and keeps the current
            // click commands.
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
        // The flags are copied and cleared inside one lock, so a change that comes in during
        // binding sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityModelContent = null;
        JMPersonalFavorsResponse.RowsBean viewModelEntityGet = null;
        BindingCommand viewModelShareCommand = null;
        JMStatisBean viewModelEntityModelStatis = null;
        int viewModelEntityModelFavored = 0;
        int viewModelEntityModelLiked = 0;
        Drawable viewModelEntityModelLikedIvZanAndroidDrawableIcGreatNormalViewModelEntityModelLikedIvZanAndroidDrawableIcGreatPressedViewModelEntityGetMboundView6AndroidDrawableIcLoveNormalViewModelEntityGetMboundView6AndroidDrawableIcLovePressed = null;
        boolean viewModelEntityModelLikedInt1 = false;
        boolean viewModelEntityModelFavoredInt1 = false;
        boolean viewModelEntityModelTitleEmpty = false;
        int viewModelEntityModelTitleEmptyInt8Int0 = 0;
        java.lang.String mboundView4AndroidStringUse = null;
        java.lang.String mboundView7AndroidStringUse = null;
        BindingCommand viewModelFollowCommand = null;
        java.lang.String mboundView5AndroidStringUse = null;
        int viewModelEntityModelStatisLikeCnt = 0;
        java.lang.String mboundView9AndroidStringUse = null;
        int viewModelEntityModelStatisShareCnt = 0;
        int viewModelEntityModelStatisFollowCnt = 0;
        int viewModelEntityModelStatisCommentCnt = 0;
        BindingCommand viewModelZanCommand = null;
        ObservableField<JMPersonalFavorsResponse.RowsBean> viewModelEntity = null;
        BindingCommand viewModelOpinionCommand = null;
        java.lang.String viewModelEntityModelTitle = null;
        FavorItemViewModel viewModel = mViewModel;
        Drawable viewModelEntityModelFavoredViewModelEntityGetMboundView6AndroidDrawableIcLoveNormalViewModelEntityGetMboundView6AndroidDrawableIcLovePressed = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Commands are read only when the model was replaced or everything was invalidated
                // (0x2 or 0x4); with a null model they stay null.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.zanCommand
                        viewModelZanCommand = viewModel.zanCommand;
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                        // read viewModel.opinionCommand
                        viewModelOpinionCommand = viewModel.opinionCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.favor
                    viewModelEntity = viewModel.favor;
                }
                // Moves the change listener to the current favor observable, so a later set on it
                // reaches onFieldChange with id 0; a null value leaves nothing observed.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.favor.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity, liked and favored stay 0 and title and content stay null, so
                // both icons use their normal drawables and the title is passed to
                // StringUtils.isEmpty as null.
                if (viewModelEntityGet != null) {
                    // read viewModel.favor.get().liked
                    viewModelEntityModelLiked = viewModelEntityGet.getLiked();
                    // read viewModel.favor.get().statis
                    viewModelEntityModelStatis = viewModelEntityGet.getStatis();
                    // read viewModel.favor.get().favored
                    viewModelEntityModelFavored = viewModelEntityGet.getFavored();
                    // read viewModel.favor.get().content
                    viewModelEntityModelContent = viewModelEntityGet.getContent();
                    // read viewModel.favor.get().title
                    viewModelEntityModelTitle = viewModelEntityGet.getTitle();
                }




                // read viewModel.favor.get().liked == 1
                viewModelEntityModelLikedInt1 = (viewModelEntityModelLiked) == (1);
                // read viewModel.favor.get().favored == 1
                viewModelEntityModelFavoredInt1 = (viewModelEntityModelFavored) == (1);
                // read StringUtils.isEmpty(viewModel.favor.get().title)
                viewModelEntityModelTitleEmpty = StringUtils.isEmpty(viewModelEntityModelTitle);
                // These blocks only set branch bits in the local copy: 0x100 or 0x80 for liked,
                // 0x10 or 0x8 for favored, 0x40 or 0x20 for the title check.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityModelLikedInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityModelFavoredInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityModelTitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // With no statis all four counts stay 0. Each label is the "use" string
                    // resource with its count appended, so a shareCnt of 12 gives that text
                    // followed by "12". Only a value of exactly 1 selects a pressed icon. An empty
                    // title gives View.GONE.
                    if (viewModelEntityModelStatis != null) {
                        // read viewModel.favor.get().statis.shareCnt
                        viewModelEntityModelStatisShareCnt = viewModelEntityModelStatis.getShareCnt();
                        // read viewModel.favor.get().statis.followCnt
                        viewModelEntityModelStatisFollowCnt = viewModelEntityModelStatis.getFollowCnt();
                        // read viewModel.favor.get().statis.likeCnt
                        viewModelEntityModelStatisLikeCnt = viewModelEntityModelStatis.getLikeCnt();
                        // read viewModel.favor.get().statis.commentCnt
                        viewModelEntityModelStatisCommentCnt = viewModelEntityModelStatis.getCommentCnt();
                    }


                        // read viewModel.favor.get().liked == 1 ? @drawable/ic_great_pressed : @drawable/ic_great_normal
                        viewModelEntityModelLikedIvZanAndroidDrawableIcGreatNormalViewModelEntityModelLikedIvZanAndroidDrawableIcGreatPressedViewModelEntityGetMboundView6AndroidDrawableIcLoveNormalViewModelEntityGetMboundView6AndroidDrawableIcLovePressed = ContextDrawables.getDrawable(ivZan.getContext(), (viewModelEntityModelLikedInt1) ? (R.drawable.ic_great_pressed) : (R.drawable.ic_great_normal));
                        // read viewModel.favor.get().favored == 1 ? @drawable/ic_love_pressed : @drawable/ic_love_normal
                        viewModelEntityModelFavoredViewModelEntityGetMboundView6AndroidDrawableIcLoveNormalViewModelEntityGetMboundView6AndroidDrawableIcLovePressed = ContextDrawables.getDrawable(mboundView6.getContext(), (viewModelEntityModelFavoredInt1) ? (R.drawable.ic_love_pressed) : (R.drawable.ic_love_normal));


                        // read StringUtils.isEmpty(viewModel.favor.get().title) ? View.GONE : View.VISIBLE
                        viewModelEntityModelTitleEmptyInt8Int0 = ((viewModelEntityModelTitleEmpty) ? (View.GONE) : (View.VISIBLE));


                        // read @string/use + viewModel.favor.get().statis.shareCnt
                        mboundView4AndroidStringUse = mboundView4.getResources().getString(R.string.use) + viewModelEntityModelStatisShareCnt;
                        // read @string/use + viewModel.favor.get().statis.followCnt
                        mboundView7AndroidStringUse = mboundView7.getResources().getString(R.string.use) + viewModelEntityModelStatisFollowCnt;
                        // read @string/use + viewModel.favor.get().statis.likeCnt
                        mboundView9AndroidStringUse = mboundView9.getResources().getString(R.string.use) + viewModelEntityModelStatisLikeCnt;
                        // read @string/use + viewModel.favor.get().statis.commentCnt
                        mboundView5AndroidStringUse = mboundView5.getResources().getString(R.string.use) + viewModelEntityModelStatisCommentCnt;
        }

        // The view writes run only under the same mask that computed them, so the values here are
        // never the unset defaults from a pass that skipped the reads.
        if ((dirtyFlags & 0x7L) != 0) {

                ImageDrawableBindingAdapter.setImageDrawable(this.ivZan, viewModelEntityModelLikedIvZanAndroidDrawableIcGreatNormalViewModelEntityModelLikedIvZanAndroidDrawableIcGreatPressedViewModelEntityGetMboundView6AndroidDrawableIcLoveNormalViewModelEntityGetMboundView6AndroidDrawableIcLovePressed);
                TextBindingAdapter.setText(this.mboundView1, viewModelEntityModelTitle);
            // Hides the title row entirely when the title is empty, rather than showing a blank
            // line.
            this.mboundView1.setVisibility(viewModelEntityModelTitleEmptyInt8Int0);
            TextBindingAdapter.setText(this.mboundView2, viewModelEntityModelContent);
                TextBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringUse);
                TextBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringUse);

                ImageDrawableBindingAdapter.setImageDrawable(this.mboundView6, viewModelEntityModelFavoredViewModelEntityGetMboundView6AndroidDrawableIcLoveNormalViewModelEntityGetMboundView6AndroidDrawableIcLovePressed);
                TextBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringUse);
                TextBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringUse);
        }
        // Click handlers are bound again only when the model changed or everything was
        // invalidated, which matches where the commands were read.
        if ((dirtyFlags & 0x6L) != 0) {

                // Several views share a command: ivZan and mboundView9 both use zanCommand,
                // mboundView3 and mboundView4 use shareCommand, mboundView6 and mboundView7 use
                // followCommand, and a click anywhere on the root row runs opinionCommand.
                ClickBindingAdapter.onClickCommand(this.ivZan, viewModelZanCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelOpinionCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelShareCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelShareCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelFollowCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelFollowCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView9, viewModelZanCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
