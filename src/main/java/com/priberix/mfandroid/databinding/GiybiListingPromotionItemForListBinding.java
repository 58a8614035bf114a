/*
 * Wraps the giybi_listing_promotion_item_for_list layout in a binding holding its RelativeLayout
 * root, an ImageView and an OSTextView. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up the two children by id, throws a NullPointerException naming the
 * first one absent, and reuses the root itself as rlGiybiProductBannerItem.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiListingPromotionItemForListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView promotionImageList;

  /**
   * Same object as the root: bind assigns the cast rootView here rather than looking up an id.
   */
  @NonNull
  public final RelativeLayout rlGiybiProductBannerItem;

  @NonNull
  public final OSTextView timerTvList;

  private GiybiListingPromotionItemForListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView promotionImageList, @NonNull RelativeLayout rlGiybiProductBannerItem,
      @NonNull OSTextView timerTvList) {
    this.rootView = rootView;
    this.promotionImageList = promotionImageList;
    this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
    this.timerTvList = timerTvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiListingPromotionItemForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiListingPromotionItemForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root rather than parent; attaching is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.giybi_listing_promotion_item_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiListingPromotionItemForListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.promotionImageList;
      ImageView promotionImageList = rootView.findViewById(id);
      if (promotionImageList == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type fails here with ClassCastException rather
      // than a missing-view error.
      RelativeLayout rlGiybiProductBannerItem = (RelativeLayout) rootView;

      id = R.id.timerTvList;
      OSTextView timerTvList = rootView.findViewById(id);
      if (timerTvList == null) {
        break missingId;
      }

      return new GiybiListingPromotionItemForListBinding((RelativeLayout) rootView, promotionImageList,
          rlGiybiProductBannerItem, timerTvList);
    }
    // If promotionImageList is absent, id still holds its id and the message names it; timerTvList
    // is reported only when the image view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
