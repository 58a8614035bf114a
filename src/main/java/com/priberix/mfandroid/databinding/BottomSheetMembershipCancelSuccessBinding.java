/*
 * Binds the bottom_sheet_membership_cancel_success layout, whose LinearLayout root holds one
 * required N11Button, okButton. inflate builds the tree and passes it to bind, which returns an
 * instance only if okButton is found.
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

public final class BottomSheetMembershipCancelSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button okButton;

  private BottomSheetMembershipCancelSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMembershipCancelSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its XML layout attributes
    // are not applied against any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMembershipCancelSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_membership_cancel_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMembershipCancelSuccessBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a missing okButton throws at once, and
    // getResourceName names its id in the message.
    int id = R.id.okButton;
    N11Button okButton = ViewBindings.findChildViewById(rootView, id);
    if (okButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new BottomSheetMembershipCancelSuccessBinding((LinearLayout) rootView, okButton);
  }
}
