/*
 * Fills a work-detail header row from WorkTitleInfoItemViewModel: the title, category, online-at and
 * view-count texts, plus whether the title, the view count and the horizontal tag strip are shown.
 * It watches two observable fields: isShowTitle in local slot 0 (bit 0x1) and entity in slot 1
 * (bit 0x2). setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings splits into a
 * title-visibility branch (mask 0xd) and an entity branch (mask 0xe), so a change in one field
 * does not re-read the other. Bits from 0x10 upward are set only on the local copy, to record
 * which side of a condition was taken.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMWorkDetail;

import java.util.List;

import unnamed.TextBindingAdapter;
import unnamed.WorkTitleInfoItemViewModel;

public class ItemListWorkTitleInfoBindingImpl extends ItemListWorkTitleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_tag has no expression and is found by id, going into slot 6, which becomes the
        // parent's llTag.
        sViewsWithIds.put(R.id.ll_tag, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final HorizontalScrollView mboundView5;

    public ItemListWorkTitleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the title, category, online-at and view-count
        // texts, 5 is the tag scroller and 6 the tag container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListWorkTitleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: isShowTitle in slot 0 and entity in slot 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HorizontalScrollView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and the 0xe masks, so a full invalidate rebinds
                // every view.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WorkTitleInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkTitleInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also passes both masks, because a new model can change both watched fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot maps to its own bit, so only the branch tied to the changed field
                // runs.
                return onChangeViewModelIsShowTitle((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<JMWorkDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTitle(ObservableField<Boolean> ViewModelIsShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMWorkDetail> ViewModelEntity, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JMStatisBean statis = null;
        List<String> entityTags = null;
        int statisViewCnt = 0;
        int isShowTitleVisibility = 0;
        boolean entityTagsNotNull = false;
        int statisViewCntVisibility = 0;
        String statisViewCntText = null;
        String entityOnlineAtText = null;
        String entityCategory = null;
        String viewModelEntityTitle = null;
        boolean entityTagsNotEmpty = false;
        int entityTagsVisibility = 0;
        WorkTitleInfoItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers isShowTitle, a new model or a full invalidate; an entity-only change
            // (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelIsShowTitle = null;

                if (viewModel != null) {
                    // read viewModel.isShowTitle
                    viewModelIsShowTitle = viewModel.titleVisible;
                }
                // Moves the slot-0 listener to the current isShowTitle field, or removes it when
                // there is no model.
                updateRegistration(0, viewModelIsShowTitle);


                // read safeUnbox(viewModel.isShowTitle.get())
                boolean isShowTitleGet = ViewDataBinding.safeUnbox(viewModelIsShowTitle != null ? viewModelIsShowTitle.get() : null);
                // These bits go only into the local copy and never reach mDirtyFlags.
                dirtyFlags |= isShowTitleGet ? 0x20L : 0x10L;
                // A null field or null value unboxes to false, so the title is hidden.
                isShowTitleVisibility = isShowTitleGet ? View.VISIBLE : View.GONE;
            }

            // 0xe covers entity, a new model or a full invalidate; an isShowTitle-only change
            // (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<JMWorkDetail> viewModelEntity = null;
                JMWorkDetail viewModelEntityGet = null;
                String entityOnlineAt = null;

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.detail;
                }
                // Moves the slot-1 listener to the current entity field, so later changes to the
                // entity set bit 0x2.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    statis = viewModelEntityGet.getStatis();
                    entityCategory = viewModelEntityGet.getCategory();
                    entityOnlineAt = viewModelEntityGet.getOnlineAt();
                    entityTags = viewModelEntityGet.getTags();
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }


                // A missing entity or statis leaves viewCnt at 0, which hides the count below.
                if (statis != null) {
                    // read viewModel.entity.get().statis.viewCnt
                    statisViewCnt = statis.getViewCnt();
                }

                // The online-at value is shown after a string resource read from the view's own
                // resources.
                entityOnlineAtText = mboundView3.getResources().getString(R.string.work_online_at_prefix) + entityOnlineAt;

                entityTagsNotNull = entityTags != null;
                // Records which null check was taken, so the non-empty test below can rely on bit
                // 0x200.
                dirtyFlags |= entityTagsNotNull ? 0x200L : 0x100L;

                // Example: viewCnt 250 becomes the resource text followed by 250 and is shown; 0
                // or a negative count is set to GONE.
                statisViewCntText = mboundView4.getResources().getString(R.string.work_view_count_prefix) + statisViewCnt;

                dirtyFlags |= statisViewCnt > 0 ? 0x800L : 0x400L;
                statisViewCntVisibility = statisViewCnt > 0 ? View.VISIBLE : View.GONE;
            }
        }

        // the tag row is shown only for a non-empty tag list
        if ((dirtyFlags & 0x200L) != 0 && (entityTags != null ? entityTags.size() : 0) > 0) {
            // Bit 0x200 is set above only when tags are non-null, so the size is read only in that
            // case.
            entityTagsNotEmpty = true;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null tags force the flag false. Example: tags ["a"] make the strip VISIBLE, while an
            // empty or null list makes it GONE.
            if (!entityTagsNotNull) {
                entityTagsNotEmpty = false;
            }
            dirtyFlags |= entityTagsNotEmpty ? 0x80L : 0x40L;
            entityTagsVisibility = entityTagsNotEmpty ? View.VISIBLE : View.GONE;
        }
        // All entity-derived views are written together; an isShowTitle-only change skips them.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            TextBindingAdapter.setText(this.mboundView2, entityCategory);
            TextBindingAdapter.setText(this.mboundView3, entityOnlineAtText);
            TextBindingAdapter.setText(this.mboundView4, statisViewCntText);
            this.mboundView4.setVisibility(statisViewCntVisibility);
            this.mboundView5.setVisibility(entityTagsVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Title visibility is applied on its own, so an entity change does not re-apply it.
            this.mboundView1.setVisibility(isShowTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTitle
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 0x10L / 0x20L: isShowTitle false / true
        flags 0x40L / 0x80L: tags empty / non-empty
        flags 0x100L / 0x200L: tags null / non-null
        flags 0x400L / 0x800L: statis.viewCnt > 0 false / true
    flag mapping end*/
}
