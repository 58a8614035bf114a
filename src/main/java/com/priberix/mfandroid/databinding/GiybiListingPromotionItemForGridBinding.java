/*
 * Gives typed access to the views of a grid promotion item: a banner image card, a start-shopping
 * button, a description layout, a promotion image, and timer, subtitle and title texts. Both
 * inflate methods pass the inflated view to bind, which checks each required child in a fixed
 * order and throws on the first one missing, so a returned instance has no null field. The
 * RelativeLayout root is exposed both through getRoot and as rlGiybiProductBannerItem, which are
 * the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiListingPromotionItemForGridBinding implements ViewBinding {
  /**
   * Same object as rlGiybiProductBannerItem; both are the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bannerImageCard;

  @NonNull
  public final N11Button btnStartShopping;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final RelativeLayout rlGiybiProductBannerItem;

  @NonNull
  public final OSTextView timerTv;

  @NonNull
  public final OSTextView tvPromotionSubTitle;

  @NonNull
  public final OSTextView tvPromotionTitle;

  private GiybiListingPromotionItemForGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bannerImageCard, @NonNull N11Button btnStartShopping,
      @NonNull RelativeLayout descLayout, @NonNull ImageView promotionImage,
      @NonNull RelativeLayout rlGiybiProductBannerItem, @NonNull OSTextView timerTv,
      @NonNull OSTextView tvPromotionSubTitle, @NonNull OSTextView tvPromotionTitle) {
    this.rootView = rootView;
    this.bannerImageCard = bannerImageCard;
    this.btnStartShopping = btnStartShopping;
    this.descLayout = descLayout;
    this.promotionImage = promotionImage;
    this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
    this.timerTv = timerTv;
    this.tvPromotionSubTitle = tvPromotionSubTitle;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiListingPromotionItemForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiListingPromotionItemForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.giybi_listing_promotion_item_for_grid, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiListingPromotionItemForGridBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups follow the order the fields are declared, so with both bannerImageCard and timerTv
      // absent the message names bannerImageCard.
      id = R.id.bannerImageCard;
      CardView bannerImageCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageCard == null) {
        break missingId;
      }

      id = R.id.btnStartShopping;
      N11Button btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.descLayout;
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.promotionImage;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      // The root itself, which findChildViewById would not return, so it is cast directly and
      // skips the id check.
      RelativeLayout rlGiybiProductBannerItem = (RelativeLayout) rootView;

      id = R.id.timerTv;
      OSTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.tvPromotionSubTitle;
      OSTextView tvPromotionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      OSTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts succeed or fail together, and a root of
      // another class throws ClassCastException at the first.
      return new GiybiListingPromotionItemForGridBinding((RelativeLayout) rootView, bannerImageCard,
          btnStartShopping, descLayout, promotionImage, rlGiybiProductBannerItem, timerTv,
          tvPromotionSubTitle, tvPromotionTitle);
    }
    // The resource name comes from the bound view's own resources, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
