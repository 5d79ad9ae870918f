/*
 * Binds an InvitedUsersItemViewModel to the invited-users row: a content line, up to three avatar
 * images that are hidden when their URL is empty, and a count text that becomes invisible when
 * empty. Dirty bits record what changed: 0x1 count field, 0x2 content field, 0x4 new view model,
 * 0x8 full invalidate. Setters and field callbacks set these bits and request a rebind, and
 * executeBindings uses them to update only the affected views. The avatar strings and the
 * placeholder are plain fields, so they refresh only on a new view model or invalidateAll, while
 * count and content are observed and update live.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.GlideImageUtils;
import unnamed.InvitedUsersItemViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListTopicInvitedBindingImpl extends ItemListTopicInvitedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // daview has no binding expression, so it is found by its id and placed at index 6, after
        // the tagged views at 0 to 5.
        sViewsWithIds.put(R.id.daview, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final CircleImageView mboundView3;
    private final CircleImageView mboundView4;
    private final CircleImageView mboundView5;
    private long mDirtyFlags = -1L;

    public ItemListTopicInvitedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the tagged indexes 0 to 5 plus index 6 for daview.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListTopicInvitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.count and 1 for viewModel.content, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solmerio.jimu.common.ui.DiscussionAvatarView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.solmerio.jimu.wight.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.solmerio.jimu.wight.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solmerio.jimu.wight.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone meets every mask in executeBindings (0xc, 0xd, 0xe, 0xf), so the first
                // pass sets every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((InvitedUsersItemViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InvitedUsersItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new model refreshes the content, the count and all three
            // avatars.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
            // The bits are read and cleared under one lock, so a change that lands mid-bind sets
            // new bits and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitedUsersItemViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstAvatar = null;
        java.lang.String viewModelSecondAvatar = null;
        java.lang.String viewModelThirdAvatar = null;
        int viewModelPlaceholderSex = 0;
        int firstAvatarVisibility = 0;
        int secondAvatarVisibility = 0;
        int thirdAvatarVisibility = 0;
        int tvCountVisibility = 0;
        ObservableField<String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        ObservableField<String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The avatar fields are not observable, so they are read only on a 0xc change; with a
            // null view model the URLs stay null and the placeholder stays 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelSecondAvatar = viewModel.avatar2;
                    viewModelThirdAvatar = viewModel.avatar3;
                    viewModelFirstAvatar = viewModel.avatar1;
                    viewModelPlaceholderSex = viewModel.placeholderRes;
                }
                boolean secondAvatarEmpty = StringUtils.isEmpty(viewModelSecondAvatar);
                boolean thirdAvatarEmpty = StringUtils.isEmpty(viewModelThirdAvatar);
                boolean firstAvatarEmpty = StringUtils.isEmpty(viewModelFirstAvatar);
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= secondAvatarEmpty ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= thirdAvatarEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= firstAvatarEmpty ? 0x800L : 0x400L;
                }
                // 8 is GONE, so an empty avatar takes no space; for example, with only firstAvatar
                // set the three visibilities are 0, 8, 8.
                secondAvatarVisibility = secondAvatarEmpty ? View.GONE : View.VISIBLE;
                thirdAvatarVisibility = thirdAvatarEmpty ? View.GONE : View.VISIBLE;
                firstAvatarVisibility = firstAvatarEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.overflowText;
                }
                // Registering slot 0 moves the listener to the current model's count field, and
                // slot 1 below does the same for content.
                updateRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
                // An empty count gives 4 (INVISIBLE) and a non-empty one such as "3" keeps the
                // default 0, so the visibility is recomputed on each count change.
                boolean countEmpty = StringUtils.isEmpty(viewModelCountGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= countEmpty ? 0x200L : 0x100L;
                }
                // an empty count keeps its space (INVISIBLE)
                if (countEmpty) {
                    tvCountVisibility = 4;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelContent = viewModel.tipText;
                }
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // The content text is refreshed only when the content field changes or a new model
                // arrives (0xe).
                TextBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(firstAvatarVisibility);
            // placeholderSex fills the same argument that AppState.placeholderRes fills in the
            // invite-user row. The image is requested even when the avatar has just been hidden.
            GlideImageUtils.setImageUri(this.mboundView3, viewModelFirstAvatar, viewModelPlaceholderSex);
            this.mboundView4.setVisibility(secondAvatarVisibility);
            GlideImageUtils.setImageUri(this.mboundView4, viewModelSecondAvatar, viewModelPlaceholderSex);
            this.mboundView5.setVisibility(thirdAvatarVisibility);
            GlideImageUtils.setImageUri(this.mboundView5, viewModelThirdAvatar, viewModelPlaceholderSex);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text and its visibility are set together from the same count snapshot, so they
            // cannot disagree.
            TextBindingAdapter.setText(this.tvCount, viewModelCountGet);
            this.tvCount.setVisibility(tvCountVisibility);
        }
    }
}
