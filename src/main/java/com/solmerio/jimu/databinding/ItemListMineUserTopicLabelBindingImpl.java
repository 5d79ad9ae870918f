/*
 * Binds one list row's views to a UserTopicLabelViewModel. The view model's observable entity
 * supplies the title, tips, online time, checked status and three statistics counts, and its
 * clickCommand is attached to the two row layouts. Setting the view model, changing the entity
 * field or invalidating everything sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views the set bits
 * cover. The constructor calls invalidateAll last so the first pass fills every view.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.utils.VerificationUtils;

import unnamed.ClickBindingAdapter;
import unnamed.BindingCommand;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;
import unnamed.UserTopicLabelViewModel;

public class ItemListMineUserTopicLabelBindingImpl extends ItemListMineUserTopicLabelBinding  {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Finds the nine tagged views (indexes 0 to 8) under root and hands the array to the private
     * constructor.
     */
    public ItemListMineUserTopicLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListMineUserTopicLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: only viewModel.entity, under
        // local id 0. Views 3 and 2 are passed up to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been found, which frees the tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links root to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for an entity change, 0x2 for a new view model and 0x4 for
                // everything. Assigning 0x4 replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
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
        // Any id other than 2 returns false, so callers can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((UserTopicLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserTopicLabelViewModel ViewModel) {
        // Only the flag update is locked. notifyPropertyChanged(2) tells listeners that the
        // viewModel property changed, then a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the entity field registered in executeBindings, is tracked; other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalWorkResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMPersonalWorkResponse.RowsBean> ViewModelEntity, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserTopicLabelViewModel viewModel = mViewModel;
        ObservableField<JMPersonalWorkResponse.RowsBean> viewModelEntity = null;
        JMPersonalWorkResponse.RowsBean viewModelEntityGet = null;
        JMStatisBean viewModelEntityStatis = null;
        java.lang.String viewModelEntityOnlineAt = null;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityTips = null;
        int viewModelEntityChecked = 0;
        int viewModelEntityStatisViewCnt = 0;
        int viewModelEntityStatisFollowCnt = 0;
        int viewModelEntityStatisOpinionCnt = 0;
        int checkedStatusText = 0;
        boolean tipsEmpty = false;
        int tipsVisibility = 0;
        java.lang.String viewCntText = null;
        java.lang.String followCntText = null;
        java.lang.String opinionCntText = null;
        BindingCommand viewModelClickCommand = null;

        // 0x7 covers all three causes, so any of them refreshes the entity-derived views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registering on every pass moves the change listener to whatever entity field
                // the current view model holds, or to none when the view model is null.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // If the view model, entity or row is null, the strings stay null and the counts
                // stay 0, so the count texts still show 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().statis
                    viewModelEntityStatis = viewModelEntityGet.getStatis();
                    // read viewModel.entity.get().onlineAt
                    viewModelEntityOnlineAt = viewModelEntityGet.getOnlineAt();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                    // read viewModel.entity.get().checked
                    viewModelEntityChecked = viewModelEntityGet.getChecked();
                    // read viewModel.entity.get().tips
                    viewModelEntityTips = viewModelEntityGet.getTips();
                }

                if (viewModelEntityStatis != null) {
                    // read viewModel.entity.get().statis.getViewCnt()
                    viewModelEntityStatisViewCnt = viewModelEntityStatis.getViewCnt();
                    // read viewModel.entity.get().statis.getFollowCnt()
                    viewModelEntityStatisFollowCnt = viewModelEntityStatis.getFollowCnt();
                    // read viewModel.entity.get().statis.getOpinionCnt()
                    viewModelEntityStatisOpinionCnt = viewModelEntityStatis.getOpinionCnt();
                }
                // string resource id for the checked state
                checkedStatusText = VerificationUtils.personalWorkCheckedStatus(viewModelEntityChecked);
                tipsEmpty = StringUtils.isEmpty(viewModelEntityTips);

                // Bits 0x10 and 0x8 are local to this pass and mark which branch tipsEmpty took.
                // Both branches lead to the same visibility rule below.
                if (tipsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // Each count text joins a shared prefix resource, the number and a suffix resource
                // specific to that count. For example, a viewCnt of 12 gives the prefix, then
                // "12", then the view suffix.
                viewCntText = mboundView8.getResources().getString(R.string.count_separator) + viewModelEntityStatisViewCnt + mboundView8.getResources().getString(R.string.stat_view_suffix);
                followCntText = mboundView6.getResources().getString(R.string.count_separator) + viewModelEntityStatisFollowCnt + mboundView6.getResources().getString(R.string.stat_follow_suffix);
                opinionCntText = mboundView7.getResources().getString(R.string.count_separator) + viewModelEntityStatisOpinionCnt + mboundView7.getResources().getString(R.string.stat_opinion_suffix);
        }

        // 0x6 leaves out 0x1 because clickCommand belongs to the view model, not to the observable
        // entity, so an entity change keeps the current handlers.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                    // tips empty ? View.GONE : View.VISIBLE
                    tipsVisibility = ((tipsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // tips empty ? View.GONE : View.VISIBLE
                tipsVisibility = ((tipsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The outer and inner layouts both get the same command, so a tap on either one runs
            // it.
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.mboundView4, viewModelEntityTips);
            // Empty tips make view 4 GONE, so it takes no space; otherwise it is VISIBLE.
            this.mboundView4.setVisibility(tipsVisibility);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityOnlineAt);
            TextBindingAdapter.setText(this.mboundView6, followCntText);
            TextBindingAdapter.setText(this.mboundView7, opinionCntText);
            TextBindingAdapter.setText(this.mboundView8, viewCntText);
            // tvStatus takes setText(int), so checkedStatusText is used as a string resource id,
            // not shown as a number.
            this.tvStatus.setText(checkedStatusText);
            TextBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
