/*
 * Holds typed references to the views of the influencer ad list item layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view that already holds that layout. bind
 * looks up thirteen child views by id in a fixed order and stops at the first one that is absent.
 * A binding is therefore only built when every field is non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfluencerAdsListItemBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and exposed only through getRoot, and its type comes from
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFirstImage;

  @NonNull
  public final ShapeableImageView ivSecondImage;

  @NonNull
  public final ShapeableImageView ivSellerImage;

  @NonNull
  public final LinearLayout llInfluencerAdCard;

  @NonNull
  public final MaterialCardView mcvListItem;

  @NonNull
  public final OSTextView tvCommissionRateTitle;

  @NonNull
  public final OSTextView tvCommissionRateValue;

  @NonNull
  public final OSTextView tvEndDateTitle;

  @NonNull
  public final OSTextView tvEndDateValue;

  @NonNull
  public final OSTextView tvGoToDetails;

  /**
   * Declared as a plain TextView, unlike the other text fields, which are OSTextView. bind
   * therefore only needs a TextView at that id, and OSTextView members are not reachable through
   * this field.
   */
  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final OSTextView tvProductTitle;

  @NonNull
  public final OSTextView tvSellerName;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private InfluencerAdsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFirstImage, @NonNull ShapeableImageView ivSecondImage,
      @NonNull ShapeableImageView ivSellerImage, @NonNull LinearLayout llInfluencerAdCard,
      @NonNull MaterialCardView mcvListItem, @NonNull OSTextView tvCommissionRateTitle,
      @NonNull OSTextView tvCommissionRateValue, @NonNull OSTextView tvEndDateTitle,
      @NonNull OSTextView tvEndDateValue, @NonNull OSTextView tvGoToDetails,
      @NonNull TextView tvProductCount, @NonNull OSTextView tvProductTitle,
      @NonNull OSTextView tvSellerName) {
    this.rootView = rootView;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.ivSellerImage = ivSellerImage;
    this.llInfluencerAdCard = llInfluencerAdCard;
    this.mcvListItem = mcvListItem;
    this.tvCommissionRateTitle = tvCommissionRateTitle;
    this.tvCommissionRateValue = tvCommissionRateValue;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvGoToDetails = tvGoToDetails;
    this.tvProductCount = tvProductCount;
    this.tvProductTitle = tvProductTitle;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped. A caller that adds the item somewhere later must supply layout params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot stays
    // false because true would make inflate return the parent, and bind would then receive the
    // wrong view.
    View root = inflater.inflate(R.layout.influencer_ads_list_item, parent, false);
    // Attaching is done here instead, after inflation. A true attachToParent requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Views are checked in the order below, so when several are absent only the first one in this
    // order is reported. Each lookup uses ViewBindings.findChildViewById, which searches beneath
    // rootView rather than the whole window.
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

      id = R.id.iv_seller_image;
      ShapeableImageView ivSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerImage == null) {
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

      id = R.id.tv_commission_rate_title;
      OSTextView tvCommissionRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate_value;
      OSTextView tvCommissionRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRateValue == null) {
        break missingId;
      }

      id = R.id.tv_end_date_title;
      OSTextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_date_value;
      OSTextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tv_go_to_details;
      OSTextView tvGoToDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDetails == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      OSTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      OSTextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast needs rootView to be a
      // ConstraintLayout; any other type fails with ClassCastException instead of the missing-view
      // error.
      return new InfluencerAdsListItemBinding((ConstraintLayout) rootView, ivFirstImage,
          ivSecondImage, ivSellerImage, llInfluencerAdCard, mcvListItem, tvCommissionRateTitle,
          tvCommissionRateValue, tvEndDateTitle, tvEndDateValue, tvGoToDetails, tvProductCount,
          tvProductTitle, tvSellerName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_end_date_value is absent, the message is the prefix followed by that id's full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
