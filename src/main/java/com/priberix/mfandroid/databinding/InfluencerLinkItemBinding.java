/*
 * Inflates or binds the R.layout.influencer_link_item view tree and keeps a final, typed reference
 * to its ConstraintLayout root and to each of fourteen required child views. Callers use inflate
 * to build a new tree or bind to wrap a tree that already exists. Both paths end in bind, which
 * looks up every child by id and then either calls the private constructor or throws. One child,
 * cl_product_images, is stored as its own CircularProductThumbnailsViewBinding rather than as a
 * view.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerLinkItemBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBadgeHolder;

  @NonNull
  public final ConstraintLayout clLinkItemCard;

  @NonNull
  public final ConstraintLayout clProductDetail;

  /**
   * Holds a nested binding for the cl_product_images subtree, so callers reach that subtree's
   * children through this object rather than through a single view.
   */
  @NonNull
  public final CircularProductThumbnailsViewBinding clProductImages;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final OSTextView tvLastDateTitle;

  @NonNull
  public final OSTextView tvLastDateValue;

  @NonNull
  public final OSTextView tvLinkType;

  @NonNull
  public final OSTextView tvProductTitle;

  @NonNull
  public final OSTextView tvSectionTitle;

  @NonNull
  public final OSTextView tvShareLink;

  @NonNull
  public final OSTextView tvYourProfit;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so an instance can only come from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private InfluencerLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadgeHolder, @NonNull ConstraintLayout clLinkItemCard,
      @NonNull ConstraintLayout clProductDetail,
      @NonNull CircularProductThumbnailsViewBinding clProductImages,
      @NonNull ConstraintLayout clProductInfo, @NonNull ImageView ivArrowIcon,
      @NonNull OSTextView tvLastDateTitle, @NonNull OSTextView tvLastDateValue,
      @NonNull OSTextView tvLinkType, @NonNull OSTextView tvProductTitle,
      @NonNull OSTextView tvSectionTitle, @NonNull OSTextView tvShareLink,
      @NonNull OSTextView tvYourProfit, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clBadgeHolder = clBadgeHolder;
    this.clLinkItemCard = clLinkItemCard;
    this.clProductDetail = clProductDetail;
    this.clProductImages = clProductImages;
    this.clProductInfo = clProductInfo;
    this.ivArrowIcon = ivArrowIcon;
    this.tvLastDateTitle = tvLastDateTitle;
    this.tvLastDateValue = tvLastDateValue;
    this.tvLinkType = tvLinkType;
    this.tvProductTitle = tvProductTitle;
    this.tvSectionTitle = tvSectionTitle;
    this.tvShareLink = tvShareLink;
    this.tvYourProfit = tvYourProfit;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is used only to build
    // layout parameters, and the addView below does the attaching. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.influencer_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerLinkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. When a lookup returns null and the break leaves this
    // block, id still names that first missing view, and the views after it are never checked.
    missingId: {
      id = R.id.cl_badge_holder;
      ConstraintLayout clBadgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeHolder == null) {
        break missingId;
      }

      id = R.id.cl_link_item_card;
      ConstraintLayout clLinkItemCard = ViewBindings.findChildViewById(rootView, id);
      if (clLinkItemCard == null) {
        break missingId;
      }

      id = R.id.cl_product_detail;
      ConstraintLayout clProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (clProductDetail == null) {
        break missingId;
      }

      id = R.id.cl_product_images;
      View clProductImages = ViewBindings.findChildViewById(rootView, id);
      if (clProductImages == null) {
        break missingId;
      }
      CircularProductThumbnailsViewBinding binding_clProductImages = CircularProductThumbnailsViewBinding.bind(clProductImages);

      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_last_date_title;
      OSTextView tvLastDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_date_value;
      OSTextView tvLastDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateValue == null) {
        break missingId;
      }

      id = R.id.tv_link_type;
      OSTextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      OSTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      OSTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      OSTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_your_profit;
      OSTextView tvYourProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvYourProfit == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new InfluencerLinkItemBinding((ConstraintLayout) rootView, clBadgeHolder,
          clLinkItemCard, clProductDetail, binding_clProductImages, clProductInfo, ivArrowIcon,
          tvLastDateTitle, tvLastDateValue, tvLinkType, tvProductTitle, tvSectionTitle, tvShareLink,
          tvYourProfit, vSeparator);
    }
    // For example, if every view before tv_link_type exists but tv_link_type does not, id equals
    // R.id.tv_link_type. The exception message then ends with that id's full resource name, in the
    // package:id/tv_link_type form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
