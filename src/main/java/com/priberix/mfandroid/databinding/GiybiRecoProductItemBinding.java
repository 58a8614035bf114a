/*
 * Holds direct references to the views of one product-item layout so callers skip repeated
 * lookups. Callers either go through one of the two inflate methods, which both end in bind, or
 * hand an already inflated view straight to bind. bind finds each child by id and fails fast on
 * the first absent one. Otherwise it passes every reference to the private constructor, and the
 * instance then only exposes them as final fields and through getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; to bind another tree, call bind again.
 */
public final class GiybiRecoProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInstantDiscount;

  @NonNull
  public final LinearLayoutCompat llRatingParent;

  @NonNull
  public final ProgressBar pbGiybiRecoProductItemProgress;

  @NonNull
  public final RatingBar rbGiybiRecoProductReview;

  @NonNull
  public final ImageView recoProductIV;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rlGiybiProductBannerItem;

  @NonNull
  public final OSTextView tvGiybiRecoInstantDiscountPrice;

  @NonNull
  public final OSTextView tvGiybiRecoInstantDiscountText;

  @NonNull
  public final OSTextView tvGiybiRecoProductPrice;

  @NonNull
  public final OSTextView tvGiybiRecoProductPriceDiscount;

  @NonNull
  public final OSTextView tvGiybiRecoProductRating;

  @NonNull
  public final OSTextView tvGiybiRecoTitle;

  /**
   * Private, so bind is the only way to build one, and every argument reaching it has already been
   * checked for null.
   */
  private GiybiRecoProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInstantDiscount, @NonNull LinearLayoutCompat llRatingParent,
      @NonNull ProgressBar pbGiybiRecoProductItemProgress,
      @NonNull RatingBar rbGiybiRecoProductReview, @NonNull ImageView recoProductIV,
      @NonNull ConstraintLayout rlGiybiProductBannerItem,
      @NonNull OSTextView tvGiybiRecoInstantDiscountPrice,
      @NonNull OSTextView tvGiybiRecoInstantDiscountText,
      @NonNull OSTextView tvGiybiRecoProductPrice,
      @NonNull OSTextView tvGiybiRecoProductPriceDiscount,
      @NonNull OSTextView tvGiybiRecoProductRating, @NonNull OSTextView tvGiybiRecoTitle) {
    this.rootView = rootView;
    this.llInstantDiscount = llInstantDiscount;
    this.llRatingParent = llRatingParent;
    this.pbGiybiRecoProductItemProgress = pbGiybiRecoProductItemProgress;
    this.rbGiybiRecoProductReview = rbGiybiRecoProductReview;
    this.recoProductIV = recoProductIV;
    this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
    this.tvGiybiRecoInstantDiscountPrice = tvGiybiRecoInstantDiscountPrice;
    this.tvGiybiRecoInstantDiscountText = tvGiybiRecoInstantDiscountText;
    this.tvGiybiRecoProductPrice = tvGiybiRecoProductPrice;
    this.tvGiybiRecoProductPriceDiscount = tvGiybiRecoProductPriceDiscount;
    this.tvGiybiRecoProductRating = tvGiybiRecoProductRating;
    this.tvGiybiRecoTitle = tvGiybiRecoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiRecoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiRecoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params that fit it, but false
    // keeps it from attaching; with true the inflater would return the parent instead of this
    // layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.giybi_reco_product_item, parent, false);
    // Precondition: when attachToParent is true the parent must not be null, since addView is
    // called on it directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiRecoProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the missing
    // view's id. Lookups run in field order and stop at the first absent view; for example, if
    // llInstantDiscount is found but llRatingParent is not, the message below names llRatingParent
    // and no later lookup runs.
    missingId: {
      id = R.id.llInstantDiscount;
      // findViewById searches the root and its descendants; a view with this id but a different
      // class throws ClassCastException at this assignment rather than breaking out.
      LinearLayout llInstantDiscount = rootView.findViewById(id);
      if (llInstantDiscount == null) {
        break missingId;
      }

      id = R.id.llRatingParent;
      LinearLayoutCompat llRatingParent = rootView.findViewById(id);
      if (llRatingParent == null) {
        break missingId;
      }

      id = R.id.pbGiybiRecoProductItemProgress;
      ProgressBar pbGiybiRecoProductItemProgress = rootView.findViewById(id);
      if (pbGiybiRecoProductItemProgress == null) {
        break missingId;
      }

      id = R.id.rbGiybiRecoProductReview;
      RatingBar rbGiybiRecoProductReview = rootView.findViewById(id);
      if (rbGiybiRecoProductReview == null) {
        break missingId;
      }

      id = R.id.recoProductIV;
      ImageView recoProductIV = rootView.findViewById(id);
      if (recoProductIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, before
      // the remaining text views are looked up.
      ConstraintLayout rlGiybiProductBannerItem = (ConstraintLayout) rootView;

      id = R.id.tvGiybiRecoInstantDiscountPrice;
      OSTextView tvGiybiRecoInstantDiscountPrice = rootView.findViewById(id);
      if (tvGiybiRecoInstantDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGiybiRecoInstantDiscountText;
      OSTextView tvGiybiRecoInstantDiscountText = rootView.findViewById(id);
      if (tvGiybiRecoInstantDiscountText == null) {
        break missingId;
      }

      id = R.id.tvGiybiRecoProductPrice;
      OSTextView tvGiybiRecoProductPrice = rootView.findViewById(id);
      if (tvGiybiRecoProductPrice == null) {
        break missingId;
      }

      id = R.id.tvGiybiRecoProductPriceDiscount;
      OSTextView tvGiybiRecoProductPriceDiscount = rootView.findViewById(id);
      if (tvGiybiRecoProductPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvGiybiRecoProductRating;
      OSTextView tvGiybiRecoProductRating = rootView.findViewById(id);
      if (tvGiybiRecoProductRating == null) {
        break missingId;
      }

      id = R.id.tvGiybiRecoTitle;
      OSTextView tvGiybiRecoTitle = rootView.findViewById(id);
      if (tvGiybiRecoTitle == null) {
        break missingId;
      }

      return new GiybiRecoProductItemBinding((ConstraintLayout) rootView, llInstantDiscount,
          llRatingParent, pbGiybiRecoProductItemProgress, rbGiybiRecoProductReview, recoProductIV,
          rlGiybiProductBannerItem, tvGiybiRecoInstantDiscountPrice, tvGiybiRecoInstantDiscountText,
          tvGiybiRecoProductPrice, tvGiybiRecoProductPriceDiscount, tvGiybiRecoProductRating,
          tvGiybiRecoTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
