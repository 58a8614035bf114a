/*
 * Wraps the seller_other_products_row layout so callers reach its loading spinner, product image
 * and three text views through typed final fields instead of repeated findViewById lookups. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up every required
 * child, then either builds the binding or throws naming the first absent id. The binding only
 * holds references, and getRoot returns the same LinearLayout that bind was given.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SellerOtherProductsRowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingDialog;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final HelveticaTextView sellerOtherProductsRowDisplayPriceTV;

  @NonNull
  public final HelveticaTextView sellerOtherProductsRowOldPriceTV;

  @NonNull
  public final HelveticaTextView sellerOtherProductsRowTitleTV;

  private SellerOtherProductsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingDialog, @NonNull ImageView productImage,
      @NonNull HelveticaTextView sellerOtherProductsRowDisplayPriceTV,
      @NonNull HelveticaTextView sellerOtherProductsRowOldPriceTV,
      @NonNull HelveticaTextView sellerOtherProductsRowTitleTV) {
    this.rootView = rootView;
    this.loadingDialog = loadingDialog;
    this.productImage = productImage;
    this.sellerOtherProductsRowDisplayPriceTV = sellerOtherProductsRowDisplayPriceTV;
    this.sellerOtherProductsRowOldPriceTV = sellerOtherProductsRowOldPriceTV;
    this.sellerOtherProductsRowTitleTV = sellerOtherProductsRowTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerOtherProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerOtherProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that parent without adding it. Attaching by hand just below means bind still receives
    // the layout's own root rather than the parent, which inflating with attachToRoot true would
    // return.
    View root = inflater.inflate(R.layout.seller_other_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerOtherProductsRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id is set before each lookup so that, on break, it names exactly the view that failed.
      // For example, if productImage is absent the block exits with id equal to R.id.productImage,
      // and the spinner already found is discarded.
      id = R.id.loading_dialog;
      ProgressBar loadingDialog = rootView.findViewById(R.id.loading_dialog);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(R.id.productImage);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.sellerOtherProductsRowDisplayPriceTV;
      HelveticaTextView sellerOtherProductsRowDisplayPriceTV = rootView.findViewById(R.id.sellerOtherProductsRowDisplayPriceTV);
      if (sellerOtherProductsRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerOtherProductsRowOldPriceTV;
      HelveticaTextView sellerOtherProductsRowOldPriceTV = rootView.findViewById(R.id.sellerOtherProductsRowOldPriceTV);
      if (sellerOtherProductsRowOldPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerOtherProductsRowTitleTV;
      HelveticaTextView sellerOtherProductsRowTitleTV = rootView.findViewById(R.id.sellerOtherProductsRowTitleTV);
      if (sellerOtherProductsRowTitleTV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new SellerOtherProductsRowBinding((LinearLayout) rootView, loadingDialog, productImage,
          sellerOtherProductsRowDisplayPriceTV, sellerOtherProductsRowOldPriceTV,
          sellerOtherProductsRowTitleTV);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/productImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
