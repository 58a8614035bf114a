/*
 * Binds the item_pdp_picked_reviews layout, whose root is a LinearLayout, to typed fields for
 * twelve named views. inflate creates the tree and defers to bind. bind resolves eleven children
 * by id in order and takes reviewItem directly from the root. It throws a NullPointerException
 * naming the first child that is missing.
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

/**
 * Instances are made only by bind, and every field is final, so a binding keeps the views of one
 * tree for its lifetime.
 */
public final class ItemPdpPickedReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. reviewItem refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeReviewIV;

  /**
   * A LinearLayout child found by id. It is distinct from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout lnrReadMore;

  @NonNull
  public final OSTextView productReviewBuyerNameTV;

  @NonNull
  public final OSTextView productReviewContentTV;

  @NonNull
  public final OSTextView productReviewDateTV;

  /**
   * Only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productReviewImagesRV;

  /**
   * Declared as the platform RatingBar, so the view with this id in the layout must be a RatingBar
   * or subclass; bind's assignment casts to it.
   */
  @NonNull
  public final RatingBar productReviewRB;

  @NonNull
  public final OSTextView productReviewSellerInfoTV;

  @NonNull
  public final OSTextView productReviewTitleTV;

  /**
   * Same instance as the private rootView. bind assigns it from the root instead of finding it by
   * id.
   */
  @NonNull
  public final LinearLayout reviewItem;

  @NonNull
  public final OSTextView reviewLikeCountTV;

  @NonNull
  public final OSTextView txtReadMore;

  /**
   * Stores the arguments in bind's order. reviewItem and rootView arrive as the same object.
   */
  private ItemPdpPickedReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView likeReviewIV, @NonNull LinearLayout lnrReadMore,
      @NonNull OSTextView productReviewBuyerNameTV, @NonNull OSTextView productReviewContentTV,
      @NonNull OSTextView productReviewDateTV, @NonNull RecyclerView productReviewImagesRV,
      @NonNull RatingBar productReviewRB, @NonNull OSTextView productReviewSellerInfoTV,
      @NonNull OSTextView productReviewTitleTV, @NonNull LinearLayout reviewItem,
      @NonNull OSTextView reviewLikeCountTV, @NonNull OSTextView txtReadMore) {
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

  /**
   * With a null parent the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static ItemPdpPickedReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpPickedReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.item_pdp_picked_reviews, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpPickedReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named on failure.
    int id;
    // A null lookup exits this block with id holding that view's id. The block's final return
    // means success never reaches the error path.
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

      // No lookup here, so this step cannot fail and id keeps its previous value. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      // Reached only after all eleven lookups returned views. The root is cast twice, once for
      // rootView and once above for reviewItem.
      return new ItemPdpPickedReviewsBinding((LinearLayout) rootView, likeReviewIV, lnrReadMore,
          productReviewBuyerNameTV, productReviewContentTV, productReviewDateTV,
          productReviewImagesRV, productReviewRB, productReviewSellerInfoTV, productReviewTitleTV,
          reviewItem, reviewLikeCountTV, txtReadMore);
    }
    // Example: if productReviewImagesRV is absent, the six earlier lookups succeed, id is left at
    // R.id.productReviewImagesRV, and the message names a resource of the form
    // package:id/productReviewImagesRV. reviewItem can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
