/*
 * Binds a recently viewed product entry in search, a RelativeLayout with one product image, to a
 * typed field. inflate creates it from R.layout.item_recently_viewed_products_search and passes it
 * to bind. bind requires the image to be found and throws a NullPointerException naming its ID
 * otherwise.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemRecentlyViewedProductsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecentlyViewedProduct;

  private ItemRecentlyViewedProductsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivRecentlyViewedProduct) {
    this.rootView = rootView;
    this.ivRecentlyViewedProduct = ivRecentlyViewedProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyViewedProductsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyViewedProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recently_viewed_products_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, id is always R.id.ivRecentlyViewedProduct whenever the break is taken, so the
   * error message can name only that resource.
   */
  @NonNull
  public static ItemRecentlyViewedProductsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRecentlyViewedProduct;
      AppCompatImageView ivRecentlyViewedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentlyViewedProduct == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here after
      // the image was found.
      return new ItemRecentlyViewedProductsSearchBinding((RelativeLayout) rootView,
          ivRecentlyViewedProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
