/*
 * Wraps the views of the member information layout, inflated from
 * R.layout.fragment_member_information, in one object whose final fields hold its FrameLayout
 * root, a nested binding for the centered-title toolbar, and every other view the class exposes,
 * each found by ID. Callers either use one of the two inflate overloads, which both end in bind,
 * or call bind on a root they already have. bind resolves every required ID in a fixed order
 * before the private constructor runs. An instance therefore exists only when each lookup
 * succeeded; otherwise bind throws, naming the first ID it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a held
 * instance never changes which views it points to.
 */
public final class FragmentMemberInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the supplied
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the toolbar's own binding, built from the view with ID baseToolbar, rather than that
   * view itself; reach the toolbar's children through this object.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final N11Button btnVerifyEmail;

  @NonNull
  public final N11Button btnVerifyMobilePhone;

  @NonNull
  public final ConstraintLayout clCommunicationInformations;

  @NonNull
  public final ConstraintLayout clPersonalInformations;

  @NonNull
  public final ConstraintLayout clVerifyEmail;

  @NonNull
  public final ConstraintLayout clVerifyMobilePhone;

  /**
   * The three divider fields are plain View, so bind accepts any view class under these IDs
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  /**
   * Guideline is a ConstraintLayout helper, so these two references only mean something while the
   * views sit inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivEmailInfo;

  @NonNull
  public final ImageView ivEmailTick;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMobilePhoneTick;

  @NonNull
  public final OSTextView membershipCloseButton;

  @NonNull
  public final RelativeLayout rlCommunicationTitleArea;

  @NonNull
  public final RelativeLayout rlTitleArea;

  @NonNull
  public final OSTextView tvBirthday;

  @NonNull
  public final OSTextView tvBirthdayTitle;

  @NonNull
  public final OSTextView tvCommunicationInfoTitle;

  @NonNull
  public final OSTextView tvEditEmail;

  @NonNull
  public final OSTextView tvEditMobilePhone;

  @NonNull
  public final OSTextView tvEditPersonalInfo;

  @NonNull
  public final OSTextView tvEmail;

  @NonNull
  public final OSTextView tvEmailTitle;

  @NonNull
  public final OSTextView tvGender;

  @NonNull
  public final OSTextView tvGenderTitle;

  @NonNull
  public final OSTextView tvMobilePhone;

  @NonNull
  public final OSTextView tvMobilePhoneTitle;

  @NonNull
  public final OSTextView tvNameSurname;

  @NonNull
  public final OSTextView tvNameSurnameTitle;

  @NonNull
  public final OSTextView tvPersonalInfoTitle;

  @NonNull
  public final OSTextView tvVerifyEmailDesc;

  @NonNull
  public final OSTextView tvVerifyMobilePhoneDesc;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null; the
   * assignments below only store references and validate nothing themselves.
   */
  private FragmentMemberInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull N11Button btnVerifyEmail,
      @NonNull N11Button btnVerifyMobilePhone, @NonNull ConstraintLayout clCommunicationInformations,
      @NonNull ConstraintLayout clPersonalInformations, @NonNull ConstraintLayout clVerifyEmail,
      @NonNull ConstraintLayout clVerifyMobilePhone, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider3, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView ivEmailInfo, @NonNull ImageView ivEmailTick,
      @NonNull ImageView ivInfo, @NonNull ImageView ivMobilePhoneTick,
      @NonNull OSTextView membershipCloseButton, @NonNull RelativeLayout rlCommunicationTitleArea,
      @NonNull RelativeLayout rlTitleArea, @NonNull OSTextView tvBirthday,
      @NonNull OSTextView tvBirthdayTitle, @NonNull OSTextView tvCommunicationInfoTitle,
      @NonNull OSTextView tvEditEmail, @NonNull OSTextView tvEditMobilePhone,
      @NonNull OSTextView tvEditPersonalInfo, @NonNull OSTextView tvEmail,
      @NonNull OSTextView tvEmailTitle, @NonNull OSTextView tvGender,
      @NonNull OSTextView tvGenderTitle, @NonNull OSTextView tvMobilePhone,
      @NonNull OSTextView tvMobilePhoneTitle, @NonNull OSTextView tvNameSurname,
      @NonNull OSTextView tvNameSurnameTitle, @NonNull OSTextView tvPersonalInfoTitle,
      @NonNull OSTextView tvVerifyEmailDesc, @NonNull OSTextView tvVerifyMobilePhoneDesc) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnVerifyEmail = btnVerifyEmail;
    this.btnVerifyMobilePhone = btnVerifyMobilePhone;
    this.clCommunicationInformations = clCommunicationInformations;
    this.clPersonalInformations = clPersonalInformations;
    this.clVerifyEmail = clVerifyEmail;
    this.clVerifyMobilePhone = clVerifyMobilePhone;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivEmailInfo = ivEmailInfo;
    this.ivEmailTick = ivEmailTick;
    this.ivInfo = ivInfo;
    this.ivMobilePhoneTick = ivMobilePhoneTick;
    this.membershipCloseButton = membershipCloseButton;
    this.rlCommunicationTitleArea = rlCommunicationTitleArea;
    this.rlTitleArea = rlTitleArea;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvCommunicationInfoTitle = tvCommunicationInfoTitle;
    this.tvEditEmail = tvEditEmail;
    this.tvEditMobilePhone = tvEditMobilePhone;
    this.tvEditPersonalInfo = tvEditPersonalInfo;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMobilePhone = tvMobilePhone;
    this.tvMobilePhoneTitle = tvMobilePhoneTitle;
    this.tvNameSurname = tvNameSurname;
    this.tvNameSurnameTitle = tvNameSurnameTitle;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvVerifyEmailDesc = tvVerifyEmailDesc;
    this.tvVerifyMobilePhoneDesc = tvVerifyMobilePhoneDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout handed to bind; with the one-argument inflate it has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static FragmentMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so LayoutInflater ignores the root's XML
    // layout attributes and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. The parent is given
    // only so LayoutInflater can build layout parameters for the root from its XML. Attachment
    // happens separately below, so the returned view is the inflated root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_member_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an ID is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInformationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before searching, so after a break out of
    // the labeled block it still names the view that was not found.
    int id;
    // This labeled block is the single failure exit. Any null lookup breaks to the code after it,
    // and the only normal way out is the return at its end.
    missingId: {
      id = R.id.baseToolbar;
      // Looked up as a plain View and then handed to ToolbarTitleCenteredBinding.bind; the result
      // of that call, not the view, is what gets stored.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from the nested bind propagates out of
      // this method unchanged, before the remaining IDs are checked.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.btn_verify_email;
      // findChildViewById is generic in its return type, so this assignment casts the found view
      // to N11Button. A view with this ID but an unrelated class raises ClassCastException here
      // instead of taking the null break.
      N11Button btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.btn_verify_mobile_phone;
      N11Button btnVerifyMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobilePhone == null) {
        break missingId;
      }

      id = R.id.cl_communication_informations;
      ConstraintLayout clCommunicationInformations = ViewBindings.findChildViewById(rootView, id);
      if (clCommunicationInformations == null) {
        break missingId;
      }

      id = R.id.cl_personal_informations;
      ConstraintLayout clPersonalInformations = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInformations == null) {
        break missingId;
      }

      id = R.id.cl_verify_email;
      ConstraintLayout clVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyEmail == null) {
        break missingId;
      }

      id = R.id.cl_verify_mobile_phone;
      ConstraintLayout clVerifyMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyMobilePhone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_email_info;
      ImageView ivEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailInfo == null) {
        break missingId;
      }

      id = R.id.iv_email_tick;
      ImageView ivEmailTick = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailTick == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_mobile_phone_tick;
      ImageView ivMobilePhoneTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMobilePhoneTick == null) {
        break missingId;
      }

      id = R.id.membershipCloseButton;
      OSTextView membershipCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipCloseButton == null) {
        break missingId;
      }

      id = R.id.rl_communication_title_area;
      RelativeLayout rlCommunicationTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunicationTitleArea == null) {
        break missingId;
      }

      id = R.id.rl_title_area;
      RelativeLayout rlTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleArea == null) {
        break missingId;
      }

      // Checks run strictly in this order. If both tv_birthday and tv_email were absent, the break
      // happens at tv_birthday and the error names only that ID, because the later lookups never
      // run.
      id = R.id.tv_birthday;
      OSTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_title;
      OSTextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_communication_info_title;
      OSTextView tvCommunicationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_email;
      OSTextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      id = R.id.tv_edit_mobile_phone;
      OSTextView tvEditMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_personal_info;
      OSTextView tvEditPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_email;
      OSTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      OSTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      OSTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      OSTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      OSTextView tvMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone_title;
      OSTextView tvMobilePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_surname;
      OSTextView tvNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSurname == null) {
        break missingId;
      }

      id = R.id.tv_name_surname_title;
      OSTextView tvNameSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSurnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      OSTextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_email_desc;
      OSTextView tvVerifyEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailDesc == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every local above is non-null, which is what
      // lets the constructor's @NonNull parameters hold.
      id = R.id.tv_verify_mobile_phone_desc;
      OSTextView tvVerifyMobilePhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMobilePhoneDesc == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with another root class fails here with
      // ClassCastException, after all child lookups have passed. Argument order must match the
      // constructor's parameter list exactly, because many neighbouring parameters share a type
      // and a swap would still compile.
      return new FragmentMemberInformationBinding((FrameLayout) rootView, binding_baseToolbar,
          btnVerifyEmail, btnVerifyMobilePhone, clCommunicationInformations,
          clPersonalInformations, clVerifyEmail, clVerifyMobilePhone, divider, divider1, divider3,
          guideline, guideline2, ivEmailInfo, ivEmailTick, ivInfo, ivMobilePhoneTick,
          membershipCloseButton, rlCommunicationTitleArea, rlTitleArea, tvBirthday, tvBirthdayTitle,
          tvCommunicationInfoTitle, tvEditEmail, tvEditMobilePhone, tvEditPersonalInfo, tvEmail,
          tvEmailTitle, tvGender, tvGenderTitle, tvMobilePhone, tvMobilePhoneTitle, tvNameSurname,
          tvNameSurnameTitle, tvPersonalInfoTitle, tvVerifyEmailDesc, tvVerifyMobilePhoneDesc);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name; for example, a missing tv_gender gives a name ending in id/tv_gender, so the message
    // identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
