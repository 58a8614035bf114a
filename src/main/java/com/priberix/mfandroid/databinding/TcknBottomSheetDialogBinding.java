/*
 * Builds or wraps the tckn_bottom_sheet_dialog view tree and keeps typed references to its root
 * ConstraintLayout and five children: an alert frame, a close image, a description text view, a
 * filled edit text and an OK button. The inflate overloads create the tree and pass it to bind.
 * bind finds each child by id under the root and returns a new instance, or throws naming the
 * first child it could not find. Fields are final, so an instance keeps the views found at bind
 * time.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class TcknBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final OSTextView tcknDescriptionTextView;

  @NonNull
  public final N11FilledEditText tcknEditText;

  @NonNull
  public final N11Button tcknOkBtn;

  private TcknBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertView, @NonNull ImageView closeImageView,
      @NonNull OSTextView tcknDescriptionTextView, @NonNull N11FilledEditText tcknEditText,
      @NonNull N11Button tcknOkBtn) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.closeImageView = closeImageView;
    this.tcknDescriptionTextView = tcknDescriptionTextView;
    this.tcknEditText = tcknEditText;
    this.tcknOkBtn = tcknOkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcknBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes the layout params. addView attaches
   * afterwards and throws on a null parent when attachToParent is true.
   */
  @NonNull
  public static TcknBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tckn_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order alertView, closeImageView, tcknDescriptionTextView,
   * tcknEditText, tcknOkBtn. If both the edit text and the button are absent, the message names
   * tcknEditText.
   */
  @NonNull
  public static TcknBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.alertView;
      FrameLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tcknDescriptionTextView;
      OSTextView tcknDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tcknDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tcknEditText;
      N11FilledEditText tcknEditText = ViewBindings.findChildViewById(rootView, id);
      if (tcknEditText == null) {
        break missingId;
      }

      id = R.id.tcknOkBtn;
      N11Button tcknOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tcknOkBtn == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new TcknBottomSheetDialogBinding((ConstraintLayout) rootView, alertView, closeImageView,
          tcknDescriptionTextView, tcknEditText, tcknOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
