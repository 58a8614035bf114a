/*
 * Connects a CampaignFragment to the views of its campaign layout: a scroll container, banner
 * images, a WebView, a RecyclerView, card and text sections for about, image, terms and FAQ
 * content, empty-state views and a hot-deals view. The constructor resolves each view by resource
 * id into a fragment field. It attaches debounced click handlers to three of them and keeps those
 * three views so the handlers can be removed later. unbind can run once: it nulls every field it
 * filled and then detaches the handlers, leaving the fragment with no reference into the discarded
 * layout.
 */
package com.priberix.mfandroid.fragment.campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class CampaignFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind; a second unbind call fails on that check.
   */
  private CampaignFragment target;

  /**
   * The three saved views back enterBtn, seeAllCampaigns and seeFinishedCampaigns, which are the
   * only bound views with click handlers.
   */
  private View view7f09050c;

  private View view7f090f47;

  private View view7f090f4c;

  /**
   * Must be called on the main thread with the root view of the inflated layout. Each id is
   * required: a view that is absent or of another class throws at once, with a message built from
   * the quoted field text. Renaming an id or changing a view's type in the layout therefore needs
   * the matching change here.
   */
  @UiThread
  public CampaignFragment_ViewBinding(final CampaignFragment target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a field and a listener; the other lookups
    // go straight into their fields.
    View view;
    target.htmlMainLL = Utils.findRequiredViewAsType(source, R.id.campaignHtmlLL, "field 'htmlMainLL'", LinearLayout.class);
    target.campaignSV = Utils.findRequiredViewAsType(source, R.id.campaignCategorySV, "field 'campaignSV'", NestedScrollView.class);
    target.bannerImageV = Utils.findRequiredViewAsType(source, R.id.bannerImageV, "field 'bannerImageV'", ImageView.class);
    target.campaignWV = Utils.findRequiredViewAsType(source, R.id.campaignWV, "field 'campaignWV'", WebView.class);
    target.aboutTitleV = Utils.findRequiredViewAsType(source, R.id.aboutTitleV, "field 'aboutTitleV'", HelveticaTextView.class);
    target.aboutContentV = Utils.findRequiredViewAsType(source, R.id.aboutcontentV, "field 'aboutContentV'", HelveticaTextView.class);
    target.imageTitleV = Utils.findRequiredViewAsType(source, R.id.imageTitleV, "field 'imageTitleV'", HelveticaTextView.class);
    target.explanationImageV = Utils.findRequiredViewAsType(source, R.id.explanationImageV, "field 'explanationImageV'", ImageView.class);
    target.campaignItemRV = Utils.findRequiredViewAsType(source, R.id.campaignItemRV, "field 'campaignItemRV'", RecyclerView.class);
    target.couponSalesContainerLL = Utils.findRequiredViewAsType(source, R.id.couponSalesContainerLL, "field 'couponSalesContainerLL'", LinearLayout.class);
    // Tapping enterBtn runs openCampaignDetail; the debouncing listener drops a second tap that
    // arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.enterBtn, "field 'enterBtn' and method 'openCampaignDetail'");
    target.enterBtn = Utils.castView(view, R.id.enterBtn, "field 'enterBtn'", HelveticaButton.class);
    view7f09050c = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCampaignDetail();
      }
    });
    target.enterBtnLL = Utils.findRequiredViewAsType(source, R.id.enterBtnLL, "field 'enterBtnLL'", LinearLayout.class);
    // seeAllCampaigns is a CardView, so the whole card acts as the control that triggers
    // seeAllCampaign.
    view = Utils.findRequiredView(source, R.id.seeAllCampaigns, "field 'seeAllCampaigns' and method 'seeAllCampaign'");
    target.seeAllCampaigns = Utils.castView(view, R.id.seeAllCampaigns, "field 'seeAllCampaigns'", CardView.class);
    view7f090f47 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAllCampaign();
      }
    });
    target.cvAboutContainer = Utils.findRequiredViewAsType(source, R.id.cv_aboutContainer, "field 'cvAboutContainer'", CardView.class);
    target.cvImageContainer = Utils.findRequiredViewAsType(source, R.id.cv_imageContainer, "field 'cvImageContainer'", CardView.class);
    target.cvFaqsContainer = Utils.findRequiredViewAsType(source, R.id.cv_faqsContainer, "field 'cvFaqsContainer'", CardView.class);
    target.llTermsContainer = Utils.findRequiredViewAsType(source, R.id.ll_termsContainer, "field 'llTermsContainer'", LinearLayout.class);
    target.tvTermsTitle = Utils.findRequiredViewAsType(source, R.id.tv_termsTitle, "field 'tvTermsTitle'", HelveticaTextView.class);
    target.tvTermsDesc = Utils.findRequiredViewAsType(source, R.id.tv_termsDesc, "field 'tvTermsDesc'", HelveticaTextView.class);
    target.llFaqsContainer = Utils.findRequiredViewAsType(source, R.id.ll_faqsContainer, "field 'llFaqsContainer'", LinearLayout.class);
    target.tv_faqsContainerTitle = Utils.findRequiredViewAsType(source, R.id.tv_faqsContainerTitle, "field 'tv_faqsContainerTitle'", TextView.class);
    target.arrowIV = Utils.findRequiredViewAsType(source, R.id.arrowIV, "field 'arrowIV'", ImageView.class);
    target.campaignFaqsContainerLL = Utils.findRequiredViewAsType(source, R.id.campaignFaqsContainerLL, "field 'campaignFaqsContainerLL'", LinearLayout.class);
    // The dividers and the empty placeholder are bound as plain View with no cast, so any view
    // class in the layout is accepted for these ids.
    target.vDivider1 = Utils.findRequiredView(source, R.id.vDivider1, "field 'vDivider1'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.vDivider2, "field 'vDivider2'");
    target.vEmptyView = Utils.findRequiredView(source, R.id.vEmptyView, "field 'vEmptyView'");
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.emptyLL, "field 'emptyLL'", LinearLayout.class);
    // seeCampaignBtn gets no click handler here, so unbind has no listener to detach for it.
    target.seeCampaignBtn = Utils.findRequiredViewAsType(source, R.id.seeCampaignBtn, "field 'seeCampaignBtn'", HelveticaButton.class);
    // seeFinishedCampaigns calls setSeeFinishedCampaignsClicked on tap; it is the third and last
    // view kept for unbind.
    view = Utils.findRequiredView(source, R.id.seeFinishedCampaigns, "field 'seeFinishedCampaigns' and method 'setSeeFinishedCampaignsClicked'");
    target.seeFinishedCampaigns = Utils.castView(view, R.id.seeFinishedCampaigns, "field 'seeFinishedCampaigns'", CardView.class);
    view7f090f4c = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeFinishedCampaignsClicked();
      }
    });
    target.promotionBannerIV = Utils.findRequiredViewAsType(source, R.id.promotionBannerIV, "field 'promotionBannerIV'", ImageView.class);
    // CampaignHotDealsView comes from this package and so needs no import; the cast checks that
    // the layout really uses that class for this id.
    target.hotDealsView = Utils.findRequiredViewAsType(source, R.id.campaignHotDealsView, "field 'hotDealsView'", CampaignHotDealsView.class);
    target.campaignContentView = Utils.findRequiredView(source, R.id.campaignContentView, "field 'campaignContentView'");
  }

  /**
   * This runs once per binding, and any subclass that overrides it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is taken into a local so the shared field is cleared first, and a repeat call
    // throws instead of touching the fragment again.
    CampaignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding views, including the WebView and
    // RecyclerView, after the layout is gone.
    target.htmlMainLL = null;
    target.campaignSV = null;
    target.bannerImageV = null;
    target.campaignWV = null;
    target.aboutTitleV = null;
    target.aboutContentV = null;
    target.imageTitleV = null;
    target.explanationImageV = null;
    target.campaignItemRV = null;
    target.couponSalesContainerLL = null;
    target.enterBtn = null;
    target.enterBtnLL = null;
    target.seeAllCampaigns = null;
    target.cvAboutContainer = null;
    target.cvImageContainer = null;
    target.cvFaqsContainer = null;
    target.llTermsContainer = null;
    target.tvTermsTitle = null;
    target.tvTermsDesc = null;
    target.llFaqsContainer = null;
    target.tv_faqsContainerTitle = null;
    target.arrowIV = null;
    target.campaignFaqsContainerLL = null;
    target.vDivider1 = null;
    target.vDivider2 = null;
    target.vEmptyView = null;
    target.emptyLL = null;
    target.seeCampaignBtn = null;
    target.seeFinishedCampaigns = null;
    target.promotionBannerIV = null;
    target.hotDealsView = null;
    target.campaignContentView = null;

    // The handlers are detached last, after the fields are cleared, and each stored view is then
    // dropped so the binding keeps no view references.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f09050c, null);
    view7f09050c = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090f47, null);
    view7f090f47 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090f4c, null);
    view7f090f4c = null;
  }
}
