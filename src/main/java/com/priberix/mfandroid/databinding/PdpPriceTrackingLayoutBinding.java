/*
 * Binds pdp_price_tracking_layout, which has a RelativeLayout root holding one LinearLayout and
 * two ImageViews. Both inflate overloads end in bind, which resolves the three ids below the root.
 * It then either returns a holder with all of them or throws, naming the first id it could not
 * find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PdpPriceTrackingLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout productDetailsPriceTrackerDescLL;

  @NonNull
  public final ImageView productDetailsPriceTrackerDetailIV;

  @NonNull
  public final ImageView productDetailsPriceTrackerIV;

  private PdpPriceTrackingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout productDetailsPriceTrackerDescLL,
      @NonNull ImageView productDetailsPriceTrackerDetailIV,
      @NonNull ImageView productDetailsPriceTrackerIV) {
    this.rootView = rootView;
    this.productDetailsPriceTrackerDescLL = productDetailsPriceTrackerDescLL;
    this.productDetailsPriceTrackerDetailIV = productDetailsPriceTrackerDetailIV;
    this.productDetailsPriceTrackerIV = productDetailsPriceTrackerIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpPriceTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPriceTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there, so the returned view
    // is the layout root itself.
    View root = inflater.inflate(R.layout.pdp_price_tracking_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpPriceTrackingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go DescLL, DetailIV, then IV; if DetailIV and IV are both missing, id holds
    // productDetailsPriceTrackerDetailIV when the break happens, so only that one is reported.
    missingId: {
      id = R.id.productDetailsPriceTrackerDescLL;
      LinearLayout productDetailsPriceTrackerDescLL = rootView.findViewById(id);
      if (productDetailsPriceTrackerDescLL == null) {
        break missingId;
      }

      id = R.id.productDetailsPriceTrackerDetailIV;
      ImageView productDetailsPriceTrackerDetailIV = rootView.findViewById(id);
      if (productDetailsPriceTrackerDetailIV == null) {
        break missingId;
      }

      id = R.id.productDetailsPriceTrackerIV;
      ImageView productDetailsPriceTrackerIV = rootView.findViewById(id);
      if (productDetailsPriceTrackerIV == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new PdpPriceTrackingLayoutBinding((RelativeLayout) rootView,
          productDetailsPriceTrackerDescLL, productDetailsPriceTrackerDetailIV,
          productDetailsPriceTrackerIV);
    }
    // The resource name, such as one ending in id/productDetailsPriceTrackerIV, is appended so the
    // exception points to the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
