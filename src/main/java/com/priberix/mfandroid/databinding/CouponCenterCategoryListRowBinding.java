/*
 * Holds typed references to the views of one coupon-center category row layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and hands its root to bind. bind finds
 * the category image, the detail container and the title text by id, and creates the holder only
 * when all three are found. Callers then reach the row through getRoot and its parts through the
 * final public fields, which stay bound to the same views for the object's whole life.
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

public final class CouponCenterCategoryListRowBinding implements ViewBinding {
  /**
   * This is the same object bind received; bind casts it to LinearLayout, so a layout whose root
   * is another type throws ClassCastException there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final LinearLayout couponCenterCategoryDetailContainerLL;

  @NonNull
  public final HelveticaTextView couponCenterCategoryTitleTv;

  private CouponCenterCategoryListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIv, @NonNull LinearLayout couponCenterCategoryDetailContainerLL,
      @NonNull HelveticaTextView couponCenterCategoryTitleTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.couponCenterCategoryDetailContainerLL = couponCenterCategoryDetailContainerLL;
    this.couponCenterCategoryTitleTv = couponCenterCategoryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterCategoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterCategoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so the inflated row, not the parent, is what comes back and reaches bind. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_center_category_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterCategoryListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was missing. For example, if only the title is absent, id holds R.id.couponCenterTitleTv and
    // the exception message carries that resource name.
    missingId: {
      id = R.id.categoryIv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.couponCenterCategoryDetailContainerLL;
      LinearLayout couponCenterCategoryDetailContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterCategoryDetailContainerLL == null) {
        break missingId;
      }

      id = R.id.couponCenterCategoryTitleTv;
      HelveticaTextView couponCenterCategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterCategoryTitleTv == null) {
        break missingId;
      }

      return new CouponCenterCategoryListRowBinding((LinearLayout) rootView, categoryIv,
          couponCenterCategoryDetailContainerLL, couponCenterCategoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
