/*
 * Wraps mobile_special_product_two_view_layout, a LinearLayout root holding a divider and two
 * RelativeLayout rows, in one object of final references. The inflate overloads pass the root to
 * bind. bind finds the three children in order and throws NullPointerException naming the first
 * missing id. The root has no named field of its own and is reached only through getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class MobileSpecialProductTwoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class sits at divider1 is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout fashionPromotionProductRow1;

  @NonNull
  public final RelativeLayout fashionPromotionProductRow2;

  private MobileSpecialProductTwoViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull RelativeLayout fashionPromotionProductRow1,
      @NonNull RelativeLayout fashionPromotionProductRow2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.fashionPromotionProductRow1 = fashionPromotionProductRow1;
    this.fashionPromotionProductRow2 = fashionPromotionProductRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSpecialProductTwoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSpecialProductTwoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_special_product_two_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSpecialProductTwoViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Example: if fashionPromotionProductRow1 is missing, the block breaks with id set to it and
    // fashionPromotionProductRow2 is never looked up.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRow1;
      RelativeLayout fashionPromotionProductRow1 = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRow1 == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRow2;
      RelativeLayout fashionPromotionProductRow2 = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRow2 == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new MobileSpecialProductTwoViewLayoutBinding((LinearLayout) rootView, divider1,
          fashionPromotionProductRow1, fashionPromotionProductRow2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
