/*
 * Binds fragment_product_review_photo_gallery to typed fields: a toolbar, a RelativeLayout, a
 * RecyclerView of photos and a title text. Both inflate overloads end in bind, which requires all
 * four children under the root before it builds an instance. If any child is absent, bind throws a
 * NullPointerException that names it, and no partially filled binding is ever returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentProductReviewPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  /**
   * Typed as RelativeLayout; the lookup casts to this type, so the view in the layout with this id
   * must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  public final RelativeLayout lnrLoadedView;

  @NonNull
  public final RecyclerView rvProductReviewPhotos;

  @NonNull
  public final OSTextView titleText;

  private FragmentProductReviewPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar baseToolbar, @NonNull RelativeLayout lnrLoadedView,
      @NonNull RecyclerView rvProductReviewPhotos, @NonNull OSTextView titleText) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.lnrLoadedView = lnrLoadedView;
    this.rvProductReviewPhotos = rvProductReviewPhotos;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. If attachToParent is true, the
    // root is added afterward, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_product_review_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewPhotoGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first absent child. For example, if
    // rv_product_review_photos is missing, baseToolbar and lnrLoadedView have already been found,
    // but the error names rv_product_review_photos.
    missingId: {
      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.lnrLoadedView;
      RelativeLayout lnrLoadedView = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoadedView == null) {
        break missingId;
      }

      id = R.id.rv_product_review_photos;
      RecyclerView rvProductReviewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvProductReviewPhotos == null) {
        break missingId;
      }

      // Lookups are scoped to this rootView, so an id shared with other layouts still resolves to
      // this layout's own view.
      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentProductReviewPhotoGalleryBinding((ConstraintLayout) rootView, baseToolbar,
          lnrLoadedView, rvProductReviewPhotos, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
