/*
 * Gives typed access to the views of the banner_header layout. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind finds the image view and the line page
 * indicator among the children, and reuses the root itself as bannerTop. Callers read the public
 * fields after inflate or bind, and getRoot hands back that same root so it can be placed on
 * screen.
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

import com.priberix.mfandroid.R;
import com.viewpagerindicator.LinePageIndicator;

public final class BannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LinearLayout bannerTop;

  @NonNull
  public final LinePageIndicator indicator;

  private BannerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImageView,
      @NonNull LinearLayout bannerTop, @NonNull LinePageIndicator indicator) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bannerTop = bannerTop;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.banner_header, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      // bannerTop is the root itself and is never looked up by ID, so it cannot be reported
      // missing; the root must be a LinearLayout or this cast throws.
      LinearLayout bannerTop = (LinearLayout) rootView;

      id = R.id.indicator;
      LinePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new BannerHeaderBinding((LinearLayout) rootView, bannerImageView, bannerTop, indicator);
    }
    // Reached only through a break, with id left at the failed lookup; if the image is found but
    // the indicator is not, the message ends in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
