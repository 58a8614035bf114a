/*
 * Gives typed access to the views of the promotion_banners_list_fragment layout: a LinearLayout
 * root with an ImageView, a RecyclerView and an OSTextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the three views in that order and stops at the
 * first missing one with an exception naming it; otherwise it builds the instance through the
 * private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PromotionBannersListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiybiPromotionBannersBack;

  @NonNull
  public final RecyclerView rvGiybiBanners;

  @NonNull
  public final OSTextView tvGiybiTitle;

  /**
   * Private; the three views are stored once, and the public final fields give callers direct
   * access without further lookups.
   */
  private PromotionBannersListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiybiPromotionBannersBack, @NonNull RecyclerView rvGiybiBanners,
      @NonNull OSTextView tvGiybiTitle) {
    this.rootView = rootView;
    this.ivGiybiPromotionBannersBack = ivGiybiPromotionBannersBack;
    this.rvGiybiBanners = rvGiybiBanners;
    this.tvGiybiTitle = tvGiybiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBannersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is available to build layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBannersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_banners_list_fragment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here. With a real parent the root is added before
      // bind runs, so a missing view still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBannersListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      ImageView ivGiybiPromotionBannersBack = (ImageView) rootView.findViewById(R.id.ivGiybiPromotionBannersBack);
      if (ivGiybiPromotionBannersBack == null) {
        id = R.id.ivGiybiPromotionBannersBack;
        break missingId;
      }

      RecyclerView rvGiybiBanners = (RecyclerView) rootView.findViewById(R.id.rvGiybiBanners);
      if (rvGiybiBanners == null) {
        id = R.id.rvGiybiBanners;
        break missingId;
      }

      // Checked last, so it is reported only when the back image and the list were both found.
      OSTextView tvGiybiTitle = (OSTextView) rootView.findViewById(R.id.tvGiybiTitle);
      if (tvGiybiTitle == null) {
        id = R.id.tvGiybiTitle;
        break missingId;
      }

      return new PromotionBannersListFragmentBinding((LinearLayout) rootView,
          ivGiybiPromotionBannersBack, rvGiybiBanners, tvGiybiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
