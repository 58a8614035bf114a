/*
 * Binds the promotion_custom_tab layout, an ImageView and two HelveticaTextViews under a
 * RelativeLayout root. inflate passes the root to bind, which checks the three ids in order. It
 * throws a NullPointerException naming the first id that is missing; otherwise it builds the
 * binding through the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PromotionCustomTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three children are looked up beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final HelveticaTextView tvPromotionDate;

  @NonNull
  public final HelveticaTextView tvPromotionTitle;

  private PromotionCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPromotionIcon, @NonNull HelveticaTextView tvPromotionDate,
      @NonNull HelveticaTextView tvPromotionTitle) {
    this.rootView = rootView;
    this.ivPromotionIcon = ivPromotionIcon;
    this.tvPromotionDate = tvPromotionDate;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching, if requested, is the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCustomTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With these three checks in order, a layout with none of the children reports
      // iv_promotion_icon, the first id tried.
      id = R.id.iv_promotion_icon;
      ImageView ivPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionIcon == null) {
        break missingId;
      }

      id = R.id.tv_promotion_date;
      HelveticaTextView tvPromotionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      HelveticaTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all three children are found.
      return new PromotionCustomTabBinding((RelativeLayout) rootView, ivPromotionIcon,
          tvPromotionDate, tvPromotionTitle);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
