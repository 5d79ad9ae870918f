/*
 * Concrete binding for the account settings layout that wires each of the fifteen label cells to
 * the view model's itemClick command, passing a fixed string key for each cell. The constructor
 * maps the inflated hierarchy into a 19-slot array, hands the cells and id-only views to the base
 * class and calls invalidateAll. setViewModel or setVariable then raise a dirty flag and request a
 * rebind. executeBindings later reads the flags under the same lock, clears them and reapplies the
 * click commands.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.R;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class FragmentJimuAccountSettingBindingImpl extends FragmentJimuAccountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 16 to 18 in the bindings
        // array, after the root at slot 0 and the cells at slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        // toolbar
        sViewsWithIds.put(R.id.toolbar, 16);
        // refreshLayout
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJimuAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: the root, fifteen cells and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentJimuAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange never has anything to
        // react to. Slot numbers are cast in the base constructor's parameter order; for example,
        // slot 4 becomes mtCellBirthday and slot 1 becomes mtCellHead.
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[4]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[15]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[3]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[1]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[6]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[7]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[10]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[11]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[9]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[5]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[13]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[8]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[14]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapping used to locate the bound views, so the views no longer
        // carry binding tags.
        this.mboundView0.setTag(null);
        this.mtCellBirthday.setTag(null);
        this.mtCellDD.setTag(null);
        this.mtCellGender.setTag(null);
        this.mtCellHead.setTag(null);
        this.mtCellIntroduce.setTag(null);
        this.mtCellLocation.setTag(null);
        this.mtCellMail.setTag(null);
        this.mtCellNickName.setTag(null);
        this.mtCellPassword.setTag(null);
        this.mtCellPhone.setTag(null);
        this.mtCellProfession.setTag(null);
        this.mtCellQQ.setTag(null);
        this.mtCellUid.setTag(null);
        this.mtCellWeibo.setTag(null);
        this.mtCellWeixin.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the commands are applied even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 instead of ORing it in, which replaces the all-ones initial
                // value; executeBindings masks with 0x3, so this flag alone triggers a full pass.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the viewModel variable; any other id leaves the binding untouched and
        // returns false, so the caller knows the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 before scheduling the rebind; the click commands are
        // only updated on the next executeBindings, not here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel that runs during the
        // pass sets a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelItemClick = null;
        com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the cells
        // are bound. With a null model, viewModelItemClick stays null and that null command is
        // passed for every cell.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // each cell passes its key to the view model's click command
            ClickBindingAdapter.onClickParameterCommand(this.mtCellBirthday, viewModelItemClick, "account_birthday");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellDD, viewModelItemClick, "account_dd");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellGender, viewModelItemClick, "account_gander");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellHead, viewModelItemClick, "account_head");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellIntroduce, viewModelItemClick, "account_introduce");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellLocation, viewModelItemClick, "account_location");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellMail, viewModelItemClick, "account_mail");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellNickName, viewModelItemClick, "account_nikename");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellPassword, viewModelItemClick, "account_password");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellPhone, viewModelItemClick, "account_phone");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellProfession, viewModelItemClick, "account_profession");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellQQ, viewModelItemClick, "account_qq");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellUid, viewModelItemClick, "account_uid");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellWeibo, viewModelItemClick, "account_weibo");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellWeixin, viewModelItemClick, "account_weixin");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
