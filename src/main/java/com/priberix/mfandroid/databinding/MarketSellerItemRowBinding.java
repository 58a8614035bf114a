/*
 * Binds the market_seller_item_row layout. bind takes the LinearLayout root as containerLL, then
 * finds six child views by id in order and hands them all to the private constructor. getRoot and
 * containerLL return the same object. If any lookup returns null, bind throws with the name of
 * that id and no binding is made.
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

public final class MarketSellerItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the root, taken by a cast instead of by findViewById.
   */
  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final ImageView ivSellerIcon;

  @NonNull
  public final LinearLayout llSellerPointArea;

  @NonNull
  public final OSTextView tvLatestSeller;

  @NonNull
  public final OSTextView tvSellerDeliveryHours;

  @NonNull
  public final OSTextView tvSellerName;

  @NonNull
  public final OSTextView tvSellerPointValue;

  /**
   * Called only from bind, once all six lookups have returned views.
   */
  private MarketSellerItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLL, @NonNull ImageView ivSellerIcon,
      @NonNull LinearLayout llSellerPointArea, @NonNull OSTextView tvLatestSeller,
      @NonNull OSTextView tvSellerDeliveryHours, @NonNull OSTextView tvSellerName,
      @NonNull OSTextView tvSellerPointValue) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.ivSellerIcon = ivSellerIcon;
    this.llSellerPointArea = llSellerPointArea;
    this.tvLatestSeller = tvLatestSeller;
    this.tvSellerDeliveryHours = tvSellerDeliveryHours;
    this.tvSellerName = tvSellerName;
    this.tvSellerPointValue = tvSellerPointValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSellerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSellerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the row gets matching layout params. It is attached only by the
    // addView below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.market_seller_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSellerItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup runs. id is still unset here, which compiles because no break can happen
      // before it is assigned.
      LinearLayout containerLL = (LinearLayout) rootView;

      id = R.id.ivSellerIcon;
      ImageView ivSellerIcon = rootView.findViewById(id);
      if (ivSellerIcon == null) {
        break missingId;
      }

      id = R.id.llSellerPointArea;
      LinearLayout llSellerPointArea = rootView.findViewById(id);
      if (llSellerPointArea == null) {
        break missingId;
      }

      id = R.id.tvLatestSeller;
      OSTextView tvLatestSeller = rootView.findViewById(id);
      if (tvLatestSeller == null) {
        break missingId;
      }

      id = R.id.tvSellerDeliveryHours;
      OSTextView tvSellerDeliveryHours = rootView.findViewById(id);
      if (tvSellerDeliveryHours == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      OSTextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tvSellerPointValue;
      OSTextView tvSellerPointValue = rootView.findViewById(id);
      if (tvSellerPointValue == null) {
        break missingId;
      }

      return new MarketSellerItemRowBinding((LinearLayout) rootView, containerLL, ivSellerIcon,
          llSellerPointArea, tvLatestSeller, tvSellerDeliveryHours, tvSellerName,
          tvSellerPointValue);
    }
    // Example: with tvSellerName absent, four lookups succeed and the fifth breaks with id equal
    // to R.id.tvSellerName, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
