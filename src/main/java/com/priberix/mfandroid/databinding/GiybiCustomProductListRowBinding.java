/*
 * Holds typed references to the views of a product list row: a progress bar, a discount box and
 * its text, display-price, price and title texts, a product image and an inner relative layout.
 * Both inflate methods end in bind, and a caller may also hand an already inflated row straight to
 * bind. bind checks each required child in a fixed order and either builds an instance holding all
 * of them or throws, so every public field of a returned instance is non-null. The LinearLayout
 * root stays private and is reached through getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiCustomProductListRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every public field was found somewhere beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final ConstraintLayout customProductListRowDiscountLL;

  @NonNull
  public final OSTextView customProductListRowDiscountTV;

  @NonNull
  public final OSTextView customProductListRowDisplayPriceTV;

  @NonNull
  public final OSTextView customProductListRowPriceTV;

  @NonNull
  public final ImageView customProductListRowProductIV;

  @NonNull
  public final RelativeLayout customProductListRowRL;

  @NonNull
  public final OSTextView customProductListRowTitleTV;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private GiybiCustomProductListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull ConstraintLayout customProductListRowDiscountLL,
      @NonNull OSTextView customProductListRowDiscountTV,
      @NonNull OSTextView customProductListRowDisplayPriceTV,
      @NonNull OSTextView customProductListRowPriceTV, @NonNull ImageView customProductListRowProductIV,
      @NonNull RelativeLayout customProductListRowRL,
      @NonNull OSTextView customProductListRowTitleTV) {
    this.rootView = rootView;
    this.aqProgress = aqProgress;
    this.customProductListRowDiscountLL = customProductListRowDiscountLL;
    this.customProductListRowDiscountTV = customProductListRowDiscountTV;
    this.customProductListRowDisplayPriceTV = customProductListRowDisplayPriceTV;
    this.customProductListRowPriceTV = customProductListRowPriceTV;
    this.customProductListRowProductIV = customProductListRowProductIV;
    this.customProductListRowRL = customProductListRowRL;
    this.customProductListRowTitleTV = customProductListRowTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes from the XML are dropped and the container that later adds the row applies its own
   * defaults.
   */
  @NonNull
  public static GiybiCustomProductListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiCustomProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // is false so that inflate returns the row root rather than the parent, which bind needs, and
    // attaching happens once, just below.
    View root = inflater.inflate(R.layout.giybi_custom_product_list_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the row
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static GiybiCustomProductListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the id read after the block names the view
      // that failed. With this order, a row lacking both aqProgress and the title text reports
      // aqProgress.
      id = R.id.aqProgress;
      ProgressBar aqProgress = ViewBindings.findChildViewById(rootView, id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountLL;
      ConstraintLayout customProductListRowDiscountLL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDiscountLL == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountTV;
      OSTextView customProductListRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowDisplayPriceTV;
      OSTextView customProductListRowDisplayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowPriceTV;
      OSTextView customProductListRowPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductIV;
      ImageView customProductListRowProductIV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowProductIV == null) {
        break missingId;
      }

      id = R.id.customProductListRowRL;
      RelativeLayout customProductListRowRL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowTitleTV;
      OSTextView customProductListRowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowTitleTV == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; a view of another class throws
      // ClassCastException here even when every child was found.
      return new GiybiCustomProductListRowBinding((LinearLayout) rootView, aqProgress,
          customProductListRowDiscountLL, customProductListRowDiscountTV,
          customProductListRowDisplayPriceTV, customProductListRowPriceTV,
          customProductListRowProductIV, customProductListRowRL, customProductListRowTitleTV);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
