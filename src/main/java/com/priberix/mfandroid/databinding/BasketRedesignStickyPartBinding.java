/*
 * Binds the basket_redesign_sticky_part layout to typed view references: inflate creates the tree
 * from R.layout.basket_redesign_sticky_part and passes its root to bind, which resolves
 * twenty-four required children by ID and gives them, with the root cast to LinearLayout, to the
 * private constructor. After that the binding only holds final references, so callers update views
 * such as totalAmountOfBasket or basketContinueBtn through its fields. A missing child makes bind
 * throw a NullPointerException naming its ID, so every ID and view type here must match the
 * layout; the lookup order only decides which missing ID is reported first.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * {@link ViewBinding} implementation for {@code basket_redesign_sticky_part.xml}.
 */
@SuppressWarnings("all")
public final class BasketRedesignStickyPartBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root to LinearLayout, the layout's top view must
   * be a LinearLayout or binding fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abroadCargoTooltipIV;

  @NonNull
  public final LinearLayout amountDetailLayout;

  @NonNull
  public final ImageView arrowIView;

  @NonNull
  public final LinearLayout basketActionLayout;

  @NonNull
  public final OSTextView basketContinueBtn;

  @NonNull
  public final RelativeLayout basketContinueBtnRoot;

  @NonNull
  public final OSTextView cargoPriceAmountTV;

  /**
   * Bound as a plain ImageView under R.id.imageView13 and, like every field, required: removing
   * that view from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final LinearLayout llAppliedCouponsArea;

  @NonNull
  public final LinearLayout llCouponsArea;

  @NonNull
  public final OSTextView numberOfBasketItems;

  @NonNull
  public final OSTextView saleAmount;

  @NonNull
  public final LinearLayout scpContainerLL;

  @NonNull
  public final OSTextView scpDiscountAmountTV;

  @NonNull
  public final OSTextView totalAmountOfBasket;

  @NonNull
  public final OSTextView totalOrderAmountTV;

  @NonNull
  public final OSTextView totalShipmentAmountTitleTv;

  @NonNull
  public final OSTextView tvAppliedCouponsAmount;

  /**
   * Typed as ImageView, not OSTextView; bind assigns the view found under
   * R.id.tvAppliedCouponsArrow to this type, so changing that view's class in the layout needs a
   * matching change here.
   */
  @NonNull
  public final ImageView tvAppliedCouponsArrow;

  @NonNull
  public final OSTextView tvAppliedCouponsTitle;

  @NonNull
  public final OSTextView tvCouponsTitle;

  @NonNull
  public final OSTextView tvSelectCoupon;

  @NonNull
  public final View viewStickyDividerBasket;

  /**
   * Private; bind is its only caller and calls it only after every null check has passed, so all
   * twenty-four child references arrive non-null.
   */
  private BasketRedesignStickyPartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView abroadCargoTooltipIV, @NonNull LinearLayout amountDetailLayout,
      @NonNull ImageView arrowIView, @NonNull LinearLayout basketActionLayout,
      @NonNull OSTextView basketContinueBtn, @NonNull RelativeLayout basketContinueBtnRoot,
      @NonNull OSTextView cargoPriceAmountTV, @NonNull ImageView imageView13,
      @NonNull ImageView ivCouponArrow, @NonNull LinearLayout llAppliedCouponsArea,
      @NonNull LinearLayout llCouponsArea, @NonNull OSTextView numberOfBasketItems,
      @NonNull OSTextView saleAmount, @NonNull LinearLayout scpContainerLL,
      @NonNull OSTextView scpDiscountAmountTV, @NonNull OSTextView totalAmountOfBasket,
      @NonNull OSTextView totalOrderAmountTV, @NonNull OSTextView totalShipmentAmountTitleTv,
      @NonNull OSTextView tvAppliedCouponsAmount, @NonNull ImageView tvAppliedCouponsArrow,
      @NonNull OSTextView tvAppliedCouponsTitle, @NonNull OSTextView tvCouponsTitle,
      @NonNull OSTextView tvSelectCoupon, @NonNull View viewStickyDividerBasket) {
    this.rootView = rootView;
    this.abroadCargoTooltipIV = abroadCargoTooltipIV;
    this.amountDetailLayout = amountDetailLayout;
    this.arrowIView = arrowIView;
    this.basketActionLayout = basketActionLayout;
    this.basketContinueBtn = basketContinueBtn;
    this.basketContinueBtnRoot = basketContinueBtnRoot;
    this.cargoPriceAmountTV = cargoPriceAmountTV;
    this.imageView13 = imageView13;
    this.ivCouponArrow = ivCouponArrow;
    this.llAppliedCouponsArea = llAppliedCouponsArea;
    this.llCouponsArea = llCouponsArea;
    this.numberOfBasketItems = numberOfBasketItems;
    this.saleAmount = saleAmount;
    this.scpContainerLL = scpContainerLL;
    this.scpDiscountAmountTV = scpDiscountAmountTV;
    this.totalAmountOfBasket = totalAmountOfBasket;
    this.totalOrderAmountTV = totalOrderAmountTV;
    this.totalShipmentAmountTitleTv = totalShipmentAmountTitleTv;
    this.tvAppliedCouponsAmount = tvAppliedCouponsAmount;
    this.tvAppliedCouponsArrow = tvAppliedCouponsArrow;
    this.tvAppliedCouponsTitle = tvAppliedCouponsTitle;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvSelectCoupon = tvSelectCoupon;
    this.viewStickyDividerBasket = viewStickyDividerBasket;
  }

  /**
   * Gives back the constructor's LinearLayout, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout attributes are not turned into
   * params; the caller must add getRoot() to a container.
   */
  @NonNull
  public static BasketRedesignStickyPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BasketRedesignStickyPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false here lets the inflater build the root's layout params for parent
    // without adding it, so attaching happens once, in the addView below, before bind runs.
    View root = inflater.inflate(R.layout.basket_redesign_sticky_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attach, so a failed lookup throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BasketRedesignStickyPartBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out of this block, skipping the return and landing on the throw with
    // id holding the ID that failed; e.g. with the first six found and cargoPriceAmountTV absent,
    // id is R.id.cargoPriceAmountTV when the exception is built.
    missingId: {
      // id is set before each lookup; moving the assignment after it would make the message name
      // the previous view.
      id = R.id.abroadCargoTooltipIV;
      // Null means no view under rootView carries this ID; a view of another type under it makes
      // the assignment throw ClassCastException before any null check.
      ImageView abroadCargoTooltipIV = ViewBindings.findChildViewById(rootView, id);
      if (abroadCargoTooltipIV == null) {
        break missingId;
      }

      id = R.id.amountDetailLayout;
      LinearLayout amountDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountDetailLayout == null) {
        break missingId;
      }

      id = R.id.arrowIView;
      ImageView arrowIView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIView == null) {
        break missingId;
      }

      id = R.id.basketActionLayout;
      LinearLayout basketActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketActionLayout == null) {
        break missingId;
      }

      id = R.id.basketContinueBtn;
      OSTextView basketContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (basketContinueBtn == null) {
        break missingId;
      }

      id = R.id.basketContinueBtnRoot;
      RelativeLayout basketContinueBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (basketContinueBtnRoot == null) {
        break missingId;
      }

      id = R.id.cargoPriceAmountTV;
      OSTextView cargoPriceAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoPriceAmountTV == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.llAppliedCouponsArea;
      LinearLayout llAppliedCouponsArea = ViewBindings.findChildViewById(rootView, id);
      if (llAppliedCouponsArea == null) {
        break missingId;
      }

      id = R.id.llCouponsArea;
      LinearLayout llCouponsArea = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsArea == null) {
        break missingId;
      }

      id = R.id.numberOfBasketItems;
      OSTextView numberOfBasketItems = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBasketItems == null) {
        break missingId;
      }

      id = R.id.saleAmount;
      OSTextView saleAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleAmount == null) {
        break missingId;
      }

      id = R.id.scpContainerLL;
      LinearLayout scpContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (scpContainerLL == null) {
        break missingId;
      }

      id = R.id.scpDiscountAmountTV;
      OSTextView scpDiscountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (scpDiscountAmountTV == null) {
        break missingId;
      }

      id = R.id.totalAmountOfBasket;
      OSTextView totalAmountOfBasket = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountOfBasket == null) {
        break missingId;
      }

      id = R.id.totalOrderAmountTV;
      OSTextView totalOrderAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderAmountTV == null) {
        break missingId;
      }

      // The layout ID is total_shipment_amount_title_tv while the field is
      // totalShipmentAmountTitleTv; the two names differ, so search by the ID to find this view in
      // the layout.
      id = R.id.total_shipment_amount_title_tv;
      OSTextView totalShipmentAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalShipmentAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponsAmount;
      OSTextView tvAppliedCouponsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponsAmount == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponsArrow;
      ImageView tvAppliedCouponsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponsArrow == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponsTitle;
      OSTextView tvAppliedCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponsTitle;
      OSTextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupon;
      OSTextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      // Last lookup; its failure goes through the same break, so no missing view reaches the
      // constructor.
      id = R.id.viewStickyDividerBasket;
      View viewStickyDividerBasket = ViewBindings.findChildViewById(rootView, id);
      if (viewStickyDividerBasket == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException
      // when rootView is not a LinearLayout.
      return new BasketRedesignStickyPartBinding((LinearLayout) rootView, abroadCargoTooltipIV,
          amountDetailLayout, arrowIView, basketActionLayout, basketContinueBtn,
          basketContinueBtnRoot, cargoPriceAmountTV, imageView13, ivCouponArrow,
          llAppliedCouponsArea, llCouponsArea, numberOfBasketItems, saleAmount, scpContainerLL,
          scpDiscountAmountTV, totalAmountOfBasket, totalOrderAmountTV, totalShipmentAmountTitleTv,
          tvAppliedCouponsAmount, tvAppliedCouponsArrow, tvAppliedCouponsTitle, tvCouponsTitle,
          tvSelectCoupon, viewStickyDividerBasket);
    }
    // getResourceName maps the integer ID back to its full resource name, so the message names the
    // view, such as cargoPriceAmountTV in the example above, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
