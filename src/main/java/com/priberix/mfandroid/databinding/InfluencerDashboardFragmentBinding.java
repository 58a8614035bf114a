/*
 * Wraps an inflated influencer_dashboard_fragment layout in one object that holds a direct, typed
 * reference to each required child view, so callers skip repeated findViewById lookups. Callers
 * get an instance from one of the inflate overloads, which build the view tree from the layout
 * resource, or from bind, which takes a tree built elsewhere; both paths end in bind. bind
 * resolves every child by resource ID in a fixed order and passes them to the private constructor
 * only when all are present. The result never changes: every field is final and set once, and
 * getRoot returns the top ConstraintLayout under which all bound children sit.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's shape. The class is final and its constructor private, so bind is the only place an
 * instance is built.
 */
public final class InfluencerDashboardFragmentBinding implements ViewBinding {
  /**
   * Top view of the bound tree; kept private and exposed only through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null because bind passes a view to the constructor
   * only after its lookup returned non-null, so callers need no null checks; the references belong
   * to this one tree, and a fresh inflation needs a fresh binding.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final N11InfoBubble bubbleBillingInfo;

  @NonNull
  public final ConstraintLayout clClaim;

  @NonNull
  public final ConstraintLayout clFeaturedInfluencerAds;

  @NonNull
  public final ConstraintLayout clInvoiceEntitlementAmounts;

  @NonNull
  public final ConstraintLayout clInvoiceOperations;

  @NonNull
  public final ConstraintLayout clPerformanceReports;

  @NonNull
  public final ConstraintLayout clSaleNet;

  @NonNull
  public final ConstraintLayout clSaleTotal;

  @NonNull
  public final ConstraintLayout clSummaryAreaCard;

  @NonNull
  public final OSTextView commissionDescription;

  /**
   * divider1, divider2 and summaryAreaSeparator are typed as plain View, so only View members can
   * be used on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBillingOperations;

  @NonNull
  public final ImageView ivBillingOperationsArrowIcon;

  @NonNull
  public final ImageView ivEntitlementAmounts;

  @NonNull
  public final ImageView ivEntitlementAmountsArrowIcon;

  @NonNull
  public final ImageView ivFeaturedInfAdsArrow;

  @NonNull
  public final ImageView ivPerformanceReportsArrowIcon;

  @NonNull
  public final ImageView ivPerformanceReportsIcon;

  @NonNull
  public final LinearLayout llSummaryInfoArea;

  /**
   * The RecyclerView is only located here. This class sets no adapter or layout manager on it, so
   * a caller must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView rvFeaturedInfluencerAds;

  @NonNull
  public final View summaryAreaSeparator;

  @NonNull
  public final ScrollView svPageContent;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final OSTextView tvBillingOperationsDesc;

  @NonNull
  public final OSTextView tvBillingOperationsTitle;

  @NonNull
  public final OSTextView tvCancelReturnInvoiceInfo;

  @NonNull
  public final OSTextView tvClaimTitle;

  @NonNull
  public final OSTextView tvEntitlementAmountsDesc;

  @NonNull
  public final OSTextView tvEntitlementAmountsTitle;

  @NonNull
  public final OSTextView tvFaq;

  @NonNull
  public final OSTextView tvInfluencerAdsTitle;

  @NonNull
  public final OSTextView tvMonthlyProfitTitle;

  @NonNull
  public final OSTextView tvMonthlyProfitValue;

  @NonNull
  public final OSTextView tvPerformanceReportsDesc;

  @NonNull
  public final OSTextView tvPerformanceReportsTitle;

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

  /**
   * Takes the root and then the children in the order the fields are declared. The call in bind
   * must match this order exactly: many neighbouring parameters share a type, such as the eight
   * ConstraintLayout children, and a swap would still compile but bind the wrong view.
   */
  private InfluencerDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar baseToolbar, @NonNull N11InfoBubble bubbleBillingInfo,
      @NonNull ConstraintLayout clClaim, @NonNull ConstraintLayout clFeaturedInfluencerAds,
      @NonNull ConstraintLayout clInvoiceEntitlementAmounts,
      @NonNull ConstraintLayout clInvoiceOperations,
      @NonNull ConstraintLayout clPerformanceReports, @NonNull ConstraintLayout clSaleNet,
      @NonNull ConstraintLayout clSaleTotal, @NonNull ConstraintLayout clSummaryAreaCard,
      @NonNull OSTextView commissionDescription, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivBillingOperations, @NonNull ImageView ivBillingOperationsArrowIcon,
      @NonNull ImageView ivEntitlementAmounts, @NonNull ImageView ivEntitlementAmountsArrowIcon,
      @NonNull ImageView ivFeaturedInfAdsArrow,
      @NonNull ImageView ivPerformanceReportsArrowIcon,
      @NonNull ImageView ivPerformanceReportsIcon, @NonNull LinearLayout llSummaryInfoArea,
      @NonNull RecyclerView rvFeaturedInfluencerAds, @NonNull View summaryAreaSeparator,
      @NonNull ScrollView svPageContent, @NonNull OSTextView titleTV,
      @NonNull OSTextView tvBillingOperationsDesc,
      @NonNull OSTextView tvBillingOperationsTitle,
      @NonNull OSTextView tvCancelReturnInvoiceInfo, @NonNull OSTextView tvClaimTitle,
      @NonNull OSTextView tvEntitlementAmountsDesc,
      @NonNull OSTextView tvEntitlementAmountsTitle, @NonNull OSTextView tvFaq,
      @NonNull OSTextView tvInfluencerAdsTitle, @NonNull OSTextView tvMonthlyProfitTitle,
      @NonNull OSTextView tvMonthlyProfitValue,
      @NonNull OSTextView tvPerformanceReportsDesc,
      @NonNull OSTextView tvPerformanceReportsTitle, @NonNull OSTextView tvSaleClaimValue,
      @NonNull OSTextView tvSaleNetTitle, @NonNull OSTextView tvSaleNetValue,
      @NonNull OSTextView tvSaleTotalTitle, @NonNull OSTextView tvSaleTotalValue) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.bubbleBillingInfo = bubbleBillingInfo;
    this.clClaim = clClaim;
    this.clFeaturedInfluencerAds = clFeaturedInfluencerAds;
    this.clInvoiceEntitlementAmounts = clInvoiceEntitlementAmounts;
    this.clInvoiceOperations = clInvoiceOperations;
    this.clPerformanceReports = clPerformanceReports;
    this.clSaleNet = clSaleNet;
    this.clSaleTotal = clSaleTotal;
    this.clSummaryAreaCard = clSummaryAreaCard;
    this.commissionDescription = commissionDescription;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBillingOperations = ivBillingOperations;
    this.ivBillingOperationsArrowIcon = ivBillingOperationsArrowIcon;
    this.ivEntitlementAmounts = ivEntitlementAmounts;
    this.ivEntitlementAmountsArrowIcon = ivEntitlementAmountsArrowIcon;
    this.ivFeaturedInfAdsArrow = ivFeaturedInfAdsArrow;
    this.ivPerformanceReportsArrowIcon = ivPerformanceReportsArrowIcon;
    this.ivPerformanceReportsIcon = ivPerformanceReportsIcon;
    this.llSummaryInfoArea = llSummaryInfoArea;
    this.rvFeaturedInfluencerAds = rvFeaturedInfluencerAds;
    this.summaryAreaSeparator = summaryAreaSeparator;
    this.svPageContent = svPageContent;
    this.titleTV = titleTV;
    this.tvBillingOperationsDesc = tvBillingOperationsDesc;
    this.tvBillingOperationsTitle = tvBillingOperationsTitle;
    this.tvCancelReturnInvoiceInfo = tvCancelReturnInvoiceInfo;
    this.tvClaimTitle = tvClaimTitle;
    this.tvEntitlementAmountsDesc = tvEntitlementAmountsDesc;
    this.tvEntitlementAmountsTitle = tvEntitlementAmountsTitle;
    this.tvFaq = tvFaq;
    this.tvInfluencerAdsTitle = tvInfluencerAdsTitle;
    this.tvMonthlyProfitTitle = tvMonthlyProfitTitle;
    this.tvMonthlyProfitValue = tvMonthlyProfitValue;
    this.tvPerformanceReportsDesc = tvPerformanceReportsDesc;
    this.tvPerformanceReportsTitle = tvPerformanceReportsTitle;
    this.tvSaleClaimValue = tvSaleClaimValue;
    this.tvSaleNetTitle = tvSaleNetTitle;
    this.tvSaleNetValue = tvSaleNetValue;
    this.tvSaleTotalTitle = tvSaleTotalTitle;
    this.tvSaleTotalValue = tvSaleTotalValue;
  }

  /**
   * Returns the same root instance on every call, the one given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's own layout params from the layout file are not applied,
   * and the view is attached nowhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static InfluencerDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, parent.addView throws a NullPointerException after inflation but before bind runs.
   */
  @NonNull
  public static InfluencerDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new layout root, and bind needs the
    // layout root. The parent is still passed so that the root's layout params are generated for
    // that parent type.
    View root = inflater.inflate(R.layout.influencer_dashboard_fragment, parent, false);
    // Attaching by hand afterwards keeps the returned view and the bound view the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree; if the layout resource lacks a required ID, this throws instead of
    // returning a partial binding.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID, in field declaration order, and fails at the
   * first absent one. rootView must be this layout's ConstraintLayout root; for any other root
   * type the cast at the end throws ClassCastException, but only after all 42 lookups succeed.
   */
  @NonNull
  public static InfluencerDashboardFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was missing, which
    // is what the error message reports.
    int id;
    // Labeled block used as a single exit for every failure: each failed lookup breaks out to the
    // throw below, while success returns from inside the block, so code after the block runs only
    // on failure.
    missingId: {
      id = R.id.baseToolbar;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, and returns null when nothing matches. Its generic result is cast to the declared
      // type on assignment, so a view of another class that carries this ID fails with
      // ClassCastException here rather than with the missing-ID error.
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      // A null stops the search at once and later IDs are never checked, so at most one missing
      // view is reported even when several are absent.
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.bubble_billing_info;
      N11InfoBubble bubbleBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBillingInfo == null) {
        break missingId;
      }

      // Every lookup below repeats the same set-id, find, break-on-null pattern; a new required
      // view needs all three steps plus a matching constructor argument.
      id = R.id.cl_claim;
      ConstraintLayout clClaim = ViewBindings.findChildViewById(rootView, id);
      if (clClaim == null) {
        break missingId;
      }

      id = R.id.cl_featured_influencer_ads;
      ConstraintLayout clFeaturedInfluencerAds = ViewBindings.findChildViewById(rootView, id);
      if (clFeaturedInfluencerAds == null) {
        break missingId;
      }

      id = R.id.cl_invoice_entitlement_amounts;
      ConstraintLayout clInvoiceEntitlementAmounts = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceEntitlementAmounts == null) {
        break missingId;
      }

      id = R.id.cl_invoice_operations;
      ConstraintLayout clInvoiceOperations = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceOperations == null) {
        break missingId;
      }

      id = R.id.cl_performance_reports;
      ConstraintLayout clPerformanceReports = ViewBindings.findChildViewById(rootView, id);
      if (clPerformanceReports == null) {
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

      id = R.id.cl_summary_area_card;
      ConstraintLayout clSummaryAreaCard = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryAreaCard == null) {
        break missingId;
      }

      id = R.id.commission_description;
      OSTextView commissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (commissionDescription == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_billing_operations;
      ImageView ivBillingOperations = ViewBindings.findChildViewById(rootView, id);
      if (ivBillingOperations == null) {
        break missingId;
      }

      id = R.id.iv_billing_operations_arrow_icon;
      ImageView ivBillingOperationsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBillingOperationsArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_entitlement_amounts;
      ImageView ivEntitlementAmounts = ViewBindings.findChildViewById(rootView, id);
      if (ivEntitlementAmounts == null) {
        break missingId;
      }

      id = R.id.iv_entitlement_amounts_arrow_icon;
      ImageView ivEntitlementAmountsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntitlementAmountsArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_featured_inf_ads_arrow;
      ImageView ivFeaturedInfAdsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedInfAdsArrow == null) {
        break missingId;
      }

      id = R.id.iv_performance_reports_arrow_icon;
      ImageView ivPerformanceReportsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceReportsArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_performance_reports_icon;
      ImageView ivPerformanceReportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceReportsIcon == null) {
        break missingId;
      }

      id = R.id.ll_summary_info_area;
      LinearLayout llSummaryInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryInfoArea == null) {
        break missingId;
      }

      // Found like the rest; nothing about its adapter or items is checked at bind time.
      id = R.id.rv_featured_influencer_ads;
      RecyclerView rvFeaturedInfluencerAds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedInfluencerAds == null) {
        break missingId;
      }

      id = R.id.summary_area_separator;
      View summaryAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (summaryAreaSeparator == null) {
        break missingId;
      }

      // The ScrollView must be a descendant of rootView, not the root itself, since the root is
      // the ConstraintLayout cast at the end.
      id = R.id.sv_page_content;
      ScrollView svPageContent = ViewBindings.findChildViewById(rootView, id);
      if (svPageContent == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv_billing_operations_desc;
      OSTextView tvBillingOperationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingOperationsDesc == null) {
        break missingId;
      }

      id = R.id.tv_billing_operations_title;
      OSTextView tvBillingOperationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingOperationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_return_invoice_info;
      OSTextView tvCancelReturnInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReturnInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_claim_title;
      OSTextView tvClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTitle == null) {
        break missingId;
      }

      id = R.id.tv_entitlement_amounts_desc;
      OSTextView tvEntitlementAmountsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlementAmountsDesc == null) {
        break missingId;
      }

      id = R.id.tv_entitlement_amounts_title;
      OSTextView tvEntitlementAmountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlementAmountsTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      OSTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_influencer_ads_title;
      OSTextView tvInfluencerAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerAdsTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_profit_title;
      OSTextView tvMonthlyProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_profit_value;
      OSTextView tvMonthlyProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_performance_reports_desc;
      OSTextView tvPerformanceReportsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceReportsDesc == null) {
        break missingId;
      }

      id = R.id.tv_performance_reports_title;
      OSTextView tvPerformanceReportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceReportsTitle == null) {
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

      // Last lookup; reaching the return below means all 42 children were found.
      id = R.id.tv_sale_total_value;
      OSTextView tvSaleTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotalValue == null) {
        break missingId;
      }

      // The only constructor call, with arguments in the constructor's parameter order. The root
      // cast happens here, after every child has resolved.
      return new InfluencerDashboardFragmentBinding((ConstraintLayout) rootView, baseToolbar,
          bubbleBillingInfo, clClaim, clFeaturedInfluencerAds, clInvoiceEntitlementAmounts,
          clInvoiceOperations, clPerformanceReports, clSaleNet, clSaleTotal, clSummaryAreaCard,
          commissionDescription, divider1, divider2, ivBillingOperations,
          ivBillingOperationsArrowIcon, ivEntitlementAmounts, ivEntitlementAmountsArrowIcon,
          ivFeaturedInfAdsArrow, ivPerformanceReportsArrowIcon, ivPerformanceReportsIcon,
          llSummaryInfoArea, rvFeaturedInfluencerAds, summaryAreaSeparator, svPageContent, titleTV,
          tvBillingOperationsDesc, tvBillingOperationsTitle, tvCancelReturnInvoiceInfo,
          tvClaimTitle, tvEntitlementAmountsDesc, tvEntitlementAmountsTitle, tvFaq,
          tvInfluencerAdsTitle, tvMonthlyProfitTitle, tvMonthlyProfitValue,
          tvPerformanceReportsDesc, tvPerformanceReportsTitle, tvSaleClaimValue, tvSaleNetTitle,
          tvSaleNetValue, tvSaleTotalTitle, tvSaleTotalValue);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name of the
    // form package:id/entry. For example, a layout missing cl_claim stops at the third lookup with
    // id still holding R.id.cl_claim, so the message ends in id/cl_claim.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so also from both inflate overloads, which do not catch it; no binding
    // object exists when this happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
