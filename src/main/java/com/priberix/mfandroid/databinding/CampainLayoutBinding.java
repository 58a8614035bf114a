/*
 * Gives typed, final references to the views of the campaign layout resource, so callers can reach
 * each one without looking it up again. The two inflate methods build the view tree and pass its
 * root to bind. Bind finds each required child by id in a fixed order and wraps every included
 * sub-layout in that sub-layout's own binding object. It then hands all the results to the private
 * constructor. If any id is absent, bind throws instead of returning, so a binding object only
 * ever exists with every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.campaign.CampaignHotDealsView;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class CampainLayoutBinding implements ViewBinding {
  /**
   * The layout's root, cast by bind from the view it was given, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView aboutTitleV;

  @NonNull
  public final OSTextView aboutcontentV;

  @NonNull
  public final ImageView arrowIView;

  @NonNull
  public final ImageView bannerImageV;

  @NonNull
  public final NestedScrollView campaignCategorySV;

  @NonNull
  public final ScrollView campaignContentView;

  @NonNull
  public final LinearLayout campaignFaqsContainerLL;

  @NonNull
  public final CampaignHotDealsView campaignHotDealsView;

  @NonNull
  public final RelativeLayout campaignHtmlLL;

  @NonNull
  public final RecyclerView campaignItemRV;

  @NonNull
  public final WebView campaignWV;

  @NonNull
  public final LinearLayout couponSalesContainerLL;

  @NonNull
  public final CardView cvAboutContainer;

  @NonNull
  public final CardView cvFaqsContainer;

  @NonNull
  public final CardView cvImageContainer;

  /**
   * Holds a nested binding, not a view, because this id marks an included sub-layout whose own
   * children are reached through that binding.
   */
  @NonNull
  public final EmptyCouponRowBinding emptyCouponRow;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final HelveticaButton enterBtn;

  @NonNull
  public final LinearLayout enterBtnLL;

  @NonNull
  public final ImageView explanationImageV;

  @NonNull
  public final N11Button goToLink;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final OSTextView imageTitleV;

  @NonNull
  public final LinearLayout llFaqsContainer;

  @NonNull
  public final LinearLayout llTermsContainer;

  @NonNull
  public final ImageView promotionBannerIV;

  /**
   * Like emptyCouponRow, this is a nested binding for an included sub-layout, built in bind from
   * the view found under its id.
   */
  @NonNull
  public final SeeAllCampaignsLayoutBinding seeAllCampaignsLayout;

  @NonNull
  public final SeeFinishedCampaignsLayoutBinding seeFinishedCampaignsLayout;

  /**
   * Nested binding for the included toolbar sub-layout; its views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ToolbarCampaignBinding toolbarCampaign;

  @NonNull
  public final LinearLayout toolbarLL;

  @NonNull
  public final HelveticaTextView tvFaqsContainerTitle;

  @NonNull
  public final HelveticaTextView tvTermsDesc;

  @NonNull
  public final HelveticaTextView tvTermsTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor stores the
   * references without checking them again.
   */
  private CampainLayoutBinding(@NonNull LinearLayout rootView, @NonNull OSTextView aboutTitleV,
      @NonNull OSTextView aboutcontentV, @NonNull ImageView arrowIView,
      @NonNull ImageView bannerImageV, @NonNull NestedScrollView campaignCategorySV,
      @NonNull ScrollView campaignContentView, @NonNull LinearLayout campaignFaqsContainerLL,
      @NonNull CampaignHotDealsView campaignHotDealsView, @NonNull RelativeLayout campaignHtmlLL,
      @NonNull RecyclerView campaignItemRV, @NonNull WebView campaignWV,
      @NonNull LinearLayout couponSalesContainerLL, @NonNull CardView cvAboutContainer,
      @NonNull CardView cvFaqsContainer, @NonNull CardView cvImageContainer,
      @NonNull EmptyCouponRowBinding emptyCouponRow, @NonNull View emptyView,
      @NonNull HelveticaButton enterBtn, @NonNull LinearLayout enterBtnLL,
      @NonNull ImageView explanationImageV, @NonNull N11Button goToLink,
      @NonNull LinearLayout imageContainer, @NonNull OSTextView imageTitleV,
      @NonNull LinearLayout llFaqsContainer, @NonNull LinearLayout llTermsContainer,
      @NonNull ImageView promotionBannerIV,
      @NonNull SeeAllCampaignsLayoutBinding seeAllCampaignsLayout,
      @NonNull SeeFinishedCampaignsLayoutBinding seeFinishedCampaignsLayout,
      @NonNull ToolbarCampaignBinding toolbarCampaign, @NonNull LinearLayout toolbarLL,
      @NonNull HelveticaTextView tvFaqsContainerTitle, @NonNull HelveticaTextView tvTermsDesc,
      @NonNull HelveticaTextView tvTermsTitle, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.aboutTitleV = aboutTitleV;
    this.aboutcontentV = aboutcontentV;
    this.arrowIView = arrowIView;
    this.bannerImageV = bannerImageV;
    this.campaignCategorySV = campaignCategorySV;
    this.campaignContentView = campaignContentView;
    this.campaignFaqsContainerLL = campaignFaqsContainerLL;
    this.campaignHotDealsView = campaignHotDealsView;
    this.campaignHtmlLL = campaignHtmlLL;
    this.campaignItemRV = campaignItemRV;
    this.campaignWV = campaignWV;
    this.couponSalesContainerLL = couponSalesContainerLL;
    this.cvAboutContainer = cvAboutContainer;
    this.cvFaqsContainer = cvFaqsContainer;
    this.cvImageContainer = cvImageContainer;
    this.emptyCouponRow = emptyCouponRow;
    this.emptyView = emptyView;
    this.enterBtn = enterBtn;
    this.enterBtnLL = enterBtnLL;
    this.explanationImageV = explanationImageV;
    this.goToLink = goToLink;
    this.imageContainer = imageContainer;
    this.imageTitleV = imageTitleV;
    this.llFaqsContainer = llFaqsContainer;
    this.llTermsContainer = llTermsContainer;
    this.promotionBannerIV = promotionBannerIV;
    this.seeAllCampaignsLayout = seeAllCampaignsLayout;
    this.seeFinishedCampaignsLayout = seeFinishedCampaignsLayout;
    this.toolbarCampaign = toolbarCampaign;
    this.toolbarLL = toolbarLL;
    this.tvFaqsContainerTitle = tvFaqsContainerTitle;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTermsTitle = tvTermsTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the layout's own root and never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params are not resolved against
    // any container and the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params suited to that parent. Inflating this way makes the
    // inflater return the layout's own root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.campain_layout, parent, false);
    // Attaching is done here by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the lookups run on the same tree the caller now holds,
    // whether or not it is attached.
    return bind(root);
  }

  /**
   * The given view must be the root of this layout. Every id below is searched among its
   * descendants, and it is cast to LinearLayout once all lookups succeed.
   */
  @NonNull
  public static CampainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Code
    // after the block then reads whichever id was assigned last. Because the ids are checked in a
    // fixed order, the error always names the first missing one in that order, even if later ones
    // are missing too.
    missingId: {
      id = R.id.aboutTitleV;
      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment. A view with the right id but another class throws ClassCastException here
      // instead of reaching the null check.
      OSTextView aboutTitleV = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleV == null) {
        break missingId;
      }

      id = R.id.aboutcontentV;
      OSTextView aboutcontentV = ViewBindings.findChildViewById(rootView, id);
      if (aboutcontentV == null) {
        break missingId;
      }

      id = R.id.arrowIView;
      ImageView arrowIView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIView == null) {
        break missingId;
      }

      id = R.id.bannerImageV;
      ImageView bannerImageV = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageV == null) {
        break missingId;
      }

      id = R.id.campaignCategorySV;
      NestedScrollView campaignCategorySV = ViewBindings.findChildViewById(rootView, id);
      if (campaignCategorySV == null) {
        break missingId;
      }

      id = R.id.campaignContentView;
      ScrollView campaignContentView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentView == null) {
        break missingId;
      }

      id = R.id.campaignFaqsContainerLL;
      LinearLayout campaignFaqsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (campaignFaqsContainerLL == null) {
        break missingId;
      }

      id = R.id.campaignHotDealsView;
      CampaignHotDealsView campaignHotDealsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignHotDealsView == null) {
        break missingId;
      }

      id = R.id.campaignHtmlLL;
      RelativeLayout campaignHtmlLL = ViewBindings.findChildViewById(rootView, id);
      if (campaignHtmlLL == null) {
        break missingId;
      }

      id = R.id.campaignItemRV;
      RecyclerView campaignItemRV = ViewBindings.findChildViewById(rootView, id);
      if (campaignItemRV == null) {
        break missingId;
      }

      id = R.id.campaignWV;
      WebView campaignWV = ViewBindings.findChildViewById(rootView, id);
      if (campaignWV == null) {
        break missingId;
      }

      id = R.id.couponSalesContainerLL;
      LinearLayout couponSalesContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (couponSalesContainerLL == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camelCase. The lookup must use the
      // id exactly as declared in the layout, not the field name.
      id = R.id.cv_aboutContainer;
      CardView cvAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutContainer == null) {
        break missingId;
      }

      id = R.id.cv_faqsContainer;
      CardView cvFaqsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvFaqsContainer == null) {
        break missingId;
      }

      id = R.id.cv_imageContainer;
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.empty_coupon_row;
      // The view with this id is the root of an included sub-layout, so it is fetched as a plain
      // View and then handed to that sub-layout's binding.
      View emptyCouponRow = ViewBindings.findChildViewById(rootView, id);
      if (emptyCouponRow == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id is checked here, so its lookups
      // happen in the middle of this pass and its result is what the constructor stores.
      EmptyCouponRowBinding binding_emptyCouponRow = EmptyCouponRowBinding.bind(emptyCouponRow);

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enterBtn;
      HelveticaButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enterBtnLL;
      LinearLayout enterBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (enterBtnLL == null) {
        break missingId;
      }

      id = R.id.explanationImageV;
      ImageView explanationImageV = ViewBindings.findChildViewById(rootView, id);
      if (explanationImageV == null) {
        break missingId;
      }

      id = R.id.goToLink;
      N11Button goToLink = ViewBindings.findChildViewById(rootView, id);
      if (goToLink == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageTitleV;
      OSTextView imageTitleV = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleV == null) {
        break missingId;
      }

      id = R.id.ll_faqsContainer;
      LinearLayout llFaqsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFaqsContainer == null) {
        break missingId;
      }

      id = R.id.ll_termsContainer;
      LinearLayout llTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTermsContainer == null) {
        break missingId;
      }

      id = R.id.promotionBannerIV;
      ImageView promotionBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionBannerIV == null) {
        break missingId;
      }

      id = R.id.see_all_campaigns_layout;
      // Same pattern as the empty coupon row: find the included root as a View, then bind it with
      // its own binding type.
      View seeAllCampaignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCampaignsLayout == null) {
        break missingId;
      }
      SeeAllCampaignsLayoutBinding binding_seeAllCampaignsLayout = SeeAllCampaignsLayoutBinding.bind(seeAllCampaignsLayout);

      id = R.id.see_finished_campaigns_layout;
      View seeFinishedCampaignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeFinishedCampaignsLayout == null) {
        break missingId;
      }
      SeeFinishedCampaignsLayoutBinding binding_seeFinishedCampaignsLayout = SeeFinishedCampaignsLayoutBinding.bind(seeFinishedCampaignsLayout);

      id = R.id.toolbarCampaign;
      // Fetched as a plain View because the field keeps the toolbar's nested binding built from
      // it, not the view itself.
      View toolbarCampaign = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCampaign == null) {
        break missingId;
      }
      ToolbarCampaignBinding binding_toolbarCampaign = ToolbarCampaignBinding.bind(toolbarCampaign);

      id = R.id.toolbarLL;
      LinearLayout toolbarLL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLL == null) {
        break missingId;
      }

      id = R.id.tv_faqsContainerTitle;
      HelveticaTextView tvFaqsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqsContainerTitle == null) {
        break missingId;
      }

      id = R.id.tv_termsDesc;
      HelveticaTextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tv_termsTitle;
      HelveticaTextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      // This is the last lookup. Reaching the line after this check means every required view was
      // found, and every included sub-layout was bound.
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast is only reached after all lookups pass. A root of another class throws
      // ClassCastException here, not the missing-view error.
      return new CampainLayoutBinding((LinearLayout) rootView, aboutTitleV, aboutcontentV,
          arrowIView, bannerImageV, campaignCategorySV, campaignContentView, campaignFaqsContainerLL,
          campaignHotDealsView, campaignHtmlLL, campaignItemRV, campaignWV, couponSalesContainerLL,
          cvAboutContainer, cvFaqsContainer, cvImageContainer, binding_emptyCouponRow, emptyView,
          enterBtn, enterBtnLL, explanationImageV, goToLink, imageContainer, imageTitleV,
          llFaqsContainer, llTermsContainer, promotionBannerIV, binding_seeAllCampaignsLayout,
          binding_seeFinishedCampaignsLayout, binding_toolbarCampaign, toolbarLL, tvFaqsContainerTitle,
          tvTermsDesc, tvTermsTitle, vDivider1, vDivider2);
    }
    // Reached only through a break, so id holds the missing view's resource id. getResourceName
    // turns that number into its full resource name so the message shows a readable id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a half-filled binding and can use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
