/*
 * Binds the market_seller_heder_row layout, a LinearLayout whose nested views are found by id and
 * exposed as public fields. inflate creates the layout and passes it to bind. bind looks up nine
 * child views in order and treats the root itself as headerLL, so getRoot and headerLL return the
 * same LinearLayout. A binding is built only when every lookup succeeds; otherwise bind throws,
 * naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketSellerHederRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adressAndSearchRL;

  @NonNull
  public final OSTextView adressTV;

  @NonNull
  public final CardView changeAdressCV;

  @NonNull
  public final OSTextView changeAdressTV;

  @NonNull
  public final ImageView headerIV;

  /**
   * Same object as the root; bind takes it by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final FrameLayout searchCV;

  @NonNull
  public final OSTextView searchTV;

  @NonNull
  public final OSTextView sellerNameTV;

  @NonNull
  public final OSTextView sellerPointTV;

  private MarketSellerHederRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adressAndSearchRL, @NonNull OSTextView adressTV,
      @NonNull CardView changeAdressCV, @NonNull OSTextView changeAdressTV,
      @NonNull ImageView headerIV, @NonNull LinearLayout headerLL, @NonNull FrameLayout searchCV,
      @NonNull OSTextView searchTV, @NonNull OSTextView sellerNameTV,
      @NonNull OSTextView sellerPointTV) {
    this.rootView = rootView;
    this.adressAndSearchRL = adressAndSearchRL;
    this.adressTV = adressTV;
    this.changeAdressCV = changeAdressCV;
    this.changeAdressTV = changeAdressTV;
    this.headerIV = headerIV;
    this.headerLL = headerLL;
    this.searchCV = searchCV;
    this.searchTV = searchTV;
    this.sellerNameTV = sellerNameTV;
    this.sellerPointTV = sellerPointTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSellerHederRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSellerHederRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with parent for layout params but not attached here. Attaching, when asked for, is
    // done by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.market_seller_heder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSellerHederRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id holds the last id assigned, which belongs to the lookup that failed. The
    // headerLL step assigns no id, so it can never be the one reported.
    missingId: {
      id = R.id.adressAndSearchRL;
      RelativeLayout adressAndSearchRL = rootView.findViewById(id);
      if (adressAndSearchRL == null) {
        break missingId;
      }

      id = R.id.adressTV;
      OSTextView adressTV = rootView.findViewById(id);
      if (adressTV == null) {
        break missingId;
      }

      id = R.id.changeAdressCV;
      CardView changeAdressCV = rootView.findViewById(id);
      if (changeAdressCV == null) {
        break missingId;
      }

      id = R.id.changeAdressTV;
      OSTextView changeAdressTV = rootView.findViewById(id);
      if (changeAdressTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      ImageView headerIV = rootView.findViewById(id);
      if (headerIV == null) {
        break missingId;
      }

      // The root is used as headerLL without a lookup. This cast throws ClassCastException when
      // the root is not a LinearLayout, and it runs after the first five lookups, so a missing
      // earlier view is reported before a wrong root type.
      LinearLayout headerLL = (LinearLayout) rootView;

      id = R.id.searchCV;
      FrameLayout searchCV = rootView.findViewById(id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchTV;
      OSTextView searchTV = rootView.findViewById(id);
      if (searchTV == null) {
        break missingId;
      }

      id = R.id.sellerNameTV;
      OSTextView sellerNameTV = rootView.findViewById(id);
      if (sellerNameTV == null) {
        break missingId;
      }

      id = R.id.sellerPointTV;
      OSTextView sellerPointTV = rootView.findViewById(id);
      if (sellerPointTV == null) {
        break missingId;
      }

      // This cast repeats the one made for headerLL, so here it cannot fail.
      return new MarketSellerHederRowBinding((LinearLayout) rootView, adressAndSearchRL, adressTV,
          changeAdressCV, changeAdressTV, headerIV, headerLL, searchCV, searchTV, sellerNameTV,
          sellerPointTV);
    }
    // Example: when searchTV is absent, the lookups through searchCV pass and id is R.id.searchTV
    // at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
