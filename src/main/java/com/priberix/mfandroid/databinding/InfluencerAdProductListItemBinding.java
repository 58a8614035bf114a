/*
 * Binds the influencer ad product list item layout, rooted in a ConstraintLayout, to ten typed
 * child views: two images, a share-link container, a card and six OSTextViews. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the children one by one in
 * alphabetical field order and stops at the first absent id with a NullPointerException naming it.
 * Every field is final and public, so callers fill the text and image views directly, and each
 * binding keeps the same view instances for its lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfluencerAdProductListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns this same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always mirror ids: ivArrow uses the id ivArrow, but the rest map from
   * snake_case ids such as iv_product_image.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final MaterialCardView mcvItemCard;

  @NonNull
  public final OSTextView tvCommissionRateTitle;

  @NonNull
  public final OSTextView tvCommissionRateValue;

  @NonNull
  public final OSTextView tvEndDateTitle;

  @NonNull
  public final OSTextView tvEndDateValue;

  @NonNull
  public final OSTextView tvProductName;

  @NonNull
  public final OSTextView tvShareLinkText;

  private InfluencerAdProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ShapeableImageView ivProductImage,
      @NonNull LinearLayout llShareLink, @NonNull MaterialCardView mcvItemCard,
      @NonNull OSTextView tvCommissionRateTitle, @NonNull OSTextView tvCommissionRateValue,
      @NonNull OSTextView tvEndDateTitle, @NonNull OSTextView tvEndDateValue,
      @NonNull OSTextView tvProductName, @NonNull OSTextView tvShareLinkText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivProductImage = ivProductImage;
    this.llShareLink = llShareLink;
    this.mcvItemCard = mcvItemCard;
    this.tvCommissionRateTitle = tvCommissionRateTitle;
    this.tvCommissionRateValue = tvCommissionRateValue;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvProductName = tvProductName;
    this.tvShareLinkText = tvShareLinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches
    // getRoot() when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item's own root, so bind gets the
    // ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.influencer_ad_product_list_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdProductListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The view with this id must be a ShapeableImageView; another type fails at this assignment
      // with ClassCastException.
      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ll_share_link;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.mcv_item_card;
      MaterialCardView mcvItemCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvItemCard == null) {
        break missingId;
      }

      // Order decides the error: if tv_commission_rate_title and tv_product_name are both missing,
      // only tv_commission_rate_title is reported.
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

      id = R.id.tv_product_name;
      OSTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_share_link_text;
      OSTextView tvShareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLinkText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a ConstraintLayout root.
      return new InfluencerAdProductListItemBinding((ConstraintLayout) rootView, ivArrow,
          ivProductImage, llShareLink, mcvItemCard, tvCommissionRateTitle, tvCommissionRateValue,
          tvEndDateTitle, tvEndDateValue, tvProductName, tvShareLinkText);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names
    // exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
