/*
 * Gives typed access to the views of the products_banner_cell layout: a LinearLayout root and one
 * RecyclerView. Both inflate overloads end in bind, which looks the RecyclerView up under the root
 * and builds the instance through the private constructor, so every instance holds non-null
 * references.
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

public final class ProductsBannerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGiybiProductsBanner;

  private ProductsBannerCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiybiProductsBanner) {
    this.rootView = rootView;
    this.rvGiybiProductsBanner = rvGiybiProductsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens below, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.products_banner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBannerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvGiybiProductsBanner = (RecyclerView) rootView.findViewById(R.id.rvGiybiProductsBanner);
      if (rvGiybiProductsBanner == null) {
        id = R.id.rvGiybiProductsBanner;
        break missingId;
      }
      return new ProductsBannerCellBinding((LinearLayout) rootView, rvGiybiProductsBanner);
    }
    // Reached only when the lookup failed; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
