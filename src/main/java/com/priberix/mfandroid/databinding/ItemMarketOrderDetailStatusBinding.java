/*
 * Gives typed access to the item_market_order_detail_status layout: a FrameLayout root with a
 * progress bar, a button, a text view and five LinearLayoutCompat containers. Both inflate
 * overloads build the tree and hand it to bind; the three-argument form also adds the root to a
 * parent when asked. bind resolves the eight views by id in a fixed order and only then calls the
 * private constructor. If any lookup returns null, bind throws a NullPointerException that carries
 * that id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketOrderDetailStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the supplied view to FrameLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved with R.id.marketBasketFreeShippingPB, the same id the basket header binding uses;
   * findViewById searches only this binding's own tree, so each binding gets its own view.
   */
  @NonNull
  public final ProgressBar marketBasketFreeShippingPB;

  @NonNull
  public final OSButton marketOrderDetailCancelBTN;

  @NonNull
  public final LinearLayoutCompat marketOrderDetailStatusCollectingLL;

  @NonNull
  public final LinearLayoutCompat marketOrderDetailStatusLL;

  @NonNull
  public final LinearLayoutCompat marketOrderDetailStatusNewLL;

  @NonNull
  public final OSTextView marketOrderDetailStatusNewTV;

  @NonNull
  public final LinearLayoutCompat marketOrderDetailStatusShippedLL;

  @NonNull
  public final LinearLayoutCompat marketOrderDetailStatusShippingLL;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ItemMarketOrderDetailStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar marketBasketFreeShippingPB,
      @NonNull OSButton marketOrderDetailCancelBTN,
      @NonNull LinearLayoutCompat marketOrderDetailStatusCollectingLL,
      @NonNull LinearLayoutCompat marketOrderDetailStatusLL,
      @NonNull LinearLayoutCompat marketOrderDetailStatusNewLL,
      @NonNull OSTextView marketOrderDetailStatusNewTV,
      @NonNull LinearLayoutCompat marketOrderDetailStatusShippedLL,
      @NonNull LinearLayoutCompat marketOrderDetailStatusShippingLL) {
    this.rootView = rootView;
    this.marketBasketFreeShippingPB = marketBasketFreeShippingPB;
    this.marketOrderDetailCancelBTN = marketOrderDetailCancelBTN;
    this.marketOrderDetailStatusCollectingLL = marketOrderDetailStatusCollectingLL;
    this.marketOrderDetailStatusLL = marketOrderDetailStatusLL;
    this.marketOrderDetailStatusNewLL = marketOrderDetailStatusNewLL;
    this.marketOrderDetailStatusNewTV = marketOrderDetailStatusNewTV;
    this.marketOrderDetailStatusShippedLL = marketOrderDetailStatusShippedLL;
    this.marketOrderDetailStatusShippingLL = marketOrderDetailStatusShippingLL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOrderDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrderDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; with attachToParent
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_market_order_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrderDetailStatusBinding bind(@NonNull View rootView) {
    // Each required view's id is recorded before its lookup so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are checked in the same order as the fields, and the first null stops binding, so
      // later ids are never looked up.
      id = R.id.marketBasketFreeShippingPB;
      ProgressBar marketBasketFreeShippingPB = rootView.findViewById(id);
      if (marketBasketFreeShippingPB == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailCancelBTN;
      // The result is assigned to the custom OSButton type, so a view with this id but another
      // class fails with ClassCastException rather than the missing-view message.
      OSButton marketOrderDetailCancelBTN = rootView.findViewById(id);
      if (marketOrderDetailCancelBTN == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailStatusCollectingLL;
      LinearLayoutCompat marketOrderDetailStatusCollectingLL = rootView.findViewById(id);
      if (marketOrderDetailStatusCollectingLL == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailStatusLL;
      LinearLayoutCompat marketOrderDetailStatusLL = rootView.findViewById(id);
      if (marketOrderDetailStatusLL == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailStatusNewLL;
      LinearLayoutCompat marketOrderDetailStatusNewLL = rootView.findViewById(id);
      if (marketOrderDetailStatusNewLL == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailStatusNewTV;
      OSTextView marketOrderDetailStatusNewTV = rootView.findViewById(id);
      if (marketOrderDetailStatusNewTV == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailStatusShippedLL;
      LinearLayoutCompat marketOrderDetailStatusShippedLL = rootView.findViewById(id);
      if (marketOrderDetailStatusShippedLL == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailStatusShippingLL;
      LinearLayoutCompat marketOrderDetailStatusShippingLL = rootView.findViewById(id);
      if (marketOrderDetailStatusShippingLL == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a FrameLayout fails the
      // cast here, after the lookups.
      return new ItemMarketOrderDetailStatusBinding((FrameLayout) rootView,
          marketBasketFreeShippingPB, marketOrderDetailCancelBTN,
          marketOrderDetailStatusCollectingLL, marketOrderDetailStatusLL,
          marketOrderDetailStatusNewLL, marketOrderDetailStatusNewTV,
          marketOrderDetailStatusShippedLL, marketOrderDetailStatusShippingLL);
    }
    // id holds the id assigned just before the failed lookup, so the message names exactly the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
