/*
 * Binds a thumbnails view layout made of two image views, two MaterialCardView views and a count
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, which checks
 * ivFirst, ivSecond, mcvFirst, mcvSecond and tvOrderImageCount in that order. Because the images
 * are checked before the cards, a layout missing both iv_second and mcv_first reports iv_second.
 * The holder's fields are final, so binding a different view means calling bind again for a new
 * instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.card.MaterialCardView;

public final class CircularProductThumbnailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final MaterialCardView mcvFirst;

  @NonNull
  public final MaterialCardView mcvSecond;

  @NonNull
  public final TextView tvOrderImageCount;

  private CircularProductThumbnailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull MaterialCardView mcvFirst,
      @NonNull MaterialCardView mcvSecond, @NonNull TextView tvOrderImageCount) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.mcvFirst = mcvFirst;
    this.mcvSecond = mcvSecond;
    this.tvOrderImageCount = tvOrderImageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProductThumbnailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProductThumbnailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params only. attachToParent decides whether
    // addView follows, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.circular_product_thumbnails_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProductThumbnailsViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.mcv_first;
      // findChildViewById returns the view typed by the assignment target, so a view under this id
      // that is not a MaterialCardView fails with a ClassCastException rather than returning null.
      MaterialCardView mcvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mcvFirst == null) {
        break missingId;
      }

      id = R.id.mcv_second;
      MaterialCardView mcvSecond = ViewBindings.findChildViewById(rootView, id);
      if (mcvSecond == null) {
        break missingId;
      }

      id = R.id.tv_order_image_count;
      TextView tvOrderImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderImageCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must also be a
      // ConstraintLayout for the cast to pass.
      return new CircularProductThumbnailsViewBinding((ConstraintLayout) rootView, ivFirst, ivSecond,
          mcvFirst, mcvSecond, tvOrderImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
