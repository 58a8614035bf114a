/*
 * Binds fragment_forget_password, giving typed public final fields for twenty-two child views:
 * three buttons, the email field and its TextInputLayout, four images, several LinearLayout and
 * RelativeLayout areas, and eight OSTextView texts. bind looks each id up in the same alphabetical
 * order the fields are declared. It builds the binding only if all twenty-two are found, and names
 * the first absent id in a thrown NullPointerException. Both inflate overloads route through bind,
 * so a binding from inflate and one from bind on an existing view carry the same guarantees.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Private; callers get it only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnContinue;

  @NonNull
  public final N11Button btnSendAgain;

  @NonNull
  public final N11Button dialCallCenterButton;

  /**
   * The edit field and its TextInputLayout are separate lookups by their own ids, so both ids must
   * be present in the layout.
   */
  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputLayout inputLayoutEmailAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivN11;

  @NonNull
  public final ImageView ivSuccessN11;

  @NonNull
  public final LinearLayout llPasswordNotRenewableArea;

  @NonNull
  public final LinearLayout llSuccessArea;

  @NonNull
  public final OSTextView loginWithDifferentAccountButton;

  @NonNull
  public final ImageView n11Logo;

  @NonNull
  public final OSTextView passwordNotRenewableDesc;

  @NonNull
  public final OSTextView passwordNotRenewableTitle;

  @NonNull
  public final RelativeLayout rlMainArea;

  @NonNull
  public final RelativeLayout rlPasswordNotRenewableArea;

  @NonNull
  public final RelativeLayout rlSuccessArea;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvMessageConclusion;

  @NonNull
  public final OSTextView tvSuccessDesc;

  @NonNull
  public final OSTextView tvSuccessTitle;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * The 23 parameters follow the field order and bind passes them positionally. With eight
   * OSTextView, four ImageView and three N11Button parameters, reordering one side silently swaps
   * same-typed views with no compile error.
   */
  private FragmentForgetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnContinue, @NonNull N11Button btnSendAgain,
      @NonNull N11Button dialCallCenterButton, @NonNull TextInputEditText etEmailAddress,
      @NonNull TextInputLayout inputLayoutEmailAddress, @NonNull ImageView ivClose,
      @NonNull ImageView ivN11, @NonNull ImageView ivSuccessN11,
      @NonNull LinearLayout llPasswordNotRenewableArea, @NonNull LinearLayout llSuccessArea,
      @NonNull OSTextView loginWithDifferentAccountButton, @NonNull ImageView n11Logo,
      @NonNull OSTextView passwordNotRenewableDesc, @NonNull OSTextView passwordNotRenewableTitle,
      @NonNull RelativeLayout rlMainArea, @NonNull RelativeLayout rlPasswordNotRenewableArea,
      @NonNull RelativeLayout rlSuccessArea, @NonNull OSTextView tvDesc,
      @NonNull OSTextView tvMessageConclusion, @NonNull OSTextView tvSuccessDesc,
      @NonNull OSTextView tvSuccessTitle, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSendAgain = btnSendAgain;
    this.dialCallCenterButton = dialCallCenterButton;
    this.etEmailAddress = etEmailAddress;
    this.inputLayoutEmailAddress = inputLayoutEmailAddress;
    this.ivClose = ivClose;
    this.ivN11 = ivN11;
    this.ivSuccessN11 = ivSuccessN11;
    this.llPasswordNotRenewableArea = llPasswordNotRenewableArea;
    this.llSuccessArea = llSuccessArea;
    this.loginWithDifferentAccountButton = loginWithDifferentAccountButton;
    this.n11Logo = n11Logo;
    this.passwordNotRenewableDesc = passwordNotRenewableDesc;
    this.passwordNotRenewableTitle = passwordNotRenewableTitle;
    this.rlMainArea = rlMainArea;
    this.rlPasswordNotRenewableArea = rlPasswordNotRenewableArea;
    this.rlSuccessArea = rlSuccessArea;
    this.tvDesc = tvDesc;
    this.tvMessageConclusion = tvMessageConclusion;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only lends its layout params to the root.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the single throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_continue;
      N11Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_send_again;
      N11Button btnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.dialCallCenterButton;
      // Typed N11Button like the two btn_ views, so a view of another class under this id fails
      // the assignment with ClassCastException rather than the null check.
      N11Button dialCallCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (dialCallCenterButton == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.input_layout_email_address;
      TextInputLayout inputLayoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_n11;
      ImageView ivN11 = ViewBindings.findChildViewById(rootView, id);
      if (ivN11 == null) {
        break missingId;
      }

      id = R.id.iv_success_n11;
      ImageView ivSuccessN11 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessN11 == null) {
        break missingId;
      }

      id = R.id.ll_password_not_renewable_area;
      LinearLayout llPasswordNotRenewableArea = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordNotRenewableArea == null) {
        break missingId;
      }

      id = R.id.ll_success_area;
      LinearLayout llSuccessArea = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessArea == null) {
        break missingId;
      }

      // Despite its name this is looked up and stored as an OSTextView; the field type must match
      // the view class the layout uses for this id.
      id = R.id.loginWithDifferentAccountButton;
      OSTextView loginWithDifferentAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithDifferentAccountButton == null) {
        break missingId;
      }

      id = R.id.n11Logo;
      ImageView n11Logo = ViewBindings.findChildViewById(rootView, id);
      if (n11Logo == null) {
        break missingId;
      }

      id = R.id.passwordNotRenewableDesc;
      OSTextView passwordNotRenewableDesc = ViewBindings.findChildViewById(rootView, id);
      if (passwordNotRenewableDesc == null) {
        break missingId;
      }

      id = R.id.passwordNotRenewableTitle;
      OSTextView passwordNotRenewableTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordNotRenewableTitle == null) {
        break missingId;
      }

      id = R.id.rl_main_area;
      RelativeLayout rlMainArea = ViewBindings.findChildViewById(rootView, id);
      if (rlMainArea == null) {
        break missingId;
      }

      id = R.id.rl_password_not_renewable_area;
      RelativeLayout rlPasswordNotRenewableArea = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordNotRenewableArea == null) {
        break missingId;
      }

      id = R.id.rl_success_area;
      RelativeLayout rlSuccessArea = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessArea == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      OSTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_conclusion;
      OSTextView tvMessageConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageConclusion == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      OSTextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      OSTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; another root type throws ClassCastException even
      // after all lookups passed.
      return new FragmentForgetPasswordBinding((CoordinatorLayout) rootView, btnContinue,
          btnSendAgain, dialCallCenterButton, etEmailAddress, inputLayoutEmailAddress, ivClose,
          ivN11, ivSuccessN11, llPasswordNotRenewableArea, llSuccessArea,
          loginWithDifferentAccountButton, n11Logo, passwordNotRenewableDesc,
          passwordNotRenewableTitle, rlMainArea, rlPasswordNotRenewableArea, rlSuccessArea, tvDesc,
          tvMessageConclusion, tvSuccessDesc, tvSuccessTitle, tvTitle);
    }
    // If tv_success_desc is absent, the nineteen lookups before it passed, id is
    // R.id.tv_success_desc, and the message ends with package:id/tv_success_desc; later absent
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
