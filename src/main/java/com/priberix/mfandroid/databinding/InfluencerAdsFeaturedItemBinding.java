/*
 * Binds the influencer_ads_featured_item layout: three ShapeableImageView images and four text
 * views for a title, a product count and a percentage label and value. Unlike the other bindings
 * here its root is a LinearLayout. inflate builds the view tree and bind resolves all seven ids
 * before the private constructor stores them, so the public fields can be read without null checks
 * once an instance exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfluencerAdsFeaturedItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete root type without a cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivFirstImage;

  @NonNull
  public final ShapeableImageView ivSecondImage;

  @NonNull
  public final ShapeableImageView ivThirdImage;

  @NonNull
  public final OSTextView tvDirectPercentageTitle;

  @NonNull
  public final OSTextView tvDirectPercentageValue;

  @NonNull
  public final OSTextView tvProductCount;

  @NonNull
  public final OSTextView tvTitle;

  private InfluencerAdsFeaturedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivFirstImage, @NonNull ShapeableImageView ivSecondImage,
      @NonNull ShapeableImageView ivThirdImage, @NonNull OSTextView tvDirectPercentageTitle,
      @NonNull OSTextView tvDirectPercentageValue, @NonNull OSTextView tvProductCount,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.ivThirdImage = ivThirdImage;
    this.tvDirectPercentageTitle = tvDirectPercentageTitle;
    this.tvDirectPercentageValue = tvDirectPercentageValue;
    this.tvProductCount = tvProductCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the container,
    // such as a RecyclerView, while the decision to add it is left to attachToParent.
    View root = inflater.inflate(R.layout.influencer_ads_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsFeaturedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Seven lookups run in order. For example, if only iv_third_image is missing, the first two
      // succeed, the third returns null and breaks out, and the last four ids are never checked.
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

      id = R.id.iv_third_image;
      ShapeableImageView ivThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdImage == null) {
        break missingId;
      }

      id = R.id.tvDirectPercentageTitle;
      OSTextView tvDirectPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tvDirectPercentageValue;
      OSTextView tvDirectPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectPercentageValue == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      OSTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a root of another
      // type, which is separate from the missing-view exception below.
      return new InfluencerAdsFeaturedItemBinding((LinearLayout) rootView, ivFirstImage,
          ivSecondImage, ivThirdImage, tvDirectPercentageTitle, tvDirectPercentageValue,
          tvProductCount, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
