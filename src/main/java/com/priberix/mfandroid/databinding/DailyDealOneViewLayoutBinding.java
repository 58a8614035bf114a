/*
 * Gives typed access to the views of daily_deal_one_view_layout. Its RelativeLayout root holds a
 * product image area, a ProgressBar, title, price, display price, discount and earn texts, price
 * and shipping containers, a status frame with its text, and two plain View lines. Callers obtain
 * an instance from either inflate overload or from bind on a root inflated elsewhere. bind
 * resolves seventeen ids in a fixed order and runs the private constructor only when all of them
 * are found, so every public field is non-null and callers can use these views without null
 * checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class DailyDealOneViewLayoutBinding implements ViewBinding {
  /**
   * None of the public fields point at this root; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final HelveticaTextView customProductListRowDiscountTV;

  @NonNull
  public final HelveticaTextView customProductListRowDisplayPriceTV;

  @NonNull
  public final HelveticaTextView customProductListRowPriceTV;

  @NonNull
  public final ImageView customProductListRowProductIV;

  @NonNull
  public final RelativeLayout customProductListRowProductImageRL;

  @NonNull
  public final HelveticaTextView customProductListRowTitleTV;

  @NonNull
  public final LinearLayout dailyDealOneViewDiscountContainer;

  @NonNull
  public final HelveticaTextView dailyDealOneViewEarnTV;

  /**
   * Held as a plain View, so any view class with this id is accepted; the typed fields instead
   * fail with ClassCastException when their id names a view of another class.
   */
  @NonNull
  public final View dailyDealOneViewLine;

  @NonNull
  public final LinearLayout dailyDealOneViewPriceLL;

  @NonNull
  public final View dailyDealOneViewTopLine;

  @NonNull
  public final LinearLayout priceContainerLL;

  @NonNull
  public final LinearLayout shippingBuyerPayLL;

  @NonNull
  public final HelveticaTextView shippingFreeText;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  /**
   * Private, so a binding exists only through bind, after each reference has passed its null
   * check.
   */
  private DailyDealOneViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull HelveticaTextView customProductListRowDiscountTV,
      @NonNull HelveticaTextView customProductListRowDisplayPriceTV,
      @NonNull HelveticaTextView customProductListRowPriceTV,
      @NonNull ImageView customProductListRowProductIV,
      @NonNull RelativeLayout customProductListRowProductImageRL,
      @NonNull HelveticaTextView customProductListRowTitleTV,
      @NonNull LinearLayout dailyDealOneViewDiscountContainer,
      @NonNull HelveticaTextView dailyDealOneViewEarnTV, @NonNull View dailyDealOneViewLine,
      @NonNull LinearLayout dailyDealOneViewPriceLL, @NonNull View dailyDealOneViewTopLine,
      @NonNull LinearLayout priceContainerLL, @NonNull LinearLayout shippingBuyerPayLL,
      @NonNull HelveticaTextView shippingFreeText, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText) {
    this.rootView = rootView;
    this.aqProgress = aqProgress;
    this.customProductListRowDiscountTV = customProductListRowDiscountTV;
    this.customProductListRowDisplayPriceTV = customProductListRowDisplayPriceTV;
    this.customProductListRowPriceTV = customProductListRowPriceTV;
    this.customProductListRowProductIV = customProductListRowProductIV;
    this.customProductListRowProductImageRL = customProductListRowProductImageRL;
    this.customProductListRowTitleTV = customProductListRowTitleTV;
    this.dailyDealOneViewDiscountContainer = dailyDealOneViewDiscountContainer;
    this.dailyDealOneViewEarnTV = dailyDealOneViewEarnTV;
    this.dailyDealOneViewLine = dailyDealOneViewLine;
    this.dailyDealOneViewPriceLL = dailyDealOneViewPriceLL;
    this.dailyDealOneViewTopLine = dailyDealOneViewTopLine;
    this.priceContainerLL = priceContainerLL;
    this.shippingBuyerPayLL = shippingBuyerPayLL;
    this.shippingFreeText = shippingFreeText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  /**
   * Returns the RelativeLayout given to bind, already cast, so callers get RelativeLayout methods
   * without a cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDealOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDealOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true, parent must be
    // non-null because addView is called on it, and bind then runs on the attached root.
    View root = inflater.inflate(R.layout.daily_deal_one_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a RelativeLayout holding all seventeen ids, whether it came from
   * inflate or was inflated elsewhere.
   */
  @NonNull
  public static DailyDealOneViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it names the view that just failed; if
      // statusContainer is absent but the fifteen earlier views exist, the break leaves id equal
      // to R.id.statusContainer and statusText is never searched.
      id = R.id.aqProgress;
      ProgressBar aqProgress = rootView.findViewById(id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountTV;
      HelveticaTextView customProductListRowDiscountTV = rootView.findViewById(id);
      if (customProductListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowDisplayPriceTV;
      HelveticaTextView customProductListRowDisplayPriceTV = rootView.findViewById(id);
      if (customProductListRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowPriceTV;
      HelveticaTextView customProductListRowPriceTV = rootView.findViewById(id);
      if (customProductListRowPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductIV;
      ImageView customProductListRowProductIV = rootView.findViewById(id);
      if (customProductListRowProductIV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductImageRL;
      RelativeLayout customProductListRowProductImageRL = rootView.findViewById(id);
      if (customProductListRowProductImageRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowTitleTV;
      HelveticaTextView customProductListRowTitleTV = rootView.findViewById(id);
      if (customProductListRowTitleTV == null) {
        break missingId;
      }

      // Finding a view never implies its containers were found, so each container id gets its own
      // check.
      id = R.id.dailyDealOneViewDiscountContainer;
      LinearLayout dailyDealOneViewDiscountContainer = rootView.findViewById(id);
      if (dailyDealOneViewDiscountContainer == null) {
        break missingId;
      }

      id = R.id.dailyDealOneViewEarnTV;
      HelveticaTextView dailyDealOneViewEarnTV = rootView.findViewById(id);
      if (dailyDealOneViewEarnTV == null) {
        break missingId;
      }

      // The two line views are checked like the others even though they are untyped, so a layout
      // without them also fails to bind.
      id = R.id.dailyDealOneViewLine;
      View dailyDealOneViewLine = rootView.findViewById(id);
      if (dailyDealOneViewLine == null) {
        break missingId;
      }

      id = R.id.dailyDealOneViewPriceLL;
      LinearLayout dailyDealOneViewPriceLL = rootView.findViewById(id);
      if (dailyDealOneViewPriceLL == null) {
        break missingId;
      }

      id = R.id.dailyDealOneViewTopLine;
      View dailyDealOneViewTopLine = rootView.findViewById(id);
      if (dailyDealOneViewTopLine == null) {
        break missingId;
      }

      id = R.id.priceContainerLL;
      LinearLayout priceContainerLL = rootView.findViewById(id);
      if (priceContainerLL == null) {
        break missingId;
      }

      id = R.id.shippingBuyerPayLL;
      LinearLayout shippingBuyerPayLL = rootView.findViewById(id);
      if (shippingBuyerPayLL == null) {
        break missingId;
      }

      id = R.id.shippingFreeText;
      HelveticaTextView shippingFreeText = rootView.findViewById(id);
      if (shippingFreeText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new DailyDealOneViewLayoutBinding((RelativeLayout) rootView, aqProgress,
          customProductListRowDiscountTV, customProductListRowDisplayPriceTV,
          customProductListRowPriceTV, customProductListRowProductIV,
          customProductListRowProductImageRL, customProductListRowTitleTV,
          dailyDealOneViewDiscountContainer, dailyDealOneViewEarnTV, dailyDealOneViewLine,
          dailyDealOneViewPriceLL, dailyDealOneViewTopLine, priceContainerLL, shippingBuyerPayLL,
          shippingFreeText, statusContainer, statusText);
    }
    // getResourceName renders the id as package:type/name, for example ending in
    // id/statusContainer for the case above; an id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
