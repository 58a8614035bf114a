/*
 * Binds the item_market_seller_pager layout, whose top view is itself the banner ImageView. No
 * child lookup is needed, and the binding's root and bannerIV refer to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemMarketSellerPagerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerIV;

  private ItemMarketSellerPagerBinding(@NonNull ImageView rootView, @NonNull ImageView bannerIV) {
    this.rootView = rootView;
    this.bannerIV = bannerIV;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSellerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate then bind, with the same attach contract as the other bindings: parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_seller_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerPagerBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only place a null rootView is reported, by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView bannerIV = (ImageView) rootView;

    return new ItemMarketSellerPagerBinding((ImageView) rootView, bannerIV);
  }
}
