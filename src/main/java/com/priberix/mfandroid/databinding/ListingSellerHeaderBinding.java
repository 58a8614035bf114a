/*
 * Binds the listing_seller_header layout to typed references for its seller header views: the logo
 * container and image, name, grade, info title, no-review text, seller type icon and two badge
 * images. Callers either inflate the layout, which hands the new root to bind, or pass a root
 * inflated elsewhere straight to bind. bind looks up every child by id under the root and builds
 * an instance only once all nine are found, so each public field is non-null for the binding's
 * lifetime. The root must be a ConstraintLayout or the final cast fails.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListingSellerHeaderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which satisfies the ViewBinding contract by
   * returning the layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSellerTypeIcon;

  @NonNull
  public final OSTextView noReviewTV;

  @NonNull
  public final ImageView quickSellerBadgeIV;

  @NonNull
  public final OSTextView sellerGradeTV;

  @NonNull
  public final OSTextView sellerInfoTitleTV;

  @NonNull
  public final RelativeLayout sellerLogoCV;

  @NonNull
  public final ImageView sellerLogoIV;

  @NonNull
  public final OSTextView sellerNameTV;

  @NonNull
  public final ImageView topSellerBadgeIV;

  private ListingSellerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSellerTypeIcon, @NonNull OSTextView noReviewTV,
      @NonNull ImageView quickSellerBadgeIV, @NonNull OSTextView sellerGradeTV,
      @NonNull OSTextView sellerInfoTitleTV, @NonNull RelativeLayout sellerLogoCV,
      @NonNull ImageView sellerLogoIV, @NonNull OSTextView sellerNameTV,
      @NonNull ImageView topSellerBadgeIV) {
    this.rootView = rootView;
    this.ivSellerTypeIcon = ivSellerTypeIcon;
    this.noReviewTV = noReviewTV;
    this.quickSellerBadgeIV = quickSellerBadgeIV;
    this.sellerGradeTV = sellerGradeTV;
    this.sellerInfoTitleTV = sellerInfoTitleTV;
    this.sellerLogoCV = sellerLogoCV;
    this.sellerLogoIV = sellerLogoIV;
    this.sellerNameTV = sellerNameTV;
    this.topSellerBadgeIV = topSellerBadgeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout attributes into
   * LayoutParams.
   */
  @NonNull
  public static ListingSellerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so LayoutInflater returns the inflated root rather than parent, which
   * is what bind needs. parent still supplies layout params, and addView attaches the root
   * afterwards. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ListingSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_seller_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and only the first missing one is reported: if both
   * noReviewTV and sellerNameTV are absent, the message names noReviewTV. findChildViewById
   * searches the root's descendants, so a matching id anywhere below the root is accepted.
   */
  @NonNull
  public static ListingSellerHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_seller_type_icon;
      ImageView ivSellerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerTypeIcon == null) {
        break missingId;
      }

      id = R.id.noReviewTV;
      OSTextView noReviewTV = ViewBindings.findChildViewById(rootView, id);
      if (noReviewTV == null) {
        break missingId;
      }

      id = R.id.quickSellerBadgeIV;
      ImageView quickSellerBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (quickSellerBadgeIV == null) {
        break missingId;
      }

      id = R.id.sellerGradeTV;
      OSTextView sellerGradeTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerInfoTitleTV;
      OSTextView sellerInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.sellerLogoCV;
      RelativeLayout sellerLogoCV = ViewBindings.findChildViewById(rootView, id);
      if (sellerLogoCV == null) {
        break missingId;
      }

      id = R.id.sellerLogoIV;
      ImageView sellerLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (sellerLogoIV == null) {
        break missingId;
      }

      id = R.id.sellerNameTV;
      OSTextView sellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTV == null) {
        break missingId;
      }

      id = R.id.topSellerBadgeIV;
      ImageView topSellerBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (topSellerBadgeIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ListingSellerHeaderBinding((ConstraintLayout) rootView, ivSellerTypeIcon,
          noReviewTV, quickSellerBadgeIV, sellerGradeTV, sellerInfoTitleTV, sellerLogoCV,
          sellerLogoIV, sellerNameTV, topSellerBadgeIV);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, such as package:id/noReviewTV, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
