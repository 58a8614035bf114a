/*
 * Gives typed access to the item_promotions_personal_info layout: a ConstraintLayout root with one
 * ImageView and three OSTextView children for description, highlight and title. inflate builds the
 * tree from the layout resource and hands it to bind. bind looks up the four children in field
 * order and throws a NullPointerException naming the first missing id. Only a complete set reaches
 * the private constructor, so every field of a returned binding is non-null.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPromotionsPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPromotionPersonalInfo;

  @NonNull
  public final OSTextView tvDescItemPromotionPersonalInfo;

  @NonNull
  public final OSTextView tvHighlightItemPromotionPersonalInfo;

  @NonNull
  public final OSTextView tvTitleItemPromotionPersonalInfo;

  /**
   * Takes the views in field declaration order; only bind calls it, and only after all lookups
   * succeed.
   */
  private ItemPromotionsPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPromotionPersonalInfo,
      @NonNull OSTextView tvDescItemPromotionPersonalInfo,
      @NonNull OSTextView tvHighlightItemPromotionPersonalInfo,
      @NonNull OSTextView tvTitleItemPromotionPersonalInfo) {
    this.rootView = rootView;
    this.ivItemPromotionPersonalInfo = ivItemPromotionPersonalInfo;
    this.tvDescItemPromotionPersonalInfo = tvDescItemPromotionPersonalInfo;
    this.tvHighlightItemPromotionPersonalInfo = tvHighlightItemPromotionPersonalInfo;
    this.tvTitleItemPromotionPersonalInfo = tvTitleItemPromotionPersonalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without adding the view.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotions_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsPersonalInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item_promotion_personal_info;
      ImageView ivItemPromotionPersonalInfo =
          rootView.findViewById(R.id.iv_item_promotion_personal_info);
      if (ivItemPromotionPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc_item_promotion_personal_info;
      // The three text lookups assign to OSTextView. A view of another class under these ids
      // throws ClassCastException at assignment rather than being reported as missing.
      OSTextView tvDescItemPromotionPersonalInfo =
          rootView.findViewById(R.id.tv_desc_item_promotion_personal_info);
      if (tvDescItemPromotionPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_highlight_item_promotion_personal_info;
      OSTextView tvHighlightItemPromotionPersonalInfo =
          rootView.findViewById(R.id.tv_highlight_item_promotion_personal_info);
      if (tvHighlightItemPromotionPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_item_promotion_personal_info;
      OSTextView tvTitleItemPromotionPersonalInfo =
          rootView.findViewById(R.id.tv_title_item_promotion_personal_info);
      if (tvTitleItemPromotionPersonalInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPromotionsPersonalInfoBinding((ConstraintLayout) rootView,
           ivItemPromotionPersonalInfo, tvDescItemPromotionPersonalInfo,
           tvHighlightItemPromotionPersonalInfo, tvTitleItemPromotionPersonalInfo);
    }
    // Reached only by a break, with id set to the first lookup that returned null. For example, a
    // missing highlight view stops the search before the title lookup, so the message names
    // tv_highlight_item_promotion_personal_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
