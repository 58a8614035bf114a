/*
 * Binds a ProductDetailFragment's price, seller, delivery, badge and campaign views from an
 * inflated layout, and wires eight clickable views to the fragment's handler methods. The
 * constructor runs the superclass binding first, then assigns each view to a target field, and for
 * clickable views also keeps the View in a private field. unbind() reverses this: it nulls the
 * target's fields, detaches each stored listener, then calls the superclass unbind(). The instance
 * holds the target only until unbind(), which may run once. Both construction and teardown are
 * meant for the main thread.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.main.CommonProductDetailFragment_ViewBinding;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class ProductDetailFragment_ViewBinding extends CommonProductDetailFragment_ViewBinding {
  /**
   * Kept apart from whatever the superclass holds, so this class can tell when its own unbind()
   * has already run. It is cleared first in unbind().
   */
  private ProductDetailFragment target;

  /**
   * Each clickable view is stored here, not only in the target. unbind() must detach listeners
   * after the target's fields are nulled, and one of them has no target field at all.
   */
  private View garageRowContainerView;

  private View selectAddressView;

  private View cargoInformationView;

  private View priceTrackerView;

  private View officialSellerLogoView;

  private View showOtherSellersView;

  private View fibaCampaignView;

  private View cargoDetailImageView;

  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    // The superclass binds the fields it declares first. If one of its views is missing, it throws
    // before any field below is assigned.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: found, cast into the target field, saved for unbind(), then
    // given a listener.
    View view;
    // Every lookup throws IllegalStateException when the id is absent or the view has another
    // type. So a layout that drops or retypes one of these ids fails here, at bind time, not later
    // as a null field. The quoted text only names the field in that error message.
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.discount_rate_tv, "field 'discountTV'", HelveticaTextView.class);
    target.oldPriceTV = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'oldPriceTV'", HelveticaTextView.class);
    target.newPriceTV = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'newPriceTV'", HelveticaTextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'titleTV'", HelveticaTextView.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discountRL, "field 'discountContainer'", RelativeLayout.class);
    target.stockLeftTextView = Utils.findRequiredViewAsType(source, R.id.stockLeftTextView, "field 'stockLeftTextView'", HelveticaTextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", HelveticaTextView.class);
    target.marginLL = Utils.findRequiredViewAsType(source, R.id.marginLL, "field 'marginLL'", LinearLayout.class);
    target.shockingDealBadge = Utils.findRequiredViewAsType(source, R.id.shockingDealBadge, "field 'shockingDealBadge'", ImageView.class);
    target.sellerGradeContainer = Utils.findRequiredViewAsType(source, R.id.sellerGradeContainer, "field 'sellerGradeContainer'", LinearLayout.class);
    target.aboutSellerPB = Utils.findRequiredViewAsType(source, R.id.aboutSellerPB, "field 'aboutSellerPB'", ProgressBar.class);
    target.aboutSellerPercentTV = Utils.findRequiredViewAsType(source, R.id.aboutSellerPercentTV, "field 'aboutSellerPercentTV'", HelveticaTextView.class);
    target.sellerFastBadgeImageView = Utils.findRequiredViewAsType(source, R.id.sellerFastBadgeImageView, "field 'sellerFastBadgeImageView'", ImageView.class);
    target.sellerSuperBadgeImageView = Utils.findRequiredViewAsType(source, R.id.sellerSuperBadgeImageView, "field 'sellerSuperBadgeImageView'", ImageView.class);
    target.sellerNoGradeTextView = Utils.findRequiredViewAsType(source, R.id.sellerNoGradeTextView, "field 'sellerNoGradeTextView'", HelveticaTextView.class);
    target.sellerPB = Utils.findRequiredViewAsType(source, R.id.sellerPB, "field 'sellerPB'", ProgressBar.class);
    target.sellerPercentTV = Utils.findRequiredViewAsType(source, R.id.sellerPercentTV, "field 'sellerPercentTV'", HelveticaTextView.class);
    target.sellerNameTV = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_seller_name_tv, "field 'sellerNameTV'", HelveticaTextView.class);
    target.sellerBadgeLL = Utils.findRequiredViewAsType(source, R.id.sellerBadgeLL, "field 'sellerBadgeLL'", LinearLayout.class);
    target.sellerFastShipmentLL = Utils.findRequiredViewAsType(source, R.id.sellerFastShipmentLL, "field 'sellerFastShipmentLL'", LinearLayout.class);
    // This lookup has no type, so the field receives a plain View and any widget may stand behind
    // this id.
    target.sellerBadgeView = Utils.findRequiredView(source, R.id.sellerBadgeView, "field 'sellerBadgeView'");
    target.sellerSuccessfulLL = Utils.findRequiredViewAsType(source, R.id.sellerSuccessfullLL, "field 'sellerSuccessfulLL'", LinearLayout.class);
    target.sellerOtherProductsTitleTV = Utils.findRequiredViewAsType(source, R.id.sellerOtherProductsTitleTV, "field 'sellerOtherProductsTitleTV'", HelveticaTextView.class);
    target.vGarageRowSeparator = Utils.findRequiredView(source, R.id.product_detail_garage_seperator_view, "field 'vGarageRowSeparator'");
    // The description names both the field and the handler, so an error for a missing view also
    // reports which click would be lost.
    view = Utils.findRequiredView(source, R.id.product_detail_garage_row_container_ll, "field 'llGarageRowContainer' and method 'onGarageRowClicked'");
    // castView checks the type separately from the lookup. A view that exists but is not a
    // LinearLayout fails here with the field's name.
    target.llGarageRowContainer = Utils.castView(view, R.id.product_detail_garage_row_container_ll, "field 'llGarageRowContainer'", LinearLayout.class);
    garageRowContainerView = view;
    // The listener is registered through InstrumentationCallbacks rather than directly. It
    // captures the final constructor parameter, not this.target, so it keeps pointing at the
    // fragment after unbind() clears the field. Only detaching it in unbind() stops clicks from
    // reaching the fragment after teardown.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // So a quick double tap calls the handler once.
        target.onGarageRowClicked();
      }
    });
    // Same find, cast, save and listen sequence as the garage row, for the delivery address
    // selector.
    view = Utils.findRequiredView(source, R.id.productDetailFragmentSelectAddressRL, "field 'productDetailFragmentSelectAddress' and method 'onSpecialDeliveryAddressSelectClick'");
    target.productDetailFragmentSelectAddress = Utils.castView(view, R.id.productDetailFragmentSelectAddressRL, "field 'productDetailFragmentSelectAddress'", RelativeLayout.class);
    selectAddressView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialDeliveryAddressSelectClick();
      }
    });
    // These two text views have no click handler, so nothing about them needs to be saved for
    // unbind().
    target.productLocationDiscount = Utils.findRequiredViewAsType(source, R.id.productLocationDiscountTV, "field 'productLocationDiscount'", HelveticaTextView.class);
    target.productLocationDiscountDescTV = Utils.findRequiredViewAsType(source, R.id.productLocationDiscountDescTV, "field 'productLocationDiscountDescTV'", HelveticaTextView.class);
    target.mLlShipmentContainer = Utils.findRequiredViewAsType(source, R.id.shipmentContainer, "field 'mLlShipmentContainer'", LinearLayout.class);
    // This container and cargoDetailImageView further down both call openDeliveryPage(). A change
    // to that handler affects both taps.
    view = Utils.findRequiredView(source, R.id.cargoInformationContainer, "field 'cargoInformationContainer' and method 'openDeliveryPage'");
    target.cargoInformationContainer = Utils.castView(view, R.id.cargoInformationContainer, "field 'cargoInformationContainer'", RelativeLayout.class);
    cargoInformationView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeliveryPage();
      }
    });
    target.vProductDivider = Utils.findRequiredView(source, R.id.vProductDivider, "field 'vProductDivider'");
    // The id and the field name differ; only the id has to match the layout.
    target.ivSpecialDayBadge = Utils.findRequiredViewAsType(source, R.id.product_detail_eleven_eleven_badge, "field 'ivSpecialDayBadge'", ImageView.class);
    // Price tracker row: its click goes to onPriceTrackerRowClicked().
    view = Utils.findRequiredView(source, R.id.priceTrackerContainer, "field 'mRlPriceTrackerContainer' and method 'onPriceTrackerRowClicked'");
    target.mRlPriceTrackerContainer = Utils.castView(view, R.id.priceTrackerContainer, "field 'mRlPriceTrackerContainer'", RelativeLayout.class);
    priceTrackerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceTrackerRowClicked();
      }
    });
    // A plain View, so the divider under the price tracker can be any widget type.
    target.vPriceTrackerContainer = Utils.findRequiredView(source, R.id.priceTrackerContainerDivider, "field 'vPriceTrackerContainer'");
    target.tvElevenBadgeDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_eleven_badge_description, "field 'tvElevenBadgeDesc'", HelveticaTextView.class);
    // The official seller logo is both a bound ImageView and a click target.
    view = Utils.findRequiredView(source, R.id.iv_product_detail_seller_official_logo, "field 'ivOfficialSellerLogo' and method 'onOfficialSellerLogoClicked'");
    target.ivOfficialSellerLogo = Utils.castView(view, R.id.iv_product_detail_seller_official_logo, "field 'ivOfficialSellerLogo'", ImageView.class);
    officialSellerLogoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfficialSellerLogoClicked();
      }
    });
    target.rlSubContainer = Utils.findRequiredViewAsType(source, R.id.rl_product_detail_sub_container, "field 'rlSubContainer'", RelativeLayout.class);
    target.productGuaranteeLL = Utils.findRequiredViewAsType(source, R.id.productGuaranteeLL, "field 'productGuaranteeLL'", LinearLayout.class);
    target.productGuaranteeItemContainer = Utils.findRequiredViewAsType(source, R.id.productGuaranteeItemContainer, "field 'productGuaranteeItemContainer'", LinearLayout.class);
    target.productNoteLL = Utils.findRequiredViewAsType(source, R.id.product_detail_product_note_ll, "field 'productNoteLL'", LinearLayout.class);
    target.productNoteTV = Utils.findRequiredViewAsType(source, R.id.product_detail_product_note_tv, "field 'productNoteTV'", HelveticaTextView.class);
    target.badgeIV = Utils.findRequiredViewAsType(source, R.id.product_detail_badge_iv, "field 'badgeIV'", ImageView.class);
    target.otherSellersUnificationLL = Utils.findRequiredViewAsType(source, R.id.otherSellersUnificationLL, "field 'otherSellersUnificationLL'", LinearLayout.class);
    // Tapping this container calls onSeeAllSellersClicked(). Its label, bound next, has no
    // listener.
    view = Utils.findRequiredView(source, R.id.showOtherSellersLL, "field 'showOtherSellersLL' and method 'onSeeAllSellersClicked'");
    target.showOtherSellersLL = Utils.castView(view, R.id.showOtherSellersLL, "field 'showOtherSellersLL'", LinearLayout.class);
    showOtherSellersView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllSellersClicked();
      }
    });
    target.showOtherSellersTV = Utils.findRequiredViewAsType(source, R.id.showOtherSellersTV, "field 'showOtherSellersTV'", HelveticaTextView.class);
    target.aboutSellerLL = Utils.findRequiredViewAsType(source, R.id.aboutSellerLL, "field 'aboutSellerLL'", LinearLayout.class);
    target.productDetailCouponAreaLL = Utils.findRequiredViewAsType(source, R.id.productDetailCouponAreaLL, "field 'productDetailCouponAreaLL'", LinearLayout.class);
    target.llAbroadBadge = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_abroad_badge_container, "field 'llAbroadBadge'", LinearLayout.class);
    // Cast to the CardView from androidx, so the layout must use that class or a subclass of it at
    // this id.
    view = Utils.findRequiredView(source, R.id.fibaOrGiybiCardView, "field 'fiBaOrGiyBiCardView' and method 'onFibaCampaignClicked'");
    target.fiBaOrGiyBiCardView = Utils.castView(view, R.id.fibaOrGiybiCardView, "field 'fiBaOrGiyBiCardView'", CardView.class);
    fibaCampaignView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFibaCampaignClicked();
      }
    });
    // This image and the layout after it are bound only as fields; clicks go through the card
    // bound just above.
    target.giyBiImageView = Utils.findRequiredViewAsType(source, R.id.giybiImageView, "field 'giyBiImageView'", ImageView.class);
    target.fiBaLinearLayout = Utils.findRequiredViewAsType(source, R.id.fibaLinearLayout, "field 'fiBaLinearLayout'", LinearLayout.class);
    target.cpuBadgeIV = Utils.findRequiredViewAsType(source, R.id.product_detail_cpu_badge, "field 'cpuBadgeIV'", ImageView.class);
    // Bound only for its click. No target field receives this view, so the saved local field is
    // the only reference unbind() can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.cargoDetailImageView, "method 'openDeliveryPage'");
    cargoDetailImageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeliveryPage();
      }
    });
  }

  /**
   * Teardown order: the target's fields, then the listeners on the saved views, then the
   * superclass. After it returns, this instance holds no views.
   */
  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second call throws, because target is nulled just below. Callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the old view hierarchy be collected even though the fragment
    // outlives it. Any code in the fragment that reads these fields after unbind() sees null.
    target.discountTV = null;
    target.oldPriceTV = null;
    target.newPriceTV = null;
    target.titleTV = null;
    target.discountContainer = null;
    target.stockLeftTextView = null;
    target.statusText = null;
    target.marginLL = null;
    target.shockingDealBadge = null;
    target.sellerGradeContainer = null;
    target.aboutSellerPB = null;
    target.aboutSellerPercentTV = null;
    target.sellerFastBadgeImageView = null;
    target.sellerSuperBadgeImageView = null;
    target.sellerNoGradeTextView = null;
    target.sellerPB = null;
    target.sellerPercentTV = null;
    target.sellerNameTV = null;
    target.sellerBadgeLL = null;
    target.sellerFastShipmentLL = null;
    // A plain View field, matching the untyped lookup in the constructor.
    target.sellerBadgeView = null;
    target.sellerSuccessfulLL = null;
    target.sellerOtherProductsTitleTV = null;
    target.vGarageRowSeparator = null;
    target.llGarageRowContainer = null;
    target.productDetailFragmentSelectAddress = null;
    target.productLocationDiscount = null;
    target.productLocationDiscountDescTV = null;
    target.mLlShipmentContainer = null;
    target.cargoInformationContainer = null;
    target.vProductDivider = null;
    target.ivSpecialDayBadge = null;
    target.mRlPriceTrackerContainer = null;
    target.vPriceTrackerContainer = null;
    target.tvElevenBadgeDesc = null;
    target.ivOfficialSellerLogo = null;
    target.rlSubContainer = null;
    target.productGuaranteeLL = null;
    target.productGuaranteeItemContainer = null;
    target.productNoteLL = null;
    target.productNoteTV = null;
    target.badgeIV = null;
    target.otherSellersUnificationLL = null;
    target.showOtherSellersLL = null;
    target.showOtherSellersTV = null;
    target.aboutSellerLL = null;
    target.productDetailCouponAreaLL = null;
    target.llAbroadBadge = null;
    target.fiBaOrGiyBiCardView = null;
    target.giyBiImageView = null;
    target.fiBaLinearLayout = null;
    target.cpuBadgeIV = null;

    // Passing null removes each listener. The saved view is cleared only after this, since the
    // call needs it.
    InstrumentationCallbacks.setOnClickListenerCalled(garageRowContainerView, null);
    garageRowContainerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(selectAddressView, null);
    selectAddressView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cargoInformationView, null);
    cargoInformationView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(priceTrackerView, null);
    priceTrackerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(officialSellerLogoView, null);
    officialSellerLogoView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(showOtherSellersView, null);
    showOtherSellersView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(fibaCampaignView, null);
    fibaCampaignView = null;
    // The one view held only here; without this step its listener would keep the fragment
    // reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(cargoDetailImageView, null);
    cargoDetailImageView = null;

    // Runs last, after this class's own fields and listeners are released, and clears what the
    // superclass bound in its constructor.
    super.unbind();
  }
}
