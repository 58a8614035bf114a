/*
 * Inflates or wraps the reviews_detail_item layout and exposes twelve views as typed fields:
 * eleven children found by ID, plus reviewItem, which is the LinearLayout root itself. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and pass it to bind.
 * bind checks the children one at a time in a fixed order, builds the binding only when all are
 * present, and otherwise throws with the resource name of the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ReviewsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeReviewIV;

  @NonNull
  public final LinearLayout lnrReadMore;

  @NonNull
  public final OSTextView productReviewBuyerNameTV;

  @NonNull
  public final OSTextView productReviewContentTV;

  @NonNull
  public final OSTextView productReviewDateTV;

  @NonNull
  public final RecyclerView productReviewImagesRV;

  @NonNull
  public final RatingBar productReviewRB;

  @NonNull
  public final OSTextView productReviewSellerInfoTV;

  @NonNull
  public final OSTextView productReviewTitleTV;

  /**
   * Refers to the same object as rootView, so reviewItem and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout reviewItem;

  @NonNull
  public final OSTextView reviewLikeCountTV;

  @NonNull
  public final OSTextView txtReadMore;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as reviewItem.
   */
  private ReviewsDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeReviewIV,
      @NonNull LinearLayout lnrReadMore, @NonNull OSTextView productReviewBuyerNameTV,
      @NonNull OSTextView productReviewContentTV, @NonNull OSTextView productReviewDateTV,
      @NonNull RecyclerView productReviewImagesRV, @NonNull RatingBar productReviewRB,
      @NonNull OSTextView productReviewSellerInfoTV, @NonNull OSTextView productReviewTitleTV,
      @NonNull LinearLayout reviewItem, @NonNull OSTextView reviewLikeCountTV,
      @NonNull OSTextView txtReadMore) {
    this.rootView = rootView;
    this.likeReviewIV = likeReviewIV;
    this.lnrReadMore = lnrReadMore;
    this.productReviewBuyerNameTV = productReviewBuyerNameTV;
    this.productReviewContentTV = productReviewContentTV;
    this.productReviewDateTV = productReviewDateTV;
    this.productReviewImagesRV = productReviewImagesRV;
    this.productReviewRB = productReviewRB;
    this.productReviewSellerInfoTV = productReviewSellerInfoTV;
    this.productReviewTitleTV = productReviewTitleTV;
    this.reviewItem = reviewItem;
    this.reviewLikeCountTV = reviewLikeCountTV;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call fails with
   * NullPointerException.
   */
  @NonNull
  public static ReviewsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reviews_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out of this block leaves the failing ID available
    // for the message after it.
    missingId: {
      id = R.id.likeReviewIV;
      ImageView likeReviewIV = ViewBindings.findChildViewById(rootView, id);
      if (likeReviewIV == null) {
        break missingId;
      }

      id = R.id.lnrReadMore;
      LinearLayout lnrReadMore = ViewBindings.findChildViewById(rootView, id);
      if (lnrReadMore == null) {
        break missingId;
      }

      id = R.id.productReviewBuyerNameTV;
      OSTextView productReviewBuyerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewBuyerNameTV == null) {
        break missingId;
      }

      id = R.id.productReviewContentTV;
      OSTextView productReviewContentTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewContentTV == null) {
        break missingId;
      }

      id = R.id.productReviewDateTV;
      OSTextView productReviewDateTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewDateTV == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this binding gives it no adapter or layout manager.
      id = R.id.productReviewImagesRV;
      RecyclerView productReviewImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewImagesRV == null) {
        break missingId;
      }

      id = R.id.productReviewRB;
      RatingBar productReviewRB = ViewBindings.findChildViewById(rootView, id);
      if (productReviewRB == null) {
        break missingId;
      }

      id = R.id.productReviewSellerInfoTV;
      OSTextView productReviewSellerInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewSellerInfoTV == null) {
        break missingId;
      }

      id = R.id.productReviewTitleTV;
      OSTextView productReviewTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewTitleTV == null) {
        break missingId;
      }

      // reviewItem is taken as the root itself rather than searched for, because findChildViewById
      // never returns the root view. This cast runs in the middle of the sequence, so a root that
      // is not a LinearLayout throws ClassCastException before the reviewLikeCountTV and
      // txtReadMore lookups are tried.
      LinearLayout reviewItem = (LinearLayout) rootView;

      id = R.id.reviewLikeCountTV;
      OSTextView reviewLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewLikeCountTV == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      OSTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // The first argument casts the same object that was already cast as reviewItem, so this cast
      // cannot fail at this point.
      return new ReviewsDetailItemBinding((LinearLayout) rootView, likeReviewIV, lnrReadMore,
          productReviewBuyerNameTV, productReviewContentTV, productReviewDateTV,
          productReviewImagesRV, productReviewRB, productReviewSellerInfoTV, productReviewTitleTV,
          reviewItem, reviewLikeCountTV, txtReadMore);
    }
    // Example: with every view present except txtReadMore, the last check breaks with id set to
    // R.id.txtReadMore, and getResourceName supplies its full name for the message.
    // getResourceName itself throws Resources.NotFoundException if the root's resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
