/*
 * Binds the item_products_custom_home layout to typed fields. The inflate methods turn the layout
 * into views and pass the root to bind, which looks up one ImageView, one RatingBar and four
 * OSTextView children by id. bind stores them with the root in one immutable object. bind can also
 * be called on its own with a view inflated elsewhere. If any of the six ids is not found, no
 * object is built and a NullPointerException names the first id that was missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductsCustomHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with any
   * other root type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendationCustomProduct;

  @NonNull
  public final RatingBar rbRecommendationCustomProduct;

  @NonNull
  public final OSTextView tvDisplayPriceRecommendationCustomProduct;

  @NonNull
  public final OSTextView tvPriceRecommendationCustomProduct;

  @NonNull
  public final OSTextView tvReviewCountRecommendationCustomProduct;

  @NonNull
  public final OSTextView tvTitleRecommendationCustomProduct;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private ItemProductsCustomHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendationCustomProduct,
      @NonNull RatingBar rbRecommendationCustomProduct,
      @NonNull OSTextView tvDisplayPriceRecommendationCustomProduct,
      @NonNull OSTextView tvPriceRecommendationCustomProduct,
      @NonNull OSTextView tvReviewCountRecommendationCustomProduct,
      @NonNull OSTextView tvTitleRecommendationCustomProduct) {
    this.rootView = rootView;
    this.ivRecommendationCustomProduct = ivRecommendationCustomProduct;
    this.rbRecommendationCustomProduct = rbRecommendationCustomProduct;
    this.tvDisplayPriceRecommendationCustomProduct = tvDisplayPriceRecommendationCustomProduct;
    this.tvPriceRecommendationCustomProduct = tvPriceRecommendationCustomProduct;
    this.tvReviewCountRecommendationCustomProduct = tvReviewCountRecommendationCustomProduct;
    this.tvTitleRecommendationCustomProduct = tvTitleRecommendationCustomProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsCustomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the layout's root are not turned into
    // layout params; the caller sizes and attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsCustomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies the layout params, and the
    // attach happens through addView below. This way the view handed to bind is the layout root,
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_products_custom_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsCustomHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking the result. A null breaks out of this
    // block, which skips the remaining lookups and leaves id holding the first missing one for the
    // code after the block.
    missingId: {
      id = R.id.ivRecommendationCustomProduct;
      ImageView ivRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.rbRecommendationCustomProduct;
      RatingBar rbRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceRecommendationCustomProduct;
      OSTextView tvDisplayPriceRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceRecommendationCustomProduct;
      OSTextView tvPriceRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountRecommendationCustomProduct;
      OSTextView tvReviewCountRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationCustomProduct;
      OSTextView tvTitleRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationCustomProduct == null) {
        break missingId;
      }

      return new ItemProductsCustomHomeBinding((ConstraintLayout) rootView,
          ivRecommendationCustomProduct, rbRecommendationCustomProduct,
          tvDisplayPriceRecommendationCustomProduct, tvPriceRecommendationCustomProduct,
          tvReviewCountRecommendationCustomProduct, tvTitleRecommendationCustomProduct);
    }
    // getResourceName gives the package:type/entry form, so a missing rating bar is reported with
    // a name ending in :id/rbRecommendationCustomProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
