/*
 * Wraps the giybi_ad_bidding_product_item layout, a ConstraintLayout holding product image,
 * rating, price and instant-discount views, and exposes them as typed fields. inflate builds the
 * layout and delegates to bind, and bind can also be called on an already inflated item view. bind
 * resolves ten ids in a fixed order and throws NullPointerException naming the first one that is
 * absent; the remaining field, rlProductItem, is the root itself. Field names are camel case while
 * most layout ids use underscores, e.g. tvInstantDiscountPrice comes from
 * tv_instant_discount_price.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiAdBiddingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInstantDiscount;

  @NonNull
  public final LinearLayoutCompat llRatingParent;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final RatingBar rbProduct;

  /**
   * Not looked up by id: bind fills it by casting the root, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rlProductItem;

  @NonNull
  public final OSTextView tvInstantDiscountPrice;

  @NonNull
  public final OSTextView tvInstantDiscountText;

  @NonNull
  public final OSTextView tvPrice;

  @NonNull
  public final OSTextView tvPriceDiscount;

  @NonNull
  public final OSTextView tvRating;

  @NonNull
  public final OSTextView tvTitle;

  private GiybiAdBiddingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInstantDiscount, @NonNull LinearLayoutCompat llRatingParent,
      @NonNull ImageView productIV, @NonNull RatingBar rbProduct,
      @NonNull ConstraintLayout rlProductItem, @NonNull OSTextView tvInstantDiscountPrice,
      @NonNull OSTextView tvInstantDiscountText, @NonNull OSTextView tvPrice,
      @NonNull OSTextView tvPriceDiscount, @NonNull OSTextView tvRating,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.llInstantDiscount = llInstantDiscount;
    this.llRatingParent = llRatingParent;
    this.productIV = productIV;
    this.rbProduct = rbProduct;
    this.rlProductItem = rlProductItem;
    this.tvInstantDiscountPrice = tvInstantDiscountPrice;
    this.tvInstantDiscountText = tvInstantDiscountText;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiAdBiddingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiAdBiddingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params, then attached with addView
    // when requested; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.giybi_ad_bidding_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiAdBiddingProductItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first absent id; e.g. if both ll_rating_parent and tv_title are
      // missing, only ll_rating_parent is reported because it is searched first.
      id = R.id.ll_instant_discount;
      LinearLayout llInstantDiscount = rootView.findViewById(id);
      if (llInstantDiscount == null) {
        break missingId;
      }

      id = R.id.ll_rating_parent;
      LinearLayoutCompat llRatingParent = rootView.findViewById(id);
      if (llRatingParent == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = rootView.findViewById(id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RatingBar rbProduct = rootView.findViewById(id);
      if (rbProduct == null) {
        break missingId;
      }

      // Casting here, between lookups, throws ClassCastException before any later id is checked if
      // the root is not a ConstraintLayout; no missing-id message is built in that case.
      ConstraintLayout rlProductItem = (ConstraintLayout) rootView;

      id = R.id.tv_instant_discount_price;
      OSTextView tvInstantDiscountPrice = rootView.findViewById(id);
      if (tvInstantDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_instant_discount_text;
      OSTextView tvInstantDiscountText = rootView.findViewById(id);
      if (tvInstantDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      OSTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      OSTextView tvPriceDiscount = rootView.findViewById(id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      OSTextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlProductItem, so both refer to the same
      // layout.
      return new GiybiAdBiddingProductItemBinding((ConstraintLayout) rootView, llInstantDiscount,
          llRatingParent, productIV, rbProduct, rlProductItem, tvInstantDiscountPrice,
          tvInstantDiscountText, tvPrice, tvPriceDiscount, tvRating, tvTitle);
    }
    // id holds the last assigned constant, which after a break is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
