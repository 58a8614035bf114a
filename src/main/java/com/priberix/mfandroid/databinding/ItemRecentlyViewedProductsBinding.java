/*
 * Binds a recently viewed product card to typed fields for its delete icon, product image, rating
 * bar, title and review count. inflate creates the card from
 * R.layout.item_recently_viewed_products, optionally adds it to a parent, then calls bind. bind
 * searches the five children in a fixed order and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, so each non-null field is guaranteed to refer to a view inside
 * rootView.
 */
public final class ItemRecentlyViewedProductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field's name and its resource ID differ from ivRecentlyViewedProduct by one word, so the
   * two must not be swapped when editing the lookups below.
   */
  @NonNull
  public final ImageView ivRecentlyViewProductDelete;

  @NonNull
  public final AppCompatImageView ivRecentlyViewedProduct;

  @NonNull
  public final OSRatingBar rbRecentlyViewedProduct;

  @NonNull
  public final OSTextView tvRecentlyViewedTitle;

  @NonNull
  public final OSTextView tvReviewCountRecentlyViewedProduct;

  private ItemRecentlyViewedProductsBinding(@NonNull CardView rootView,
      @NonNull ImageView ivRecentlyViewProductDelete,
      @NonNull AppCompatImageView ivRecentlyViewedProduct, @NonNull OSRatingBar rbRecentlyViewedProduct,
      @NonNull OSTextView tvRecentlyViewedTitle,
      @NonNull OSTextView tvReviewCountRecentlyViewedProduct) {
    this.rootView = rootView;
    this.ivRecentlyViewProductDelete = ivRecentlyViewProductDelete;
    this.ivRecentlyViewedProduct = ivRecentlyViewedProduct;
    this.rbRecentlyViewedProduct = rbRecentlyViewedProduct;
    this.tvRecentlyViewedTitle = tvRecentlyViewedTitle;
    this.tvReviewCountRecentlyViewedProduct = tvReviewCountRecentlyViewedProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyViewedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyViewedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so it is added at most once, by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.item_recently_viewed_products, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which ID is reported when several are missing: with both the rating bar
   * and the title absent, id is R.id.rbRecentlyViewedProduct when the break happens, so only that
   * name appears in the message.
   */
  @NonNull
  public static ItemRecentlyViewedProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRecentlyViewProductDelete;
      ImageView ivRecentlyViewProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentlyViewProductDelete == null) {
        break missingId;
      }

      id = R.id.ivRecentlyViewedProduct;
      AppCompatImageView ivRecentlyViewedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentlyViewedProduct == null) {
        break missingId;
      }

      id = R.id.rbRecentlyViewedProduct;
      OSRatingBar rbRecentlyViewedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecentlyViewedProduct == null) {
        break missingId;
      }

      id = R.id.tvRecentlyViewedTitle;
      OSTextView tvRecentlyViewedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyViewedTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewCountRecentlyViewedProduct;
      OSTextView tvReviewCountRecentlyViewedProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountRecentlyViewedProduct == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; another root type fails here with
      // ClassCastException even after every child was found.
      return new ItemRecentlyViewedProductsBinding((CardView) rootView,
          ivRecentlyViewProductDelete, ivRecentlyViewedProduct, rbRecentlyViewedProduct,
          tvRecentlyViewedTitle, tvReviewCountRecentlyViewedProduct);
    }
    // The resource name comes from the root's Resources, so the ID must belong to the resources
    // reachable from rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
