/*
 * Binds the CardView root and five descendant views of the custom_error_dialog layout to final
 * fields. The inflate overloads inflate the layout and pass the root to bind, or callers pass an
 * existing root to bind themselves. bind casts the root first, then resolves the five ids in a
 * fixed order and throws a NullPointerException naming the first one not found.
 * customErrorDialogCV and the private root are the same CardView object, so getRoot() and that
 * field can be used interchangeably.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomErrorDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root in bind, never looked up by id.
   */
  @NonNull
  public final CardView customErrorDialogCV;

  @NonNull
  public final HelveticaButton customErrorDialogCloseBTN;

  @NonNull
  public final HelveticaTextView customErrorDialogDescTV;

  /**
   * Typed as HelveticaTextView, so the view under this id must be of that class or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final HelveticaTextView customErrorDialogTimerTV;

  @NonNull
  public final HelveticaTextView customErrorDialogTitleTV;

  @NonNull
  public final HelveticaButton customErrorDialogTryAgainBTN;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private CustomErrorDialogBinding(@NonNull CardView rootView,
      @NonNull CardView customErrorDialogCV,
      @NonNull HelveticaButton customErrorDialogCloseBTN,
      @NonNull HelveticaTextView customErrorDialogDescTV,
      @NonNull HelveticaTextView customErrorDialogTimerTV,
      @NonNull HelveticaTextView customErrorDialogTitleTV,
      @NonNull HelveticaButton customErrorDialogTryAgainBTN) {
    this.rootView = rootView;
    this.customErrorDialogCV = customErrorDialogCV;
    this.customErrorDialogCloseBTN = customErrorDialogCloseBTN;
    this.customErrorDialogDescTV = customErrorDialogDescTV;
    this.customErrorDialogTimerTV = customErrorDialogTimerTV;
    this.customErrorDialogTitleTV = customErrorDialogTitleTV;
    this.customErrorDialogTryAgainBTN = customErrorDialogTryAgainBTN;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the CardView root are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout's root; attaching, when
    // asked, happens below.
    View root = inflater.inflate(R.layout.custom_error_dialog, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is set; a root that is not a CardView throws
      // ClassCastException here, before any lookup. id is then assigned before each break, so it
      // is always set when the code after the block reads it.
      CardView customErrorDialogCV = (CardView) rootView;

      id = R.id.customErrorDialogCloseBTN;
      // Only descendants of the CardView are searched; a view of another class under this id
      // throws ClassCastException instead of breaking out.
      HelveticaButton customErrorDialogCloseBTN = ViewBindings.findChildViewById(rootView, id);
      if (customErrorDialogCloseBTN == null) {
        break missingId;
      }

      id = R.id.customErrorDialogDescTV;
      HelveticaTextView customErrorDialogDescTV = ViewBindings.findChildViewById(rootView, id);
      if (customErrorDialogDescTV == null) {
        break missingId;
      }

      id = R.id.customErrorDialogTimerTV;
      HelveticaTextView customErrorDialogTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (customErrorDialogTimerTV == null) {
        break missingId;
      }

      id = R.id.customErrorDialogTitleTV;
      HelveticaTextView customErrorDialogTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customErrorDialogTitleTV == null) {
        break missingId;
      }

      id = R.id.customErrorDialogTryAgainBTN;
      HelveticaButton customErrorDialogTryAgainBTN = ViewBindings.findChildViewById(rootView, id);
      if (customErrorDialogTryAgainBTN == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast again for the private
      // field.
      return new CustomErrorDialogBinding((CardView) rootView, customErrorDialogCV,
          customErrorDialogCloseBTN, customErrorDialogDescTV, customErrorDialogTimerTV,
          customErrorDialogTitleTV, customErrorDialogTryAgainBTN);
    }
    // If customErrorDialogTimerTV is the first absent id, the message carries its resource name,
    // and the title and try-again ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
