/*
 * Turns the fragment_register layout into typed references to its 24 views: inflate builds the
 * tree, and bind looks up each required child by id and passes them to the private constructor.
 * The lookups run in a fixed order, and the first absent id ends the search with a
 * NullPointerException naming that id. The root is used directly as the nested field instead of
 * being searched for, so the binding exposes the scroll view twice. Apart from these references
 * the class holds no state and does no setup of the widgets.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11Checkbox;
import com.priberix.mfandroid.widget.N11Dropdown;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.N11SelectableButton;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.OtherOptionsComponent;
import com.priberix.mfandroid.widget.PasswordValidationArea;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Same object as nested, since bind passes the root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields with project widget types hold the found views directly. bind only checks that each id
   * exists and that the found view has the declared type; it sets no text, listeners or state.
   */
  @NonNull
  public final N11Button btnVerifyButton;

  @NonNull
  public final N11InfoBubble bubblePhoneNumberInfo;

  @NonNull
  public final N11Checkbox chkMembershipAgreement;

  @NonNull
  public final N11Checkbox chkN11CampaignAggreement;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final N11Dropdown ddCountryCode;

  @NonNull
  public final N11FilledEditText etEmail;

  @NonNull
  public final N11FilledEditText etName;

  @NonNull
  public final N11FilledEditText etPassword;

  @NonNull
  public final N11FilledEditText etPhoneNumber;

  @NonNull
  public final N11FilledEditText etSurname;

  @NonNull
  public final N11SelectableButton genderMan;

  @NonNull
  public final N11SelectableButton genderWoman;

  /**
   * The two Guideline fields are ConstraintLayout guides that take part only in constraints, yet
   * bind requires them like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final ImageView ivSpecialRegister;

  @NonNull
  public final ConstraintLayout llRegisterSpecialArea;

  /**
   * Never looked up by id: bind assigns the root itself, so this field cannot be the cause of a
   * missing-view error and always equals getRoot().
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final OtherOptionsComponent otherOptions;

  @NonNull
  public final PasswordValidationArea passwordValidArea;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final OSTextView tvGenderOptionTitle;

  @NonNull
  public final OSTextView tvGenderTitle;

  @NonNull
  public final OSTextView tvKvkkInfo;

  @NonNull
  public final TextView tvSpecialRegister;

  /**
   * The arguments follow the field order. Many share a type (five N11FilledEditText, three
   * OSTextView, and two each of N11Checkbox, N11SelectableButton, Guideline, ConstraintLayout and
   * NestedScrollView), so swapping two of them still compiles; keep the call in bind aligned with
   * this list.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull N11Button btnVerifyButton, @NonNull N11InfoBubble bubblePhoneNumberInfo,
      @NonNull N11Checkbox chkMembershipAgreement, @NonNull N11Checkbox chkN11CampaignAggreement,
      @NonNull ConstraintLayout constraintLayout, @NonNull N11Dropdown ddCountryCode,
      @NonNull N11FilledEditText etEmail, @NonNull N11FilledEditText etName,
      @NonNull N11FilledEditText etPassword, @NonNull N11FilledEditText etPhoneNumber,
      @NonNull N11FilledEditText etSurname, @NonNull N11SelectableButton genderMan,
      @NonNull N11SelectableButton genderWoman, @NonNull Guideline horizontal,
      @NonNull ImageView ivSpecialRegister, @NonNull ConstraintLayout llRegisterSpecialArea,
      @NonNull NestedScrollView nested, @NonNull OtherOptionsComponent otherOptions,
      @NonNull PasswordValidationArea passwordValidArea, @NonNull Guideline secondGuideline,
      @NonNull OSTextView tvGenderOptionTitle, @NonNull OSTextView tvGenderTitle,
      @NonNull OSTextView tvKvkkInfo, @NonNull TextView tvSpecialRegister) {
    this.rootView = rootView;
    this.btnVerifyButton = btnVerifyButton;
    this.bubblePhoneNumberInfo = bubblePhoneNumberInfo;
    this.chkMembershipAgreement = chkMembershipAgreement;
    this.chkN11CampaignAggreement = chkN11CampaignAggreement;
    this.constraintLayout = constraintLayout;
    this.ddCountryCode = ddCountryCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etSurname = etSurname;
    this.genderMan = genderMan;
    this.genderWoman = genderWoman;
    this.horizontal = horizontal;
    this.ivSpecialRegister = ivSpecialRegister;
    this.llRegisterSpecialArea = llRegisterSpecialArea;
    this.nested = nested;
    this.otherOptions = otherOptions;
    this.passwordValidArea = passwordValidArea;
    this.secondGuideline = secondGuideline;
    this.tvGenderOptionTitle = tvGenderOptionTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvKvkkInfo = tvKvkkInfo;
    this.tvSpecialRegister = tvSpecialRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout parameters, and
    // addView below does the attaching. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search, so after a break it names the first missing view. Normal
    // completion of the block cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.btn_verify_button;
      // findChildViewById searches only the root's descendants. A view with the right id but
      // another type throws ClassCastException at this assignment instead of breaking out.
      N11Button btnVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyButton == null) {
        break missingId;
      }

      id = R.id.bubble_phone_number_info;
      N11InfoBubble bubblePhoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubblePhoneNumberInfo == null) {
        break missingId;
      }

      id = R.id.chk_membership_agreement;
      N11Checkbox chkMembershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.chk_n11_campaign_aggreement;
      N11Checkbox chkN11CampaignAggreement = ViewBindings.findChildViewById(rootView, id);
      if (chkN11CampaignAggreement == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dd_country_code;
      N11Dropdown ddCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ddCountryCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      N11FilledEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      N11FilledEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      N11FilledEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      N11FilledEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_surname;
      N11FilledEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.gender_man;
      N11SelectableButton genderMan = ViewBindings.findChildViewById(rootView, id);
      if (genderMan == null) {
        break missingId;
      }

      id = R.id.gender_woman;
      N11SelectableButton genderWoman = ViewBindings.findChildViewById(rootView, id);
      if (genderWoman == null) {
        break missingId;
      }

      id = R.id.horizontal;
      Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.iv_special_register;
      ImageView ivSpecialRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialRegister == null) {
        break missingId;
      }

      id = R.id.ll_register_special_area;
      ConstraintLayout llRegisterSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSpecialArea == null) {
        break missingId;
      }

      // The root is taken as is, with no search: a descendant search would never match the root's
      // own id, hence no id step and no null check here. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      NestedScrollView nested = (NestedScrollView) rootView;

      // The cast above leaves id unchanged, so if other_options is absent, id holds other_options
      // as the error needs.
      id = R.id.other_options;
      OtherOptionsComponent otherOptions = ViewBindings.findChildViewById(rootView, id);
      if (otherOptions == null) {
        break missingId;
      }

      id = R.id.password_valid_area;
      PasswordValidationArea passwordValidArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidArea == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.tv_gender_option_title;
      OSTextView tvGenderOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      OSTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_kvkk_info;
      OSTextView tvKvkkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKvkkInfo == null) {
        break missingId;
      }

      id = R.id.tv_special_register;
      TextView tvSpecialRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRegister == null) {
        break missingId;
      }

      // Reached only when all 23 id lookups succeeded. The first argument and nested are the same
      // object.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnVerifyButton,
          bubblePhoneNumberInfo, chkMembershipAgreement, chkN11CampaignAggreement, constraintLayout,
          ddCountryCode, etEmail, etName, etPassword, etPhoneNumber, etSurname, genderMan,
          genderWoman, horizontal, ivSpecialRegister, llRegisterSpecialArea, nested,
          otherOptions, passwordValidArea, secondGuideline, tvGenderOptionTitle,
          tvGenderTitle, tvKvkkInfo, tvSpecialRegister);
    }
    // getResourceName yields the full package:id/name form. For example, if et_password is absent,
    // the eight lookups before it succeed, id holds R.id.et_password, and the message ends in
    // :id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
