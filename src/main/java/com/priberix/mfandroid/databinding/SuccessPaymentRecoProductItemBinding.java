/*
 * Binds one recommended-product item. inflate builds R.layout.success_payment_reco_product_item,
 * and bind casts its root to ConstraintLayout, then looks up twelve children by id in declaration
 * order. Found views, including a rating bar, a card, two images and several text views, are
 * stored in final public fields. The root appears both as getRoot and as clItemProductsHome. The
 * first id that cannot be found ends binding with a NullPointerException carrying that id's
 * resource name.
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

public final class SuccessPaymentRecoProductItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
public final ConstraintLayout clItemProductsHome;

  @NonNull
public final ConstraintLayout clRecommendationProduct;

  @NonNull
public final CardView cvFavoriteProduct;

  @NonNull
public final ImageView ivFavoriteProduct;

  @NonNull
public final ImageView ivRecommendationProduct;

  @NonNull
public final OSRatingBar rbRecommendationProduct;

  @NonNull
public final OSTextView tvDeliveryProduct;

  @NonNull
public final OSTextView tvDisplayPriceRecommendationProduct;

  @NonNull
public final OSTextView tvPriceRecommendationProduct;

  @NonNull
public final OSTextView tvReviewCountRecommendationProduct;

  @NonNull
public final OSTextView tvSpecialArea;

  @NonNull
public final OSTextView tvTitleRecommendationProduct;

  /**
   * Typed as plain View, so bind accepts a view of any widget class with this id.
   */
  @NonNull
public final View vEmptyHomePage;

  /**
   * Reached only from bind, which has already checked every view for null.
   */
  private SuccessPaymentRecoProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemProductsHome,
      @NonNull ConstraintLayout clRecommendationProduct, @NonNull CardView cvFavoriteProduct,
      @NonNull ImageView ivFavoriteProduct, @NonNull ImageView ivRecommendationProduct,
      @NonNull OSRatingBar rbRecommendationProduct, @NonNull OSTextView tvDeliveryProduct,
      @NonNull OSTextView tvDisplayPriceRecommendationProduct,
      @NonNull OSTextView tvPriceRecommendationProduct,
      @NonNull OSTextView tvReviewCountRecommendationProduct, @NonNull OSTextView tvSpecialArea,
      @NonNull OSTextView tvTitleRecommendationProduct, @NonNull View vEmptyHomePage) {
    this.rootView = rootView;
    this.clItemProductsHome = clItemProductsHome;
    this.clRecommendationProduct = clRecommendationProduct;
    this.cvFavoriteProduct = cvFavoriteProduct;
    this.ivFavoriteProduct = ivFavoriteProduct;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.rbRecommendationProduct = rbRecommendationProduct;
    this.tvDeliveryProduct = tvDeliveryProduct;
    this.tvDisplayPriceRecommendationProduct = tvDisplayPriceRecommendationProduct;
    this.tvPriceRecommendationProduct = tvPriceRecommendationProduct;
    this.tvReviewCountRecommendationProduct = tvReviewCountRecommendationProduct;
    this.tvSpecialArea = tvSpecialArea;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
    this.vEmptyHomePage = vEmptyHomePage;
  }

  @Override
  @NonNull
public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessPaymentRecoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPaymentRecoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the conditional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.success_payment_reco_product_item, parent, false);
    // parent must be non-null when this is true; the root is attached before bind runs, so a later
    // missing-id failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessPaymentRecoProductItemBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      // Runs before any id is assigned and needs no break, so a root of another class fails with
      // ClassCastException rather than the missing-id message.
      ConstraintLayout clItemProductsHome = (ConstraintLayout) rootView;

      id = R.id.clRecommendationProduct;
      // Returns null when no child view has this id; a match whose class is not ConstraintLayout
      // throws ClassCastException at this assignment.
      ConstraintLayout clRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.cvFavoriteProduct;
      CardView cvFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivFavoriteProduct;
      ImageView ivFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivRecommendationProduct;
      ImageView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.rbRecommendationProduct;
      OSRatingBar rbRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProduct;
      OSTextView tvDeliveryProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceRecommendationProduct;
      OSTextView tvDisplayPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceRecommendationProduct;
      OSTextView tvPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountRecommendationProduct;
      OSTextView tvReviewCountRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvSpecialArea;
      OSTextView tvSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialArea == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationProduct;
      OSTextView tvTitleRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.vEmptyHomePage;
      // Last check; reaching the return below means all twelve lookups found a view.
      View vEmptyHomePage = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyHomePage == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clItemProductsHome, so both fields name one
      // view.
      return new SuccessPaymentRecoProductItemBinding((ConstraintLayout) rootView, clItemProductsHome,
          clRecommendationProduct, cvFavoriteProduct, ivFavoriteProduct, ivRecommendationProduct,
          rbRecommendationProduct, tvDeliveryProduct, tvDisplayPriceRecommendationProduct,
          tvPriceRecommendationProduct, tvReviewCountRecommendationProduct, tvSpecialArea,
          tvTitleRecommendationProduct, vEmptyHomePage);
    }
    // Only the first absent view in lookup order is reported; for example, if tvSpecialArea and
    // vEmptyHomePage are both absent, the message names tvSpecialArea's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
