/*
 * Inflates the mobile_special_banner_header layout and exposes its one ImageView,
 * promotionBannerIV, beside the LinearLayout root. Both inflate overloads hand the new tree to
 * bind, which either finds the image or throws naming its id.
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

public final class MobileSpecialBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionBannerIV;

  private MobileSpecialBannerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionBannerIV) {
    this.rootView = rootView;
    this.promotionBannerIV = promotionBannerIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSpecialBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSpecialBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_special_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSpecialBannerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.promotionBannerIV;
      ImageView promotionBannerIV = rootView.findViewById(id);
      if (promotionBannerIV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new MobileSpecialBannerHeaderBinding((LinearLayout) rootView, promotionBannerIV);
    }
    // If promotionBannerIV is absent, this is the only failure bind can report, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
