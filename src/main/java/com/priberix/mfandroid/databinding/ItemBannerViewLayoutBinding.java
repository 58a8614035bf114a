/*
 * Turns the item_banner_view_layout layout into typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds five child views by ID and keeps them, with the
 * root, in final fields. If the root is not a ConstraintLayout or any of the five IDs is missing,
 * bind throws instead of returning a partial binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImageIV;

  @NonNull
  public final AppCompatImageView bannerNeonIV;

  @NonNull
  public final OSTextView bannerSubTitleTv;

  @NonNull
  public final OSTextView bannerTitleTv;

  @NonNull
  public final ConstraintLayout clBannerBack;

  /**
   * Private, so every instance comes from bind, after each argument has been found.
   */
  private ItemBannerViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImageIV, @NonNull AppCompatImageView bannerNeonIV,
      @NonNull OSTextView bannerSubTitleTv, @NonNull OSTextView bannerTitleTv,
      @NonNull ConstraintLayout clBannerBack) {
    this.rootView = rootView;
    this.bannerImageIV = bannerImageIV;
    this.bannerNeonIV = bannerNeonIV;
    this.bannerSubTitleTv = bannerSubTitleTv;
    this.bannerTitleTv = bannerTitleTv;
    this.clBannerBack = clBannerBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params that suit the parent's type. The false
    // keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_banner_view_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and id keeps the last ID tried, so the message names the first
    // missing view. For example, if bannerImageIV is found but bannerNeonIV is not, the block
    // exits with id equal to R.id.bannerNeonIV.
    missingId: {
      id = R.id.bannerImageIV;
      AppCompatImageView bannerImageIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageIV == null) {
        break missingId;
      }

      id = R.id.bannerNeonIV;
      AppCompatImageView bannerNeonIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerNeonIV == null) {
        break missingId;
      }

      id = R.id.bannerSubTitleTv;
      OSTextView bannerSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubTitleTv == null) {
        break missingId;
      }

      id = R.id.bannerTitleTv;
      OSTextView bannerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTv == null) {
        break missingId;
      }

      id = R.id.clBannerBack;
      ConstraintLayout clBannerBack = ViewBindings.findChildViewById(rootView, id);
      if (clBannerBack == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemBannerViewLayoutBinding((ConstraintLayout) rootView, bannerImageIV,
          bannerNeonIV, bannerSubTitleTv, bannerTitleTv, clBannerBack);
    }
    // getResourceName gives the full package:type/entry name of the numeric ID, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
