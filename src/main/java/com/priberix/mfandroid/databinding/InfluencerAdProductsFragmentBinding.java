/*
 * Gives typed access to four child views of the influencer_ad_products_fragment layout: a back
 * icon, a toolbar, a title text and a product list. Both inflate overloads end in bind, which
 * looks up every required id and passes the results to the private constructor. A caller inflates
 * the layout, or binds a view inflated elsewhere, then reads the public fields and hands getRoot
 * to its host.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InfluencerAdProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvInfluencerAdProducts;

  @NonNull
  public final Toolbar toolbarAdProducts;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field it sets has already
   * passed a null check.
   */
  private InfluencerAdProductsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvInfluencerAdProducts,
      @NonNull Toolbar toolbarAdProducts, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvInfluencerAdProducts = rvInfluencerAdProducts;
    this.toolbarAdProducts = toolbarAdProducts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent still supplies layout
    // params for the root. Attaching happens below, so attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.influencer_ad_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdProductsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_influencer_ad_products;
      RecyclerView rvInfluencerAdProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvInfluencerAdProducts == null) {
        break missingId;
      }

      id = R.id.toolbarAdProducts;
      Toolbar toolbarAdProducts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdProducts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InfluencerAdProductsFragmentBinding((ConstraintLayout) rootView, ivBack,
          rvInfluencerAdProducts, toolbarAdProducts, tvTitle);
    }
    // Reached only through a break. For example, a tree that lacks only tv_title passes the first
    // three lookups, and the message ends with that view's full resource name, of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
