/*
 * Turns the seller header layout into typed references to its LinearLayout root and ten child
 * views: image views, text views, a ProgressBar and a LinearLayout. inflate creates the view and
 * hands it to bind; ModaSellerPageHeaderBinding.bind is also called by the page binding on a view
 * it found, so a header placed inside that page must contain all ten ids. bind fails on the first
 * id it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSellerPageHeaderBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, so a header found inside the seller page layout keeps that
   * same view as root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten public fields below are final and set once, each to the view found for the id of the
   * same name.
   */
  @NonNull
  public final ImageView officialSellerBadgeIV;

  @NonNull
  public final ImageView sellerHeaderFastShippingIV;

  @NonNull
  public final MontserratTextView sellerHeaderNameTV;

  @NonNull
  public final ProgressBar sellerHeaderPB;

  @NonNull
  public final MontserratTextView sellerHeaderPercentTV;

  @NonNull
  public final ImageView sellerHeaderSellerImageIV;

  @NonNull
  public final MontserratTextView sellerHeaderSellerTagTV;

  @NonNull
  public final ImageView sellerHeaderSuccessfulSellerIV;

  @NonNull
  public final MontserratTextView sellerPageNoGradeTV;

  @NonNull
  public final LinearLayout sellerProgressBarLL;

  /**
   * Private; bind calls it only after all ten lookups returned a view.
   */
  private ModaSellerPageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView officialSellerBadgeIV, @NonNull ImageView sellerHeaderFastShippingIV,
      @NonNull MontserratTextView sellerHeaderNameTV, @NonNull ProgressBar sellerHeaderPB,
      @NonNull MontserratTextView sellerHeaderPercentTV,
      @NonNull ImageView sellerHeaderSellerImageIV,
      @NonNull MontserratTextView sellerHeaderSellerTagTV,
      @NonNull ImageView sellerHeaderSuccessfulSellerIV,
      @NonNull MontserratTextView sellerPageNoGradeTV,
      @NonNull LinearLayout sellerProgressBarLL) {
    this.rootView = rootView;
    this.officialSellerBadgeIV = officialSellerBadgeIV;
    this.sellerHeaderFastShippingIV = sellerHeaderFastShippingIV;
    this.sellerHeaderNameTV = sellerHeaderNameTV;
    this.sellerHeaderPB = sellerHeaderPB;
    this.sellerHeaderPercentTV = sellerHeaderPercentTV;
    this.sellerHeaderSellerImageIV = sellerHeaderSellerImageIV;
    this.sellerHeaderSellerTagTV = sellerHeaderSellerTagTV;
    this.sellerHeaderSuccessfulSellerIV = sellerHeaderSuccessfulSellerIV;
    this.sellerPageNoGradeTV = sellerPageNoGradeTV;
    this.sellerProgressBarLL = sellerProgressBarLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSellerPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters, so the inflater returns the header root itself,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.moda_seller_page_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerPageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the declaration order of the fields; id is set first so the error path can
      // report the id that failed.
      id = R.id.officialSellerBadgeIV;
      // findViewById also matches rootView itself before searching descendants, so an id on the
      // root would satisfy this lookup too.
      ImageView officialSellerBadgeIV = rootView.findViewById(id);
      if (officialSellerBadgeIV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderFastShippingIV;
      ImageView sellerHeaderFastShippingIV = rootView.findViewById(id);
      if (sellerHeaderFastShippingIV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderNameTV;
      MontserratTextView sellerHeaderNameTV = rootView.findViewById(id);
      if (sellerHeaderNameTV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderPB;
      ProgressBar sellerHeaderPB = rootView.findViewById(id);
      if (sellerHeaderPB == null) {
        break missingId;
      }

      id = R.id.sellerHeaderPercentTV;
      MontserratTextView sellerHeaderPercentTV = rootView.findViewById(id);
      if (sellerHeaderPercentTV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderSellerImageIV;
      ImageView sellerHeaderSellerImageIV = rootView.findViewById(id);
      if (sellerHeaderSellerImageIV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderSellerTagTV;
      MontserratTextView sellerHeaderSellerTagTV = rootView.findViewById(id);
      if (sellerHeaderSellerTagTV == null) {
        break missingId;
      }

      id = R.id.sellerHeaderSuccessfulSellerIV;
      ImageView sellerHeaderSuccessfulSellerIV = rootView.findViewById(id);
      if (sellerHeaderSuccessfulSellerIV == null) {
        break missingId;
      }

      id = R.id.sellerPageNoGradeTV;
      MontserratTextView sellerPageNoGradeTV = rootView.findViewById(id);
      if (sellerPageNoGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerProgressBarLL;
      LinearLayout sellerProgressBarLL = rootView.findViewById(id);
      if (sellerProgressBarLL == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type throws
      // ClassCastException only when every child exists.
      return new ModaSellerPageHeaderBinding((LinearLayout) rootView, officialSellerBadgeIV,
          sellerHeaderFastShippingIV, sellerHeaderNameTV, sellerHeaderPB, sellerHeaderPercentTV,
          sellerHeaderSellerImageIV, sellerHeaderSellerTagTV, sellerHeaderSuccessfulSellerIV,
          sellerPageNoGradeTV, sellerProgressBarLL);
    }
    // For example, a layout lacking sellerPageNoGradeTV passes eight lookups, leaves with id equal
    // to R.id.sellerPageNoGradeTV, and getResourceName gives its package:id/sellerPageNoGradeTV
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here rather than left as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
