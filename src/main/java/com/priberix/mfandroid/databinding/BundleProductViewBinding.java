/*
 * Binds a bundle_product_view layout: a LinearLayout root with a progress bar, price and status
 * texts, a product image, and the containers around the image and status. inflate builds the tree
 * and hands it to bind, which resolves the six children by id in a fixed order. bind returns a
 * binding only when all six are found. Otherwise it stops at the first missing one and throws with
 * that id's resource name. The fields are final, so each binding maps exactly one tree.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class BundleProductViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.loading_dialog in bind, not under an id matching the field name.
   */
  @NonNull
  public final ProgressBar loadingDialog;

  @NonNull
  public final MontserratTextView priceTextView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout productImageRL;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final MontserratTextView statusText;

  private BundleProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingDialog, @NonNull MontserratTextView priceTextView,
      @NonNull ImageView productImage, @NonNull RelativeLayout productImageRL,
      @NonNull FrameLayout statusContainer, @NonNull MontserratTextView statusText) {
    this.rootView = rootView;
    this.loadingDialog = loadingDialog;
    this.priceTextView = priceTextView;
    this.productImage = productImage;
    this.productImageRL = productImageRL;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent layout params; the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bundle_product_view, parent, false);
    // Pass true only with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleProductViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // First in the lookup order, so a missing progress bar is reported before any other absent
      // child, e.g. before statusText.
      id = R.id.loading_dialog;
      ProgressBar loadingDialog = rootView.findViewById(id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MontserratTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      // productImageRL is checked after productImage; both are searched from the root, so neither
      // has to contain the other for bind to succeed.
      id = R.id.productImageRL;
      RelativeLayout productImageRL = rootView.findViewById(id);
      if (productImageRL == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      MontserratTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Every child is non-null here; the root cast throws ClassCastException if the view is not a
      // LinearLayout.
      return new BundleProductViewBinding((LinearLayout) rootView, loadingDialog, priceTextView,
          productImage, productImageRL, statusContainer, statusText);
    }
    // id is the last value assigned before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
