/*
 * Gives typed access to the gift-promotion placeholder layout: a ShimmerFrameLayout and two
 * OSTextView children under a ConstraintLayout root. inflate builds
 * R.layout.view_home_gift_promotion_placeholder and passes its root to bind.
 * ViewHomeGiftPromotionBinding also calls bind directly on its placeholder child, so this layout's
 * required ids and root type must hold wherever it is included. Construction happens only through
 * bind, after all three children are found.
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
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewHomeGiftPromotionPlaceholderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view. When this binding is made from an
   * included view, that included root must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout sflBannerGiftPromotionPlaceholder;

  @NonNull
  public final OSTextView tvSubTitleBannerGiftPromotionPlaceholder;

  @NonNull
  public final OSTextView tvTitleBannerGiftPromotionPlaceholder;

  private ViewHomeGiftPromotionPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout sflBannerGiftPromotionPlaceholder,
      @NonNull OSTextView tvSubTitleBannerGiftPromotionPlaceholder,
      @NonNull OSTextView tvTitleBannerGiftPromotionPlaceholder) {
    this.rootView = rootView;
    this.sflBannerGiftPromotionPlaceholder = sflBannerGiftPromotionPlaceholder;
    this.tvSubTitleBannerGiftPromotionPlaceholder = tvSubTitleBannerGiftPromotionPlaceholder;
    this.tvTitleBannerGiftPromotionPlaceholder = tvTitleBannerGiftPromotionPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGiftPromotionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGiftPromotionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by hand, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_gift_promotion_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGiftPromotionPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run shimmer, then subtitle, then title. If both text views are missing, the
      // exception names the subtitle id, because it is checked first.
      id = R.id.sflBannerGiftPromotionPlaceholder;
      ShimmerFrameLayout sflBannerGiftPromotionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sflBannerGiftPromotionPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSubTitleBannerGiftPromotionPlaceholder;
      OSTextView tvSubTitleBannerGiftPromotionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleBannerGiftPromotionPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTitleBannerGiftPromotionPlaceholder;
      OSTextView tvTitleBannerGiftPromotionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBannerGiftPromotionPlaceholder == null) {
        break missingId;
      }

      // Reached only when all three required children were found beneath rootView.
      return new ViewHomeGiftPromotionPlaceholderBinding((ConstraintLayout) rootView,
          sflBannerGiftPromotionPlaceholder, tvSubTitleBannerGiftPromotionPlaceholder,
          tvTitleBannerGiftPromotionPlaceholder);
    }
    // Turns the failing id into its package:id/name resource name so the message identifies the
    // view, e.g. ending in id/tvTitleBannerGiftPromotionPlaceholder when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
