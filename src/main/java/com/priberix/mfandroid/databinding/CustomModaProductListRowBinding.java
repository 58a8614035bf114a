/*
 * Wraps one inflated custom_moda_product_list_row layout and gives typed, non-null handles to its
 * root LinearLayout and seventeen child views. Callers get an instance from one of the two inflate
 * methods, which both end in bind, or by calling bind on a view tree they already hold. bind
 * resolves every child by id in a fixed order and builds the object only when all seventeen are
 * found; otherwise it throws, so an existing instance never holds a missing view. The object keeps
 * no other state and does no work beyond holding these references.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and getRoot lets code
 * written against ViewBinding reach the row's root.
 */
public final class CustomModaProductListRowBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout there, so a root of any other class
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, set once in the constructor from a lookup in bind that was already
   * checked against null, and refers to the view whose layout id has the same name.
   */
  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final LinearLayout customProductListRowDiscountLL;

  @NonNull
  public final MontserratTextView customProductListRowDiscountTV;

  @NonNull
  public final MontserratTextView customProductListRowDisplayPriceTV;

  @NonNull
  public final MontserratTextView customProductListRowPriceTV;

  @NonNull
  public final ImageView customProductListRowProductIV;

  @NonNull
  public final RelativeLayout customProductListRowProductImageRL;

  @NonNull
  public final RelativeLayout customProductListRowRL;

  @NonNull
  public final MontserratTextView customProductListRowTitleTV;

  @NonNull
  public final RelativeLayout detailContainer;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final MontserratTextView reviewCountTextView;

  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final MontserratTextView shippingFreeText;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final MontserratTextView statusText;

  /**
   * Stores every argument unchanged; seven parameters are MontserratTextView and three are
   * RelativeLayout, so the call at the end of bind must keep the same order or views end up in the
   * wrong fields without any compile error.
   */
  private CustomModaProductListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull LinearLayout customProductListRowDiscountLL,
      @NonNull MontserratTextView customProductListRowDiscountTV,
      @NonNull MontserratTextView customProductListRowDisplayPriceTV,
      @NonNull MontserratTextView customProductListRowPriceTV,
      @NonNull ImageView customProductListRowProductIV,
      @NonNull RelativeLayout customProductListRowProductImageRL,
      @NonNull RelativeLayout customProductListRowRL,
      @NonNull MontserratTextView customProductListRowTitleTV,
      @NonNull RelativeLayout detailContainer, @NonNull RelativeLayout discountContainer,
      @NonNull LinearLayout priceContainer, @NonNull MontserratTextView reviewCountTextView,
      @NonNull RatingBar reviewRatingBar, @NonNull MontserratTextView shippingFreeText,
      @NonNull FrameLayout statusContainer, @NonNull MontserratTextView statusText) {
    this.rootView = rootView;
    this.aqProgress = aqProgress;
    this.customProductListRowDiscountLL = customProductListRowDiscountLL;
    this.customProductListRowDiscountTV = customProductListRowDiscountTV;
    this.customProductListRowDisplayPriceTV = customProductListRowDisplayPriceTV;
    this.customProductListRowPriceTV = customProductListRowPriceTV;
    this.customProductListRowProductIV = customProductListRowProductIV;
    this.customProductListRowProductImageRL = customProductListRowProductImageRL;
    this.customProductListRowRL = customProductListRowRL;
    this.customProductListRowTitleTV = customProductListRowTitleTV;
    this.detailContainer = detailContainer;
    this.discountContainer = discountContainer;
    this.priceContainer = priceContainer;
    this.reviewCountTextView = reviewCountTextView;
    this.reviewRatingBar = reviewRatingBar;
    this.shippingFreeText = shippingFreeText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params for the root,
   * and the root's layout_ attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static CustomModaProductListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomModaProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params
    // and the returned root is the inflated row, not the parent.
    View root = inflater.inflate(R.layout.custom_moda_product_list_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a custom_moda_product_list_row tree, because the ids are searched
   * below it and it is itself cast to LinearLayout.
   */
  @NonNull
  public static CustomModaProductListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so on a null result the break leaves id naming
    // that view; for example, if only statusText is absent, the first sixteen lookups succeed, id
    // is R.id.statusText at the break and the message names statusText.
    missingId: {
      id = R.id.aqProgress;
      // Returns null when no view under rootView has this id; a view with this id but of another
      // class throws ClassCastException at the assignment instead.
      ProgressBar aqProgress = ViewBindings.findChildViewById(rootView, id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountLL;
      LinearLayout customProductListRowDiscountLL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDiscountLL == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountTV;
      MontserratTextView customProductListRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowDisplayPriceTV;
      MontserratTextView customProductListRowDisplayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowPriceTV;
      MontserratTextView customProductListRowPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductIV;
      ImageView customProductListRowProductIV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowProductIV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductImageRL;
      RelativeLayout customProductListRowProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowProductImageRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowRL;
      RelativeLayout customProductListRowRL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowTitleTV;
      MontserratTextView customProductListRowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowTitleTV == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      RelativeLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      RelativeLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.reviewCountTextView;
      MontserratTextView reviewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountTextView == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.shippingFreeText;
      MontserratTextView shippingFreeText = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      MontserratTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, which is what makes every
      // @NonNull field hold.
      return new CustomModaProductListRowBinding((LinearLayout) rootView, aqProgress,
          customProductListRowDiscountLL, customProductListRowDiscountTV,
          customProductListRowDisplayPriceTV, customProductListRowPriceTV,
          customProductListRowProductIV, customProductListRowProductImageRL,
          customProductListRowRL, customProductListRowTitleTV, detailContainer, discountContainer,
          priceContainer, reviewCountTextView, reviewRatingBar, shippingFreeText, statusContainer,
          statusText);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
