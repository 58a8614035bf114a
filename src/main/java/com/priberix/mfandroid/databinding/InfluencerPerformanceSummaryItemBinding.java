/*
 * Binds the views of the influencer_performance_summary_item layout to typed final fields, so
 * callers reach them without doing their own id lookups. Either inflate creates the layout and
 * hands the new root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up each required id in a fixed order, and the private constructor runs only after every
 * lookup has succeeded, so an instance never holds a null view. A missing view ends bind with an
 * exception naming its resource id rather than yielding a partly filled binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Holds 31 public view references plus the private root; all are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class InfluencerPerformanceSummaryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind means it is always a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View because bind looks it up without a narrower type, so any view class
   * under this id is accepted and callers get only the View API.
   */
  @NonNull
  public final View bottomDivider1;

  @NonNull
  public final View bottomDivider2;

  /**
   * The ConstraintLayout fields require the layout's view under each id to be a ConstraintLayout
   * or a subclass, since bind's typed assignment enforces it.
   */
  @NonNull
  public final ConstraintLayout clCancelReturnCount;

  @NonNull
  public final ConstraintLayout clClaim;

  @NonNull
  public final ConstraintLayout clOrderCount;

  @NonNull
  public final ConstraintLayout clSaleNet;

  @NonNull
  public final ConstraintLayout clSaleTotal;

  @NonNull
  public final ConstraintLayout clSummaryAreaCard;

  @NonNull
  public final ConstraintLayout clViewCount;

  /**
   * The OSTextView fields likewise require the matching view in the layout to be an OSTextView.
   */
  @NonNull
  public final OSTextView commissionDescription;

  @NonNull
  public final View summaryAreaSeparator;

  @NonNull
  public final View summaryAreaSeparator2;

  @NonNull
  public final View summaryAreaSeparator3;

  @NonNull
  public final View topDivider1;

  @NonNull
  public final View topDivider2;

  @NonNull
  public final OSTextView tvCancelReturnCountTitle;

  @NonNull
  public final OSTextView tvCancelReturnCountValue;

  @NonNull
  public final OSTextView tvClaimTitle;

  @NonNull
  public final OSTextView tvInfluencerCancelReturnInvoiceInfo;

  @NonNull
  public final OSTextView tvMonthlyData;

  @NonNull
  public final OSTextView tvMonthlyProfitValue;

  @NonNull
  public final OSTextView tvOrderCountTitle;

  @NonNull
  public final OSTextView tvOrderCountValue;

  @NonNull
  public final OSTextView tvSaleClaimValue;

  @NonNull
  public final OSTextView tvSaleNetTitle;

  @NonNull
  public final OSTextView tvSaleNetValue;

  @NonNull
  public final OSTextView tvSaleTotalTitle;

  @NonNull
  public final OSTextView tvSaleTotalValue;

  @NonNull
  public final OSTextView tvViewCountTitle;

  @NonNull
  public final OSTextView tvViewCountValue;

  @NonNull
  public final OSTextView tvYourProfit;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all 31
   * lookups returned non-null views.
   */
  private InfluencerPerformanceSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider1, @NonNull View bottomDivider2,
      @NonNull ConstraintLayout clCancelReturnCount, @NonNull ConstraintLayout clClaim,
      @NonNull ConstraintLayout clOrderCount, @NonNull ConstraintLayout clSaleNet,
      @NonNull ConstraintLayout clSaleTotal, @NonNull ConstraintLayout clSummaryAreaCard,
      @NonNull ConstraintLayout clViewCount, @NonNull OSTextView commissionDescription,
      @NonNull View summaryAreaSeparator, @NonNull View summaryAreaSeparator2,
      @NonNull View summaryAreaSeparator3, @NonNull View topDivider1, @NonNull View topDivider2,
      @NonNull OSTextView tvCancelReturnCountTitle, @NonNull OSTextView tvCancelReturnCountValue,
      @NonNull OSTextView tvClaimTitle, @NonNull OSTextView tvInfluencerCancelReturnInvoiceInfo,
      @NonNull OSTextView tvMonthlyData, @NonNull OSTextView tvMonthlyProfitValue,
      @NonNull OSTextView tvOrderCountTitle, @NonNull OSTextView tvOrderCountValue,
      @NonNull OSTextView tvSaleClaimValue, @NonNull OSTextView tvSaleNetTitle,
      @NonNull OSTextView tvSaleNetValue, @NonNull OSTextView tvSaleTotalTitle,
      @NonNull OSTextView tvSaleTotalValue, @NonNull OSTextView tvViewCountTitle,
      @NonNull OSTextView tvViewCountValue, @NonNull OSTextView tvYourProfit) {
    this.rootView = rootView;
    this.bottomDivider1 = bottomDivider1;
    this.bottomDivider2 = bottomDivider2;
    this.clCancelReturnCount = clCancelReturnCount;
    this.clClaim = clClaim;
    this.clOrderCount = clOrderCount;
    this.clSaleNet = clSaleNet;
    this.clSaleTotal = clSaleTotal;
    this.clSummaryAreaCard = clSummaryAreaCard;
    this.clViewCount = clViewCount;
    this.commissionDescription = commissionDescription;
    this.summaryAreaSeparator = summaryAreaSeparator;
    this.summaryAreaSeparator2 = summaryAreaSeparator2;
    this.summaryAreaSeparator3 = summaryAreaSeparator3;
    this.topDivider1 = topDivider1;
    this.topDivider2 = topDivider2;
    this.tvCancelReturnCountTitle = tvCancelReturnCountTitle;
    this.tvCancelReturnCountValue = tvCancelReturnCountValue;
    this.tvClaimTitle = tvClaimTitle;
    this.tvInfluencerCancelReturnInvoiceInfo = tvInfluencerCancelReturnInvoiceInfo;
    this.tvMonthlyData = tvMonthlyData;
    this.tvMonthlyProfitValue = tvMonthlyProfitValue;
    this.tvOrderCountTitle = tvOrderCountTitle;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvSaleClaimValue = tvSaleClaimValue;
    this.tvSaleNetTitle = tvSaleNetTitle;
    this.tvSaleNetValue = tvSaleNetValue;
    this.tvSaleTotalTitle = tvSaleTotalTitle;
    this.tvSaleTotalValue = tvSaleTotalValue;
    this.tvViewCountTitle = tvViewCountTitle;
    this.tvViewCountValue = tvViewCountValue;
    this.tvYourProfit = tvYourProfit;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build LayoutParams from and the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static InfluencerPerformanceSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerPerformanceSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root and not the
    // parent; the parent serves only to create matching LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.influencer_performance_summary_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any required id fails here, at
    // inflation time.
    return bind(root);
  }

  /**
   * Also used directly on a root inflated elsewhere; rootView must be a ConstraintLayout that
   * contains every id below, or bind throws.
   */
  @NonNull
  public static InfluencerPerformanceSummaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below with
    // id still set to the id that failed.
    missingId: {
      id = R.id.bottom_divider_1;
      // findChildViewById yields null when no view with this id is found, which is the only case
      // each check below handles.
      View bottomDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider1 == null) {
        break missingId;
      }

      id = R.id.bottom_divider_2;
      View bottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider2 == null) {
        break missingId;
      }

      id = R.id.cl_cancel_return_count;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of another class under this id throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout clCancelReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (clCancelReturnCount == null) {
        break missingId;
      }

      id = R.id.cl_claim;
      ConstraintLayout clClaim = ViewBindings.findChildViewById(rootView, id);
      if (clClaim == null) {
        break missingId;
      }

      id = R.id.cl_order_count;
      ConstraintLayout clOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCount == null) {
        break missingId;
      }

      id = R.id.cl_sale_net;
      ConstraintLayout clSaleNet = ViewBindings.findChildViewById(rootView, id);
      if (clSaleNet == null) {
        break missingId;
      }

      id = R.id.cl_sale_total;
      ConstraintLayout clSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (clSaleTotal == null) {
        break missingId;
      }

      // Lookups follow the field order; when several ids are missing only the earliest in this
      // sequence is reported, so removing one error can reveal the next.
      id = R.id.cl_summary_area_card;
      ConstraintLayout clSummaryAreaCard = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryAreaCard == null) {
        break missingId;
      }

      id = R.id.cl_view_count;
      ConstraintLayout clViewCount = ViewBindings.findChildViewById(rootView, id);
      if (clViewCount == null) {
        break missingId;
      }

      id = R.id.commission_description;
      // Same typed-assignment rule as the containers: the view under this id must be an
      // OSTextView.
      OSTextView commissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (commissionDescription == null) {
        break missingId;
      }

      id = R.id.summary_area_separator;
      View summaryAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (summaryAreaSeparator == null) {
        break missingId;
      }

      id = R.id.summary_area_separator_2;
      View summaryAreaSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryAreaSeparator2 == null) {
        break missingId;
      }

      id = R.id.summary_area_separator_3;
      View summaryAreaSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryAreaSeparator3 == null) {
        break missingId;
      }

      id = R.id.top_divider_1;
      View topDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (topDivider1 == null) {
        break missingId;
      }

      id = R.id.top_divider_2;
      View topDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (topDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_return_count_title;
      OSTextView tvCancelReturnCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReturnCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_return_count_value;
      OSTextView tvCancelReturnCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReturnCountValue == null) {
        break missingId;
      }

      id = R.id.tv_claim_title;
      OSTextView tvClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTitle == null) {
        break missingId;
      }

      // Each remaining text view lookup repeats the same pattern: record the id, look it up, and
      // leave the block on null.
      id = R.id.tv_influencer_cancel_return_invoice_info;
      OSTextView tvInfluencerCancelReturnInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerCancelReturnInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_monthly_data;
      OSTextView tvMonthlyData = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyData == null) {
        break missingId;
      }

      id = R.id.tv_monthly_profit_value;
      OSTextView tvMonthlyProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_order_count_title;
      OSTextView tvOrderCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_count_value;
      OSTextView tvOrderCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountValue == null) {
        break missingId;
      }

      id = R.id.tv_sale_claim_value;
      OSTextView tvSaleClaimValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleClaimValue == null) {
        break missingId;
      }

      id = R.id.tv_sale_net_title;
      OSTextView tvSaleNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNetTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_net_value;
      OSTextView tvSaleNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNetValue == null) {
        break missingId;
      }

      id = R.id.tv_sale_total_title;
      OSTextView tvSaleTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_total_value;
      OSTextView tvSaleTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_view_count_title;
      OSTextView tvViewCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count_value;
      OSTextView tvViewCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCountValue == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means none of the 31 required views is missing.
      id = R.id.tv_your_profit;
      OSTextView tvYourProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvYourProfit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException rather than the missing-view error.
      return new InfluencerPerformanceSummaryItemBinding((ConstraintLayout) rootView,
          bottomDivider1, bottomDivider2, clCancelReturnCount, clClaim, clOrderCount, clSaleNet,
          clSaleTotal, clSummaryAreaCard, clViewCount, commissionDescription, summaryAreaSeparator,
          summaryAreaSeparator2, summaryAreaSeparator3, topDivider1, topDivider2,
          tvCancelReturnCountTitle, tvCancelReturnCountValue, tvClaimTitle,
          tvInfluencerCancelReturnInvoiceInfo, tvMonthlyData, tvMonthlyProfitValue,
          tvOrderCountTitle, tvOrderCountValue, tvSaleClaimValue, tvSaleNetTitle, tvSaleNetValue,
          tvSaleTotalTitle, tvSaleTotalValue, tvViewCountTitle, tvViewCountValue, tvYourProfit);
    }
    // id here is the first id whose lookup failed. For example, if bottom_divider_1 was found but
    // bottom_divider_2 was not, id is R.id.bottom_divider_2 and getResourceName gives its
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null; a missing view surfaces as a NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
