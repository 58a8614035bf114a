/*
 * Binds the item_image_layout layout, whose only required child is one image view. A caller
 * reaches it through inflate or bind. bind checks that the child exists, then wraps it together
 * with the ConstraintLayout root. A missing child ends in an exception naming its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeliveryPointProductImage;

  private ItemImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeliveryPointProductImage) {
    this.rootView = rootView;
    this.ivDeliveryPointProductImage = ivDeliveryPointProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs for its cast;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout root of item_image_layout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDeliveryPointProductImage;
      AppCompatImageView ivDeliveryPointProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPointProductImage == null) {
        break missingId;
      }

      // Only reached once the image view was found, so the single public field is never null.
      return new ItemImageLayoutBinding((ConstraintLayout) rootView, ivDeliveryPointProductImage);
    }
    // Builds a readable package:type/entry name from the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
