/*
 * Binds the item_products_custom_home_placeholder layout, whose root is a ShimmerFrameLayout, to
 * typed fields. inflate turns the layout into views and passes the root to bind, which finds five
 * ImageView children by id and keeps them with the root in an immutable object. The ids are the
 * same names used in ItemProductsCustomHomeBinding, but there is no review-count lookup and every
 * view is an ImageView. A missing id stops binding with a NullPointerException that names it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemProductsCustomHomePlaceholderBinding implements ViewBinding {
  /**
   * bind casts the root to ShimmerFrameLayout, so inflating a layout with a different root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivRecommendationCustomProduct;

  /**
   * This id is a RatingBar in ItemProductsCustomHomeBinding but an ImageView here. Code that
   * handles both layouts can only treat it as a plain View.
   */
  @NonNull
  public final ImageView rbRecommendationCustomProduct;

  @NonNull
  public final ImageView tvDisplayPriceRecommendationCustomProduct;

  @NonNull
  public final ImageView tvPriceRecommendationCustomProduct;

  @NonNull
  public final ImageView tvTitleRecommendationCustomProduct;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private ItemProductsCustomHomePlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivRecommendationCustomProduct,
      @NonNull ImageView rbRecommendationCustomProduct,
      @NonNull ImageView tvDisplayPriceRecommendationCustomProduct,
      @NonNull ImageView tvPriceRecommendationCustomProduct,
      @NonNull ImageView tvTitleRecommendationCustomProduct) {
    this.rootView = rootView;
    this.ivRecommendationCustomProduct = ivRecommendationCustomProduct;
    this.rbRecommendationCustomProduct = rbRecommendationCustomProduct;
    this.tvDisplayPriceRecommendationCustomProduct = tvDisplayPriceRecommendationCustomProduct;
    this.tvPriceRecommendationCustomProduct = tvPriceRecommendationCustomProduct;
    this.tvTitleRecommendationCustomProduct = tvTitleRecommendationCustomProduct;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsCustomHomePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsCustomHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the placeholder root. The
    // attach, when asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_products_custom_home_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsCustomHomePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out with id still set to that view's
    // id, so later views are not searched.
    missingId: {
      id = R.id.ivRecommendationCustomProduct;
      ImageView ivRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.rbRecommendationCustomProduct;
      ImageView rbRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceRecommendationCustomProduct;
      ImageView tvDisplayPriceRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceRecommendationCustomProduct;
      ImageView tvPriceRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecommendationCustomProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationCustomProduct;
      ImageView tvTitleRecommendationCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationCustomProduct == null) {
        break missingId;
      }

      return new ItemProductsCustomHomePlaceholderBinding((ShimmerFrameLayout) rootView,
          ivRecommendationCustomProduct, rbRecommendationCustomProduct,
          tvDisplayPriceRecommendationCustomProduct, tvPriceRecommendationCustomProduct,
          tvTitleRecommendationCustomProduct);
    }
    // Reports only the first missing id. If the title and the price views were both absent, the
    // message would name tvDisplayPriceRecommendationCustomProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
