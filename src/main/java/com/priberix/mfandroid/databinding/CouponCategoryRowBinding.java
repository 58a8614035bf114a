/*
 * Binds one coupon_category_row layout under a LinearLayout root: a detail container, a title text
 * and a category image. The inflate overloads create the root and delegate to bind. bind looks up
 * the three ids in order and throws a NullPointerException naming the first that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CouponCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id; it is distinct from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout catDetailContainer;

  @NonNull
  public final HelveticaTextView catTitleTv;

  @NonNull
  public final ImageView categoryIv;

  private CouponCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catDetailContainer, @NonNull HelveticaTextView catTitleTv,
      @NonNull ImageView categoryIv) {
    this.rootView = rootView;
    this.catDetailContainer = catDetailContainer;
    this.catTitleTv = catTitleTv;
    this.categoryIv = categoryIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; if attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.coupon_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error path after the block reports exactly the view
    // whose search returned null.
    missingId:
    {
      id = R.id.catDetailContainer;
      LinearLayout catDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (catDetailContainer == null) {
        break missingId;
      }

      id = R.id.catTitleTv;
      HelveticaTextView catTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (catTitleTv == null) {
        break missingId;
      }

      id = R.id.categoryIv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      // The cast requires the root of coupon_category_row to be a LinearLayout; any other root
      // type throws a ClassCastException here.
      return new CouponCategoryRowBinding((LinearLayout) rootView, catDetailContainer, catTitleTv,
          categoryIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
