/*
 * Binds the seller_page_seller_products_search_badge layout: inflate creates the view tree, bind
 * finds nine required children by ID, and the private constructor keeps them in final fields.
 * Every child is held as a plain view, with no nested bindings. If any ID is missing, bind throws
 * and names the first missing one, so a built instance always has all fields set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * @noinspection ALL
 */
public final class SellerPageSellerProductsSearchBadgeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allProductsSearchFastShippingIV;

  @NonNull
  public final HelveticaTextView allProductsSearchNoGradeTV;

  @NonNull
  public final ImageView allProductsSearchOfficialSellerBadgeIV;

  @NonNull
  public final ProgressBar allProductsSearchPB;

  @NonNull
  public final HelveticaTextView allProductsSearchPercentTV;

  @NonNull
  public final LinearLayout allProductsSearchProgressBarLL;

  @NonNull
  public final ImageView allProductsSearchSellerImageIV;

  @NonNull
  public final HelveticaTextView allProductsSearchSellerNameTV;

  @NonNull
  public final ImageView allProductsSearchTopSellerIV;

  /**
   * Reached only from bind, after all nine lookups have succeeded.
   */
  private SellerPageSellerProductsSearchBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allProductsSearchFastShippingIV,
      @NonNull HelveticaTextView allProductsSearchNoGradeTV,
      @NonNull ImageView allProductsSearchOfficialSellerBadgeIV,
      @NonNull ProgressBar allProductsSearchPB,
      @NonNull HelveticaTextView allProductsSearchPercentTV,
      @NonNull LinearLayout allProductsSearchProgressBarLL,
      @NonNull ImageView allProductsSearchSellerImageIV,
      @NonNull HelveticaTextView allProductsSearchSellerNameTV,
      @NonNull ImageView allProductsSearchTopSellerIV) {
    this.rootView = rootView;
    this.allProductsSearchFastShippingIV = allProductsSearchFastShippingIV;
    this.allProductsSearchNoGradeTV = allProductsSearchNoGradeTV;
    this.allProductsSearchOfficialSellerBadgeIV = allProductsSearchOfficialSellerBadgeIV;
    this.allProductsSearchPB = allProductsSearchPB;
    this.allProductsSearchPercentTV = allProductsSearchPercentTV;
    this.allProductsSearchProgressBarLL = allProductsSearchProgressBarLL;
    this.allProductsSearchSellerImageIV = allProductsSearchSellerImageIV;
    this.allProductsSearchSellerNameTV = allProductsSearchSellerNameTV;
    this.allProductsSearchTopSellerIV = allProductsSearchTopSellerIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerPageSellerProductsSearchBadgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerPageSellerProductsSearchBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_page_seller_products_search_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerPageSellerProductsSearchBadgeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.allProductsSearchFastShippingIV;
      ImageView allProductsSearchFastShippingIV = view.findViewById(id);
      if (allProductsSearchFastShippingIV == null) {
        break missingId;
      }

      id = R.id.allProductsSearchNoGradeTV;
      // findViewById is generic, so its result is cast to HelveticaTextView here; a view with this
      // ID of another type would throw ClassCastException rather than fall into the missing-ID
      // path.
      HelveticaTextView allProductsSearchNoGradeTV = view.findViewById(id);
      if (allProductsSearchNoGradeTV == null) {
        break missingId;
      }

      id = R.id.allProductsSearchOfficialSellerBadgeIV;
      ImageView allProductsSearchOfficialSellerBadgeIV = view.findViewById(id);
      if (allProductsSearchOfficialSellerBadgeIV == null) {
        break missingId;
      }

      id = R.id.allProductsSearchPB;
      // The same typed cast applies: this ID must resolve to a ProgressBar.
      ProgressBar allProductsSearchPB = view.findViewById(id);
      if (allProductsSearchPB == null) {
        break missingId;
      }

      id = R.id.allProductsSearchPercentTV;
      HelveticaTextView allProductsSearchPercentTV = view.findViewById(id);
      if (allProductsSearchPercentTV == null) {
        break missingId;
      }

      id = R.id.allProductsSearchProgressBarLL;
      LinearLayout allProductsSearchProgressBarLL = view.findViewById(id);
      if (allProductsSearchProgressBarLL == null) {
        break missingId;
      }

      id = R.id.allProductsSearchSellerImageIV;
      ImageView allProductsSearchSellerImageIV = view.findViewById(id);
      if (allProductsSearchSellerImageIV == null) {
        break missingId;
      }

      id = R.id.allProductsSearchSellerNameTV;
      HelveticaTextView allProductsSearchSellerNameTV = view.findViewById(id);
      if (allProductsSearchSellerNameTV == null) {
        break missingId;
      }

      id = R.id.allProductsSearchTopSellerIV;
      ImageView allProductsSearchTopSellerIV = view.findViewById(id);
      if (allProductsSearchTopSellerIV == null) {
        break missingId;
      }

      // The root cast can still fail after every lookup has succeeded, if the root is not a
      // LinearLayout.
      return new SellerPageSellerProductsSearchBadgeBinding((LinearLayout) view,
          allProductsSearchFastShippingIV, allProductsSearchNoGradeTV,
          allProductsSearchOfficialSellerBadgeIV, allProductsSearchPB, allProductsSearchPercentTV,
          allProductsSearchProgressBarLL, allProductsSearchSellerImageIV,
          allProductsSearchSellerNameTV, allProductsSearchTopSellerIV);
    }
    // Example: if allProductsSearchPB alone is missing, the first three lookups pass and id holds
    // R.id.allProductsSearchPB, whose package:type/entry name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
