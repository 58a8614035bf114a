/*
 * Binds the sponsored product list section: an info button, a LinearLayout and the RecyclerView
 * that holds the items. Both inflate overloads build the tree and hand it to bind, which finds the
 * three views by ID and constructs the binding only if all of them exist.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class SponsoredProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibSponsoredProductsInfo;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Only the reference is stored; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSponsoredProducts;

  private SponsoredProductListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSponsoredProductsInfo, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView rvSponsoredProducts) {
    this.rootView = rootView;
    this.ibSponsoredProductsInfo = ibSponsoredProductsInfo;
    this.linearLayout5 = linearLayout5;
    this.rvSponsoredProducts = rvSponsoredProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true attachToParent adds the root in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.sponsored_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredProductListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. For example, with no
    // rvSponsoredProducts, the first two lookups succeed and the message names that ID.
    missingId: {
      id = R.id.ibSponsoredProductsInfo;
      ImageButton ibSponsoredProductsInfo = (ImageButton) rootView.findViewById(id);
      if (ibSponsoredProductsInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rvSponsoredProducts;
      RecyclerView rvSponsoredProducts = (RecyclerView) rootView.findViewById(id);
      if (rvSponsoredProducts == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SponsoredProductListLayoutBinding((ConstraintLayout) rootView,
          ibSponsoredProductsInfo, linearLayout5, rvSponsoredProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
