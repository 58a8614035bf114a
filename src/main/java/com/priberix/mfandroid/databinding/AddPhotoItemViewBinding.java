/*
 * Wraps the add_photo_item_view layout. inflate builds the tree and passes its ConstraintLayout
 * root to bind, which finds the border layout, remove button and product image by id and returns
 * them in one object, or throws NullPointerException naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AddPhotoItemViewBinding implements ViewBinding{

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout borderLayout;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ShapeableImageView ivProduct;

  private AddPhotoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout borderLayout, @NonNull ImageButton ibRemove,
      @NonNull ShapeableImageView ivProduct) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.ibRemove = ibRemove;
    this.ivProduct = ivProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can produce matching layout params; attaching is
    // done separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_photo_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order border_layout, ibRemove, ivProduct, and id always holds the one
    // last attempted, so breaking out leaves the missing view's id for the error below.
    missingId: {
      id = R.id.border_layout;
      ConstraintLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.ibRemove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here even though all three children were found.
      return new AddPhotoItemViewBinding((ConstraintLayout) rootView, borderLayout, ibRemove,
          ivProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without ibRemove fails on the second lookup, and the message ends with
    // that view's resource name, of the form package:id/ibRemove; ivProduct is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
