/*
 * Binds one feed item to its views: a DynamicItemViewModel's observable images, entity, VIP status
 * and show flag, plus plain fields such as click commands, are copied into about twenty views.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the flags, resets them to zero under the lock, and updates only the
 * views whose mask overlaps the bits it took. Bits 0x1 to 0x40 track the seven observed fields,
 * 0x80 the view model and 0x100 a full refresh, so nearly every view mask contains 0x180. The
 * picture-count logic chooses among the three-image row, the four-image row and the view showing
 * the second picture.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMUserDynamicResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.DynamicItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemFollowBigPicListBindingImpl extends ItemFollowBigPicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Starting at all ones makes hasPendingBindings true even before the constructor's
     * invalidateAll replaces the value with 0x100. Every read and write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views with no id in the layout: each mboundViewN is element N of the array built by
     * mapBindings, so the suffix is the view's position in that array, not a display order.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final LinearLayout mboundView13;
    private final ImageView mboundView14;
    private final ImageView mboundView15;
    private final FrameLayout mboundView16;
    private final TextView mboundView17;
    private final ImageView mboundView19;
    private final CircleImageView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final ImageView mboundView9;

    public ItemFollowBigPicListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 21 bound views of the inflated tree into an array indexed by layout
        // position; the layout has no included layouts and no extra id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemFollowBigPicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange. Elements 4 and 18 become the superclass fields ivVip and tvDurationStr,
        // which is why no mboundView4 or mboundView18 exists here.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Each tag held a marker used only while mapping views; it is cleared once the view is
        // stored.
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.solmerio.jimu.wight.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDurationStr.setTag(null);
        // Links the root view to this binding so later bind or lookup calls on the same view find
        // it.
        setRootTag(root);
        // Forces the first executeBindings to set every view, including the report entry, which
        // only bit 0x100 refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every view's mask, so on its own it forces
                // a full rebind and makes any pending per-field bits redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means changes are still waiting for executeBindings; no child
            // bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view mask except the report entry's, so a new model rebinds all
            // item views but does not re-read the app config.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 image4, 1
        // image2, 2 vipIconStatus, 3 isShow, 4 image3, 5 image1, 6 entity. Returning true marks
        // the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage4((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage2((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelImage3((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImage1((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEntity((ObservableField<com.solmerio.jimu.response.JMUserDynamicResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change an ObservableField reports on
     * set, and ORs in its own bit: image4 0x1, image2 0x2, vipIconStatus 0x4, isShow 0x8, image3
     * 0x10, image1 0x20, entity 0x40.
     */
    private boolean onChangeViewModelImage4(ObservableField<java.lang.String> ViewModelImage4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2(ObservableField<java.lang.String> ViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3(ObservableField<java.lang.String> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(ObservableField<java.lang.String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<com.solmerio.jimu.response.JMUserDynamicResponse.RowsBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // set adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicItemViewModel viewModel = mViewModel;
        // The report entry depends only on the full-refresh bit, so the config is read on
        // invalidateAll and never on model or field changes.
        long reportFlags = dirtyFlags & 0x100L;
        int reportVisibility;
        if (reportFlags != 0) {
            // the report entry is only shown when the app config enables it
            JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();
            boolean reportDisplayed = (reportConfig != null ? reportConfig.getDisplay() : 0) == 1;
            if (reportFlags != 0) {
                if (reportDisplayed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Only display value 1 shows the entry; a null report config counts as 0. INVISIBLE,
            // unlike GONE, keeps the entry's space in the row.
            reportVisibility = reportDisplayed ? View.VISIBLE : View.INVISIBLE;
        } else {
            reportVisibility = 0;
        }
        String viewModelImage1 = null;
        ObservableField<String> viewModelImage4Field = null;
        ObservableField<String> viewModelImage2Field;
        String viewModelImage4;
        String viewModelImage2;
        BindingCommand viewModelOnClickItem;
        BindingCommand viewModelOnClickUser;
        BindingCommand viewModelOnClickWork;
        String viewModelMoreImagesText;
        int viewModelVipIconResId;
        int selectedVisibility;
        int viewModelColorResId;
        String viewModelEntityCreatedAt;
        String viewModelEntityDurationStr;
        String viewModelEntityTitle;
        String viewModelEntityUserInfoNickname;
        String viewModelEntityUserInfoAvatar;
        int durationVisibility;
        int vipVisibility;
        int isShowVisibility;
        String viewModelImage3;
        boolean image3Empty;
        boolean image3NotEmpty;
        int viewModelPlaceholderResId;

        // 0x1ff covers every base bit. If none is set, each local below takes a default, and no
        // setter uses it, because each setter is gated by a mask drawn from these same bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x181 means image4 is re-read on a full refresh, a model change or its own
            // field change. updateRegistration moves slot 0's listener to the current model's
            // field, so the old model's field no longer triggers rebinds.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelImage4Field = viewModel.image4;
                } else {
                    viewModelImage4Field = null;
                }
                updateRegistration(0, viewModelImage4Field);
                viewModelImage4 = viewModelImage4Field != null ? viewModelImage4Field.get() : null;
            } else {
                viewModelImage4Field = null;
                viewModelImage4 = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelImage2Field = viewModel.image2;
                } else {
                    viewModelImage2Field = null;
                }
                updateRegistration(1, viewModelImage2Field);
                if (viewModelImage2Field != null) {
                    viewModelImage2 = viewModelImage2Field.get();
                } else {
                    viewModelImage2 = null;
                }
            } else {
                viewModelImage2Field = null;
                viewModelImage2 = null;
            }
            // Click commands, selected, vipIconResId and moreImagesText are plain fields, not
            // observables. They refresh only under 0x180, so changing them on the same model shows
            // only after setViewModel or invalidateAll.
            long clickFlags = dirtyFlags & 0x180L;
            if (clickFlags != 0) {
                boolean viewModelSelected;
                if (viewModel != null) {
                    viewModelOnClickItem = viewModel.onClickItem;
                    viewModelOnClickUser = viewModel.onClickUser;
                    viewModelOnClickWork = viewModel.onClickWork;
                    viewModelSelected = viewModel.selected;
                    viewModelVipIconResId = viewModel.vipIconResId;
                    viewModelMoreImagesText = viewModel.moreImagesText;
                } else {
                    viewModelOnClickItem = null;
                    viewModelOnClickUser = null;
                    viewModelMoreImagesText = null;
                    viewModelOnClickWork = null;
                    viewModelSelected = false;
                    viewModelVipIconResId = 0;
                }
                if (clickFlags != 0) {
                    if (viewModelSelected) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A selected item shows mboundView19; otherwise it is GONE and takes no space.
                selectedVisibility = viewModelSelected ? View.VISIBLE : View.GONE;
            } else {
                viewModelOnClickItem = null;
                viewModelOnClickUser = null;
                viewModelMoreImagesText = null;
                viewModelOnClickWork = null;
                selectedVisibility = 0;
                viewModelVipIconResId = 0;
            }
            // Entity values and colorResId share mask 0x1c0, because colorResId is the avatar
            // placeholder that is applied together with the entity's avatar.
            long entityFlags = dirtyFlags & 0x1c0L;
            if (entityFlags != 0) {
                ObservableField<JMUserDynamicResponse.RowsBean> viewModelEntityField;
                if (viewModel != null) {
                    viewModelColorResId = viewModel.colorResId;
                    viewModelEntityField = viewModel.entity;
                } else {
                    viewModelEntityField = null;
                    viewModelColorResId = 0;
                }
                updateRegistration(6, viewModelEntityField);
                JMUserDynamicResponse.RowsBean viewModelEntity;
                if (viewModelEntityField != null) {
                    viewModelEntity = viewModelEntityField.get();
                } else {
                    viewModelEntity = null;
                }
                JMUserDynamicResponse.RowsBean.UserInfoBean viewModelEntityUserInfo;
                if (viewModelEntity != null) {
                    viewModelEntityCreatedAt = viewModelEntity.getCreatedAt();
                    viewModelEntityDurationStr = viewModelEntity.getDurationStr();
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    viewModelEntityUserInfo = viewModelEntity.getUserInfo();
                } else {
                    viewModelEntityUserInfo = null;
                    viewModelEntityCreatedAt = null;
                    viewModelEntityDurationStr = null;
                    viewModelEntityTitle = null;
                }
                // When StringUtils.isEmpty reports the duration empty, the duration label is GONE;
                // any non-empty text makes it VISIBLE.
                boolean durationEmpty = StringUtils.isEmpty(viewModelEntityDurationStr);
                if (entityFlags != 0) {
                    if (durationEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A missing user info leaves both the avatar URL and the nickname null, and they
                // are still passed to the views.
                if (viewModelEntityUserInfo != null) {
                    viewModelEntityUserInfoNickname = viewModelEntityUserInfo.getNickname();
                    viewModelEntityUserInfoAvatar = viewModelEntityUserInfo.getAvatar();
                } else {
                    viewModelEntityUserInfoAvatar = null;
                    viewModelEntityUserInfoNickname = null;
                }
                durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelEntityUserInfoAvatar = null;
                viewModelEntityCreatedAt = null;
                viewModelEntityUserInfoNickname = null;
                viewModelEntityDurationStr = null;
                viewModelEntityTitle = null;
                viewModelColorResId = 0;
                durationVisibility = 0;
            }
            long vipFlags = dirtyFlags & 0x184L;
            if (vipFlags != 0) {
                ObservableField<Integer> viewModelVipIconStatus;
                if (viewModel != null) {
                    viewModelVipIconStatus = viewModel.vipIconStatus;
                } else {
                    viewModelVipIconStatus = null;
                }
                updateRegistration(2, viewModelVipIconStatus);
                // safeUnbox turns a null field or a null value into 0, so a missing status hides
                // the VIP icon. Any nonzero status, for example 1, shows it.
                boolean vipHidden = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if (vipFlags != 0) {
                    if (vipHidden) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                vipVisibility = vipHidden ? View.GONE : View.VISIBLE;
            } else {
                vipVisibility = 0;
            }
            long isShowFlags = dirtyFlags & 0x188L;
            if (isShowFlags != 0) {
                ObservableField<Boolean> viewModelIsShow;
                if (viewModel != null) {
                    viewModelIsShow = viewModel.isShow;
                } else {
                    viewModelIsShow = null;
                }
                updateRegistration(3, viewModelIsShow);
                // A null field or value unboxes to false, so mboundView16 is GONE unless isShow
                // holds true.
                boolean isShow = ViewDataBinding.safeUnbox(viewModelIsShow != null ? viewModelIsShow.get() : null);
                if (isShowFlags != 0) {
                    if (isShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                isShowVisibility = isShow ? View.VISIBLE : View.GONE;
            } else {
                isShowVisibility = 0;
            }
            // Image3 is read under 0x193, which includes the image2 and image4 bits, because the
            // three-image row, the four-image row and image2's visibility all depend on whether
            // image3 is empty.
            if ((dirtyFlags & 0x193L) != 0) {
                ObservableField<String> viewModelImage3Field;
                if (viewModel != null) {
                    viewModelImage3Field = viewModel.image3;
                } else {
                    viewModelImage3Field = null;
                }
                updateRegistration(4, viewModelImage3Field);
                if (viewModelImage3Field != null) {
                    viewModelImage3 = viewModelImage3Field.get();
                } else {
                    viewModelImage3 = null;
                }
                image3Empty = StringUtils.isEmpty(viewModelImage3);
                // 0x8000000 records "image3 non-empty" under the four-image mask and 0x400000
                // under the wider mask. Both later gate the read of image4.
                if ((dirtyFlags & 0x191L) != 0) {
                    if (image3Empty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                image3NotEmpty = !image3Empty;
                if ((dirtyFlags & 0x193L) != 0) {
                    if (image3NotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelImage3 = null;
                image3Empty = false;
                image3NotEmpty = false;
            }
            // image1 feeds only mboundView8. viewModelImage1 keeps its initial null when the model
            // or its field is null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelImage1Field;
                if (viewModel != null) {
                    viewModelImage1Field = viewModel.image1;
                } else {
                    viewModelImage1Field = null;
                }
                updateRegistration(5, viewModelImage1Field);
                if (viewModelImage1Field != null) {
                    viewModelImage1 = viewModelImage1Field.get();
                }
            }
            // One placeholder serves every picture view, so it is read whenever any image bit or
            // the model bit is set.
            if ((dirtyFlags & 0x1b3L) != 0) {
                viewModelPlaceholderResId = viewModel != null ? com.solmerio.jimu.R.drawable.shape_placeholder : 0;
            } else {
                viewModelPlaceholderResId = 0;
            }
        } else {
            viewModelOnClickWork = null;
            viewModelOnClickItem = null;
            viewModelOnClickUser = null;
            viewModelMoreImagesText = null;
            viewModelImage3 = null;
            viewModelImage2 = null;
            viewModelImage2Field = null;
            viewModelImage4 = null;
            viewModelEntityUserInfoAvatar = null;
            viewModelEntityTitle = null;
            viewModelEntityUserInfoNickname = null;
            viewModelEntityCreatedAt = null;
            viewModelEntityDurationStr = null;
            viewModelImage1 = null;
            vipVisibility = 0;
            viewModelPlaceholderResId = 0;
            isShowVisibility = 0;
            image3Empty = false;
            viewModelColorResId = 0;
            selectedVisibility = 0;
            viewModelVipIconResId = 0;
            image3NotEmpty = false;
            durationVisibility = 0;
        }

        boolean image4Empty;
        // The bits tested here are set above only when image3 has a value, so image4 is read and
        // tested only when the && and || below need it. With image3 empty, image4Empty stays
        // false, which still yields threeImages false and missingImage true.
        if ((dirtyFlags & 0x8400000L) != 0) {
            if (viewModel != null) {
                viewModelImage4Field = viewModel.image4;
            }
            updateRegistration(0, viewModelImage4Field);
            if (viewModelImage4Field != null) {
                viewModelImage4 = viewModelImage4Field.get();
            }
            image4Empty = StringUtils.isEmpty(viewModelImage4);
        } else {
            image4Empty = false;
        }
        long threeImagesFlags = dirtyFlags & 0x193L;
        // image3 is set but image4 is not: exactly three pictures
        boolean threeImages;
        // Worked case: image3 "a" and image4 empty give threeImages true, so row mboundView10 is
        // VISIBLE, row mboundView13 is GONE and mboundView9 is GONE.
        int threeImagesVisibility;
        if (threeImagesFlags != 0) {
            threeImages = image3NotEmpty && image4Empty;
            if (threeImagesFlags != 0) {
                if (threeImages) {
                        // 0x400 and 0x200 record the outcome. Only 0x200 (not three images) is
                        // read later, to decide whether image2 must be checked.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (threeImages) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x191L) != 0) {
                threeImagesVisibility = threeImages ? View.VISIBLE : View.GONE;
            } else {
                threeImagesVisibility = 0;
            }
        } else {
            threeImagesVisibility = 0;
            threeImages = false;
        }
        long fourImagesFlags = dirtyFlags & 0x191L;
        int fourImagesVisibility;
        if (fourImagesFlags != 0) {
            // Worked case: image3 "a" and image4 "b" give missingImage false, so row mboundView13
            // is VISIBLE and row mboundView10, whose threeImages is false, is GONE.
            boolean missingImage = image3Empty || image4Empty;
            if (fourImagesFlags != 0) {
                if (missingImage) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            fourImagesVisibility = missingImage ? View.GONE : View.VISIBLE;
        } else {
            fourImagesVisibility = 0;
        }
        boolean image2Empty;
        // 0x200 is set above only when threeImages is false, so image2 is fetched and tested only
        // when the || below is not already decided.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelImage2Field = viewModel.image2;
            }
            updateRegistration(1, viewModelImage2Field);
            if (viewModelImage2Field != null) {
                viewModelImage2 = viewModelImage2Field.get();
            }
            image2Empty = StringUtils.isEmpty(viewModelImage2);
        } else {
            image2Empty = false;
        }
        long image2Flags = dirtyFlags & 0x193L;
        int image2Visibility;
        if (image2Flags != 0) {
            // In the three-picture case mboundView9 is GONE whatever image2 holds. Otherwise it is
            // GONE only when image2 is empty.
            boolean hideImage2 = threeImages || image2Empty;
            if (image2Flags != 0) {
                if (hideImage2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            image2Visibility = hideImage2 ? View.GONE : View.VISIBLE;
        } else {
            image2Visibility = 0;
        }

        if ((dirtyFlags & 0x184L) != 0) {
            this.ivVip.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The VIP icon resource comes from the plain field vipIconResId, so it follows model
            // changes, not vipIconStatus. The status only toggles visibility above.
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconResId, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelOnClickItem, false);
            TextBindingAdapter.setText(this.mboundView17, viewModelMoreImagesText);
            this.mboundView19.setVisibility(selectedVisibility);
            // The avatar view and the nickname view share onClickUser, so tapping either runs the
            // same command.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelOnClickUser, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelOnClickUser, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelOnClickWork, false);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.mboundView10.setVisibility(threeImagesVisibility);
            this.mboundView13.setVisibility(fourImagesVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The same image2 URL is loaded into both mboundView11 and mboundView9, so which one
            // the user sees depends on the row and image2 visibility.
            GlideImageUtils.setImageUri(this.mboundView11, viewModelImage2, viewModelPlaceholderResId);
            GlideImageUtils.setImageUri(this.mboundView9, viewModelImage2, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // image3 likewise goes to two views, mboundView12 and mboundView14, one per
            // multi-image row.
            GlideImageUtils.setImageUri(this.mboundView12, viewModelImage3, viewModelPlaceholderResId);
            GlideImageUtils.setImageUri(this.mboundView14, viewModelImage3, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView15, viewModelImage4, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView16.setVisibility(isShowVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The avatar uses colorResId as its placeholder, unlike the other pictures, which use
            // placeholderResId.
            GlideImageUtils.setImageUri(this.mboundView2, viewModelEntityUserInfoAvatar, viewModelColorResId);
            TextBindingAdapter.setText(this.mboundView20, viewModelEntityTitle);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityUserInfoNickname);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityCreatedAt);
            TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityDurationStr);
            this.tvDurationStr.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Applied only on a full refresh, matching how reportVisibility was computed.
            this.mboundView6.setVisibility(reportVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView8, viewModelImage1, viewModelPlaceholderResId);
        }
        if ((dirtyFlags & 0x193L) != 0) {
            // This setter uses mask 0x193 because image2Visibility depends on image2, image3 and
            // image4, while mboundView9's picture above updates only under 0x182.
            this.mboundView9.setVisibility(image2Visibility);
        }
    }
}
