/*
 * Binds the fragment_product_details_full_images layout to typed fields. Both inflate overloads
 * build the view tree and end in bind, which finds six required children under the root and passes
 * them, with the root, to the private constructor. A layout that lacks a child, or whose root is
 * not a CoordinatorLayout, fails the same way whichever entry point is used. Callers then read the
 * views through the public final fields and getRoot, and the instance holds no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentProductDetailsFullImagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fullImagesClose;

  @NonNull
  public final RecyclerView fullImagesRV;

  @NonNull
  public final ConstraintLayout productFullImagesContainer;

  @NonNull
  public final ConstraintLayout subImagesContainer;

  @NonNull
  public final RecyclerView subImagesRV;

  @NonNull
  public final View topHandleView;

  private FragmentProductDetailsFullImagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fullImagesClose, @NonNull RecyclerView fullImagesRV,
      @NonNull ConstraintLayout productFullImagesContainer,
      @NonNull ConstraintLayout subImagesContainer, @NonNull RecyclerView subImagesRV,
      @NonNull View topHandleView) {
    this.rootView = rootView;
    this.fullImagesClose = fullImagesClose;
    this.fullImagesRV = fullImagesRV;
    this.productFullImagesContainer = productFullImagesContainer;
    this.subImagesContainer = subImagesContainer;
    this.subImagesRV = subImagesRV;
    this.topHandleView = topHandleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsFullImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to resolve its layout params, and the caller must
    // place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsFullImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent,
    // but the parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.fragment_product_details_full_images, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsFullImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to that child's id. For
    // example, if fullImagesRV is absent, id equals R.id.fullImagesRV and the message below ends
    // with its full resource name, such as package:id/fullImagesRV.
    missingId: {
      id = R.id.fullImagesClose;
      ImageView fullImagesClose = ViewBindings.findChildViewById(rootView, id);
      if (fullImagesClose == null) {
        break missingId;
      }

      id = R.id.fullImagesRV;
      RecyclerView fullImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (fullImagesRV == null) {
        break missingId;
      }

      id = R.id.productFullImagesContainer;
      ConstraintLayout productFullImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (productFullImagesContainer == null) {
        break missingId;
      }

      id = R.id.subImagesContainer;
      ConstraintLayout subImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (subImagesContainer == null) {
        break missingId;
      }

      id = R.id.subImagesRV;
      RecyclerView subImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (subImagesRV == null) {
        break missingId;
      }

      id = R.id.topHandleView;
      View topHandleView = ViewBindings.findChildViewById(rootView, id);
      if (topHandleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a CoordinatorLayout, so bind
      // expects the root of this exact layout.
      return new FragmentProductDetailsFullImagesBinding((CoordinatorLayout) rootView,
          fullImagesClose, fullImagesRV, productFullImagesContainer, subImagesContainer,
          subImagesRV, topHandleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
