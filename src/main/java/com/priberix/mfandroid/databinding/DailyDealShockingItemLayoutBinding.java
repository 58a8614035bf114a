/*
 * Binds the views of the daily_deal_shocking_item_layout resource to typed final fields, so
 * callers can reach them without doing their own lookups. A caller gets an instance from one of
 * the inflate methods, which inflate the layout and pass its root to bind, or calls bind directly
 * on a view tree that is already inflated. bind looks up every required id under the root in a
 * fixed order. It builds the binding through the private constructor only when all of them are
 * found, and the first missing id ends the search with a NullPointerException that names it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * A ViewBinding type for {@link RelativeLayout}.
 */
public final class DailyDealShockingItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the root view to
   * RelativeLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor. Each one holds the view bind
   * found for its id for the life of the binding, and none is null once bind has returned.
   */
  @NonNull
  public final LinearLayout badgeView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final HelveticaTextView dealMessage2TextView;

  @NonNull
  public final HelveticaTextView dealMessageTextView;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final HelveticaTextView discountRateTv;

  @NonNull
  public final HelveticaTextView freeShipmentTextView;

  /**
   * Declared and looked up as an ImageView, so the view carrying this id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView mobileDiscountContainer;

  @NonNull
  public final HelveticaTextView newPriceTv;

  @NonNull
  public final HelveticaTextView oldPriceTv;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final LinearLayout priceStatusContainer;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final HelveticaTextView productTitleTextView;

  @NonNull
  public final HelveticaTextView shockingDealCountdownHourTv;

  @NonNull
  public final HelveticaTextView shockingDealCountdownMinTv;

  @NonNull
  public final HelveticaTextView shockingDealCountdownSecTv;

  @NonNull
  public final HelveticaTextView shockingDealTitle;

  @NonNull
  public final LinearLayout shockingDealTitleContainerLl;

  @NonNull
  public final HelveticaTextView stockCountTextView;

  @NonNull
  public final ImageView superFirsatImageView;

  /**
   * Held as a plain View, so bind checks only that a view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor itself does no checks and only stores each argument.
   */
  private DailyDealShockingItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout badgeView, @NonNull RelativeLayout content,
      @NonNull HelveticaTextView dealMessage2TextView, @NonNull HelveticaTextView dealMessageTextView,
      @NonNull LinearLayout discountContainer, @NonNull HelveticaTextView discountRateTv,
      @NonNull HelveticaTextView freeShipmentTextView, @NonNull ImageView mobileDiscountContainer,
      @NonNull HelveticaTextView newPriceTv, @NonNull HelveticaTextView oldPriceTv,
      @NonNull RelativeLayout priceContainer, @NonNull LinearLayout priceStatusContainer,
      @NonNull ImageView productImageView, @NonNull HelveticaTextView productTitleTextView,
      @NonNull HelveticaTextView shockingDealCountdownHourTv,
      @NonNull HelveticaTextView shockingDealCountdownMinTv,
      @NonNull HelveticaTextView shockingDealCountdownSecTv,
      @NonNull HelveticaTextView shockingDealTitle,
      @NonNull LinearLayout shockingDealTitleContainerLl,
      @NonNull HelveticaTextView stockCountTextView, @NonNull ImageView superFirsatImageView,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.content = content;
    this.dealMessage2TextView = dealMessage2TextView;
    this.dealMessageTextView = dealMessageTextView;
    this.discountContainer = discountContainer;
    this.discountRateTv = discountRateTv;
    this.freeShipmentTextView = freeShipmentTextView;
    this.mobileDiscountContainer = mobileDiscountContainer;
    this.newPriceTv = newPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.priceContainer = priceContainer;
    this.priceStatusContainer = priceStatusContainer;
    this.productImageView = productImageView;
    this.productTitleTextView = productTitleTextView;
    this.shockingDealCountdownHourTv = shockingDealCountdownHourTv;
    this.shockingDealCountdownMinTv = shockingDealCountdownMinTv;
    this.shockingDealCountdownSecTv = shockingDealCountdownSecTv;
    this.shockingDealTitle = shockingDealTitle;
    this.shockingDealTitleContainerLl = shockingDealTitleContainerLl;
    this.stockCountTextView = stockCountTextView;
    this.superFirsatImageView = superFirsatImageView;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same root object on every call: the view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container. If the
   * root is added to a ViewGroup later without params, addView falls back to that group's default
   * params.
   */
  @NonNull
  public static DailyDealShockingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static DailyDealShockingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand lets the parent supply layout
    // params while the returned view stays the layout's own root. With true, inflate would return
    // the parent instead, and bind's root cast would not see the layout root.
    View root = inflater.inflate(R.layout.daily_deal_shocking_item_layout, parent, false);
    // Attaching happens before bind, so if the layout is missing an id, the root is still left
    // added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the root itself as well as anything in its subtree. Each result is
   * assigned to a typed local, so a view with the right id but the wrong class fails at that
   * assignment with a ClassCastException, not with the missing-id error.
   */
  @NonNull
  public static DailyDealShockingItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Success returns from inside this block, so control reaches the code after it only through a
    // break. For example, if badgeView and content are found but dealMessage2TextView is not, id
    // holds R.id.dealMessage2TextView when the break jumps past the block.
    missingId: {
      id = R.id.badgeView;
      LinearLayout badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dealMessage2TextView;
      HelveticaTextView dealMessage2TextView = rootView.findViewById(id);
      if (dealMessage2TextView == null) {
        break missingId;
      }

      id = R.id.dealMessageTextView;
      HelveticaTextView dealMessageTextView = rootView.findViewById(id);
      if (dealMessageTextView == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = rootView.findViewById(id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_rate_tv;
      HelveticaTextView discountRateTv = rootView.findViewById(id);
      if (discountRateTv == null) {
        break missingId;
      }

      id = R.id.freeShipmentTextView;
      HelveticaTextView freeShipmentTextView = rootView.findViewById(id);
      if (freeShipmentTextView == null) {
        break missingId;
      }

      id = R.id.mobileDiscountContainer;
      ImageView mobileDiscountContainer = rootView.findViewById(id);
      if (mobileDiscountContainer == null) {
        break missingId;
      }

      id = R.id.new_price_tv;
      HelveticaTextView newPriceTv = rootView.findViewById(id);
      if (newPriceTv == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      HelveticaTextView oldPriceTv = rootView.findViewById(id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      RelativeLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceStatusContainer;
      LinearLayout priceStatusContainer = rootView.findViewById(id);
      if (priceStatusContainer == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      HelveticaTextView productTitleTextView = rootView.findViewById(id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.shocking_deal_countdown_hour_tv;
      HelveticaTextView shockingDealCountdownHourTv = rootView.findViewById(id);
      if (shockingDealCountdownHourTv == null) {
        break missingId;
      }

      id = R.id.shocking_deal_countdown_min_tv;
      HelveticaTextView shockingDealCountdownMinTv = rootView.findViewById(id);
      if (shockingDealCountdownMinTv == null) {
        break missingId;
      }

      id = R.id.shocking_deal_countdown_sec_tv;
      HelveticaTextView shockingDealCountdownSecTv = rootView.findViewById(id);
      if (shockingDealCountdownSecTv == null) {
        break missingId;
      }

      id = R.id.shockingDealTitle;
      HelveticaTextView shockingDealTitle = rootView.findViewById(id);
      if (shockingDealTitle == null) {
        break missingId;
      }

      id = R.id.shocking_deal_title_container_ll;
      LinearLayout shockingDealTitleContainerLl = rootView.findViewById(id);
      if (shockingDealTitleContainerLl == null) {
        break missingId;
      }

      id = R.id.stockCountTextView;
      HelveticaTextView stockCountTextView = rootView.findViewById(id);
      if (stockCountTextView == null) {
        break missingId;
      }

      id = R.id.superFirsatImageView;
      ImageView superFirsatImageView = rootView.findViewById(id);
      if (superFirsatImageView == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The root cast happens here, last, so a root of
      // the wrong class is reported only when every child id exists.
      return new DailyDealShockingItemLayoutBinding((RelativeLayout) rootView, badgeView, content,
          dealMessage2TextView, dealMessageTextView, discountContainer, discountRateTv,
          freeShipmentTextView, mobileDiscountContainer, newPriceTv, oldPriceTv, priceContainer,
          priceStatusContainer, productImageView, productTitleTextView,
          shockingDealCountdownHourTv, shockingDealCountdownMinTv, shockingDealCountdownSecTv,
          shockingDealTitle, shockingDealTitleContainerLl, stockCountTextView, superFirsatImageView,
          vDivider);
    }
    // getResourceName returns the full name in package:type/entry form, so in the example above
    // the message ends in id/dealMessage2TextView, after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
