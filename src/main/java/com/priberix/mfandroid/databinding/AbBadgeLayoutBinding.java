/*
 * Holds typed references to the badge layout's root frame and its four child views: the count
 * text, an inner frame, the icon and a Lottie animation. inflate builds the layout and passes it
 * to bind. bind looks up each child by id and throws with the missing view's resource name if any
 * is absent, so a constructed binding always holds all four views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AbBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OSTextView badgeCountTV;

  @NonNull
  public final FrameLayout badgeFL;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final LottieAnimationView lavBadge;

  private AbBadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull OSTextView badgeCountTV,
      @NonNull FrameLayout badgeFL, @NonNull ImageView badgeIV,
      @NonNull LottieAnimationView lavBadge) {
    this.rootView = rootView;
    this.badgeCountTV = badgeCountTV;
    this.badgeFL = badgeFL;
    this.badgeIV = badgeIV;
    this.lavBadge = lavBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself, so bind receives the layout's own
    // root rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ab_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, and any miss breaks out with that
    // id still set. The exception below therefore names the first missing view; for example, if
    // badgeFL is absent, the message names badgeFL's resource.
    missingId: {
      id = R.id.badgeCountTV;
      OSTextView badgeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTV == null) {
        break missingId;
      }

      id = R.id.badgeFL;
      FrameLayout badgeFL = ViewBindings.findChildViewById(rootView, id);
      if (badgeFL == null) {
        break missingId;
      }

      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.lavBadge;
      LottieAnimationView lavBadge = ViewBindings.findChildViewById(rootView, id);
      if (lavBadge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new AbBadgeLayoutBinding((FrameLayout) rootView, badgeCountTV, badgeFL, badgeIV,
          lavBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
