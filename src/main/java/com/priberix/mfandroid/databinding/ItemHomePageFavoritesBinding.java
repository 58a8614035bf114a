/*
 * Binds the item_home_page_favorites layout to one field per named view: constraint layouts, card
 * views, image views, an OSRatingBar and several OSTextViews, all under a ConstraintLayout root.
 * inflate turns the resource into views and passes the root to bind, which finds each child by id
 * in field order and stops at the first absent one with a NullPointerException naming it. bind
 * calls the private constructor only after every lookup succeeds, so every public field is set and
 * stays final for the binding's lifetime. clItemProductsHome is the root itself rather than a
 * child.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemHomePageFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id cl_down_price; some ids here are snake_case while the fields are camelCase, so
   * search the layout for the id form, which is also what the exception message shows.
   */
  @NonNull
  public final ConstraintLayout clDownPrice;

  @NonNull
  public final ConstraintLayout clHomePageFavoritesProduct;

  /**
   * Same object as rootView and getRoot(); no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout clItemProductsHome;

  @NonNull
  public final ConstraintLayout clPriceArea;

  @NonNull
  public final CardView cvDownPrice;

  @NonNull
  public final CardView cvFavoriteProduct;

  @NonNull
  public final ImageView ivDownPriceIcon;

  @NonNull
  public final ImageView ivFavoriteProduct;

  @NonNull
  public final ImageView ivHomePageFavoritesPriceDownBadge;

  @NonNull
  public final ImageView ivHomePageFavoritesProduct;

  /**
   * Held as OSRatingBar; a view of another class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final OSRatingBar rbHomePageFavoritesProduct;

  @NonNull
  public final OSTextView tvDeliveryProduct;

  @NonNull
  public final OSTextView tvDisplayPriceHomePageFavoritesProduct;

  @NonNull
  public final OSTextView tvDownPriceText;

  @NonNull
  public final OSTextView tvPriceHomePageFavoritesProduct;

  @NonNull
  public final OSTextView tvReviewCountHomePageFavoritesProduct;

  @NonNull
  public final OSTextView tvSpecialArea;

  @NonNull
  public final OSTextView tvTitleHomePageFavoritesProduct;

  /**
   * Private and performs no checks; it relies on bind having resolved every argument, and the
   * parameter order must match the argument list in bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private ItemHomePageFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownPrice,
      @NonNull ConstraintLayout clHomePageFavoritesProduct,
      @NonNull ConstraintLayout clItemProductsHome, @NonNull ConstraintLayout clPriceArea,
      @NonNull CardView cvDownPrice, @NonNull CardView cvFavoriteProduct,
      @NonNull ImageView ivDownPriceIcon, @NonNull ImageView ivFavoriteProduct,
      @NonNull ImageView ivHomePageFavoritesPriceDownBadge,
      @NonNull ImageView ivHomePageFavoritesProduct,
      @NonNull OSRatingBar rbHomePageFavoritesProduct, @NonNull OSTextView tvDeliveryProduct,
      @NonNull OSTextView tvDisplayPriceHomePageFavoritesProduct,
      @NonNull OSTextView tvDownPriceText, @NonNull OSTextView tvPriceHomePageFavoritesProduct,
      @NonNull OSTextView tvReviewCountHomePageFavoritesProduct,
      @NonNull OSTextView tvSpecialArea, @NonNull OSTextView tvTitleHomePageFavoritesProduct) {
    this.rootView = rootView;
    this.clDownPrice = clDownPrice;
    this.clHomePageFavoritesProduct = clHomePageFavoritesProduct;
    this.clItemProductsHome = clItemProductsHome;
    this.clPriceArea = clPriceArea;
    this.cvDownPrice = cvDownPrice;
    this.cvFavoriteProduct = cvFavoriteProduct;
    this.ivDownPriceIcon = ivDownPriceIcon;
    this.ivFavoriteProduct = ivFavoriteProduct;
    this.ivHomePageFavoritesPriceDownBadge = ivHomePageFavoritesPriceDownBadge;
    this.ivHomePageFavoritesProduct = ivHomePageFavoritesProduct;
    this.rbHomePageFavoritesProduct = rbHomePageFavoritesProduct;
    this.tvDeliveryProduct = tvDeliveryProduct;
    this.tvDisplayPriceHomePageFavoritesProduct = tvDisplayPriceHomePageFavoritesProduct;
    this.tvDownPriceText = tvDownPriceText;
    this.tvPriceHomePageFavoritesProduct = tvPriceHomePageFavoritesProduct;
    this.tvReviewCountHomePageFavoritesProduct = tvReviewCountHomePageFavoritesProduct;
    this.tvSpecialArea = tvSpecialArea;
    this.tvTitleHomePageFavoritesProduct = tvTitleHomePageFavoritesProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params at inflation; attaching happens through
    // addView below, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.item_home_page_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so the first missing id in this sequence is the
      // one reported, even when later ones are missing too.
      id = R.id.cl_down_price;
      ConstraintLayout clDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (clDownPrice == null) {
        break missingId;
      }

      id = R.id.clHomePageFavoritesProduct;
      ConstraintLayout clHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (clHomePageFavoritesProduct == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so clItemProductsHome cannot be missing; a root
      // that is not a ConstraintLayout throws ClassCastException at this cast, before the
      // remaining lookups run.
      ConstraintLayout clItemProductsHome = (ConstraintLayout) rootView;

      id = R.id.cl_price_area;
      ConstraintLayout clPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (clPriceArea == null) {
        break missingId;
      }

      id = R.id.cv_down_price;
      CardView cvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvDownPrice == null) {
        break missingId;
      }

      id = R.id.cvFavoriteProduct;
      CardView cvFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.iv_down_price_icon;
      ImageView ivDownPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownPriceIcon == null) {
        break missingId;
      }

      id = R.id.ivFavoriteProduct;
      ImageView ivFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivHomePageFavoritesPriceDownBadge;
      ImageView ivHomePageFavoritesPriceDownBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePageFavoritesPriceDownBadge == null) {
        break missingId;
      }

      id = R.id.ivHomePageFavoritesProduct;
      ImageView ivHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePageFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.rbHomePageFavoritesProduct;
      OSRatingBar rbHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbHomePageFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProduct;
      OSTextView tvDeliveryProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceHomePageFavoritesProduct;
      // findChildViewById searches the views beneath rootView and skips the root itself, so an id
      // placed only on the root would count as missing.
      OSTextView tvDisplayPriceHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceHomePageFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tv_down_price_text;
      OSTextView tvDownPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPriceText == null) {
        break missingId;
      }

      id = R.id.tvPriceHomePageFavoritesProduct;
      OSTextView tvPriceHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHomePageFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountHomePageFavoritesProduct;
      OSTextView tvReviewCountHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountHomePageFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tvSpecialArea;
      OSTextView tvSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialArea == null) {
        break missingId;
      }

      id = R.id.tvTitleHomePageFavoritesProduct;
      OSTextView tvTitleHomePageFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHomePageFavoritesProduct == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; rootView is passed both as the root and,
      // through clItemProductsHome, as a named field.
      return new ItemHomePageFavoritesBinding((ConstraintLayout) rootView, clDownPrice,
          clHomePageFavoritesProduct, clItemProductsHome, clPriceArea, cvDownPrice,
          cvFavoriteProduct, ivDownPriceIcon, ivFavoriteProduct, ivHomePageFavoritesPriceDownBadge,
          ivHomePageFavoritesProduct, rbHomePageFavoritesProduct, tvDeliveryProduct,
          tvDisplayPriceHomePageFavoritesProduct, tvDownPriceText, tvPriceHomePageFavoritesProduct,
          tvReviewCountHomePageFavoritesProduct, tvSpecialArea, tvTitleHomePageFavoritesProduct);
    }
    // id holds the last assigned lookup id; for example, if cl_price_area is missing, the two
    // earlier lookups succeeded, id equals R.id.cl_price_area, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
