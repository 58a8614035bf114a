/*
 * Holds typed references to the views of the ask_seller_info_dialog layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind casts the root to ConstraintLayout, finds each required child by id in a fixed order,
 * and builds the instance only when every child is present. The fields never change after that,
 * and getRoot returns the same root that bind received.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class AskSellerInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object as rootView, rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout askSellerMainCL;

  @NonNull
  public final ConstraintLayout askSellerStickyButton;

  @NonNull
  public final ImageView askSellerStickyButtonIconIV;

  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final N11Button okButton;

  @NonNull
  public final ImageView topArrowIV;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null value for
   * every parameter.
   */
  private AskSellerInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout askSellerMainCL, @NonNull ConstraintLayout askSellerStickyButton,
      @NonNull ImageView askSellerStickyButtonIconIV, @NonNull ConstraintLayout containerCL,
      @NonNull OSTextView descriptionTV, @NonNull N11Button okButton,
      @NonNull ImageView topArrowIV) {
    this.rootView = rootView;
    this.askSellerMainCL = askSellerMainCL;
    this.askSellerStickyButton = askSellerStickyButton;
    this.askSellerStickyButtonIconIV = askSellerStickyButtonIconIV;
    this.containerCL = containerCL;
    this.descriptionTV = descriptionTV;
    this.okButton = okButton;
    this.topArrowIV = topArrowIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskSellerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskSellerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while this method controls the add. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ask_seller_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskSellerInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      ConstraintLayout askSellerMainCL = (ConstraintLayout) rootView;

      id = R.id.askSellerStickyButton;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the id.
      ConstraintLayout askSellerStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (askSellerStickyButton == null) {
        break missingId;
      }

      id = R.id.askSellerStickyButtonIconIV;
      ImageView askSellerStickyButtonIconIV = ViewBindings.findChildViewById(rootView, id);
      if (askSellerStickyButtonIconIV == null) {
        break missingId;
      }

      id = R.id.containerCL;
      ConstraintLayout containerCL = ViewBindings.findChildViewById(rootView, id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.okButton;
      N11Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.topArrowIV;
      ImageView topArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (topArrowIV == null) {
        break missingId;
      }

      return new AskSellerInfoDialogBinding((ConstraintLayout) rootView, askSellerMainCL,
          askSellerStickyButton, askSellerStickyButtonIconIV, containerCL, descriptionTV, okButton,
          topArrowIV);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // descriptionTV is absent, the message names that resource, and okButton and topArrowIV are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
