/*
 * Holds typed references to nineteen children of the influencer_link_details_fragment layout and
 * its ConstraintLayout root. The inflate overloads build the tree from that layout resource,
 * optionally add it to a parent and delegate to bind. bind looks each child up by ID in a fixed
 * order and either builds the holder or throws, naming the first ID not found. Two children,
 * baseToolbar and circular_product_thumbnails_view, are not kept as views: each is wrapped in its
 * own binding class right after it is found, and the fields expose those nested holders.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.NonScrollListView;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class InfluencerLinkDetailsFragmentBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to ConstraintLayout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested holder wrapping the baseToolbar child, not the child view itself.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  /**
   * Likewise a nested holder, wrapping the child found under circular_product_thumbnails_view.
   */
  @NonNull
  public final CircularProductThumbnailsViewBinding circularProductThumbnailsView;

  @NonNull
  public final ConstraintLayout clGoToLink;

  @NonNull
  public final ConstraintLayout clShareLink;

  @NonNull
  public final ImageView ivGoToLinkArrow;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivShareLinkArrow;

  @NonNull
  public final NonScrollListView lvLinkDetails;

  @NonNull
  public final NonScrollListView lvLinkEarnings;

  @NonNull
  public final MaterialCardView mcvProductImage;

  @NonNull
  public final ScrollView slContainer;

  @NonNull
  public final OSTextView tvGoToLink;

  @NonNull
  public final OSTextView tvLinkTitle;

  @NonNull
  public final OSTextView tvMonthlyProfitValue;

  @NonNull
  public final OSTextView tvMonthlyProfitValueBottom;

  @NonNull
  public final OSTextView tvShareLink;

  @NonNull
  public final OSTextView tvYourProfit;

  /**
   * This and vProfitAreaTopSeparator are plain View fields, so any view class under their IDs
   * passes the lookup.
   */
  @NonNull
  public final View vProfitAreaBottomSeparator;

  @NonNull
  public final View vProfitAreaTopSeparator;

  /**
   * Private, so instances exist only through bind, after all nineteen lookups have returned views;
   * the arguments are not checked here.
   */
  private InfluencerLinkDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull CircularProductThumbnailsViewBinding circularProductThumbnailsView,
      @NonNull ConstraintLayout clGoToLink, @NonNull ConstraintLayout clShareLink,
      @NonNull ImageView ivGoToLinkArrow, @NonNull ImageView ivProduct,
      @NonNull ImageView ivShareLinkArrow, @NonNull NonScrollListView lvLinkDetails,
      @NonNull NonScrollListView lvLinkEarnings, @NonNull MaterialCardView mcvProductImage,
      @NonNull ScrollView slContainer, @NonNull OSTextView tvGoToLink,
      @NonNull OSTextView tvLinkTitle, @NonNull OSTextView tvMonthlyProfitValue,
      @NonNull OSTextView tvMonthlyProfitValueBottom, @NonNull OSTextView tvShareLink,
      @NonNull OSTextView tvYourProfit, @NonNull View vProfitAreaBottomSeparator,
      @NonNull View vProfitAreaTopSeparator) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.circularProductThumbnailsView = circularProductThumbnailsView;
    this.clGoToLink = clGoToLink;
    this.clShareLink = clShareLink;
    this.ivGoToLinkArrow = ivGoToLinkArrow;
    this.ivProduct = ivProduct;
    this.ivShareLinkArrow = ivShareLinkArrow;
    this.lvLinkDetails = lvLinkDetails;
    this.lvLinkEarnings = lvLinkEarnings;
    this.mcvProductImage = mcvProductImage;
    this.slContainer = slContainer;
    this.tvGoToLink = tvGoToLink;
    this.tvLinkTitle = tvLinkTitle;
    this.tvMonthlyProfitValue = tvMonthlyProfitValue;
    this.tvMonthlyProfitValueBottom = tvMonthlyProfitValueBottom;
    this.tvShareLink = tvShareLink;
    this.tvYourProfit = tvYourProfit;
    this.vProfitAreaBottomSeparator = vProfitAreaBottomSeparator;
    this.vProfitAreaTopSeparator = vProfitAreaTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerLinkDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's root without a container to build layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerLinkDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that LayoutInflater returns the inflated root, not the parent.
    // bind must receive that root, and attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.influencer_link_details_fragment, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerLinkDetailsFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found.
    int id;
    // A break from this labeled block jumps past the return to the exception; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.baseToolbar;
      // Found as a plain View first; only once it is known to exist is it handed to
      // ToolbarTitleCenteredBinding.bind.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.circular_product_thumbnails_view;
      View circularProductThumbnailsView = ViewBindings.findChildViewById(rootView, id);
      if (circularProductThumbnailsView == null) {
        break missingId;
      }
      // Nested holders are built as soon as their view is found, before later lookups run; if a
      // later lookup breaks out, these objects are discarded.
      CircularProductThumbnailsViewBinding binding_circularProductThumbnailsView = CircularProductThumbnailsViewBinding.bind(circularProductThumbnailsView);

      id = R.id.cl_go_to_link;
      ConstraintLayout clGoToLink = ViewBindings.findChildViewById(rootView, id);
      if (clGoToLink == null) {
        break missingId;
      }

      id = R.id.cl_share_link;
      ConstraintLayout clShareLink = ViewBindings.findChildViewById(rootView, id);
      if (clShareLink == null) {
        break missingId;
      }

      id = R.id.iv_go_to_link_arrow;
      ImageView ivGoToLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToLinkArrow == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_share_link_arrow;
      ImageView ivShareLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLinkArrow == null) {
        break missingId;
      }

      id = R.id.lv_link_details;
      // Assignment casts the generic result to NonScrollListView, so a view of another class under
      // this ID throws ClassCastException rather than taking the missing-ID path.
      NonScrollListView lvLinkDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvLinkDetails == null) {
        break missingId;
      }

      id = R.id.lv_link_earnings;
      NonScrollListView lvLinkEarnings = ViewBindings.findChildViewById(rootView, id);
      if (lvLinkEarnings == null) {
        break missingId;
      }

      id = R.id.mcv_product_image;
      MaterialCardView mcvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvProductImage == null) {
        break missingId;
      }

      id = R.id.sl_container;
      ScrollView slContainer = ViewBindings.findChildViewById(rootView, id);
      if (slContainer == null) {
        break missingId;
      }

      id = R.id.tv_go_to_link;
      OSTextView tvGoToLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLink == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      OSTextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_profit_value;
      OSTextView tvMonthlyProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_monthly_profit_value_bottom;
      OSTextView tvMonthlyProfitValueBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyProfitValueBottom == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      OSTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_your_profit;
      OSTextView tvYourProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvYourProfit == null) {
        break missingId;
      }

      id = R.id.v_profit_area_bottom_separator;
      View vProfitAreaBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vProfitAreaBottomSeparator == null) {
        break missingId;
      }

      id = R.id.v_profit_area_top_separator;
      View vProfitAreaTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vProfitAreaTopSeparator == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new InfluencerLinkDetailsFragmentBinding((ConstraintLayout) rootView,
          binding_baseToolbar, binding_circularProductThumbnailsView, clGoToLink, clShareLink,
          ivGoToLinkArrow, ivProduct, ivShareLinkArrow, lvLinkDetails, lvLinkEarnings,
          mcvProductImage, slContainer, tvGoToLink, tvLinkTitle, tvMonthlyProfitValue,
          tvMonthlyProfitValueBottom, tvShareLink, tvYourProfit, vProfitAreaBottomSeparator,
          vProfitAreaTopSeparator);
    }
    // getResourceName yields the package:type/entry name. For instance, if iv_product alone is
    // missing, the first five lookups pass, id stops at R.id.iv_product and the message ends in
    // id/iv_product.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking any required view fails here instead of when a
    // field is first touched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
