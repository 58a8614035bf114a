/*
 * Binds a blogs_banner_cell layout: a LinearLayout root containing a RecyclerView and a title text
 * view. inflate builds the tree and calls bind. bind looks up the RecyclerView and then the title,
 * returning a binding only when both exist and otherwise throwing with the missing id's name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BlogsBannerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as found in bind; the binding does no further lookup, so it stays tied to this one tree.
   */
  @NonNull
  public final RecyclerView rvGiybiBlogBanner;

  @NonNull
  public final OSTextView tvGiybiBlogBannerTitle;

  private BlogsBannerCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiybiBlogBanner, @NonNull OSTextView tvGiybiBlogBannerTitle) {
    this.rootView = rootView;
    this.rvGiybiBlogBanner = rvGiybiBlogBanner;
    this.tvGiybiBlogBannerTitle = tvGiybiBlogBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; with a null parent, no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogsBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blogs_banner_cell, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogsBannerCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rvGiybiBlogBanner;
      RecyclerView rvGiybiBlogBanner = rootView.findViewById(id);
      if (rvGiybiBlogBanner == null) {
        break missingId;
      }

      id = R.id.tvGiybiBlogBannerTitle;
      OSTextView tvGiybiBlogBannerTitle = rootView.findViewById(id);
      if (tvGiybiBlogBannerTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other view type.
      return new BlogsBannerCellBinding((LinearLayout) rootView, rvGiybiBlogBanner,
          tvGiybiBlogBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
