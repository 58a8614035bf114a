/*
 * Maps the pdp_review_row layout onto twelve typed child-view fields plus its ConstraintLayout
 * root. inflate inflates the layout and passes the root to bind. bind looks up each child by id in
 * a fixed order, stops at the first one not found and throws with its resource name; otherwise it
 * builds the instance through the private constructor. The fields are final and set once, so one
 * binding always refers to the same inflated row.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpReviewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView likeReviewIV;

  @NonNull
  public final LinearLayout llResolved;

  @NonNull
  public final LinearLayout llResolvedBar;

  @NonNull
  public final OSTextView productReviewBuyerNameTV;

  @NonNull
  public final OSTextView productReviewContentTV;

  @NonNull
  public final OSTextView productReviewDateTV;

  /**
   * Typed as a plain View, so bind takes it without a cast and any view class in the layout is
   * accepted under this id.
   */
  @NonNull
  public final View productReviewDividerV;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView productReviewImagesRV;

  @NonNull
  public final OSRatingBar productReviewRB;

  @NonNull
  public final OSTextView productReviewSellerInfoTV;

  @NonNull
  public final OSTextView productReviewTitleTV;

  @NonNull
  public final OSTextView reviewLikeCountTV;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * create a binding.
   */
  private PdpReviewRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView likeReviewIV,
      @NonNull LinearLayout llResolved, @NonNull LinearLayout llResolvedBar,
      @NonNull OSTextView productReviewBuyerNameTV, @NonNull OSTextView productReviewContentTV,
      @NonNull OSTextView productReviewDateTV, @NonNull View productReviewDividerV,
      @NonNull RecyclerView productReviewImagesRV, @NonNull OSRatingBar productReviewRB,
      @NonNull OSTextView productReviewSellerInfoTV, @NonNull OSTextView productReviewTitleTV,
      @NonNull OSTextView reviewLikeCountTV) {
    this.rootView = rootView;
    this.likeReviewIV = likeReviewIV;
    this.llResolved = llResolved;
    this.llResolvedBar = llResolvedBar;
    this.productReviewBuyerNameTV = productReviewBuyerNameTV;
    this.productReviewContentTV = productReviewContentTV;
    this.productReviewDateTV = productReviewDateTV;
    this.productReviewDividerV = productReviewDividerV;
    this.productReviewImagesRV = productReviewImagesRV;
    this.productReviewRB = productReviewRB;
    this.productReviewSellerInfoTV = productReviewSellerInfoTV;
    this.productReviewTitleTV = productReviewTitleTV;
    this.reviewLikeCountTV = reviewLikeCountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the layout_ attributes on the
    // root element yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row view itself for bind. When
    // attachToParent is true the view is added on the next line, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pdp_review_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpReviewRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips the constructor
    // call and falls through to the exception below, with id still holding the id that was just
    // searched.
    missingId: {
      id = R.id.likeReviewIV;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view exception.
      ImageView likeReviewIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeReviewIV == null) {
        break missingId;
      }

      id = R.id.llResolved;
      LinearLayout llResolved = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResolved == null) {
        break missingId;
      }

      id = R.id.llResolvedBar;
      LinearLayout llResolvedBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResolvedBar == null) {
        break missingId;
      }

      id = R.id.productReviewBuyerNameTV;
      OSTextView productReviewBuyerNameTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (productReviewBuyerNameTV == null) {
        break missingId;
      }

      id = R.id.productReviewContentTV;
      OSTextView productReviewContentTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (productReviewContentTV == null) {
        break missingId;
      }

      id = R.id.productReviewDateTV;
      OSTextView productReviewDateTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (productReviewDateTV == null) {
        break missingId;
      }

      id = R.id.productReviewDividerV;
      View productReviewDividerV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewDividerV == null) {
        break missingId;
      }

      id = R.id.productReviewImagesRV;
      RecyclerView productReviewImagesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productReviewImagesRV == null) {
        break missingId;
      }

      id = R.id.productReviewRB;
      OSRatingBar productReviewRB = (OSRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (productReviewRB == null) {
        break missingId;
      }

      id = R.id.productReviewSellerInfoTV;
      OSTextView productReviewSellerInfoTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (productReviewSellerInfoTV == null) {
        break missingId;
      }

      id = R.id.productReviewTitleTV;
      OSTextView productReviewTitleTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (productReviewTitleTV == null) {
        break missingId;
      }

      id = R.id.reviewLikeCountTV;
      OSTextView reviewLikeCountTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewLikeCountTV == null) {
        break missingId;
      }

      // The root is cast only after all twelve children were found, so a top element that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
      return new PdpReviewRowBinding((ConstraintLayout) rootView, likeReviewIV, llResolved,
          llResolvedBar, productReviewBuyerNameTV, productReviewContentTV, productReviewDateTV,
          productReviewDividerV, productReviewImagesRV, productReviewRB, productReviewSellerInfoTV,
          productReviewTitleTV, reviewLikeCountTV);
    }
    // Example: if llResolved and productReviewDateTV were both absent, the block breaks at
    // llResolved, the later lookups never run, and only llResolved's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
