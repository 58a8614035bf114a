/*
 * Gives typed access to the fifteen views of the member_information_personal_bottom_sheet layout.
 * Its CoordinatorLayout root holds name, surname and birth date inputs, two gender buttons,
 * titles, dividers, a guideline, and close and activate controls. inflate builds the layout and
 * passes its root to bind, which looks up every view in a fixed order and constructs the binding
 * only if none is missing. Callers then use the public fields directly; they are final and
 * non-null, so the views a binding exposes cannot change after bind returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11SelectableButton;
import com.priberix.mfandroid.widget.N11TextInputEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class MemberInformationPersonalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnActivate;

  /**
   * divider and divider1 are typed as plain View, so a view of any class under those ids passes
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * The birth date field and textInputBirthDatePicker are looked up separately under the root, so
   * each must carry its own id in the layout.
   */
  @NonNull
  public final N11TextInputEditText etBirthDate;

  @NonNull
  public final N11FilledEditText etName;

  @NonNull
  public final N11FilledEditText etSurname;

  /**
   * genderMan and genderWoman are two independent buttons, and nothing in this binding links their
   * selection states.
   */
  @NonNull
  public final N11SelectableButton genderMan;

  @NonNull
  public final N11SelectableButton genderWoman;

  /**
   * A Guideline is a view too, so it is required like any other field, and a layout without it
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout textInputBirthDatePicker;

  @NonNull
  public final OSTextView tvBirthDateTitle;

  @NonNull
  public final OSTextView tvGenderTitle;

  @NonNull
  public final OSTextView tvPersonalInfoTitle;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so every instance comes through bind and its null checks.
   */
  private MemberInformationPersonalBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnActivate, @NonNull View divider, @NonNull View divider1,
      @NonNull N11TextInputEditText etBirthDate, @NonNull N11FilledEditText etName,
      @NonNull N11FilledEditText etSurname, @NonNull N11SelectableButton genderMan,
      @NonNull N11SelectableButton genderWoman, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull TextInputLayout textInputBirthDatePicker,
      @NonNull OSTextView tvBirthDateTitle, @NonNull OSTextView tvGenderTitle,
      @NonNull OSTextView tvPersonalInfoTitle, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.divider = divider;
    this.divider1 = divider1;
    this.etBirthDate = etBirthDate;
    this.etName = etName;
    this.etSurname = etSurname;
    this.genderMan = genderMan;
    this.genderWoman = genderWoman;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.textInputBirthDatePicker = textInputBirthDatePicker;
    this.tvBirthDateTitle = tvBirthDateTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInformationPersonalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInformationPersonalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching stays manual, so attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.member_information_personal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInformationPersonalBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With fifteen required views, the first missing one in this order decides the message; if
    // et_name and tv_title are both absent, et_name is reported because its check runs first.
    missingId: {
      id = R.id.btn_activate;
      N11Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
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

      id = R.id.et_birth_date;
      // findChildViewById is generic, so the declared type sets the cast, and a view of another
      // class under et_birth_date fails with ClassCastException rather than giving a null result.
      N11TextInputEditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.et_name;
      N11FilledEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_input_birth_date_picker;
      TextInputLayout textInputBirthDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (textInputBirthDatePicker == null) {
        break missingId;
      }

      id = R.id.tv_birth_date_title;
      OSTextView tvBirthDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      OSTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      OSTextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass, and the root must also be a CoordinatorLayout
      // or this cast fails.
      return new MemberInformationPersonalBottomSheetBinding((CoordinatorLayout) rootView,
          btnActivate, divider, divider1, etBirthDate, etName, etSurname, genderMan, genderWoman,
          guideline, ivClose, textInputBirthDatePicker, tvBirthDateTitle, tvGenderTitle,
          tvPersonalInfoTitle, tvTitle);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
