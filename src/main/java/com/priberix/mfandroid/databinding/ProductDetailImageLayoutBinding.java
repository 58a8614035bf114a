/*
 * Gives typed access to the product_detail_image_layout views: a FrameLayout root with an
 * ImageView and a ProgressBar. inflate builds the tree and hands its root to bind. bind finds both
 * children by ID, productImage first. It returns a binding whose fields never change, or throws
 * naming the first ID not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ProductDetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  private ProductDetailImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView productImage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout itself. With attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.product_detail_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If productImage is absent, the block exits before progressBar is looked up, so the error
    // names productImage even when both are absent.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ProductDetailImageLayoutBinding((FrameLayout) rootView, productImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
