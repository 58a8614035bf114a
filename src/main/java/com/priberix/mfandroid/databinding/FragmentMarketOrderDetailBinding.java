/*
 * Wraps the market order detail layout so callers reach its address texts, item list container,
 * completion card, status section and scroll view through typed fields instead of repeated
 * lookups. Callers either inflate, which builds the layout and then delegates to bind, or call
 * bind directly on a view that already holds that layout. bind resolves each required id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name, so
 * a returned instance has every field set. The status section is exposed as a nested
 * ItemMarketOrderDetailStatusBinding built from the view found under marketOrderProgressFL.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentMarketOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView market11OrderDetailAddressPhoneTV;

  @NonNull
  public final OSTextView market11OrderDetailAddressTV;

  @NonNull
  public final OSTextView market11OrderDetailAddressTitleTV;

  @NonNull
  public final OSTextView market11OrderDetailAddressUserFullNameTV;

  @NonNull
  public final LinearLayoutCompat market11OrderDetailItemsLL;

  @NonNull
  public final CardView marketOrderCompletedCV;

  @NonNull
  public final OSTextView marketOrderDetailCompletedTV;

  @NonNull
  public final ItemMarketOrderDetailStatusBinding marketOrderProgressFL;

  @NonNull
  public final NestedScrollView marketOrderSV;

  private FragmentMarketOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView market11OrderDetailAddressPhoneTV,
      @NonNull OSTextView market11OrderDetailAddressTV,
      @NonNull OSTextView market11OrderDetailAddressTitleTV,
      @NonNull OSTextView market11OrderDetailAddressUserFullNameTV,
      @NonNull LinearLayoutCompat market11OrderDetailItemsLL, @NonNull CardView marketOrderCompletedCV,
      @NonNull OSTextView marketOrderDetailCompletedTV,
      @NonNull ItemMarketOrderDetailStatusBinding marketOrderProgressFL,
      @NonNull NestedScrollView marketOrderSV) {
    this.rootView = rootView;
    this.market11OrderDetailAddressPhoneTV = market11OrderDetailAddressPhoneTV;
    this.market11OrderDetailAddressTV = market11OrderDetailAddressTV;
    this.market11OrderDetailAddressTitleTV = market11OrderDetailAddressTitleTV;
    this.market11OrderDetailAddressUserFullNameTV = market11OrderDetailAddressUserFullNameTV;
    this.market11OrderDetailItemsLL = market11OrderDetailItemsLL;
    this.marketOrderCompletedCV = marketOrderCompletedCV;
    this.marketOrderDetailCompletedTV = marketOrderDetailCompletedTV;
    this.marketOrderProgressFL = marketOrderProgressFL;
    this.marketOrderSV = marketOrderSV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards by hand, while the parent still supplies layout
    // params for the root's layout attributes. If attachToParent is true with a null parent,
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOrderDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // one that failed; e.g. if the phone view is absent, id is market11OrderDetailAddressPhoneTV
    // and the later ids are never searched.
    missingId: {
      id = R.id.market11OrderDetailAddressPhoneTV;
      OSTextView market11OrderDetailAddressPhoneTV = rootView.findViewById(id);
      if (market11OrderDetailAddressPhoneTV == null) {
        break missingId;
      }

      id = R.id.market11OrderDetailAddressTV;
      OSTextView market11OrderDetailAddressTV = rootView.findViewById(id);
      if (market11OrderDetailAddressTV == null) {
        break missingId;
      }

      id = R.id.market11OrderDetailAddressTitleTV;
      OSTextView market11OrderDetailAddressTitleTV = rootView.findViewById(id);
      if (market11OrderDetailAddressTitleTV == null) {
        break missingId;
      }

      id = R.id.market11OrderDetailAddressUserFullNameTV;
      OSTextView market11OrderDetailAddressUserFullNameTV = rootView.findViewById(id);
      if (market11OrderDetailAddressUserFullNameTV == null) {
        break missingId;
      }

      id = R.id.market11OrderDetailItemsLL;
      LinearLayoutCompat market11OrderDetailItemsLL = rootView.findViewById(id);
      if (market11OrderDetailItemsLL == null) {
        break missingId;
      }

      id = R.id.marketOrderCompletedCV;
      CardView marketOrderCompletedCV = rootView.findViewById(id);
      if (marketOrderCompletedCV == null) {
        break missingId;
      }

      id = R.id.marketOrderDetailCompletedTV;
      OSTextView marketOrderDetailCompletedTV = rootView.findViewById(id);
      if (marketOrderDetailCompletedTV == null) {
        break missingId;
      }

      id = R.id.marketOrderProgressFL;
      View marketOrderProgressFL = rootView.findViewById(id);
      if (marketOrderProgressFL == null) {
        break missingId;
      }
      // The found view is wrapped right after its null check and before marketOrderSV is looked
      // up, so the nested bind runs even when the scroll view turns out to be missing.
      ItemMarketOrderDetailStatusBinding binding_marketOrderProgressFL = ItemMarketOrderDetailStatusBinding.bind(marketOrderProgressFL);

      id = R.id.marketOrderSV;
      NestedScrollView marketOrderSV = rootView.findViewById(id);
      if (marketOrderSV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a
      // LinearLayoutCompat, even when every id was found.
      return new FragmentMarketOrderDetailBinding((LinearLayoutCompat) rootView,
          market11OrderDetailAddressPhoneTV, market11OrderDetailAddressTV,
          market11OrderDetailAddressTitleTV, market11OrderDetailAddressUserFullNameTV,
          market11OrderDetailItemsLL, marketOrderCompletedCV, marketOrderDetailCompletedTV,
          binding_marketOrderProgressFL, marketOrderSV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
