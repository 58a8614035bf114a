/*
 * Binds the full image cell layout, whose only required child is a TouchImageView, to a typed
 * field. The inflate overloads create the layout and pass its root to bind, which finds that one
 * view by id or throws with its resource name; getRoot returns the ConstraintLayout root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.TouchImageView;

public final class GiybiProductDetailsFullImageSingleCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView ivProductFullImage;

  private GiybiProductDetailsFullImageSingleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView ivProductFullImage) {
    this.rootView = rootView;
    this.ivProductFullImage = ivProductFullImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductDetailsFullImageSingleCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductDetailsFullImageSingleCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this cell's root, not the parent; a given parent only
    // supplies layout params. When asked, attaching is done by addView next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.giybi_product_details_full_image_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductDetailsFullImageSingleCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit path: a break leaves id on the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.ivProductFullImage;
      TouchImageView ivProductFullImage = rootView.findViewById(id);
      if (ivProductFullImage == null) {
        break missingId;
      }

      return new GiybiProductDetailsFullImageSingleCellBinding((ConstraintLayout) rootView,
          ivProductFullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
