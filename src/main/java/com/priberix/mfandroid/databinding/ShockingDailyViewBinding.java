/*
 * Binds the views of the shocking_daily_view layout to typed fields, either by inflating that
 * layout or by looking views up under a root the caller already has. Both inflate overloads end in
 * bind. bind resolves eighteen child views by id and fails on the first one it cannot find. When
 * all are present, it passes them with the root to the private constructor. The resulting object
 * holds only final references, so it reflects the view tree as it was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, because the constructor is private, and every public field of a
 * returned instance is non-null.
 */
public final class ShockingDailyViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.commentTitle_rating; the field name differs from the id in case and underscore,
   * so search for the id when tracing this view in the layout.
   */
  @NonNull
  public final RatingBar commentTitleRating;

  /**
   * Bound to R.id.dailyDealProductNameTV; the field name drops the TV suffix.
   */
  @NonNull
  public final OSTextView dailyDealProductName;

  @NonNull
  public final AppCompatImageView ivDailyProduct;

  @NonNull
  public final OSTextView shipmentFreeTV;

  @NonNull
  public final LinearLayout shockingDailyLayout;

  @NonNull
  public final RecyclerView shockingDailyList;

  @NonNull
  public final LinearLayout shockingDealDayLL;

  @NonNull
  public final RelativeLayout shockingDealsPlaceholderRL;

  @NonNull
  public final LinearLayout showAllLayout;

  @NonNull
  public final LinearLayout tvDailyProductOrginalAmountLayout;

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
   * Stores the views without any checks. bind is its only caller and passes found views in the
   * same order as the fields.
   */
  private ShockingDailyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar commentTitleRating, @NonNull OSTextView dailyDealProductName,
      @NonNull AppCompatImageView ivDailyProduct, @NonNull OSTextView shipmentFreeTV,
      @NonNull LinearLayout shockingDailyLayout, @NonNull RecyclerView shockingDailyList,
      @NonNull LinearLayout shockingDealDayLL, @NonNull RelativeLayout shockingDealsPlaceholderRL,
      @NonNull LinearLayout showAllLayout, @NonNull LinearLayout tvDailyProductOrginalAmountLayout,
      @NonNull OSTextView tvProductCommentsCount, @NonNull OSTextView tvProductDiscountRate,
      @NonNull OSTextView tvProductDiscountedAmount, @NonNull OSTextView tvProductOrginalAmount,
      @NonNull OSTextView tvProductStockCount, @NonNull OSTextView tvShockingDealHour,
      @NonNull OSTextView tvShockingDealMinute, @NonNull OSTextView tvShockingDealSecond) {
    this.rootView = rootView;
    this.commentTitleRating = commentTitleRating;
    this.dailyDealProductName = dailyDealProductName;
    this.ivDailyProduct = ivDailyProduct;
    this.shipmentFreeTV = shipmentFreeTV;
    this.shockingDailyLayout = shockingDailyLayout;
    this.shockingDailyList = shockingDailyList;
    this.shockingDealDayLL = shockingDealDayLL;
    this.shockingDealsPlaceholderRL = shockingDealsPlaceholderRL;
    this.showAllLayout = showAllLayout;
    this.tvDailyProductOrginalAmountLayout = tvDailyProductOrginalAmountLayout;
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
    // Returns the very root given to bind. Adding it to a second parent while it already has one
    // makes ViewGroup.addView throw IllegalStateException.
    return rootView;
  }

  @NonNull
  public static ShockingDailyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShockingDailyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params for that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.shocking_daily_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById in the fixed order below, which searches the root and its descendants. The
   * first null leaves the labeled block with id still holding the value that failed.
   */
  @NonNull
  public static ShockingDailyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failing view. Any lookup
      // added here must keep this pattern, or the error would report the wrong name.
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

      id = R.id.shocking_daily_list;
      RecyclerView shockingDailyList = rootView.findViewById(id);
      if (shockingDailyList == null) {
        break missingId;
      }

      id = R.id.shockingDealDayLL;
      LinearLayout shockingDealDayLL = rootView.findViewById(id);
      if (shockingDealDayLL == null) {
        break missingId;
      }

      id = R.id.shockingDealsPlaceholderRL;
      RelativeLayout shockingDealsPlaceholderRL = rootView.findViewById(id);
      if (shockingDealsPlaceholderRL == null) {
        break missingId;
      }

      id = R.id.showAllLayout;
      LinearLayout showAllLayout = rootView.findViewById(id);
      if (showAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_daily_product_orginal_amount_layout;
      LinearLayout tvDailyProductOrginalAmountLayout = rootView.findViewById(id);
      if (tvDailyProductOrginalAmountLayout == null) {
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

      // Reached only when all eighteen lookups succeed. The cast still throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ShockingDailyViewBinding((RelativeLayout) rootView, commentTitleRating,
          dailyDealProductName, ivDailyProduct, shipmentFreeTV, shockingDailyLayout,
          shockingDailyList, shockingDealDayLL, shockingDealsPlaceholderRL, showAllLayout,
          tvDailyProductOrginalAmountLayout, tvProductCommentsCount, tvProductDiscountRate,
          tvProductDiscountedAmount, tvProductOrginalAmount, tvProductStockCount,
          tvShockingDealHour, tvShockingDealMinute, tvShockingDealSecond);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.priberix.mfandroid:id/tvShockingDealSecond when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is fixed text followed by that name, which is the only thing that sets this
    // failure apart from other NullPointerExceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
