/*
 * Holds typed references to the views of the placeholder form of the influencer ad list item,
 * whose root is a ShimmerFrameLayout rather than a ConstraintLayout. As with the full item, both
 * inflate methods end in bind, which looks up five child views in a fixed order and throws on the
 * first one absent. Only the card, the two images, the inner LinearLayout and the product count
 * are bound here. Seller, commission, end date and title views have no field on this binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfluencerAdsListItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivFirstImage;

  @NonNull
  public final ShapeableImageView ivSecondImage;

  @NonNull
  public final LinearLayout llInfluencerAdCard;

  @NonNull
  public final MaterialCardView mcvListItem;

  @NonNull
  public final TextView tvProductCount;

  private InfluencerAdsListItemPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView ivFirstImage, @NonNull ShapeableImageView ivSecondImage,
      @NonNull LinearLayout llInfluencerAdCard, @NonNull MaterialCardView mcvListItem,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.llInfluencerAdCard = llInfluencerAdCard;
    this.mcvListItem = mcvListItem;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the placeholder root, not the parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.influencer_ads_list_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsListItemPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checked in the order iv_first_image, iv_second_image, ll_influencer_ad_card, mcv_list_item,
    // tv_product_count, and the first absent id is the one reported.
    missingId: {
      id = R.id.iv_first_image;
      ShapeableImageView ivFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_second_image;
      ShapeableImageView ivSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondImage == null) {
        break missingId;
      }

      id = R.id.ll_influencer_ad_card;
      LinearLayout llInfluencerAdCard = ViewBindings.findChildViewById(rootView, id);
      if (llInfluencerAdCard == null) {
        break missingId;
      }

      id = R.id.mcv_list_item;
      MaterialCardView mcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (mcvListItem == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The cast requires the root to be a ShimmerFrameLayout. A layout rooted in another type
      // fails here with ClassCastException.
      return new InfluencerAdsListItemPlaceholderBinding((ShimmerFrameLayout) rootView, ivFirstImage,
          ivSecondImage, llInfluencerAdCard, mcvListItem, tvProductCount);
    }
    // For example, a layout lacking mcv_list_item but holding the other four views stops at that
    // lookup, and the message ends with mcv_list_item's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
