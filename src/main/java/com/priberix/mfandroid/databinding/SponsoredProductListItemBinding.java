/*
 * Binds one sponsored product list item so its image, rating, discount, price, shipping and seller
 * views can be reached through typed fields. inflate builds the item tree and passes it to bind.
 * bind looks up seventeen child views by ID in a fixed order and calls the private constructor
 * only after every one is found. The constructor only stores the references, so a binding stays
 * tied to the tree it was built from and never searches again.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SponsoredProductListItemBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the view it is given to ConstraintLayout, so binding a tree whose
   * root has another type throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout imageAndRatingContainerCL;

  @NonNull
  public final FrameLayout imageViewContainerFL;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llCartDiscount;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llRating;

  /**
   * A ProgressBar found by ID. This class only stores it and never changes its visibility or
   * progress.
   */
  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final OSTextView tvDiscountRate;

  @NonNull
  public final OSTextView tvDisplayPrice;

  @NonNull
  public final OSTextView tvFreeShipping;

  @NonNull
  public final OSTextView tvInstantDiscountPrice;

  @NonNull
  public final OSTextView tvInstantDiscountText;

  @NonNull
  public final OSTextView tvPrice;

  @NonNull
  public final OSTextView tvReviewCount;

  @NonNull
  public final OSTextView tvSellerNickname;

  @NonNull
  public final OSTextView tvSubtitle;

  /**
   * Only bind calls this, and only after all seventeen lookups return non-null, so no field of a
   * constructed binding is null.
   */
  private SponsoredProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageAndRatingContainerCL,
      @NonNull FrameLayout imageViewContainerFL, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llCartDiscount, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llRating, @NonNull ProgressBar pbImage, @NonNull RatingBar ratingBar,
      @NonNull OSTextView tvDiscountRate, @NonNull OSTextView tvDisplayPrice,
      @NonNull OSTextView tvFreeShipping, @NonNull OSTextView tvInstantDiscountPrice,
      @NonNull OSTextView tvInstantDiscountText, @NonNull OSTextView tvPrice,
      @NonNull OSTextView tvReviewCount, @NonNull OSTextView tvSellerNickname,
      @NonNull OSTextView tvSubtitle) {
    this.rootView = rootView;
    this.imageAndRatingContainerCL = imageAndRatingContainerCL;
    this.imageViewContainerFL = imageViewContainerFL;
    this.ivProduct = ivProduct;
    this.llCartDiscount = llCartDiscount;
    this.llDiscount = llDiscount;
    this.llRating = llRating;
    this.pbImage = pbImage;
    this.ratingBar = ratingBar;
    this.tvDiscountRate = tvDiscountRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvFreeShipping = tvFreeShipping;
    this.tvInstantDiscountPrice = tvInstantDiscountPrice;
    this.tvInstantDiscountText = tvInstantDiscountText;
    this.tvPrice = tvPrice;
    this.tvReviewCount = tvReviewCount;
    this.tvSellerNickname = tvSellerNickname;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. Because no parent is given, the root gets no
    // layout params from a container, and the caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params.
    // A true flag adds the root in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sponsored_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first null. id always holds the ID of the
    // view currently being looked up, so a break can report exactly which one was absent.
    missingId: {
      id = R.id.imageAndRatingContainerCL;
      ConstraintLayout imageAndRatingContainerCL = (ConstraintLayout) rootView.findViewById(id);
      if (imageAndRatingContainerCL == null) {
        break missingId;
      }

      id = R.id.imageViewContainerFL;
      FrameLayout imageViewContainerFL = (FrameLayout) rootView.findViewById(id);
      if (imageViewContainerFL == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llCartDiscount;
      LinearLayout llCartDiscount = (LinearLayout) rootView.findViewById(id);
      if (llCartDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = (LinearLayout) rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = (LinearLayout) rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.pbImage;
      ProgressBar pbImage = (ProgressBar) rootView.findViewById(id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDiscountRate;
      // Every price and label view is cast to OSTextView. A layout that declares another view type
      // under one of these IDs fails with ClassCastException, not the missing-view exception.
      OSTextView tvDiscountRate = (OSTextView) rootView.findViewById(id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvDisplayPrice;
      OSTextView tvDisplayPrice = (OSTextView) rootView.findViewById(id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      OSTextView tvFreeShipping = (OSTextView) rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvInstantDiscountPrice;
      OSTextView tvInstantDiscountPrice = (OSTextView) rootView.findViewById(id);
      if (tvInstantDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvInstantDiscountText;
      OSTextView tvInstantDiscountText = (OSTextView) rootView.findViewById(id);
      if (tvInstantDiscountText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OSTextView tvPrice = (OSTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      OSTextView tvReviewCount = (OSTextView) rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvSellerNickname;
      OSTextView tvSellerNickname = (OSTextView) rootView.findViewById(id);
      if (tvSellerNickname == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      OSTextView tvSubtitle = (OSTextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found.
      return new SponsoredProductListItemBinding((ConstraintLayout) rootView,
          imageAndRatingContainerCL, imageViewContainerFL, ivProduct, llCartDiscount, llDiscount,
          llRating, pbImage, ratingBar, tvDiscountRate, tvDisplayPrice, tvFreeShipping,
          tvInstantDiscountPrice, tvInstantDiscountText, tvPrice, tvReviewCount, tvSellerNickname,
          tvSubtitle);
    }
    // Example: if llRating is absent, the first five lookups succeed, the sixth breaks with id
    // equal to R.id.llRating, and the message ends with that ID's resource name. pbImage and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
