/*
 * Gives typed access to the gift-promotion layout. inflate builds
 * R.layout.view_home_gift_promotion, attaches it if asked, and hands the root to bind, which looks
 * up each required child by id in a fixed order. While doing this, bind builds a nested
 * ViewHomeGiftPromotionPlaceholderBinding from the placeholder child, so that subtree's own
 * children are checked as well. An instance exists only after every lookup succeeds; otherwise
 * bind throws, naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ViewHomeGiftPromotionBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to FrameLayout, so a layout whose root
   * is any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftPromotion;

  /**
   * Holds the typed binding of the placeholder subtree rather than the raw view, so callers reach
   * its shimmer and text children directly.
   */
  @NonNull
  public final ViewHomeGiftPromotionPlaceholderBinding clGiftPromotionPlaceholder;

  @NonNull
  public final ImageView ivBannerGiftPromotion;

  @NonNull
  public final RecyclerView rvLinkGiftPromotion;

  @NonNull
  public final View vMinusMarginGiftPromotion;

  private ViewHomeGiftPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGiftPromotion,
      @NonNull ViewHomeGiftPromotionPlaceholderBinding clGiftPromotionPlaceholder,
      @NonNull ImageView ivBannerGiftPromotion, @NonNull RecyclerView rvLinkGiftPromotion,
      @NonNull View vMinusMarginGiftPromotion) {
    this.rootView = rootView;
    this.clGiftPromotion = clGiftPromotion;
    this.clGiftPromotionPlaceholder = clGiftPromotionPlaceholder;
    this.ivBannerGiftPromotion = ivBannerGiftPromotion;
    this.rvLinkGiftPromotion = rvLinkGiftPromotion;
    this.vMinusMarginGiftPromotion = vMinusMarginGiftPromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGiftPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGiftPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // adding the view; the add happens on the next lines. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_home_gift_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGiftPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clGiftPromotion;
      ConstraintLayout clGiftPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPromotion == null) {
        break missingId;
      }

      id = R.id.clGiftPromotionPlaceholder;
      View clGiftPromotionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPromotionPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. If a child inside the placeholder
      // is missing, that nested call throws first, even when banner or list views are also absent.
      ViewHomeGiftPromotionPlaceholderBinding binding_clGiftPromotionPlaceholder = ViewHomeGiftPromotionPlaceholderBinding.bind(clGiftPromotionPlaceholder);

      id = R.id.ivBannerGiftPromotion;
      ImageView ivBannerGiftPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerGiftPromotion == null) {
        break missingId;
      }

      id = R.id.rvLinkGiftPromotion;
      RecyclerView rvLinkGiftPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkGiftPromotion == null) {
        break missingId;
      }

      id = R.id.vMinusMarginGiftPromotion;
      View vMinusMarginGiftPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vMinusMarginGiftPromotion == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new ViewHomeGiftPromotionBinding((FrameLayout) rootView, clGiftPromotion,
          binding_clGiftPromotionPlaceholder, ivBannerGiftPromotion, rvLinkGiftPromotion,
          vMinusMarginGiftPromotion);
    }
    // id still holds the id that failed. For example, if rvLinkGiftPromotion is absent,
    // getResourceName gives its package:id/rvLinkGiftPromotion form and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
