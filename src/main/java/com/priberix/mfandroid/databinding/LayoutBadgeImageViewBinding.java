/*
 * Binds the badge image layout, a FrameLayout root with one required ImageView child. Either
 * inflate overload leads to bind, which searches for that child. Only a successful lookup reaches
 * the private constructor; otherwise a NullPointerException names the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class LayoutBadgeImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badge;

  private LayoutBadgeImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is attached through addView when requested,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_badge_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      // With a single lookup, id can only hold R.id.badge when the failure path below runs.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means a root of any other class throws ClassCastException,
      // even though the badge was found.
      return new LayoutBadgeImageViewBinding((FrameLayout) rootView, badge);
    }
    // The message combines a fixed prefix with the full resource name of the badge id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
