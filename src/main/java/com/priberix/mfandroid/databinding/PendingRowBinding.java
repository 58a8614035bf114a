/*
 * Binds the pending_row layout to a holder with its two images, pending_logo and throbber, and a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which checks each child in
 * turn and builds the holder or throws for the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class PendingRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pendingLogo;

  @NonNull
  public final ImageView throbber;

  private PendingRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pendingLogo,
      @NonNull ImageView throbber) {
    this.rootView = rootView;
    this.pendingLogo = pendingLogo;
    this.throbber = throbber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized from parent but never attached here, so the caller decides through
    // attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.pending_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pending_logo;
      ImageView pendingLogo = ViewBindings.findChildViewById(rootView, id);
      if (pendingLogo == null) {
        break missingId;
      }

      id = R.id.throbber;
      ImageView throbber = ViewBindings.findChildViewById(rootView, id);
      if (throbber == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a RelativeLayout at the top of the row.
      return new PendingRowBinding((RelativeLayout) rootView, pendingLogo, throbber);
    }
    // If pending_logo is missing, id still holds its value, so the message names it even when
    // throbber is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
