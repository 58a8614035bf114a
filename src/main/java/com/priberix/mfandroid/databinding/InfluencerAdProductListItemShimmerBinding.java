/*
 * Binds the shimmer variant of the product list item, a ConstraintLayout root with a
 * ShapeableImageView and a MaterialCardView, to typed fields. It looks up the same
 * iv_product_image and mcv_item_card ids that the full list item binding requires, but none of its
 * text views. inflate builds the tree and calls bind, which checks the image first and the card
 * second.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfluencerAdProductListItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final MaterialCardView mcvItemCard;

  private InfluencerAdProductListItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProductImage, @NonNull MaterialCardView mcvItemCard) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.mcvItemCard = mcvItemCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_ attributes are not applied
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.influencer_ad_product_list_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdProductListItemShimmerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.mcv_item_card;
      MaterialCardView mcvItemCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvItemCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new InfluencerAdProductListItemShimmerBinding((ConstraintLayout) rootView,
          ivProductImage, mcvItemCard);
    }
    // A missing card, for example, produces a message ending in id/mcv_item_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
