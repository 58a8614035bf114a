/*
 * Wraps the market_onbir_basket_fragment view tree, exposing eighteen children as fields for the
 * basket list, address, coupon, discount, cargo and total rows and the continue button. One child
 * is an included area, so the binding stores a nested VerificationInfoLayoutBinding for it instead
 * of a view. Both inflate methods funnel into bind, which can also take a root inflated elsewhere.
 * bind checks the children one by one in the same order the constructor takes them and stops at
 * the first one missing. Callers therefore receive either a fully populated binding or a
 * NullPointerException that names the absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketOnbirBasketFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat amountDetailViewLL;

  @NonNull
  public final LinearLayoutCompat basketAmountInfoLayoutLL;

  /**
   * Holds a nested binding object rather than a view, so callers reach the included area's
   * children through that object's own fields.
   */
  @NonNull
  public final VerificationInfoLayoutBinding basketPageVerificationInfoArea;

  @NonNull
  public final RecyclerView market11BasketRV;

  @NonNull
  public final OSTextView marketBasketAddressTV;

  @NonNull
  public final OSTextView marketBasketAddressTitleTV;

  @NonNull
  public final AppCompatImageView marketBasketAmountDetailArrowIV;

  @NonNull
  public final OSTextView marketBasketCargoPriceAmountTV;

  @NonNull
  public final OSButton marketBasketContinueButton;

  @NonNull
  public final OSTextView marketBasketCoupon;

  @NonNull
  public final OSTextView marketBasketCouponAmount;

  @NonNull
  public final LinearLayoutCompat marketBasketCouponArea;

  @NonNull
  public final OSTextView marketBasketDiscountAmount;

  @NonNull
  public final OSTextView marketBasketItemCountTV;

  @NonNull
  public final RelativeLayout marketBasketTotalAmountRL;

  @NonNull
  public final OSTextView marketBasketTotalAmountTitleTV;

  @NonNull
  public final OSTextView marketBasketTotalOrderAmountTV;

  @NonNull
  public final OSTextView marketTotalAmountTV;

  /**
   * Receives the root and eighteen children in the order bind finds them; ten of the parameters
   * are OSTextView and three are LinearLayoutCompat, so a swapped argument still compiles but
   * points a field at the wrong view.
   */
  private MarketOnbirBasketFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat amountDetailViewLL,
      @NonNull LinearLayoutCompat basketAmountInfoLayoutLL,
      @NonNull VerificationInfoLayoutBinding basketPageVerificationInfoArea,
      @NonNull RecyclerView market11BasketRV, @NonNull OSTextView marketBasketAddressTV,
      @NonNull OSTextView marketBasketAddressTitleTV,
      @NonNull AppCompatImageView marketBasketAmountDetailArrowIV,
      @NonNull OSTextView marketBasketCargoPriceAmountTV,
      @NonNull OSButton marketBasketContinueButton, @NonNull OSTextView marketBasketCoupon,
      @NonNull OSTextView marketBasketCouponAmount,
      @NonNull LinearLayoutCompat marketBasketCouponArea,
      @NonNull OSTextView marketBasketDiscountAmount, @NonNull OSTextView marketBasketItemCountTV,
      @NonNull RelativeLayout marketBasketTotalAmountRL,
      @NonNull OSTextView marketBasketTotalAmountTitleTV,
      @NonNull OSTextView marketBasketTotalOrderAmountTV, @NonNull OSTextView marketTotalAmountTV) {
    this.rootView = rootView;
    this.amountDetailViewLL = amountDetailViewLL;
    this.basketAmountInfoLayoutLL = basketAmountInfoLayoutLL;
    this.basketPageVerificationInfoArea = basketPageVerificationInfoArea;
    this.market11BasketRV = market11BasketRV;
    this.marketBasketAddressTV = marketBasketAddressTV;
    this.marketBasketAddressTitleTV = marketBasketAddressTitleTV;
    this.marketBasketAmountDetailArrowIV = marketBasketAmountDetailArrowIV;
    this.marketBasketCargoPriceAmountTV = marketBasketCargoPriceAmountTV;
    this.marketBasketContinueButton = marketBasketContinueButton;
    this.marketBasketCoupon = marketBasketCoupon;
    this.marketBasketCouponAmount = marketBasketCouponAmount;
    this.marketBasketCouponArea = marketBasketCouponArea;
    this.marketBasketDiscountAmount = marketBasketDiscountAmount;
    this.marketBasketItemCountTV = marketBasketItemCountTV;
    this.marketBasketTotalAmountRL = marketBasketTotalAmountRL;
    this.marketBasketTotalAmountTitleTV = marketBasketTotalAmountTitleTV;
    this.marketBasketTotalOrderAmountTV = marketBasketTotalOrderAmountTV;
    this.marketTotalAmountTV = marketTotalAmountTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnbirBasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOnbirBasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call so the root is not added twice; when
    // attachToParent is true the root is added below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.market_onbir_basket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOnbirBasketFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first null: if amountDetailViewLL and basketAmountInfoLayoutLL are
      // found but the verification area is not, id becomes R.id.basketPageVerificationInfoArea and
      // none of the remaining children are searched.
      LinearLayoutCompat amountDetailViewLL = rootView.findViewById(R.id.amountDetailViewLL);
      if (amountDetailViewLL == null) {
        id = R.id.amountDetailViewLL;
        break missingId;
      }
      LinearLayoutCompat basketAmountInfoLayoutLL = rootView.findViewById(R.id.basketAmountInfoLayoutLL);
      if (basketAmountInfoLayoutLL == null) {
        id = R.id.basketAmountInfoLayoutLL;
        break missingId;
      }
      // Fetched as a plain View because here only its presence is checked; its children are
      // resolved by the nested bind call that follows.
      View basketPageVerificationInfoArea = rootView.findViewById(R.id.basketPageVerificationInfoArea);
      if (basketPageVerificationInfoArea == null) {
        id = R.id.basketPageVerificationInfoArea;
        break missingId;
      }
      // Runs as soon as the included area is found, before the remaining fifteen lookups, so
      // anything this call throws surfaces ahead of a missing id further down the list.
      VerificationInfoLayoutBinding binding_basketPageVerificationInfoArea = VerificationInfoLayoutBinding.bind(basketPageVerificationInfoArea);
      RecyclerView market11BasketRV = rootView.findViewById(R.id.market11BasketRV);
      if (market11BasketRV == null) {
        id = R.id.market11BasketRV;
        break missingId;
      }
      OSTextView marketBasketAddressTV = rootView.findViewById(R.id.marketBasketAddressTV);
      if (marketBasketAddressTV == null) {
        id = R.id.marketBasketAddressTV;
        break missingId;
      }
      OSTextView marketBasketAddressTitleTV = rootView.findViewById(R.id.marketBasketAddressTitleTV);
      if (marketBasketAddressTitleTV == null) {
        id = R.id.marketBasketAddressTitleTV;
        break missingId;
      }
      AppCompatImageView marketBasketAmountDetailArrowIV = rootView.findViewById(R.id.marketBasketAmountDetailArrowIV);
      if (marketBasketAmountDetailArrowIV == null) {
        id = R.id.marketBasketAmountDetailArrowIV;
        break missingId;
      }
      OSTextView marketBasketCargoPriceAmountTV = rootView.findViewById(R.id.marketBasketCargoPriceAmountTV);
      if (marketBasketCargoPriceAmountTV == null) {
        id = R.id.marketBasketCargoPriceAmountTV;
        break missingId;
      }
      // findViewById's generic result is cast to the declared type, so if this id sits on a widget
      // that is not an OSButton the result is a ClassCastException rather than the missing-view
      // message.
      OSButton marketBasketContinueButton = rootView.findViewById(R.id.marketBasketContinueButton);
      if (marketBasketContinueButton == null) {
        id = R.id.marketBasketContinueButton;
        break missingId;
      }
      OSTextView marketBasketCoupon = rootView.findViewById(R.id.marketBasketCoupon);
      if (marketBasketCoupon == null) {
        id = R.id.marketBasketCoupon;
        break missingId;
      }
      OSTextView marketBasketCouponAmount = rootView.findViewById(R.id.marketBasketCouponAmount);
      if (marketBasketCouponAmount == null) {
        id = R.id.marketBasketCouponAmount;
        break missingId;
      }
      LinearLayoutCompat marketBasketCouponArea = rootView.findViewById(R.id.marketBasketCouponArea);
      if (marketBasketCouponArea == null) {
        id = R.id.marketBasketCouponArea;
        break missingId;
      }
      OSTextView marketBasketDiscountAmount = rootView.findViewById(R.id.marketBasketDiscountAmount);
      if (marketBasketDiscountAmount == null) {
        id = R.id.marketBasketDiscountAmount;
        break missingId;
      }
      OSTextView marketBasketItemCountTV = rootView.findViewById(R.id.marketBasketItemCountTV);
      if (marketBasketItemCountTV == null) {
        id = R.id.marketBasketItemCountTV;
        break missingId;
      }
      RelativeLayout marketBasketTotalAmountRL = rootView.findViewById(R.id.marketBasketTotalAmountRL);
      if (marketBasketTotalAmountRL == null) {
        id = R.id.marketBasketTotalAmountRL;
        break missingId;
      }
      OSTextView marketBasketTotalAmountTitleTV = rootView.findViewById(R.id.marketBasketTotalAmountTitleTV);
      if (marketBasketTotalAmountTitleTV == null) {
        id = R.id.marketBasketTotalAmountTitleTV;
        break missingId;
      }
      OSTextView marketBasketTotalOrderAmountTV = rootView.findViewById(R.id.marketBasketTotalOrderAmountTV);
      if (marketBasketTotalOrderAmountTV == null) {
        id = R.id.marketBasketTotalOrderAmountTV;
        break missingId;
      }
      OSTextView marketTotalAmountTV = rootView.findViewById(R.id.marketTotalAmountTV);
      if (marketTotalAmountTV == null) {
        id = R.id.marketTotalAmountTV;
        break missingId;
      }
      // Reached only when all eighteen lookups succeed, so every field of the new binding is
      // non-null; the cast also requires the bound root to be a LinearLayoutCompat.
      return new MarketOnbirBasketFragmentBinding((LinearLayoutCompat) rootView,
          amountDetailViewLL, basketAmountInfoLayoutLL, binding_basketPageVerificationInfoArea,
          market11BasketRV, marketBasketAddressTV, marketBasketAddressTitleTV,
          marketBasketAmountDetailArrowIV, marketBasketCargoPriceAmountTV, marketBasketContinueButton,
          marketBasketCoupon, marketBasketCouponAmount, marketBasketCouponArea,
          marketBasketDiscountAmount, marketBasketItemCountTV, marketBasketTotalAmountRL,
          marketBasketTotalAmountTitleTV, marketBasketTotalOrderAmountTV, marketTotalAmountTV);
    }
    // getResourceName returns the id in package:type/entry form, so the exception message names
    // the exact view the inflated tree is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
