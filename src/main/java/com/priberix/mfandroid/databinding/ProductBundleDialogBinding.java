/*
 * Binds the product bundle dialog layout's views to typed fields, so callers reach each child view
 * without looking it up by ID. The inflate methods build the view tree and pass it to bind. bind
 * finds each of the seven required child views by ID, casts the root to LinearLayoutCompat and
 * builds the binding. If any child is absent, binding fails with an exception naming that ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductBundleDialogBinding implements ViewBinding {

  /**
   * Root of the inflated layout, handed out through getRoot; the seven public fields are views
   * found inside it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout alertContainerFL;

  @NonNull
  public final RecyclerView bundleProductsRV;

  @NonNull
  public final OSTextView bundleProductsTitleTV;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout dialogContainerCL;

  @NonNull
  public final ImageView iconsGiftIV;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances only come from bind, after every view lookup has returned non-null.
   */
  private ProductBundleDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout alertContainerFL, @NonNull RecyclerView bundleProductsRV,
      @NonNull OSTextView bundleProductsTitleTV, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout dialogContainerCL, @NonNull ImageView iconsGiftIV,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.alertContainerFL = alertContainerFL;
    this.bundleProductsRV = bundleProductsRV;
    this.bundleProductsTitleTV = bundleProductsTitleTV;
    this.closeButton = closeButton;
    this.dialogContainerCL = dialogContainerCL;
    this.iconsGiftIV = iconsGiftIV;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBundleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBundleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching happens only through addView below; when
    // attachToParent is true, parent must be non-null or that call fails.
    View root = inflater.inflate(R.layout.product_bundle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBundleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves this block with id
    // holding the missing view's ID for the error message below.
    missingId: {
      id = R.id.alertContainerFL;
      FrameLayout alertContainerFL = rootView.findViewById(id);
      if (alertContainerFL == null) {
        break missingId;
      }

      id = R.id.bundleProductsRV;
      RecyclerView bundleProductsRV = rootView.findViewById(id);
      if (bundleProductsRV == null) {
        break missingId;
      }

      id = R.id.bundleProductsTitleTV;
      OSTextView bundleProductsTitleTV = rootView.findViewById(id);
      if (bundleProductsTitleTV == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogContainerCL;
      ConstraintLayout dialogContainerCL = rootView.findViewById(id);
      if (dialogContainerCL == null) {
        break missingId;
      }

      id = R.id.iconsGiftIV;
      ImageView iconsGiftIV = rootView.findViewById(id);
      if (iconsGiftIV == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ProductBundleDialogBinding((LinearLayoutCompat) rootView, alertContainerFL,
          bundleProductsRV, bundleProductsTitleTV, closeButton, dialogContainerCL, iconsGiftIV,
          topLayout);
    }
    // Turns the numeric ID into its resource name, such as com.priberix.mfandroid:id/closeButton,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
