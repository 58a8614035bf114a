/*
 * Binds the ab_badge_watch_layout tree, a RelativeLayout holding a count text, a frame and an
 * image, to final fields. The no-parent inflate delegates to the three-argument form, which
 * inflates the layout and then calls bind. Any caller holding an already inflated tree can call
 * bind on its own. A binding exists only if all three children were found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AbBadgeWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView newBadgeCountTV;

  @NonNull
  public final FrameLayout newBadgeFL;

  @NonNull
  public final ImageView newBadgeIV;

  /**
   * Reached only from bind, once each child has been looked up and found non-null.
   */
  private AbBadgeWatchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView newBadgeCountTV, @NonNull FrameLayout newBadgeFL,
      @NonNull ImageView newBadgeIV) {
    this.rootView = rootView;
    this.newBadgeCountTV = newBadgeCountTV;
    this.newBadgeFL = newBadgeFL;
    this.newBadgeIV = newBadgeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbBadgeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbBadgeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view. The explicit addView below does the attaching, so a null parent combined with
    // attachToParent true cannot work.
    View root = inflater.inflate(R.layout.ab_badge_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbBadgeWatchLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Children are checked in the order count text, frame, image. When more than one is missing,
    // only the first in that order is reported.
    missingId: {
      id = R.id.newBadgeCountTV;
      HelveticaTextView newBadgeCountTV = rootView.findViewById(id);
      if (newBadgeCountTV == null) {
        break missingId;
      }

      id = R.id.newBadgeFL;
      FrameLayout newBadgeFL = rootView.findViewById(id);
      if (newBadgeFL == null) {
        break missingId;
      }

      id = R.id.newBadgeIV;
      ImageView newBadgeIV = rootView.findViewById(id);
      if (newBadgeIV == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type fails with ClassCastException only when all
      // children are present.
      return new AbBadgeWatchLayoutBinding((RelativeLayout) rootView, newBadgeCountTV, newBadgeFL,
          newBadgeIV);
    }
    // getResourceName turns the held id back into its resource name, so the error names the
    // missing view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
