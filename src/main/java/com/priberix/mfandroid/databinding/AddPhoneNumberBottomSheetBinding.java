/*
 * Wraps the view tree of the add_phone_number_bottom_sheet layout in one object. Its private field
 * holds the ConstraintLayout root and its twelve public final fields hold named child views. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind looks
 * each child up by id in a fixed order and either returns a fully populated binding or throws. The
 * object keeps no other state, so a binding stays tied to the single tree it was built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MaskedEditText;
import com.priberix.mfandroid.widget.N11Button;

public final class AddPhoneNumberBottomSheetBinding implements ViewBinding{

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final HelveticaTextView changeNumberInfoText;

  @NonNull
  public final HelveticaTextView changeNumberPermissionText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final N11Button confirmPhoneNumberButton;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final HelveticaTextView msisdnCodeText;

  @NonNull
  public final ConstraintLayout msisdnCodeView;

  @NonNull
  public final MaskedEditText msisdnEditText;

  @NonNull
  public final Group permissionInfoGroup;

  @NonNull
  public final HelveticaTextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private AddPhoneNumberBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull HelveticaTextView changeNumberInfoText,
      @NonNull HelveticaTextView changeNumberPermissionText,
      @NonNull AppCompatImageView closeIcon, @NonNull N11Button confirmPhoneNumberButton,
      @NonNull ConstraintLayout constraintLayout7, @NonNull HelveticaTextView msisdnCodeText,
      @NonNull ConstraintLayout msisdnCodeView, @NonNull MaskedEditText msisdnEditText,
      @NonNull Group permissionInfoGroup, @NonNull HelveticaTextView titleText) {
    this.rootView = rootView;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.changeNumberInfoText = changeNumberInfoText;
    this.changeNumberPermissionText = changeNumberPermissionText;
    this.closeIcon = closeIcon;
    this.confirmPhoneNumberButton = confirmPhoneNumberButton;
    this.constraintLayout7 = constraintLayout7;
    this.msisdnCodeText = msisdnCodeText;
    this.msisdnCodeView = msisdnCodeView;
    this.msisdnEditText = msisdnEditText;
    this.permissionInfoGroup = permissionInfoGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhoneNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use the parent to build layout
    // params for the root without adding it; the add, when asked for, happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.add_phone_number_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException; the single-argument overload always passes false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhoneNumberBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable before searching, so a break out of this
    // labeled block leaves id set to the first view that was not found, and the code after the
    // block reports exactly that one.
    missingId: {
      id = R.id.appCompatImageView12;
      // findChildViewById returns null when no view with the id exists under rootView, and that
      // null is the only route out of this block other than the final return.
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.change_number_info_text;
      HelveticaTextView changeNumberInfoText = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberInfoText == null) {
        break missingId;
      }

      id = R.id.change_number_permission_text;
      HelveticaTextView changeNumberPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberPermissionText == null) {
        break missingId;
      }

      // Example: if the layout lacks close_icon, the four earlier lookups succeed, id is
      // R.id.close_icon when the break runs, and the thrown message names that id; views after it
      // are never searched.
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirm_phone_number_button;
      N11Button confirmPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.msisdn_code_text;
      HelveticaTextView msisdnCodeText = ViewBindings.findChildViewById(rootView, id);
      if (msisdnCodeText == null) {
        break missingId;
      }

      id = R.id.msisdn_code_view;
      ConstraintLayout msisdnCodeView = ViewBindings.findChildViewById(rootView, id);
      if (msisdnCodeView == null) {
        break missingId;
      }

      id = R.id.msisdn_edit_text;
      MaskedEditText msisdnEditText = ViewBindings.findChildViewById(rootView, id);
      if (msisdnEditText == null) {
        break missingId;
      }

      id = R.id.permission_info_group;
      Group permissionInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfoGroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      HelveticaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AddPhoneNumberBottomSheetBinding((ConstraintLayout) rootView, appCompatImageView12,
          appCompatImageView13, changeNumberInfoText, changeNumberPermissionText, closeIcon,
          confirmPhoneNumberButton, constraintLayout7, msisdnCodeText, msisdnCodeView,
          msisdnEditText, permissionInfoGroup, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so every field of a
    // returned binding can be relied on to be non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
