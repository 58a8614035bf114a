/*
 * Wraps the views of the full product images layout in typed, final fields so callers reach them
 * without repeated lookups. An instance comes only from bind, called either directly on an already
 * inflated root or through inflate, which inflates the layout and then calls bind. bind looks up
 * the two image lists and three icons by id and throws if any is absent, so every field of a built
 * instance is non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class FragmentGiybiFullProductImagesBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiybiFullImagesClose;

  @NonNull
  public final ImageView ivGiybiFullImagesFavorite;

  @NonNull
  public final ImageView ivGiybiFullImagesShare;

  @NonNull
  public final RecyclerView rvGiybiFullImages;

  @NonNull
  public final RecyclerView rvGiybiSubImages;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields.
   */
  private FragmentGiybiFullProductImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiybiFullImagesClose, @NonNull ImageView ivGiybiFullImagesFavorite,
      @NonNull ImageView ivGiybiFullImagesShare, @NonNull RecyclerView rvGiybiFullImages,
      @NonNull RecyclerView rvGiybiSubImages) {
    this.rootView = rootView;
    this.ivGiybiFullImagesClose = ivGiybiFullImagesClose;
    this.ivGiybiFullImagesFavorite = ivGiybiFullImagesFavorite;
    this.ivGiybiFullImagesShare = ivGiybiFullImagesShare;
    this.rvGiybiFullImages = rvGiybiFullImages;
    this.rvGiybiSubImages = rvGiybiSubImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiFullProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiFullProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is left to the addView below,
    // and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_giybi_full_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiFullProductImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view, and the lookups after it are skipped.
    missingId: {
      id = R.id.ivGiybiFullImagesClose;
      ImageView ivGiybiFullImagesClose = rootView.findViewById(id);
      if (ivGiybiFullImagesClose == null) {
        break missingId;
      }

      id = R.id.ivGiybiFullImagesFavorite;
      ImageView ivGiybiFullImagesFavorite = rootView.findViewById(id);
      if (ivGiybiFullImagesFavorite == null) {
        break missingId;
      }

      id = R.id.ivGiybiFullImagesShare;
      ImageView ivGiybiFullImagesShare = rootView.findViewById(id);
      if (ivGiybiFullImagesShare == null) {
        break missingId;
      }

      id = R.id.rvGiybiFullImages;
      RecyclerView rvGiybiFullImages = rootView.findViewById(id);
      if (rvGiybiFullImages == null) {
        break missingId;
      }

      id = R.id.rvGiybiSubImages;
      RecyclerView rvGiybiSubImages = rootView.findViewById(id);
      if (rvGiybiSubImages == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentGiybiFullProductImagesBinding((ConstraintLayout) rootView,
          ivGiybiFullImagesClose, ivGiybiFullImagesFavorite, ivGiybiFullImagesShare,
          rvGiybiFullImages, rvGiybiSubImages);
    }
    // Example: if close and favorite are found but share is missing, id stays at
    // R.id.ivGiybiFullImagesShare, and getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
