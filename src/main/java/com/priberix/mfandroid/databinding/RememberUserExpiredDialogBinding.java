/*
 * Wraps the remember_user_expired_dialog layout in typed references to its exit image, its text
 * view and its root LinearLayout. Both inflate overloads end in bind, and callers can also call
 * bind directly with a view they already inflated. bind looks up each required child by ID and
 * only then calls the private constructor, so every public field of an existing instance is
 * non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class RememberUserExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rememberUserExpiredDialogExitBTN;

  /**
   * This field holds the same object as rootView. bind casts the root itself into it instead of
   * searching for a child with that ID.
   */
  @NonNull
  public final LinearLayout rememberUserExpiredDialogLL;

  @NonNull
  public final HelveticaTextView rememberUserExpiredDialogTextTV;

  private RememberUserExpiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rememberUserExpiredDialogExitBTN,
      @NonNull LinearLayout rememberUserExpiredDialogLL,
      @NonNull HelveticaTextView rememberUserExpiredDialogTextTV) {
    this.rootView = rootView;
    this.rememberUserExpiredDialogExitBTN = rememberUserExpiredDialogExitBTN;
    this.rememberUserExpiredDialogLL = rememberUserExpiredDialogLL;
    this.rememberUserExpiredDialogTextTV = rememberUserExpiredDialogTextTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RememberUserExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RememberUserExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent set to false, and attaching happens
    // through addView. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.remember_user_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RememberUserExpiredDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it at the first missing view and
    // the code after the block can name that view.
    missingId: {
      id = R.id.rememberUserExpiredDialogExitBTN;
      ImageView rememberUserExpiredDialogExitBTN = ViewBindings.findChildViewById(rootView, id);
      if (rememberUserExpiredDialogExitBTN == null) {
        break missingId;
      }

      // There is no lookup here. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rememberUserExpiredDialogLL = (LinearLayout) rootView;

      id = R.id.rememberUserExpiredDialogTextTV;
      HelveticaTextView rememberUserExpiredDialogTextTV = ViewBindings.findChildViewById(rootView, id);
      if (rememberUserExpiredDialogTextTV == null) {
        break missingId;
      }

      return new RememberUserExpiredDialogBinding((LinearLayout) rootView,
          rememberUserExpiredDialogExitBTN, rememberUserExpiredDialogLL,
          rememberUserExpiredDialogTextTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
