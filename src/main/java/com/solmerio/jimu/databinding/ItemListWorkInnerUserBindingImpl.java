/*
 * Binds one creator row, where avatar, nickname, profession line, VIP badge and follow button are
 * driven by a CreatorItemViewModel. Its creator, profession and identifiedStatus are observable
 * fields, while the icon resource, placeholder color, follow visibility and commands are read
 * directly. Each observable gets its own local listener slot (0 profession, 1 creator, 2
 * identifiedStatus), and a change in one sets only its dirty bit (0x1, 0x2 or 0x4). Replacing the
 * view model sets 0x8 and invalidateAll sets 0x10. executeBindings combines each source bit with
 * 0x18 to choose which group of views to refresh, so a change in one field leaves the others
 * untouched.
 */
package com.solmerio.jimu.databinding;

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
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.CreatorItemViewModel;

public class ItemListWorkInnerUserBindingImpl extends ItemListWorkInnerUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all six views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView professionText;
    /**
     * All bits start set, so a pending bind is reported until invalidateAll narrows the flags to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemListWorkInnerUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListWorkInnerUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots registered in executeBindings. Slots 3 and 5
        // become the base class's ivVip and tvFallow, while slots 0, 1, 2 and 4 are kept here as
        // private views.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.ivVip.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.professionText = (TextView) bindings[4];
        this.professionText.setTag(null);
        this.tvFallow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings, so one invalidation
                // refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Only id 2 is accepted, and a value that is not a CreatorItemViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CreatorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreatorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads all fields, re-registers all
            // three observables and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: 0 is profession,
        // 1 is creator and 2 is identifiedStatus, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalAndPr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<JMChannelResponse.Creator>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalAndPr(ObservableField<String> ViewModelLocalAndPr, int fieldId) {
        // Like the other two handlers, only a whole-object change (BR._all) marks the field dirty;
        // other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Creator> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreatorAvatar = null;
        java.lang.String viewModelProfessionGet = null;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMChannelResponse.Creator> viewModelCreator = null;
        int viewModelCreatorPlaceholderColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfession = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIdentifiedStatus = null;
        unnamed.BindingCommand viewModelFollowCommand = null;
        boolean ivVipGone = false;
        int viewModelVipIconRes = 0;
        int viewModelIdentifiedStatusGetValue = 0;
        java.lang.Integer viewModelIdentifiedStatusGet = null;
        unnamed.BindingCommand viewModelOpenProfileCommand = null;
        int viewModelFollowVisibility = 0;
        java.lang.String viewModelCreatorNickname = null;
        CreatorItemViewModel viewModel = mViewModel;
        int ivVipVisibilityViewModelIdentifiedStatusGetValueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is profession's own bit plus the view model and invalidation bits, so this runs
            // only when the profession text can have changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profession
                        viewModelProfession = viewModel.profession;
                    }
                    updateRegistration(0, viewModelProfession);


                    if (viewModelProfession != null) {
                        // read viewModel.profession.get()
                        viewModelProfessionGet = viewModelProfession.get();
                    }
            }
            // Example: a creator update alone gives dirtyFlags 0x2. 0x2 & 0x1a is nonzero, so
            // avatar and nickname are rebound, while 0x19, 0x18 and 0x1c all give 0 and the other
            // views stay as they are.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creator
                        viewModelCreator = viewModel.creator;
                        // read viewModel.placeholderColor
                        viewModelCreatorPlaceholderColor = viewModel.placeholderColor;
                    }
                    // Registering here, or with null when there is no view model, keeps slot 1
                    // pointing at the current creator field.
                    updateRegistration(1, viewModelCreator);


                    if (viewModelCreator != null) {
                        // read viewModel.creator.get()
                        com.solmerio.jimu.response.JMChannelResponse.Creator viewModelCreatorGet = viewModelCreator.get();


                        // A null creator leaves avatar and nickname null, and those nulls are
                        // still passed to the views below.
                        if (viewModelCreatorGet != null) {
                            // read viewModel.creator.get().avatar
                            viewModelCreatorAvatar = viewModelCreatorGet.getAvatar();
                            // read viewModel.creator.get().nickname
                            viewModelCreatorNickname = viewModelCreatorGet.getNickname();
                        }
                    }
            }

            // These values are plain fields, not observables, so they are re-read only when the
            // view model is replaced or all bindings are invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipIconRes
                        viewModelVipIconRes = viewModel.vipIconRes;
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                        // read viewModel.openProfileCommand
                        viewModelOpenProfileCommand = viewModel.openProfileCommand;
                        // read viewModel.followVisibility
                        viewModelFollowVisibility = viewModel.followVisibility;
                    }
            }

            // 0x1c is the identifiedStatus bit plus the view model and invalidation bits.
            // safeUnbox turns a null status into 0, so a missing status hides the badge just as 0
            // does: get() returning 1 gives VISIBLE, while null or 0 gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifiedStatus
                        viewModelIdentifiedStatus = viewModel.identifiedStatus;
                    }
                    updateRegistration(2, viewModelIdentifiedStatus);


                    if (viewModelIdentifiedStatus != null) {
                        // read viewModel.identifiedStatus.get()
                        viewModelIdentifiedStatusGet = viewModelIdentifiedStatus.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.identifiedStatus.get())
                    viewModelIdentifiedStatusGetValue = ViewDataBinding.safeUnbox(viewModelIdentifiedStatusGet);


                    // read (ViewDataBinding.safeUnbox(viewModel.identifiedStatus.get())) == (0)
                    ivVipGone = viewModelIdentifiedStatusGetValue == 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ivVipGone) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(viewModel.identifiedStatus.get())) == (0) ? View.GONE : View.VISIBLE
                    ivVipVisibilityViewModelIdentifiedStatusGetValueViewVISIBLEViewGONE = ((ivVipGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Visibility is applied before the 0x18 block sets the badge image, so on a full rebind
        // the same ivVip receives both.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivVip.setVisibility(ivVipVisibilityViewModelIdentifiedStatusGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconRes, 0);
            // Tapping anywhere on the row runs openProfileCommand, while the follow text gets its
            // own command below.
            unnamed.ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelOpenProfileCommand, false);
            // followVisibility is passed straight to setVisibility, so it is expected to hold one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.tvFallow.setVisibility(viewModelFollowVisibility);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelFollowCommand, true, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The placeholder color is read together with the creator (mask 0x1a), so it updates
            // at the same time as the avatar URL.
            unnamed.GlideImageUtils.setImageUri(this.avatarImage, viewModelCreatorAvatar, viewModelCreatorPlaceholderColor);
            unnamed.TextBindingAdapter.setText(this.nicknameText, viewModelCreatorNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null profession is handed to the adapter unchanged, and what is shown for null is
            // decided there.
            unnamed.TextBindingAdapter.setText(this.professionText, viewModelProfessionGet);
        }
    }

}
