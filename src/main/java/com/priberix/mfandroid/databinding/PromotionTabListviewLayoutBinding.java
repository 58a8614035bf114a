/*
 * Binds the promotion tab list layout, a RelativeLayout root holding a LinearLayout and a
 * ListView, to typed fields. inflate builds R.layout.promotion_tab_listview_layout and passes it
 * to bind. bind looks up the two children and throws with the resource name of the first one it
 * cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PromotionTabListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bestSellingTabLayout;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final ListView promotionTabLV;

  private PromotionTabListviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bestSellingTabLayout, @NonNull LinearLayout pendingLayout,
      @NonNull ListView promotionTabLV) {
    this.rootView = rootView;
    this.bestSellingTabLayout = bestSellingTabLayout;
    this.pendingLayout = pendingLayout;
    this.promotionTabLV = promotionTabLV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionTabListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionTabListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_tab_listview_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionTabListviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root view is taken as bestSellingTabLayout with no lookup, so that field and getRoot
      // return the same object and it needs no null check. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout bestSellingTabLayout = (RelativeLayout) rootView;

      id = R.id.pendingLayout;
      LinearLayout pendingLayout = rootView.findViewById(id);
      if (pendingLayout == null) {
        break missingId;
      }

      // Checked after pendingLayout, so if both are missing only pendingLayout's id is reported.
      id = R.id.promotionTabLV;
      ListView promotionTabLV = rootView.findViewById(id);
      if (promotionTabLV == null) {
        break missingId;
      }

      return new PromotionTabListviewLayoutBinding((RelativeLayout) rootView,
          bestSellingTabLayout, pendingLayout, promotionTabLV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
