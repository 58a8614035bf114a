/*
 * Binds a subcategory item to typed final fields; the item is a RelativeLayout root with an
 * ImageView, a ProgressBar and an OSTextView title. Inflation through either overload ends in
 * bind. bind resolves the three children by id one after another and only then calls the private
 * constructor, so a binding never exists with a missing child. Callers that already hold an
 * inflated root can call bind directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiybiSubCategoryImage;

  @NonNull
  public final ProgressBar pbGiybiSubCategoryProgress;

  @NonNull
  public final OSTextView tvGiybiSubCategoryTitle;

  private GiybiSubcategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiSubCategoryImage,
      @NonNull ProgressBar pbGiybiSubCategoryProgress,
      @NonNull OSTextView tvGiybiSubCategoryTitle) {
    this.rootView = rootView;
    this.ivGiybiSubCategoryImage = ivGiybiSubCategoryImage;
    this.pbGiybiSubCategoryProgress = pbGiybiSubCategoryProgress;
    this.tvGiybiSubCategoryTitle = tvGiybiSubCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens afterwards, and
    // only when attachToParent is true, so a caller passing false gets a detached root it can add
    // wherever it needs.
    View root = inflater.inflate(R.layout.giybi_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiSubcategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run image, then progress bar, then title, and when several are absent only the
      // first in this order is reported. For example, a layout lacking both the progress bar and
      // the title yields an error naming pbGiybiSubCategoryProgress.
      id = R.id.ivGiybiSubCategoryImage;
      ImageView ivGiybiSubCategoryImage = rootView.findViewById(id);
      if (ivGiybiSubCategoryImage == null) {
        break missingId;
      }

      id = R.id.pbGiybiSubCategoryProgress;
      ProgressBar pbGiybiSubCategoryProgress = rootView.findViewById(id);
      if (pbGiybiSubCategoryProgress == null) {
        break missingId;
      }

      id = R.id.tvGiybiSubCategoryTitle;
      OSTextView tvGiybiSubCategoryTitle = rootView.findViewById(id);
      if (tvGiybiSubCategoryTitle == null) {
        break missingId;
      }

      return new GiybiSubcategoryItemBinding((RelativeLayout) rootView, ivGiybiSubCategoryImage,
          pbGiybiSubCategoryProgress, tvGiybiSubCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
