/*
 * Binds the bottom_sheet_membership_cancel_confirm layout, a LinearLayout root with two N11Button
 * children, cancelButton and membershipCancelButton. inflate builds the tree and passes it to
 * bind. bind looks both buttons up by id and returns an instance only when both are present;
 * otherwise it throws, naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class BottomSheetMembershipCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button cancelButton;

  @NonNull
  public final N11Button membershipCancelButton;

  /**
   * Private; only bind calls it, and only after both buttons were found non-null.
   */
  private BottomSheetMembershipCancelConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button cancelButton, @NonNull N11Button membershipCancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.membershipCancelButton = membershipCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMembershipCancelConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMembershipCancelConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_membership_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMembershipCancelConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If cancelButton is missing, the break fires before membershipCancelButton is looked up, so
    // only the first absent id is reported.
    missingId: {
      id = R.id.cancelButton;
      N11Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.membershipCancelButton;
      N11Button membershipCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipCancelButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetMembershipCancelConfirmBinding((LinearLayout) rootView, cancelButton,
          membershipCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
