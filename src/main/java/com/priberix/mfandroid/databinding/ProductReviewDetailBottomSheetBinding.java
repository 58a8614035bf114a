/*
 * Holds typed references to the views of the product review detail bottom sheet layout so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * resolves all twenty-two child views and passes them to the private constructor. If any child is
 * absent, bind throws before an instance exists, so no public field of a built binding is ever
 * null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

public final class ProductReviewDetailBottomSheetBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, kept private and exposed through getRoot so the
   * binding returns its concrete type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToBasketLayout;

  @NonNull
  public final View boughtFromSeparator;

  @NonNull
  public final LinearLayout btnAddToBasket;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final N11Button btnPromptProductDetail;

  @NonNull
  public final OSTextView finalPriceTV;

  @NonNull
  public final ImageView imgReadMore;

  @NonNull
  public final ImageView likeReviewIV;

  @NonNull
  public final LinearLayout lnrReadMore;

  @NonNull
  public final RecyclerView productImagesRV;

  @NonNull
  public final RelativeLayout productImagesSection;

  @NonNull
  public final OSTextView productReviewBuyerNameTV;

  @NonNull
  public final OSTextView productReviewContentTV;

  @NonNull
  public final OSTextView productReviewDateTV;

  @NonNull
  public final RatingBar productReviewRB;

  @NonNull
  public final OSTextView productReviewSellerInfoTV;

  @NonNull
  public final OSTextView productReviewTV;

  @NonNull
  public final LinearLayout promptProductDetailLayout;

  @NonNull
  public final OSTextView reviewLikeCountTV;

  @NonNull
  public final TabLayout tlProductImages;

  @NonNull
  public final OSTextView tvProductTitle;

  @NonNull
  public final OSTextView txtReadMore;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ProductReviewDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToBasketLayout, @NonNull View boughtFromSeparator,
      @NonNull LinearLayout btnAddToBasket, @NonNull RelativeLayout btnClose,
      @NonNull N11Button btnPromptProductDetail, @NonNull OSTextView finalPriceTV,
      @NonNull ImageView imgReadMore, @NonNull ImageView likeReviewIV,
      @NonNull LinearLayout lnrReadMore, @NonNull RecyclerView productImagesRV,
      @NonNull RelativeLayout productImagesSection, @NonNull OSTextView productReviewBuyerNameTV,
      @NonNull OSTextView productReviewContentTV, @NonNull OSTextView productReviewDateTV,
      @NonNull RatingBar productReviewRB, @NonNull OSTextView productReviewSellerInfoTV,
      @NonNull OSTextView productReviewTV, @NonNull LinearLayout promptProductDetailLayout,
      @NonNull OSTextView reviewLikeCountTV, @NonNull TabLayout tlProductImages,
      @NonNull OSTextView tvProductTitle, @NonNull OSTextView txtReadMore) {
    this.rootView = rootView;
    this.addToBasketLayout = addToBasketLayout;
    this.boughtFromSeparator = boughtFromSeparator;
    this.btnAddToBasket = btnAddToBasket;
    this.btnClose = btnClose;
    this.btnPromptProductDetail = btnPromptProductDetail;
    this.finalPriceTV = finalPriceTV;
    this.imgReadMore = imgReadMore;
    this.likeReviewIV = likeReviewIV;
    this.lnrReadMore = lnrReadMore;
    this.productImagesRV = productImagesRV;
    this.productImagesSection = productImagesSection;
    this.productReviewBuyerNameTV = productReviewBuyerNameTV;
    this.productReviewContentTV = productReviewContentTV;
    this.productReviewDateTV = productReviewDateTV;
    this.productReviewRB = productReviewRB;
    this.productReviewSellerInfoTV = productReviewSellerInfoTV;
    this.productReviewTV = productReviewTV;
    this.promptProductDetailLayout = promptProductDetailLayout;
    this.reviewLikeCountTV = reviewLikeCountTV;
    this.tlProductImages = tlProductImages;
    this.tvProductTitle = tvProductTitle;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast once; this is the view a caller attaches or displays to show
    // the sheet.
    return rootView;
  }

  @NonNull
  public static ProductReviewDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true,
    // LayoutInflater would return the parent instead and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.product_review_detail_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails on the next line with NullPointerException,
    // so callers that ask for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the same views that are now
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ProductReviewDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block gives one exit for every failure: each break skips the return and lands on
    // the exception code, with id still holding the ID just tried. Example: if the first four
    // lookups succeed but btnPromptProductDetail is absent, id ends as R.id.btnPromptProductDetail
    // and only that name is reported, even if later views are missing too.
    missingId: {
      id = R.id.addToBasketLayout;
      // findChildViewById searches below rootView and returns null when no view has the ID; the
      // result is assigned to the declared type, so a view of another class under this ID would
      // throw ClassCastException here.
      LinearLayout addToBasketLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class carrying this ID satisfies the check.
      id = R.id.boughtFromSeparator;
      View boughtFromSeparator = ViewBindings.findChildViewById(rootView, id);
      if (boughtFromSeparator == null) {
        break missingId;
      }

      id = R.id.btnAddToBasket;
      LinearLayout btnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBasket == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPromptProductDetail;
      N11Button btnPromptProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPromptProductDetail == null) {
        break missingId;
      }

      id = R.id.finalPriceTV;
      OSTextView finalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTV == null) {
        break missingId;
      }

      id = R.id.imgReadMore;
      ImageView imgReadMore = ViewBindings.findChildViewById(rootView, id);
      if (imgReadMore == null) {
        break missingId;
      }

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

      id = R.id.productImagesRV;
      RecyclerView productImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (productImagesRV == null) {
        break missingId;
      }

      id = R.id.productImagesSection;
      RelativeLayout productImagesSection = ViewBindings.findChildViewById(rootView, id);
      if (productImagesSection == null) {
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

      id = R.id.productReviewTV;
      OSTextView productReviewTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewTV == null) {
        break missingId;
      }

      id = R.id.promptProductDetailLayout;
      LinearLayout promptProductDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptProductDetailLayout == null) {
        break missingId;
      }

      id = R.id.reviewLikeCountTV;
      OSTextView reviewLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewLikeCountTV == null) {
        break missingId;
      }

      id = R.id.tlProductImages;
      TabLayout tlProductImages = ViewBindings.findChildViewById(rootView, id);
      if (tlProductImages == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      OSTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      OSTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root passed to bind throws
      // ClassCastException here, after every child was already found.
      return new ProductReviewDetailBottomSheetBinding((LinearLayout) rootView, addToBasketLayout,
          boughtFromSeparator, btnAddToBasket, btnClose, btnPromptProductDetail, finalPriceTV,
          imgReadMore, likeReviewIV, lnrReadMore, productImagesRV, productImagesSection,
          productReviewBuyerNameTV, productReviewContentTV, productReviewDateTV, productReviewRB,
          productReviewSellerInfoTV, productReviewTV, promptProductDetailLayout, reviewLikeCountTV,
          tlProductImages, tvProductTitle, txtReadMore);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/btnClose and points at the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so a mismatched
    // layout fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
