/*
 * Keeps the forget-password layout and a ForgetPwdViewModel in sync in both directions. The
 * model's step picks the rows shown: phone and code for steps 1 and 2, the two password rows for
 * steps 0 and 3, and the "later" text only for step 3; visibleFlag hides the hint. The four edit
 * fields are two-way bound to phone, verifyCode, password and confirmPassword, and the clicks run
 * the model's commands (the eye icons through agreeCommand with "1" and "2", the links through
 * messageCommand with their page key).
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.login.viewmodel.ForgetPwdViewModel;

import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;

/**
 * Bits 0 to 5 of mDirtyFlags stand for the six observed model fields, bit 6 for a new model and
 * bit 7 for a full rebind. executeBindings tests each group of views against the mask of the bits
 * that affect it. Typed text flows back through the four InverseBindingListeners, which copy the
 * edit field into the matching model field. That field change then sets its bit and schedules a
 * rebind. The helpers textView and textField share one local-id numbering, so the forward pass and
 * the reverse listeners pick the same pairs.
 */
public class FragmentJimuForgetPwdBindingImpl extends FragmentJimuForgetPwdBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The video view is the one view found by id; the other twenty slots, 0 to 19, come from
        // binding tags.
        sViewsWithIds.put(R.id.video_view, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;

    /**
     * Each listener is created with the local id of its field, and that id decides both the view
     * it reads and the model field it writes.
     */
    private final InverseBindingListener edPhoneNumChanged = textChanged(2);
    private final InverseBindingListener edVerifyCodeChanged = textChanged(5);
    private final InverseBindingListener edPwd1Changed = textChanged(3);
    private final InverseBindingListener edPwd2Changed = textChanged(4);

    public FragmentJimuForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentJimuForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, local ids 0 to 5, as listed on onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[15]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[5]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[10]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[13]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.VideoView) bindings[20]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView19 = (TextView) bindings[19];
        // Index 20 is skipped because the video view was found by id and has no binding tag to
        // clear.
        for (int i = 0; i < 20; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies what is typed into the model field of that local id (2 phone, 3 password, 4
     * confirmPassword, 5 verifyCode).
     */
    private InverseBindingListener textChanged(final int localFieldId) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                // The model is read when the text changes, not when the listener is made. So the
                // listeners keep working after setViewModel swaps the model, and with no model the
                // text is dropped.
                ObservableField<String> field = textField(mViewModel, localFieldId);
                if (field != null) {
                    field.set(TextBindingAdapter.getTextString(textView(localFieldId)));
                }
            }
        };
    }

    private TextView textView(int localFieldId) {
        switch (localFieldId) {
            case 2:
                return edPhoneNum;
            case 3:
                return edPwd1;
            case 4:
                return edPwd2;
            // Id 5 and any other id map to the verification code field; textField uses the same
            // default, so the two stay paired.
            default:
                return edVerifyCode;
        }
    }

    private static ObservableField<String> textField(ForgetPwdViewModel viewModel, int localFieldId) {
        if (viewModel == null) {
            return null;
        }
        switch (localFieldId) {
            case 2:
                return viewModel.phone;
            case 3:
                return viewModel.password;
            case 4:
                return viewModel.confirmPassword;
            default:
                return viewModel.verifyCode;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone. Every mask in executeBindings includes it, and it is the only bit
                // that attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask except the text-watcher one, so a new model redoes
            // visibility, texts, registrations and clicks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids: 0 step, 1 visibleFlag, 2 phone, 3 password, 4 confirmPassword, 5 verifyCode.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            // The local id is the bit number. Example: the password field (id 3) changes, so 1L <<
            // 3 = 0x8 is set. In executeBindings only the loop pass for id 3 matches, through its
            // mask 0xc8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPwdViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<Integer> viewModelStep = viewModel != null ? viewModel.step : null;
            updateRegistration(0, viewModelStep);
            // A missing model or step unboxes to 0, which counts as a password step: the password
            // rows show and the phone and code rows are gone.
            int step = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.get() : null);
            // Example: step 2 shows rows 4 and 6 and hides 9, 12 and the "later" text 16; step 3
            // shows 9, 12 and 16.
            boolean codeStep = step == 1 || step == 2;
            boolean passwordStep = step == 0 || step == 3;
            this.mboundView4.setVisibility(codeStep ? View.VISIBLE : View.GONE);
            this.mboundView6.setVisibility(codeStep ? View.VISIBLE : View.GONE);
            this.mboundView9.setVisibility(passwordStep ? View.VISIBLE : View.GONE);
            this.mboundView12.setVisibility(passwordStep ? View.VISIBLE : View.GONE);
            this.mboundView16.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<Boolean> viewModelVisibleFlag = viewModel != null ? viewModel.visibleFlag : null;
            updateRegistration(1, viewModelVisibleFlag);
            // A missing flag unboxes to false, which leaves the hint visible.
            boolean hideHint = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : null);
            this.tvHint.setVisibility(hideHint ? View.GONE : View.VISIBLE);
        }
        for (int id = 2; id <= 5; id++) {
            // The mask is bits 6 and 7 plus this field's own bit, for example 0xc4 for phone (id
            // 2) and 0xe0 for verifyCode (id 5). Registering here also moves the listener to the
            // current model's field.
            if ((dirtyFlags & (0xc0L | (1L << id))) != 0) {
                ObservableField<String> field = textField(viewModel, id);
                updateRegistration(id, field);
                TextBindingAdapter.setText(textView(id), field != null ? field.get() : null);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind, which is enough because the listeners look up the
            // model themselves each time they fire.
            TextBindingAdapter.setTextWatcher(this.edPhoneNum, null, null, null, edPhoneNumChanged);
            TextBindingAdapter.setTextWatcher(this.edVerifyCode, null, null, null, edVerifyCodeChanged);
            TextBindingAdapter.setTextWatcher(this.edPwd1, null, null, null, edPwd1Changed);
            TextBindingAdapter.setTextWatcher(this.edPwd2, null, null, null, edPwd2Changed);
        }
        // Clicks are bound only when a model is present. The eye icons pass "1" and "2" to the
        // same agreeCommand, so the command can tell them apart.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            ClickBindingAdapter.onClickCommand(this.ivExit, viewModel.backCommand, false);
            ClickBindingAdapter.onClickCommand(this.uiTvVerifyCode, viewModel.getCodeCommand, false);
            ClickBindingAdapter.onClickParameterCommand(this.ivSwichPasswrod1, viewModel.agreeCommand, "1");
            ClickBindingAdapter.onClickParameterCommand(this.ivSwichPasswrod2, viewModel.agreeCommand, "2");
            ClickBindingAdapter.onClickCommand(this.btn, viewModel.submitCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView16, viewModel.nextCommand, false);
            ClickBindingAdapter.onClickParameterCommand(this.tvErrorLink, viewModel.messageCommand, "Login_Contact");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView18, viewModel.messageCommand, "User_Policy");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView19, viewModel.messageCommand, "Privacy_Policy");
        }
    }
    // dirty flag: bits 0-5 observable fields, bit 6 viewModel, bit 7 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
