/*
 * Binds a WorkCardItemViewModel to a list item with up to four images, a title, a "more images"
 * text, a creator avatar and nickname, a VIP badge, a report icon and a toggleable frame. Setting
 * the view model, or changing any of its eight registered ObservableFields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected values and pushes them into the views. Bits 0x1–0x80 follow the field slots
 * 0–7, 0x100 is the view model and 0x200 is a full invalidation. Higher bits live only inside one
 * executeBindings pass.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.wight.CircleImageView;

import java.util.List;

import unnamed.ClickBindingAdapter;
import unnamed.BindingCommand;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;
import unnamed.WorkCardItemViewModel;

public class ItemListPicWorkBindingImpl extends ItemListPicWorkBinding {

    /**
     * Both tables are null, so there are no included layouts, and mapBindings finds every view
     * through its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor then replaces it through invalidateAll before any
     * bind can run.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings. Index 15 is ivVip, which the superclass
     * holds.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final CircleImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final FrameLayout mboundView9;

    public ItemListPicWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 17 tagged views, indexes 0–16, and passes the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemListPicWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one slot for each ObservableField that executeBindings
        // registers under ids 0–7. bindings[15] becomes ivVip in the superclass.
        super(bindingComponent, root, 8
                , (ImageView) bindings[15]
        );
        // Each view's tag is cleared once the view is captured, which removes the binding marker
        // it was found by.
        this.ivVip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CircleImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links root to this binding so that lookups on the root view find it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because every mask in executeBindings
            // contains 0x200. This single bit forces every value to be re-read and every view to
            // be set, so any pending per-field bits are covered.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, whether from a field, the view model or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled, and any other id reports false without touching state. A
        // value of the wrong type for id 2 throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WorkCardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkCardItemViewModel ViewModel) {
        // Bit 0x100 is part of every field mask (0x3xx), so replacing the model rebinds the whole
        // item and re-registers each ObservableField of the new model. A null model binds
        // defaults: null strings, resource 0, and false or 0 flags.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its viewModel property (id 2) has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // stay aligned with registration N and with dirty bit 1<<N. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImage4((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelImage2((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVipIconStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShow((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelImage3((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelImage1((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelEntity((ObservableField<JMChannelResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImage4(ObservableField<String> ViewModelImage4, int fieldId) {
        // ObservableField.set reports its change with fieldId 0, and only that id sets the bit.
        // Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage2(ObservableField<String> ViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is slot 2, registered for viewModel.identified. Its bit 0x4 drives the visibility of
     * ivVip.
     */
    private boolean onChangeViewModelVipIconStatus(ObservableField<Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShow(ObservableField<Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage3(ObservableField<String> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage1(ObservableField<String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 covers entity, whose first creator supplies the avatar and the nickname.
     */
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock. A field change that arrives while
        // the views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkCardItemViewModel viewModel = mViewModel;
        int viewModelAppThemeResId = 0;
        int reportVisibility = 0;
        ObservableField<String> viewModelImage4Field = null;
        String viewModelImage4 = null;
        ObservableField<String> viewModelImage2Field = null;
        String viewModelImage2 = null;
        BindingCommand workCardItemViewModelWorkClickCommand = null;
        BindingCommand workCardItemViewModelCreatorClickCommand = null;
        int viewModelVipIconRes = 0;
        String viewModelMoreImagesText = null;
        int viewModelIdentifiedGetIntValueUnboxNpeGetViewVisibility = 0;
        String viewModelTitle = null;
        int viewModelIsShowGetViewVisibility = 0;
        String viewModelImage3 = null;
        boolean viewModelImage3IsEmpty = false;
        boolean viewModelImage3NotEmpty = false;
        String viewModelImage1 = null;
        String viewModelEntityResponseData2ContentCreatorNickname = null;
        String viewModelEntityResponseData2ContentCreatorsAvatar = null;
        int viewModelPlaceholderResId = 0;
        boolean viewModelImage4IsEmpty = false;
        boolean viewModelImage3NotEmptyAndImage4IsEmpty = false;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        boolean viewModelImage2IsEmpty = false;
        int mboundView2Visibility = 0;

        // The app theme resource is read when entity, the view model or everything is dirty. It
        // serves as the avatar placeholder further down.
        if ((dirtyFlags & 0x380L) != 0) {
            viewModelAppThemeResId = com.solmerio.jimu.R.drawable.shape_placeholder;
        }

        // This runs only on a full invalidation, so a later change of the app config shows only
        // after invalidateAll. A null report config counts as display 0, and INVISIBLE keeps the
        // icon's space.
        if ((dirtyFlags & 0x200L) != 0) {
            // the report icon is visible only when the app config enables it
            JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();
            boolean reportDisplayed = (reportConfig != null ? reportConfig.getDisplay() : 0) == 1;
            // Branch bits such as 0x10000 and 0x20000 only record which way a condition went. This
            // pass never reads them again.
            if ((dirtyFlags & 0x200L) != 0) {
                if (reportDisplayed) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            reportVisibility = reportDisplayed ? View.VISIBLE : View.INVISIBLE;
        }

        // 0x3ff covers every field bit plus the view model and full invalidation. Inside it, each
        // block re-reads a value only when its own bit or 0x300 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image4
                    viewModelImage4Field = viewModel.image4;
                }
                // Registering slot 0 on every pass ties the current image4 field to onFieldChange.
                // With a null viewModel the field is null, and the registration held in that slot
                // is dropped.
                updateRegistration(0, viewModelImage4Field);
                if (viewModelImage4Field != null) {
                    viewModelImage4 = viewModelImage4Field.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image2
                    viewModelImage2Field = viewModel.image2;
                }
                updateRegistration(1, viewModelImage2Field);
                if (viewModelImage2Field != null) {
                    viewModelImage2 = viewModelImage2Field.get();
                }
            }
            // These plain fields are not observable, so they refresh only when the model is
            // replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workClickCommand
                    workCardItemViewModelWorkClickCommand = viewModel.workClickCommand;
                    // read viewModel.creatorClickCommand
                    workCardItemViewModelCreatorClickCommand = viewModel.creatorClickCommand;
                    // read viewModel.vipIconRes
                    viewModelVipIconRes = viewModel.vipIconRes;
                    // read viewModel.moreImagesText
                    viewModelMoreImagesText = viewModel.moreImagesText;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> viewModelIdentified = null;
                if (viewModel != null) {
                    // read viewModel.identified
                    viewModelIdentified = viewModel.identified;
                }
                updateRegistration(2, viewModelIdentified);

                // read viewModel.identified.get() == 0
                boolean viewModelIdentifiedGetIntValueUnboxNpeEq0 =
                        ViewDataBinding.safeUnbox(viewModelIdentified != null ? viewModelIdentified.get() : null) == 0;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIdentifiedGetIntValueUnboxNpeEq0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.identified.get() == 0 ? View.GONE : View.VISIBLE
                viewModelIdentifiedGetIntValueUnboxNpeGetViewVisibility = ((viewModelIdentifiedGetIntValueUnboxNpeEq0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.title;
                }
                updateRegistration(3, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Boolean> viewModelIsShow = null;
                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                }
                updateRegistration(4, viewModelIsShow);

                // A null isShow unboxes to false, so the frame mboundView9 stays GONE until isShow
                // holds true.
                boolean viewModelIsShowGet = ViewDataBinding.safeUnbox(viewModelIsShow != null ? viewModelIsShow.get() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelIsShowGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                viewModelIsShowGetViewVisibility = ((viewModelIsShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x323 also wakes this block for image2 (0x2), because image2's visibility
            // depends on whether image3 is set and image4 is empty.
            if ((dirtyFlags & 0x323L) != 0) {
                ObservableField<String> viewModelImage3Field = null;
                if (viewModel != null) {
                    // read viewModel.image3
                    viewModelImage3Field = viewModel.image3;
                }
                updateRegistration(5, viewModelImage3Field);
                if (viewModelImage3Field != null) {
                    viewModelImage3 = viewModelImage3Field.get();
                }
                viewModelImage3IsEmpty = StringUtils.isEmpty(viewModelImage3);
                // Whenever image3, image4 or the model is dirty, one of 0x1000000 or 0x2000000
                // gets set. That is what later lets the 0x1200000 block compute image4IsEmpty.
                if ((dirtyFlags & 0x321L) != 0) {
                    if (viewModelImage3IsEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelImage3NotEmpty = !viewModelImage3IsEmpty;
                if ((dirtyFlags & 0x323L) != 0) {
                    if (viewModelImage3NotEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelImage1Field = null;
                if (viewModel != null) {
                    // read viewModel.image1
                    viewModelImage1Field = viewModel.image1;
                }
                updateRegistration(6, viewModelImage1Field);
                if (viewModelImage1Field != null) {
                    viewModelImage1 = viewModelImage1Field.get();
                }
            }
            // Walks entity → getData().get(0) → getContent() → getCreators().get(0). A null at any
            // step, or an empty data list, leaves both the avatar and the nickname null.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<JMChannelResponse> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(7, viewModelEntity);

                JMChannelResponse viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                List<JMChannelResponse.Data> viewModelEntityGetData = null;
                if (viewModelEntityGet != null) {
                    viewModelEntityGetData = viewModelEntityGet.getData();
                }

                JMChannelResponse.Data viewModelEntityResponseData0 = null;
                if (viewModelEntityGetData != null && !viewModelEntityGetData.isEmpty()) {
                    viewModelEntityResponseData0 = viewModelEntityGetData.get(0);
                }

                JMChannelResponse.Data.Content viewModelEntityResponseData0Content = null;
                if (viewModelEntityResponseData0 != null) {
                    viewModelEntityResponseData0Content = viewModelEntityResponseData0.getContent();
                }

                List<JMChannelResponse.Creator> viewModelEntityResponseData2ContentCreators = null;
                if (viewModelEntityResponseData0Content != null) {
                    viewModelEntityResponseData2ContentCreators = viewModelEntityResponseData0Content.getCreators();
                }

                JMChannelResponse.Creator viewModelEntityResponseData2ContentCreator = null;
                if (viewModelEntityResponseData2ContentCreators != null) {
                    viewModelEntityResponseData2ContentCreator = viewModelEntityResponseData2ContentCreators.get(0);
                }

                if (viewModelEntityResponseData2ContentCreator != null) {
                    viewModelEntityResponseData2ContentCreatorNickname = viewModelEntityResponseData2ContentCreator.getNickname();
                    viewModelEntityResponseData2ContentCreatorsAvatar = viewModelEntityResponseData2ContentCreator.getAvatar();
                }
            }
            // 0x363 includes the image bits 0x1, 0x2, 0x20 and 0x40, so a changed image URL always
            // has the placeholder resource at hand. With a null viewModel the resource is 0.
            if ((dirtyFlags & 0x363L) != 0) {
                // read viewModel.placeholderResId
                viewModelPlaceholderResId = viewModel != null ? viewModel.placeholderResId : 0;
            }
        }

        // Re-reads image4 even when 0x1 itself is clean, because the branch bits above are set
        // whenever image3 or image4 changed. Otherwise image4IsEmpty stays false.
        if ((dirtyFlags & 0x1200000L) != 0) {
            if (viewModel != null) {
                viewModelImage4Field = viewModel.image4;
            }
            updateRegistration(0, viewModelImage4Field);
            if (viewModelImage4Field != null) {
                viewModelImage4 = viewModelImage4Field.get();
            }
            // read viewModel.image4.isEmpty()
            viewModelImage4IsEmpty = StringUtils.isEmpty(viewModelImage4);
        }

        if ((dirtyFlags & 0x323L) != 0) {
            // This is true only when image3 is set and image4 is empty. For example, image3 = "b"
            // and image4 = null give true, which makes mboundView3 VISIBLE.
            viewModelImage3NotEmptyAndImage4IsEmpty = viewModelImage3NotEmpty ? viewModelImage4IsEmpty : false;
            if ((dirtyFlags & 0x323L) != 0) {
                if (viewModelImage3NotEmptyAndImage4IsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    // 0x400 means image3 is not set or image4 is not empty. It is the bit that
                    // makes the block below re-read image2.
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x321L) != 0) {
                if (viewModelImage3NotEmptyAndImage4IsEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x321L) != 0) {
                // read !viewModel.image3.isEmpty() && viewModel.image4.isEmpty() ? View.VISIBLE : View.GONE
                mboundView3Visibility = viewModelImage3NotEmptyAndImage4IsEmpty ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x321L) != 0) {
            // mboundView6 is shown only when both image3 and image4 are non-empty. For example,
            // "b" and "c" give VISIBLE, while "b" and "" give GONE.
            boolean viewModelImage3OrImage4IsEmpty = viewModelImage4IsEmpty;
            if (viewModelImage3IsEmpty) {
                viewModelImage3OrImage4IsEmpty = true;
            }
            if ((dirtyFlags & 0x321L) != 0) {
                if (viewModelImage3OrImage4IsEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // read viewModel.image3.isEmpty() || viewModel.image4.isEmpty() ? View.GONE : View.VISIBLE
            mboundView6Visibility = viewModelImage3OrImage4IsEmpty ? View.GONE : View.VISIBLE;
        }

        // image2 is read here only when 0x400 was set. In the other case image2IsEmpty is not
        // computed, but it is forced just below.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelImage2Field = viewModel.image2;
            }
            updateRegistration(1, viewModelImage2Field);
            if (viewModelImage2Field != null) {
                viewModelImage2 = viewModelImage2Field.get();
            }
            // read viewModel.image2.isEmpty()
            viewModelImage2IsEmpty = StringUtils.isEmpty(viewModelImage2);
        }

        if ((dirtyFlags & 0x323L) != 0) {
            // With image3 set and image4 empty, mboundView2 is hidden whatever image2 holds;
            // otherwise it follows image2. For example, image2 "a", image3 "b" and image4 "c" give
            // VISIBLE, but an empty image4 gives GONE.
            if (viewModelImage3NotEmptyAndImage4IsEmpty) {
                viewModelImage2IsEmpty = true;
            }
            if ((dirtyFlags & 0x323L) != 0) {
                if (viewModelImage2IsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            mboundView2Visibility = viewModelImage2IsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x304L) != 0) {
            this.ivVip.setVisibility(viewModelIdentifiedGetIntValueUnboxNpeGetViewVisibility);
        }
        // These are bound only on a model change or full invalidation: the VIP icon resource, the
        // click commands, the "more images" text and a placeholder drawable under each image view.
        // The creator command goes on both mboundView12 and mboundView13.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconRes, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView0, workCardItemViewModelWorkClickCommand, false);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView1, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
            TextBindingAdapter.setText(this.mboundView10, viewModelMoreImagesText);
            ClickBindingAdapter.onClickCommand(this.mboundView12, workCardItemViewModelCreatorClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView13, workCardItemViewModelCreatorClickCommand, false);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView2, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView4, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView5, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView7, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView8, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // image1 loads into mboundView1 with the view model's placeholder. The avatar below
            // uses the app theme resource instead.
            GlideImageUtils.setImageUri(this.mboundView1, viewModelImage1, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextBindingAdapter.setText(this.mboundView11, viewModelTitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView12, viewModelEntityResponseData2ContentCreatorsAvatar, viewModelAppThemeResId);
            TextBindingAdapter.setText(this.mboundView14, viewModelEntityResponseData2ContentCreatorNickname);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The report icon's visibility was computed only in the full-invalidation branch
            // above.
            this.mboundView16.setVisibility(reportVisibility);
        }
        if ((dirtyFlags & 0x323L) != 0) {
            // mboundView2's visibility uses mask 0x323, because it depends on image3 and image4 as
            // well as on image2.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // image2 is loaded into both mboundView2 and mboundView4, image3 into mboundView5 and
            // mboundView7, and image4 into mboundView8. All of them use the same placeholder.
            GlideImageUtils.setImageUri(this.mboundView2, viewModelImage2, viewModelPlaceholderResId);
            GlideImageUtils.setImageUri(this.mboundView4, viewModelImage2, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView5, viewModelImage3, viewModelPlaceholderResId);
            GlideImageUtils.setImageUri(this.mboundView7, viewModelImage3, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView8, viewModelImage4, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView9.setVisibility(viewModelIsShowGetViewVisibility);
        }
    }
}
