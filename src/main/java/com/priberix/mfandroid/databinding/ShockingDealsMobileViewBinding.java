/*
 * Binds the views of the shocking_deals_mobile_view layout to typed fields by inflating it or by
 * looking views up under an existing root. It follows the same inflate-then-bind flow as the daily
 * binding but resolves fifteen views. It has no RecyclerView, shockingDealDayLL or showAllLayout.
 * In their place it has mobile-prefixed original-amount and placeholder layouts. Many ids, such as
 * R.id.tvShockingDealHour, are shared with the daily layout, so a change to one of those ids
 * affects both classes.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Created only through bind; every public field of a returned instance refers to a view found
 * under the root.
 */
public final class ShockingDealsMobileViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.commentTitle_rating, and likewise dailyDealProductName is bound to
   * R.id.dailyDealProductNameTV, so the field names do not match the ids exactly.
   */
  @NonNull
  public final RatingBar commentTitleRating;

  @NonNull
  public final OSTextView dailyDealProductName;

  @NonNull
  public final AppCompatImageView ivDailyProduct;

  /**
   * Bound to R.id.mobile_daily_product_orginal_amount_layout, whose spelling must be kept as is
   * when the layout id is referenced.
   */
  @NonNull
  public final LinearLayout mobileDailyProductOrginalAmountLayout;

  @NonNull
  public final RelativeLayout mobileShockingDealsPlaceholderRL;

  @NonNull
  public final OSTextView shipmentFreeTV;

  @NonNull
  public final LinearLayout shockingDailyLayout;

  @NonNull
  public final OSTextView tvProductCommentsCount;

  @NonNull
  public final OSTextView tvProductDiscountRate;

  @NonNull
  public final OSTextView tvProductDiscountedAmount;

  @NonNull
  public final OSTextView tvProductOrginalAmount;

  @NonNull
  public final OSTextView tvProductStockCount;

  @NonNull
  public final OSTextView tvShockingDealHour;

  @NonNull
  public final OSTextView tvShockingDealMinute;

  @NonNull
  public final OSTextView tvShockingDealSecond;

  /**
   * Takes the views in the same order in which bind finds them and stores them unchanged.
   */
  private ShockingDealsMobileViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar commentTitleRating, @NonNull OSTextView dailyDealProductName,
      @NonNull AppCompatImageView ivDailyProduct,
      @NonNull LinearLayout mobileDailyProductOrginalAmountLayout,
      @NonNull RelativeLayout mobileShockingDealsPlaceholderRL, @NonNull OSTextView shipmentFreeTV,
      @NonNull LinearLayout shockingDailyLayout, @NonNull OSTextView tvProductCommentsCount,
      @NonNull OSTextView tvProductDiscountRate, @NonNull OSTextView tvProductDiscountedAmount,
      @NonNull OSTextView tvProductOrginalAmount, @NonNull OSTextView tvProductStockCount,
      @NonNull OSTextView tvShockingDealHour, @NonNull OSTextView tvShockingDealMinute,
      @NonNull OSTextView tvShockingDealSecond) {
    this.rootView = rootView;
    this.commentTitleRating = commentTitleRating;
    this.dailyDealProductName = dailyDealProductName;
    this.ivDailyProduct = ivDailyProduct;
    this.mobileDailyProductOrginalAmountLayout = mobileDailyProductOrginalAmountLayout;
    this.mobileShockingDealsPlaceholderRL = mobileShockingDealsPlaceholderRL;
    this.shipmentFreeTV = shipmentFreeTV;
    this.shockingDailyLayout = shockingDailyLayout;
    this.tvProductCommentsCount = tvProductCommentsCount;
    this.tvProductDiscountRate = tvProductDiscountRate;
    this.tvProductDiscountedAmount = tvProductDiscountedAmount;
    this.tvProductOrginalAmount = tvProductOrginalAmount;
    this.tvProductStockCount = tvProductStockCount;
    this.tvShockingDealHour = tvShockingDealHour;
    this.tvShockingDealMinute = tvShockingDealMinute;
    this.tvShockingDealSecond = tvShockingDealSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the stored root itself, not a copy.
    return rootView;
  }

  @NonNull
  public static ShockingDealsMobileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShockingDealsMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the layout root that bind needs rather
    // than parent.
    View root = inflater.inflate(R.layout.shocking_deals_mobile_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and reports only the first missing one, even if several are
   * absent.
   */
  @NonNull
  public static ShockingDealsMobileViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failed
      // view.
      id = R.id.commentTitle_rating;
      RatingBar commentTitleRating = rootView.findViewById(id);
      if (commentTitleRating == null) {
        break missingId;
      }

      id = R.id.dailyDealProductNameTV;
      OSTextView dailyDealProductName = rootView.findViewById(id);
      if (dailyDealProductName == null) {
        break missingId;
      }

      id = R.id.iv_daily_product;
      AppCompatImageView ivDailyProduct = rootView.findViewById(id);
      if (ivDailyProduct == null) {
        break missingId;
      }

      // The field name keeps the id's spelling of Orginal.
      id = R.id.mobile_daily_product_orginal_amount_layout;
      LinearLayout mobileDailyProductOrginalAmountLayout = rootView.findViewById(id);
      if (mobileDailyProductOrginalAmountLayout == null) {
        break missingId;
      }

      id = R.id.mobileShockingDealsPlaceholderRL;
      RelativeLayout mobileShockingDealsPlaceholderRL = rootView.findViewById(id);
      if (mobileShockingDealsPlaceholderRL == null) {
        break missingId;
      }

      id = R.id.shipment_freeTV;
      OSTextView shipmentFreeTV = rootView.findViewById(id);
      if (shipmentFreeTV == null) {
        break missingId;
      }

      id = R.id.shocking_daily_layout;
      LinearLayout shockingDailyLayout = rootView.findViewById(id);
      if (shockingDailyLayout == null) {
        break missingId;
      }

      id = R.id.tvProductCommentsCount;
      OSTextView tvProductCommentsCount = rootView.findViewById(id);
      if (tvProductCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvProductDiscountRate;
      OSTextView tvProductDiscountRate = rootView.findViewById(id);
      if (tvProductDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvProductDiscountedAmount;
      OSTextView tvProductDiscountedAmount = rootView.findViewById(id);
      if (tvProductDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvProductOrginalAmount;
      OSTextView tvProductOrginalAmount = rootView.findViewById(id);
      if (tvProductOrginalAmount == null) {
        break missingId;
      }

      id = R.id.tvProductStockCount;
      OSTextView tvProductStockCount = rootView.findViewById(id);
      if (tvProductStockCount == null) {
        break missingId;
      }

      id = R.id.tvShockingDealHour;
      OSTextView tvShockingDealHour = rootView.findViewById(id);
      if (tvShockingDealHour == null) {
        break missingId;
      }

      id = R.id.tvShockingDealMinute;
      OSTextView tvShockingDealMinute = rootView.findViewById(id);
      if (tvShockingDealMinute == null) {
        break missingId;
      }

      id = R.id.tvShockingDealSecond;
      OSTextView tvShockingDealSecond = rootView.findViewById(id);
      if (tvShockingDealSecond == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null. The cast can still fail with
      // ClassCastException if the root is not a RelativeLayout.
      return new ShockingDealsMobileViewBinding((RelativeLayout) rootView, commentTitleRating,
          dailyDealProductName, ivDailyProduct, mobileDailyProductOrginalAmountLayout,
          mobileShockingDealsPlaceholderRL, shipmentFreeTV, shockingDailyLayout,
          tvProductCommentsCount, tvProductDiscountRate, tvProductDiscountedAmount,
          tvProductOrginalAmount, tvProductStockCount, tvShockingDealHour, tvShockingDealMinute,
          tvShockingDealSecond);
    }
    // Produces a name such as com.priberix.mfandroid:id/mobileShockingDealsPlaceholderRL for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
