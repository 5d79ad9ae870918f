/*
 * Binds one topic-info list row to a TopicInfoItemViewModel. setViewModel and the two observed fields
 * only record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings later
 * copies and clears those bits and pushes only the affected values into the views. Bit 0x1 marks a
 * change of the model's topicInfo field, 0x2 a change of its identified field, 0x4 a new view
 * model and 0x8 a full invalidation. Every mask tested in executeBindings includes 0x4 and 0x8, so
 * a new model or an invalidation always refreshes every view.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.TextBindingAdapter;
import unnamed.TopicInfoItemViewModel;

public class ItemListTopicInfoBindingImpl extends ItemListTopicInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find three more views by id and place them at slots 9, 10 and 11; the
     * constructor hands them to the base class, but no values are ever bound to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.ivFollow, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8, and every
     * later read or write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;

    public ItemListTopicInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-entry array: slots 9 to 11 come from sViewsWithIds, and the rest
        // are the views this class binds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemListTopicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables tracked: topicInfo as local field 0 and identified as
        // local field 1, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clearing the tag drops the layout's binding marker now that the view is held in a field.
        this.ivVip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvHead.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views receive values even if no view model is ever
        // set; the null-model defaults then apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 lies inside every mask executeBindings tests, so any
            // earlier partial bits would add nothing.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((TopicInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TopicInfoItemViewModel viewModel) {
        // The reference is stored before the bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework this binding is now dirty; unknown local ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<JMTopicInfoResponse>) object, fieldId);
            case 1:
                return onChangeViewModelVipIconStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<JMTopicInfoResponse> ViewModelEntity, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField.set raises, flags a rebind;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVipIconStatus(ObservableField<Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicInfoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityRespUserNickname = null;
        ObservableField<JMTopicInfoResponse> viewModelTopicInfo = null;
        JMTopicInfoResponse viewModelEntity = null;
        boolean viewModelVipIconStatusSafeUnboxViewModelVipIconStatusI = false;
        BindingCommand viewModelFollowCommand = null;
        BindingCommand viewModelNoopCommand = null;
        boolean viewModelInTopicView = false;
        int ivTvHeadVisibility = 0;
        java.lang.String viewModelStatisText = null;
        BindingCommand viewModelOpinionCommand = null;
        JMChannelResponse.Creator viewModelEntityUser = null;
        BindingCommand viewModelInviteCommand = null;
        ObservableField<Integer> viewModelVipIconStatus = null;
        int ivVipVisibility = 0;
        java.lang.String viewModelEntityTitle = null;
        int ivVipIconStatusResource = 0;

        int viewModelTabPosition = 0;
        java.lang.String viewModelEntityUserAvatar = null;
        BindingCommand viewModelUserClickCommand = null;

        // Locals default to null, false or 0. With a null view model the texts are cleared, the
        // commands are null, the head views stay visible and ivVip is hidden.
        if ((dirtyFlags & 0xf) != 0) {


            // These plain fields are read only when the model was replaced or everything was
            // invalidated; reassigning them on the model afterwards is not observed.
            if ((dirtyFlags & 0xc) != 0) {

                if (viewModel != null) {

                    ivVipIconStatusResource = viewModel.vipIcon;
                    viewModelFollowCommand = viewModel.followCommand;
                    viewModelNoopCommand = viewModel.noopCommand;
                    viewModelInTopicView = viewModel.inTopicView;
                    viewModelInviteCommand = viewModel.inviteCommand;
                    viewModelStatisText = viewModel.statisText;
                    viewModelOpinionCommand = viewModel.opinionCommand;
                    viewModelUserClickCommand = viewModel.userClickCommand;
                }
                if ((dirtyFlags & 0xc) != 0) {
                    // Inside a topic view, the avatar and nickname become INVISIBLE (4) and keep
                    // their space; otherwise they are VISIBLE (0).
                    if (viewModelInTopicView) {
                        dirtyFlags |= 0x20L;
                        ivTvHeadVisibility = 4;
                    } else {
                        dirtyFlags |= 0x10L;
                        ivTvHeadVisibility = 0;
                    }
                }
            }

            // This block runs whenever the model block above runs, so tabPosition is always loaded
            // before the head drawable below uses it.
            if ((dirtyFlags & 0xd) != 0) {

                if (viewModel != null) {
                    viewModelTopicInfo = viewModel.topicInfo;
                    viewModelTabPosition = viewModel.tabPosition;
                }
                // Moves the change listener to the current topicInfo observable, so a later set on
                // it returns through onFieldChange as local field 0.
                updateRegistration(0, viewModelTopicInfo);

                if (viewModelTopicInfo != null) {
                    viewModelEntity = viewModelTopicInfo.get();
                }

                // A null entity or a null user leaves title, nickname and avatar null, and the
                // adapters receive them as null.
                if (viewModelEntity != null) {
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    viewModelEntityUser = viewModelEntity.getUser();
                    if (viewModelEntityUser != null) {
                        viewModelEntityRespUserNickname = viewModelEntityUser.getNickname();
                        viewModelEntityUserAvatar = viewModelEntityUser.getAvatar();
                    }


                }
            }
            if ((dirtyFlags & 0xe) != 0) {


                if (viewModel != null) {
                    viewModelVipIconStatus = viewModel.identified;
                }
                // Same listener swap for the identified observable, reported as local field 1.
                updateRegistration(1, viewModelVipIconStatus);

                // safeUnbox turns a missing value into 0. Identified 0 or null hides ivVip as GONE
                // (8); identified 1 shows it as VISIBLE (0).
                viewModelVipIconStatusSafeUnboxViewModelVipIconStatusI = ViewDataBinding.safeUnbox(
                        viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if ((dirtyFlags & 0xe) != 0) {
                    if (viewModelVipIconStatusSafeUnboxViewModelVipIconStatusI) {
                        dirtyFlags |= 0x80L;
                        ivVipVisibility = 8;
                    } else {
                        dirtyFlags |= 0x40L;
                        ivVipVisibility = 0;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility follows the identified status alone, while the icon resource below
            // changes only with a new model.
            this.ivVip.setVisibility(ivVipVisibility);

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // vipIcon is a plain field, so it is pushed only on a new model or a full
            // invalidation.
            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.ivVip, ivVipIconStatusResource, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelNoopCommand, false);
            TextBindingAdapter.setText(this.mboundView2, viewModelStatisText);
            // The nickname and the head image share one visibility value, so both hide together
            // inside a topic view.
            this.mboundView4.setVisibility(ivTvHeadVisibility);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelUserClickCommand, false);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView6, viewModelInviteCommand, true, false);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView7, viewModelOpinionCommand, true, false);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView8, viewModelFollowCommand, true, false);

            // The color drawable derived from tabPosition is set first; the avatar load further
            // down targets the same view in the same pass with the same tabPosition.
            ImageDrawableBindingAdapter.setImageDrawable(this.tvHead, ColorDrawableUtils.convertColorToDrawable(viewModelTabPosition));
            this.tvHead.setVisibility(ivTvHeadVisibility);
            ClickBindingAdapter.onClickCommand(this.tvHead, viewModelUserClickCommand, false);


        }
        // Entity-driven values refresh on a topicInfo change as well as on a new model, without
        // reattaching any click handler.
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.mboundView4, viewModelEntityRespUserNickname);
            GlideImageUtils.setImageUri(this.tvHead, viewModelEntityUserAvatar, viewModelTabPosition);
            TextBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
    }

}
