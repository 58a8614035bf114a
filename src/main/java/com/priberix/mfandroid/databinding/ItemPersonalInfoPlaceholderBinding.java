/*
 * Gives typed access to the item_personal_info_placeholder layout, a FrameLayout root containing a
 * ShimmerFrameLayout and four ImageView fields. inflate creates the tree from the resource and
 * passes it to bind, which resolves five children in a fixed order. bind throws a
 * NullPointerException naming the first missing id, and the private constructor runs only after
 * all five are found. The binding adds no behavior beyond holding these references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemPersonalInfoPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDescItemSecondPromotionPersonalInfoPlaceholder;

  @NonNull
  public final ImageView ivItemPromotionPersonalInfoPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerPersonalInfo;

  /**
   * This field is typed ImageView like the two iv fields. The layout view with id
   * tv_desc_item_promotion_personal_info_placeholder must therefore be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvDescItemPromotionPersonalInfoPlaceholder;

  @NonNull
  public final ImageView tvLabelItemPromotionPersonalInfoPlaceholder;

  private ItemPersonalInfoPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDescItemSecondPromotionPersonalInfoPlaceholder,
      @NonNull ImageView ivItemPromotionPersonalInfoPlaceholder,
      @NonNull ShimmerFrameLayout shimmerContainerPersonalInfo,
      @NonNull ImageView tvDescItemPromotionPersonalInfoPlaceholder,
      @NonNull ImageView tvLabelItemPromotionPersonalInfoPlaceholder) {
    this.rootView = rootView;
    this.ivDescItemSecondPromotionPersonalInfoPlaceholder = ivDescItemSecondPromotionPersonalInfoPlaceholder;
    this.ivItemPromotionPersonalInfoPlaceholder = ivItemPromotionPersonalInfoPlaceholder;
    this.shimmerContainerPersonalInfo = shimmerContainerPersonalInfo;
    this.tvDescItemPromotionPersonalInfoPlaceholder = tvDescItemPromotionPersonalInfoPlaceholder;
    this.tvLabelItemPromotionPersonalInfoPlaceholder = tvLabelItemPromotionPersonalInfoPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_info_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // For example, if only the shimmer container is missing, the two iv lookups pass and the
      // error names R.id.shimmerContainerPersonalInfo. The later tv lookups never run.
      id = R.id.iv_desc_item_second_promotion_personal_info_placeholder;
      ImageView ivDescItemSecondPromotionPersonalInfoPlaceholder =
          rootView.findViewById(R.id.iv_desc_item_second_promotion_personal_info_placeholder);
      if (ivDescItemSecondPromotionPersonalInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_item_promotion_personal_info_placeholder;
      ImageView ivItemPromotionPersonalInfoPlaceholder =
          rootView.findViewById(R.id.iv_item_promotion_personal_info_placeholder);
      if (ivItemPromotionPersonalInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.shimmerContainerPersonalInfo;
      // Assigning to ShimmerFrameLayout casts the found view. A view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ShimmerFrameLayout shimmerContainerPersonalInfo =
          rootView.findViewById(R.id.shimmerContainerPersonalInfo);
      if (shimmerContainerPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc_item_promotion_personal_info_placeholder;
      ImageView tvDescItemPromotionPersonalInfoPlaceholder =
          rootView.findViewById(R.id.tv_desc_item_promotion_personal_info_placeholder);
      if (tvDescItemPromotionPersonalInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_label_item_promotion_personal_info_placeholder;
      ImageView tvLabelItemPromotionPersonalInfoPlaceholder =
          rootView.findViewById(R.id.tv_label_item_promotion_personal_info_placeholder);
      if (tvLabelItemPromotionPersonalInfoPlaceholder == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, otherwise it throws
      // ClassCastException.
      return new ItemPersonalInfoPlaceholderBinding((FrameLayout) rootView,
          ivDescItemSecondPromotionPersonalInfoPlaceholder, ivItemPromotionPersonalInfoPlaceholder,
          shimmerContainerPersonalInfo, tvDescItemPromotionPersonalInfoPlaceholder,
          tvLabelItemPromotionPersonalInfoPlaceholder);
    }
    // Reached only through a break, after which id holds the first id whose lookup returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
