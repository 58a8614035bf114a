/*
 * Binds the item_product_details_attribute layout, a MaterialCardView containing an image and an
 * indicator image, to typed fields. Unlike the other views, productAttributeImageCV is not
 * searched for: the root card is reused, so getRoot and productAttributeImageCV return the same
 * object. bind then resolves the two image views in order and throws on the first one missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductDetailsAttributeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView productAttributeImageCV;

  @NonNull
  public final ImageView productAttributeImageIV;

  @NonNull
  public final ImageView productAttributeImageIndicator;

  private ItemProductDetailsAttributeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView productAttributeImageCV,
      @NonNull ImageView productAttributeImageIV,
      @NonNull ImageView productAttributeImageIndicator) {
    this.rootView = rootView;
    this.productAttributeImageCV = productAttributeImageCV;
    this.productAttributeImageIV = productAttributeImageIV;
    this.productAttributeImageIndicator = productAttributeImageIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_details_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsAttributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself is the productAttributeImageCV view.
      MaterialCardView productAttributeImageCV = (MaterialCardView) rootView;

      // No lookup runs before this point, so id is first assigned here. Every break happens after
      // an assignment, which keeps id defined for the error path.
      id = R.id.productAttributeImageIV;
      ImageView productAttributeImageIV = ViewBindings.findChildViewById(rootView, id);
      if (productAttributeImageIV == null) {
        break missingId;
      }

      id = R.id.productAttributeImageIndicator;
      ImageView productAttributeImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productAttributeImageIndicator == null) {
        break missingId;
      }

      // Both MaterialCardView arguments are the same rootView, cast once for the field above and
      // again here.
      return new ItemProductDetailsAttributeBinding((MaterialCardView) rootView,
          productAttributeImageCV, productAttributeImageIV, productAttributeImageIndicator);
    }
    // Reached with id set to productAttributeImageIV or productAttributeImageIndicator, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
