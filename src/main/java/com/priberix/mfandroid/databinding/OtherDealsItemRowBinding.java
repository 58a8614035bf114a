/*
 * Binds the other_deals_item_row layout to final fields so callers reach each child view of one
 * product row without their own lookups. Either inflate overload builds the tree from that layout,
 * optionally attaches it to a parent, and passes it to bind. bind resolves eleven child views by
 * id in a fixed order and returns a holder whose fields all refer to found views. If a view is
 * missing it throws, naming the first id it could not find. The root LinearLayout fills two
 * fields, rootView and otherDealsItemProductContainerLl, and nothing changes after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Holds strong references to every bound view, so keeping an instance alive keeps the whole row
 * tree alive.
 */
public final class OtherDealsItemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as otherDealsItemProductContainerLl, because
   * bind fills both from the one root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOtherDealsItemRowElevenElevenBadge;

  /**
   * Not a child lookup: bind assigns the root itself here, so changes to this container's padding,
   * background or visibility apply to the whole row.
   */
  @NonNull
  public final LinearLayout otherDealsItemProductContainerLl;

  @NonNull
  public final LinearLayout otherDealsItemProductDiscountContainerLl;

  @NonNull
  public final HelveticaTextView otherDealsItemProductDiscountTv;

  @NonNull
  public final HelveticaTextView otherDealsItemProductFreeCargoText;

  @NonNull
  public final ImageView otherDealsItemProductImageIv;

  @NonNull
  public final HelveticaTextView otherDealsItemProductNameTv;

  @NonNull
  public final HelveticaTextView otherDealsItemProductNewPriceTv;

  @NonNull
  public final HelveticaTextView otherDealsItemProductOldPriceTv;

  @NonNull
  public final LinearLayout otherDealsItemProductRatingArea;

  @NonNull
  public final RatingBar otherDealsItemProductRatingBar;

  @NonNull
  public final HelveticaTextView otherDealsItemProductRatingCountTv;

  /**
   * Private so that instances come only from bind, which passes only views it has checked for
   * null.
   */
  private OtherDealsItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOtherDealsItemRowElevenElevenBadge,
      @NonNull LinearLayout otherDealsItemProductContainerLl,
      @NonNull LinearLayout otherDealsItemProductDiscountContainerLl,
      @NonNull HelveticaTextView otherDealsItemProductDiscountTv,
      @NonNull HelveticaTextView otherDealsItemProductFreeCargoText,
      @NonNull ImageView otherDealsItemProductImageIv,
      @NonNull HelveticaTextView otherDealsItemProductNameTv,
      @NonNull HelveticaTextView otherDealsItemProductNewPriceTv,
      @NonNull HelveticaTextView otherDealsItemProductOldPriceTv,
      @NonNull LinearLayout otherDealsItemProductRatingArea,
      @NonNull RatingBar otherDealsItemProductRatingBar,
      @NonNull HelveticaTextView otherDealsItemProductRatingCountTv) {
    this.rootView = rootView;
    this.ivOtherDealsItemRowElevenElevenBadge = ivOtherDealsItemRowElevenElevenBadge;
    this.otherDealsItemProductContainerLl = otherDealsItemProductContainerLl;
    this.otherDealsItemProductDiscountContainerLl = otherDealsItemProductDiscountContainerLl;
    this.otherDealsItemProductDiscountTv = otherDealsItemProductDiscountTv;
    this.otherDealsItemProductFreeCargoText = otherDealsItemProductFreeCargoText;
    this.otherDealsItemProductImageIv = otherDealsItemProductImageIv;
    this.otherDealsItemProductNameTv = otherDealsItemProductNameTv;
    this.otherDealsItemProductNewPriceTv = otherDealsItemProductNewPriceTv;
    this.otherDealsItemProductOldPriceTv = otherDealsItemProductOldPriceTv;
    this.otherDealsItemProductRatingArea = otherDealsItemProductRatingArea;
    this.otherDealsItemProductRatingBar = otherDealsItemProductRatingBar;
    this.otherDealsItemProductRatingCountTv = otherDealsItemProductRatingCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDealsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflater has no container to build layout params from;
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDealsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from the layout's
    // attributes, but always with false so nothing is attached yet. A non-null parent is needed
    // when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.other_deals_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, such as a reused row view. findViewById
   * searches rootView and its descendants and returns the first match, so each id must lead to the
   * intended view. A view found under the right id but of another class fails with
   * ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public static OtherDealsItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The badge is checked first; if it is absent, id still holds its value when control reaches
      // the throw.
      id = R.id.iv_other_deals_item_row_eleven_eleven_badge;
      ImageView ivOtherDealsItemRowElevenElevenBadge = rootView.findViewById(id);
      if (ivOtherDealsItemRowElevenElevenBadge == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break out; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout otherDealsItemProductContainerLl = (LinearLayout) rootView;

      id = R.id.other_deals_item_product_discount_container_ll;
      LinearLayout otherDealsItemProductDiscountContainerLl = rootView.findViewById(id);
      if (otherDealsItemProductDiscountContainerLl == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_discount_tv;
      HelveticaTextView otherDealsItemProductDiscountTv = rootView.findViewById(id);
      if (otherDealsItemProductDiscountTv == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_free_cargo_text;
      HelveticaTextView otherDealsItemProductFreeCargoText = rootView.findViewById(id);
      if (otherDealsItemProductFreeCargoText == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_image_iv;
      ImageView otherDealsItemProductImageIv = rootView.findViewById(id);
      if (otherDealsItemProductImageIv == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_name_tv;
      HelveticaTextView otherDealsItemProductNameTv = rootView.findViewById(id);
      if (otherDealsItemProductNameTv == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_new_price_tv;
      HelveticaTextView otherDealsItemProductNewPriceTv = rootView.findViewById(id);
      if (otherDealsItemProductNewPriceTv == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_old_price_tv;
      HelveticaTextView otherDealsItemProductOldPriceTv = rootView.findViewById(id);
      if (otherDealsItemProductOldPriceTv == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_rating_area;
      LinearLayout otherDealsItemProductRatingArea = rootView.findViewById(id);
      if (otherDealsItemProductRatingArea == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_rating_bar;
      RatingBar otherDealsItemProductRatingBar = rootView.findViewById(id);
      if (otherDealsItemProductRatingBar == null) {
        break missingId;
      }

      id = R.id.other_deals_item_product_rating_count_tv;
      HelveticaTextView otherDealsItemProductRatingCountTv = rootView.findViewById(id);
      if (otherDealsItemProductRatingCountTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the private
      // rootView field.
      return new OtherDealsItemRowBinding((LinearLayout) rootView,
          ivOtherDealsItemRowElevenElevenBadge, otherDealsItemProductContainerLl,
          otherDealsItemProductDiscountContainerLl, otherDealsItemProductDiscountTv,
          otherDealsItemProductFreeCargoText, otherDealsItemProductImageIv,
          otherDealsItemProductNameTv, otherDealsItemProductNewPriceTv,
          otherDealsItemProductOldPriceTv, otherDealsItemProductRatingArea,
          otherDealsItemProductRatingBar, otherDealsItemProductRatingCountTv);
    }
    // Example: if the layout lacked the rating bar, id holds
    // R.id.other_deals_item_product_rating_bar here. The message then carries its full resource
    // name in package:type/entry form rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping bind's non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
