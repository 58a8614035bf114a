/*
 * Wraps the market_address_fragment layout, rooted at a LinearLayout, and exposes two OSTextView
 * fields, a close ImageView and two LinearLayout containers. The inflate overloads create the tree
 * and call bind, which resolves five ids in declaration order. bind either constructs the binding
 * with all five views or throws a NullPointerException naming the first id it could not find.
 * Instances hold only these references, set once in the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView marketAddNewAddressTV;

  @NonNull
  public final ImageView marketAddressCloseIV;

  @NonNull
  public final LinearLayout marketAddressStoreImagesContainerLL;

  @NonNull
  public final LinearLayout marketAddressStoresContainerLL;

  @NonNull
  public final OSTextView marketSelectAddressFromN11TV;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are final and
   * never reassigned.
   */
  private MarketAddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView marketAddNewAddressTV, @NonNull ImageView marketAddressCloseIV,
      @NonNull LinearLayout marketAddressStoreImagesContainerLL,
      @NonNull LinearLayout marketAddressStoresContainerLL,
      @NonNull OSTextView marketSelectAddressFromN11TV) {
    this.rootView = rootView;
    this.marketAddNewAddressTV = marketAddNewAddressTV;
    this.marketAddressCloseIV = marketAddressCloseIV;
    this.marketAddressStoreImagesContainerLL = marketAddressStoreImagesContainerLL;
    this.marketAddressStoresContainerLL = marketAddressStoresContainerLL;
    this.marketSelectAddressFromN11TV = marketSelectAddressFromN11TV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and the caller must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is the view bind expects;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.market_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketAddressFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each break leaves id at the failing lookup. Example: if marketAddNewAddressTV,
    // marketAddressCloseIV and marketAddressStoreImagesContainerLL are found but
    // marketAddressStoresContainerLL is not, the message names marketAddressStoresContainerLL and
    // marketSelectAddressFromN11TV is never looked up.
    missingId: {
      id = R.id.marketAddNewAddressTV;
      OSTextView marketAddNewAddressTV = rootView.findViewById(id);
      if (marketAddNewAddressTV == null) {
        break missingId;
      }

      id = R.id.marketAddressCloseIV;
      ImageView marketAddressCloseIV = rootView.findViewById(id);
      if (marketAddressCloseIV == null) {
        break missingId;
      }

      id = R.id.marketAddressStoreImagesContainerLL;
      LinearLayout marketAddressStoreImagesContainerLL = rootView.findViewById(id);
      if (marketAddressStoreImagesContainerLL == null) {
        break missingId;
      }

      id = R.id.marketAddressStoresContainerLL;
      LinearLayout marketAddressStoresContainerLL = rootView.findViewById(id);
      if (marketAddressStoresContainerLL == null) {
        break missingId;
      }

      id = R.id.marketSelectAddressFromN11TV;
      OSTextView marketSelectAddressFromN11TV = rootView.findViewById(id);
      if (marketSelectAddressFromN11TV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MarketAddressFragmentBinding((LinearLayout) rootView, marketAddNewAddressTV,
          marketAddressCloseIV, marketAddressStoreImagesContainerLL, marketAddressStoresContainerLL,
          marketSelectAddressFromN11TV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
