/*
 * Binds the item_coupon_quick_filter layout, a LinearLayout root holding one RecyclerView, into a
 * holder exposing rvQuickFilter. inflate creates the tree and calls bind. bind finds the
 * RecyclerView under the ID rv_quick_filter and throws with that name if it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemCouponQuickFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuickFilter;

  private ItemCouponQuickFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuickFilter) {
    this.rootView = rootView;
    this.rvQuickFilter = rvQuickFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is passed to bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_coupon_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponQuickFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named rvQuickFilter but the lookup ID is rv_quick_filter.
      id = R.id.rv_quick_filter;
      RecyclerView rvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickFilter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemCouponQuickFilterBinding((LinearLayout) rootView, rvQuickFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
