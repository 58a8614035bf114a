/*
 * Holds typed references to an image and two text views of the product video layout. inflate and
 * bind resolve all three under a ConstraintLayout root and stop with a NullPointerException naming
 * the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductVideo;

  @NonNull
  public final OSTextView tvProductVideoPrice;

  @NonNull
  public final OSTextView tvProductVideoShowAll;

  private ProductVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductVideo,
      @NonNull OSTextView tvProductVideoPrice, @NonNull OSTextView tvProductVideoShowAll) {
    this.rootView = rootView;
    this.ivProductVideo = ivProductVideo;
    this.tvProductVideoPrice = tvProductVideoPrice;
    this.tvProductVideoShowAll = tvProductVideoShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is the explicit addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order image, price, show-all. If the image view is absent, the other two
      // are never looked up and the message names ivProductVideo.
      id = R.id.ivProductVideo;
      ImageView ivProductVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductVideo == null) {
        break missingId;
      }

      id = R.id.tvProductVideoPrice;
      OSTextView tvProductVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVideoPrice == null) {
        break missingId;
      }

      id = R.id.tvProductVideoShowAll;
      OSTextView tvProductVideoShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVideoShowAll == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ProductVideoBinding((ConstraintLayout) rootView, ivProductVideo,
          tvProductVideoPrice, tvProductVideoShowAll);
    }
    // getResourceName maps the stored id to the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
