/*
 * Gives typed access to the promotion_product_list_fragment layout: a LinearLayout root and one
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind, which finds
 * the RecyclerView or throws naming its id, so an instance never holds a null view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PromotionProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promotionProductListRV;

  private PromotionProductListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promotionProductListRV) {
    this.rootView = rootView;
    this.promotionProductListRV = promotionProductListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. A parent, if given, only supplies layout
    // parameters, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.promotion_product_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionProductListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets the single failed lookup skip straight to the error after the block.
    missingId: {
      RecyclerView promotionProductListRV = (RecyclerView) rootView.findViewById(R.id.promotionProductListRV);
      if (promotionProductListRV == null) {
        id = R.id.promotionProductListRV;
        break missingId;
      }
      return new PromotionProductListFragmentBinding((LinearLayout) rootView,
          promotionProductListRV);
    }
    // getResourceName yields the id's package:type/entry name, for example one ending in
    // id/promotionProductListRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
