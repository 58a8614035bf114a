/*
 * Gives typed, direct access to the views of the item_market_basket_header layout: its
 * LinearLayoutCompat root plus ten descendant views. Either inflate overload builds the view tree
 * and hands it to bind. A caller may also pass an existing tree to bind. bind resolves every view
 * by id before it calls the private constructor, so a finished binding never holds a null field.
 * The root also serves as campaignItemRootRL, so getRoot() and that field return the same object.
 * When a lookup finds nothing, binding stops with a NullPointerException that names the missing
 * id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketBasketHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); its declared type is the only root class
   * that bind accepts without a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child id; changing one changes the other.
   */
  @NonNull
  public final LinearLayoutCompat campaignItemRootRL;

  @NonNull
  public final OSTextView marketBasketAboveMinPriceWarningTV;

  @NonNull
  public final FrameLayout marketBasketBelowMaxPriceFL;

  @NonNull
  public final ProgressBar marketBasketFreeShippingPB;

  @NonNull
  public final OSTextView marketBasketFreeShippingRemainingInMaxTV;

  @NonNull
  public final OSTextView marketBasketFreeShippingRemainingTV;

  @NonNull
  public final OSTextView marketBasketFreeShippingWarningTV;

  @NonNull
  public final OSTextView marketBasketItemPriceTV;

  @NonNull
  public final AppCompatCheckBox marketBasketSelectAllCB;

  @NonNull
  public final RelativeLayout marketBasketSelectAllRL;

  @NonNull
  public final OSTextView marketSellerNameTV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMarketBasketHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat campaignItemRootRL,
      @NonNull OSTextView marketBasketAboveMinPriceWarningTV,
      @NonNull FrameLayout marketBasketBelowMaxPriceFL, @NonNull ProgressBar marketBasketFreeShippingPB,
      @NonNull OSTextView marketBasketFreeShippingRemainingInMaxTV,
      @NonNull OSTextView marketBasketFreeShippingRemainingTV,
      @NonNull OSTextView marketBasketFreeShippingWarningTV,
      @NonNull OSTextView marketBasketItemPriceTV,
      @NonNull AppCompatCheckBox marketBasketSelectAllCB,
      @NonNull RelativeLayout marketBasketSelectAllRL, @NonNull OSTextView marketSellerNameTV) {
    this.rootView = rootView;
    this.campaignItemRootRL = campaignItemRootRL;
    this.marketBasketAboveMinPriceWarningTV = marketBasketAboveMinPriceWarningTV;
    this.marketBasketBelowMaxPriceFL = marketBasketBelowMaxPriceFL;
    this.marketBasketFreeShippingPB = marketBasketFreeShippingPB;
    this.marketBasketFreeShippingRemainingInMaxTV = marketBasketFreeShippingRemainingInMaxTV;
    this.marketBasketFreeShippingRemainingTV = marketBasketFreeShippingRemainingTV;
    this.marketBasketFreeShippingWarningTV = marketBasketFreeShippingWarningTV;
    this.marketBasketItemPriceTV = marketBasketItemPriceTV;
    this.marketBasketSelectAllCB = marketBasketSelectAllCB;
    this.marketBasketSelectAllRL = marketBasketSelectAllRL;
    this.marketSellerNameTV = marketSellerNameTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout attributes on the layout's root element cannot become layout
    // params for a container, and the new tree is attached nowhere until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, while a non-null parent still supplies the root's layout params; with attachToParent
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_market_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the id checks run the same way whether the tree is
    // freshly inflated or supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static ItemMarketBasketHeaderBinding bind(@NonNull View rootView) {
    // Each required view's id is recorded before its lookup so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayoutCompat campaignItemRootRL = (LinearLayoutCompat) rootView;

      // Lookups run in a fixed order and stop at the first absent id; for example, if both this
      // text view and the progress bar are missing, only this text view's id is reported.
      id = R.id.marketBasketAboveMinPriceWarningTV;
      // findViewById is generic, so a view that has this id but an unrelated class fails with
      // ClassCastException at the assignment, not with the missing-view exception.
      OSTextView marketBasketAboveMinPriceWarningTV = rootView.findViewById(id);
      if (marketBasketAboveMinPriceWarningTV == null) {
        break missingId;
      }

      id = R.id.marketBasketBelowMaxPriceFL;
      FrameLayout marketBasketBelowMaxPriceFL = rootView.findViewById(id);
      if (marketBasketBelowMaxPriceFL == null) {
        break missingId;
      }

      id = R.id.marketBasketFreeShippingPB;
      ProgressBar marketBasketFreeShippingPB = rootView.findViewById(id);
      if (marketBasketFreeShippingPB == null) {
        break missingId;
      }

      id = R.id.marketBasketFreeShippingRemainingInMaxTV;
      OSTextView marketBasketFreeShippingRemainingInMaxTV = rootView.findViewById(id);
      if (marketBasketFreeShippingRemainingInMaxTV == null) {
        break missingId;
      }

      id = R.id.marketBasketFreeShippingRemainingTV;
      OSTextView marketBasketFreeShippingRemainingTV = rootView.findViewById(id);
      if (marketBasketFreeShippingRemainingTV == null) {
        break missingId;
      }

      id = R.id.marketBasketFreeShippingWarningTV;
      OSTextView marketBasketFreeShippingWarningTV = rootView.findViewById(id);
      if (marketBasketFreeShippingWarningTV == null) {
        break missingId;
      }

      id = R.id.marketBasketItemPriceTV;
      OSTextView marketBasketItemPriceTV = rootView.findViewById(id);
      if (marketBasketItemPriceTV == null) {
        break missingId;
      }

      id = R.id.marketBasketSelectAllCB;
      AppCompatCheckBox marketBasketSelectAllCB = rootView.findViewById(id);
      if (marketBasketSelectAllCB == null) {
        break missingId;
      }

      id = R.id.marketBasketSelectAllRL;
      RelativeLayout marketBasketSelectAllRL = rootView.findViewById(id);
      if (marketBasketSelectAllRL == null) {
        break missingId;
      }

      id = R.id.marketSellerNameTV;
      OSTextView marketSellerNameTV = rootView.findViewById(id);
      if (marketSellerNameTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, once as rootView
      // and once as campaignItemRootRL.
      return new ItemMarketBasketHeaderBinding((LinearLayoutCompat) rootView, campaignItemRootRL,
          marketBasketAboveMinPriceWarningTV, marketBasketBelowMaxPriceFL,
          marketBasketFreeShippingPB, marketBasketFreeShippingRemainingInMaxTV,
          marketBasketFreeShippingRemainingTV, marketBasketFreeShippingWarningTV,
          marketBasketItemPriceTV, marketBasketSelectAllCB, marketBasketSelectAllRL,
          marketSellerNameTV);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
