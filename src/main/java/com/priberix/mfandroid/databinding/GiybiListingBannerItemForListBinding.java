/*
 * Exposes the single banner ImageView of a list item layout rooted at a ConstraintLayout, and
 * inflates that layout when asked. The inflate overloads route into bind, which needs the image
 * view with id bannerImageList and reports its resource name in a NullPointerException if it is
 * absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class GiybiListingBannerItemForListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageList;

  @NonNull
  public final ConstraintLayout rlGiybiProductBannerItem;

  /**
   * The root is passed twice, once as rootView and once as rlGiybiProductBannerItem, so both refer
   * to one object.
   */
  private GiybiListingBannerItemForListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageList,
      @NonNull ConstraintLayout rlGiybiProductBannerItem) {
    this.rootView = rootView;
    this.bannerImageList = bannerImageList;
    this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiListingBannerItemForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiListingBannerItemForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; attaching, when requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.giybi_listing_banner_item_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiListingBannerItemForListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerImageList;
      ImageView bannerImageList = rootView.findViewById(id);
      if (bannerImageList == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup, so only one id can ever reach the error
      // path; a root of the wrong type throws ClassCastException here instead.
      ConstraintLayout rlGiybiProductBannerItem = (ConstraintLayout) rootView;

      return new GiybiListingBannerItemForListBinding((ConstraintLayout) rootView, bannerImageList,
          rlGiybiProductBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
