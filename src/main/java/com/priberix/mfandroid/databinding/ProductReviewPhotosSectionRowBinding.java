/*
 * Binds the four child views of the product review photos section row layout to typed fields under
 * a ConstraintLayout root. inflate builds the row and hands it to bind, which looks up each child
 * in order and either builds the binding or throws with the name of the first missing view. The
 * private constructor only stores what bind found, so every public field is non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductReviewPhotosSectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final RecyclerView rvReviewPhotosSection;

  @NonNull
  public final OSTextView tvShowAll;

  @NonNull
  public final OSTextView tvTitle;

  private ProductReviewPhotosSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShowAll, @NonNull RecyclerView rvReviewPhotosSection,
      @NonNull OSTextView tvShowAll, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.llShowAll = llShowAll;
    this.rvReviewPhotosSection = rvReviewPhotosSection;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewPhotosSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewPhotosSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root is returned for binding; passing parent still
    // lets it build layout params from the container.
    View root = inflater.inflate(R.layout.product_review_photos_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewPhotosSectionRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The layout ID ll_show_all becomes the field llShowAll; the other snake_case IDs below map
      // to camelCase fields the same way.
      id = R.id.ll_show_all;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      // A RecyclerView found here arrives with no adapter or layout manager from this code;
      // whoever uses the binding must set those.
      id = R.id.rv_review_photos_section;
      RecyclerView rvReviewPhotosSection = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewPhotosSection == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      OSTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; a different root class throws
      // ClassCastException even when all children exist.
      return new ProductReviewPhotosSectionRowBinding((ConstraintLayout) rootView, llShowAll,
          rvReviewPhotosSection, tvShowAll, tvTitle);
    }
    // Reached only through a break, when id holds the ID of the first child that was not found,
    // e.g. R.id.tv_show_all if ll_show_all and rv_review_photos_section resolved but it did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
