/*
 * Binds the return_after_pre_request layout, whose root is a LinearLayout, to eleven typed child
 * views: cargo code, expiry, name and description labels, three inner containers, a continue
 * button and a container title. Instances come only from bind, reached directly or through either
 * inflate overload. bind checks the children in a fixed order and either returns a fully populated
 * object or throws naming the first absent ID. Because the fields are final and public, callers
 * read the views straight from the object returned by inflate or bind.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ReturnAfterPreRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView cargoCodeExpireDate;

  @NonNull
  public final OSTextView cargoCodeExpireDateTitle;

  @NonNull
  public final OSTextView cargoCodeTV;

  @NonNull
  public final OSTextView cargoDescTV;

  @NonNull
  public final OSTextView cargoNameTV;

  @NonNull
  public final OSTextView cargoTitleTV;

  @NonNull
  public final LinearLayout mainAfterPreRequestLL;

  @NonNull
  public final LinearLayout returnCargoCode;

  @NonNull
  public final N11Button returnContinueBtn;

  @NonNull
  public final LinearLayout returnTextContainer;

  @NonNull
  public final OSTextView returnTextContainerTitle;

  /**
   * The constructor is private so every instance passes through bind, which has already rejected
   * null for each argument.
   */
  private ReturnAfterPreRequestBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView cargoCodeExpireDate, @NonNull OSTextView cargoCodeExpireDateTitle,
      @NonNull OSTextView cargoCodeTV, @NonNull OSTextView cargoDescTV,
      @NonNull OSTextView cargoNameTV, @NonNull OSTextView cargoTitleTV,
      @NonNull LinearLayout mainAfterPreRequestLL, @NonNull LinearLayout returnCargoCode,
      @NonNull N11Button returnContinueBtn, @NonNull LinearLayout returnTextContainer,
      @NonNull OSTextView returnTextContainerTitle) {
    this.rootView = rootView;
    this.cargoCodeExpireDate = cargoCodeExpireDate;
    this.cargoCodeExpireDateTitle = cargoCodeExpireDateTitle;
    this.cargoCodeTV = cargoCodeTV;
    this.cargoDescTV = cargoDescTV;
    this.cargoNameTV = cargoNameTV;
    this.cargoTitleTV = cargoTitleTV;
    this.mainAfterPreRequestLL = mainAfterPreRequestLL;
    this.returnCargoCode = returnCargoCode;
    this.returnContinueBtn = returnContinueBtn;
    this.returnTextContainer = returnTextContainer;
    this.returnTextContainerTitle = returnTextContainerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnAfterPreRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false. The root therefore has no layout
    // params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnAfterPreRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so attaching is done only by the explicit addView
    // below. Calling with attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.return_after_pre_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnAfterPreRequestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // both cargoCodeTV and returnContinueBtn are absent, the message carries cargoCodeTV's
      // resource name and returnContinueBtn is never checked.
      id = R.id.cargoCodeExpireDate;
      OSTextView cargoCodeExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cargoCodeExpireDate == null) {
        break missingId;
      }

      id = R.id.cargoCodeExpireDateTitle;
      OSTextView cargoCodeExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cargoCodeExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.cargoCodeTV;
      OSTextView cargoCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoCodeTV == null) {
        break missingId;
      }

      id = R.id.cargoDescTV;
      OSTextView cargoDescTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoDescTV == null) {
        break missingId;
      }

      id = R.id.cargoNameTV;
      OSTextView cargoNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoNameTV == null) {
        break missingId;
      }

      id = R.id.cargoTitleTV;
      OSTextView cargoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoTitleTV == null) {
        break missingId;
      }

      id = R.id.mainAfterPreRequestLL;
      // This container is found as a descendant of rootView, not taken from the root, so the
      // layout needs a child carrying this ID.
      LinearLayout mainAfterPreRequestLL = ViewBindings.findChildViewById(rootView, id);
      if (mainAfterPreRequestLL == null) {
        break missingId;
      }

      id = R.id.returnCargoCode;
      LinearLayout returnCargoCode = ViewBindings.findChildViewById(rootView, id);
      if (returnCargoCode == null) {
        break missingId;
      }

      id = R.id.returnContinueBtn;
      N11Button returnContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnContinueBtn == null) {
        break missingId;
      }

      id = R.id.returnTextContainer;
      LinearLayout returnTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnTextContainer == null) {
        break missingId;
      }

      id = R.id.returnTextContainerTitle;
      OSTextView returnTextContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTextContainerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A wrong root type
      // therefore shows up as ClassCastException here rather than as a missing-ID error.
      return new ReturnAfterPreRequestBinding((LinearLayout) rootView, cargoCodeExpireDate,
          cargoCodeExpireDateTitle, cargoCodeTV, cargoDescTV, cargoNameTV, cargoTitleTV,
          mainAfterPreRequestLL, returnCargoCode, returnContinueBtn, returnTextContainer,
          returnTextContainerTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
