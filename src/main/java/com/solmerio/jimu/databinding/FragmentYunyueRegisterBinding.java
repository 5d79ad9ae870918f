/*
 * Holds the views of the fragment_yunyue_register layout (the registration form: phone, e-mail,
 * real name, the password twice, the agreement box and the register button) and its one
 * variable, a RegisterViewModel, which FragmentYunyueRegisterBindingImpl binds.
 */
package com.solmerio.jimu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.common.ui.MTCustomTitleEditText;
import com.solmerio.jimu.ui.login.viewmodel.RegisterViewModel;

/**
 * Unlike the download bindings, this type has no getViewModel; only subclasses read mViewModel.
 */
public abstract class FragmentYunyueRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final MTCustomTitleEditText edEmail;

  @NonNull
  public final MTCustomTitleEditText edName;

  @NonNull
  public final MTCustomTitleEditText edPhoneNum;

  @NonNull
  public final MTCustomTitleEditText edPwd;

  @NonNull
  public final MTCustomTitleEditText edPwdAgain;

  /**
   * The verify-code field is a plain AppCompatEditText, unlike the five MTCustomTitleEditText
   * inputs, so code that treats those inputs as a group must handle this one separately.
   */
  @NonNull
  public final AppCompatEditText edVerifyCode;

  @NonNull
  public final AppCompatCheckBox ivCheckProtocol;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final AppCompatTextView tvEmailTip;

  @NonNull
  public final AppCompatTextView tvProtocol;

  /**
   * Typed as AppCompatImageView, although it sits among the text views; cast accordingly.
   */
  @NonNull
  public final AppCompatImageView tvTipIcon;

  @NonNull
  public final AppCompatTextView tvTipText;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Null until a subclass stores a model through setViewModel, which also accepts null.
   */
  protected RegisterViewModel mViewModel;

  /**
   * Sixteen views arrive by position from the subclass. Runs of equal types (five
   * MTCustomTitleEditText in a row, and two pairs of AppCompatTextView) mean a misordered argument
   * compiles and quietly binds the wrong view to a field.
   */
  protected FragmentYunyueRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, MTCustomTitleEditText edEmail, MTCustomTitleEditText edName,
      MTCustomTitleEditText edPhoneNum, MTCustomTitleEditText edPwd, MTCustomTitleEditText edPwdAgain,
      AppCompatEditText edVerifyCode, AppCompatCheckBox ivCheckProtocol, AppCompatImageView ivProtocol,
      LinearLayout llProtocol, AppCompatTextView tvEmailTip, AppCompatTextView tvProtocol,
      AppCompatImageView tvTipIcon, AppCompatTextView tvTipText, AppCompatTextView tvUserAgreement,
      View vLine) {
    // _localFieldCount passes straight to ViewDataBinding, which sets its number of observed-field
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edPhoneNum = edPhoneNum;
    this.edPwd = edPwd;
    this.edPwdAgain = edPwdAgain;
    this.edVerifyCode = edVerifyCode;
    this.ivCheckProtocol = ivCheckProtocol;
    this.ivProtocol = ivProtocol;
    this.llProtocol = llProtocol;
    this.tvEmailTip = tvEmailTip;
    this.tvProtocol = tvProtocol;
    this.tvTipIcon = tvTipIcon;
    this.tvTipText = tvTipText;
    this.tvUserAgreement = tvUserAgreement;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);
}
