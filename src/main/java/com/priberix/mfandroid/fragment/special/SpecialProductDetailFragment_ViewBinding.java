/*
 * Binds a SpecialProductDetailFragment to its product detail layout. The constructor resolves
 * every required child view of source into the fragment's fields and attaches debounced click
 * handlers that call seven fragment methods. Five clickable views are both stored on the fragment
 * and kept in private fields here, while the FAQ show-all and VAS detail views are kept only here.
 * unbind reverses this in two stages: first it nulls every fragment field, then it removes each
 * click listener and drops the private references. It throws if called twice.
 */
package com.priberix.mfandroid.fragment.special;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.viewpagerindicator.LinePageIndicator;

public class SpecialProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which makes any later unbind throw.
   */
  private SpecialProductDetailFragment target;

  /**
   * Each view7f field holds one clickable view from the constructor, so unbind can clear its
   * listener without relying on the fragment's fields.
   */
  private View view7f090c56;

  private View view7f090227;

  private View view7f09043b;

  private View view7f090434;

  private View view7f090c60;

  /**
   * view7f090c5c and view7f0908ce are the only references to the FAQ show-all and VAS detail
   * views, which have no fragment field.
   */
  private View view7f090c5c;

  private View view7f0908ce;

  /**
   * Must run on the UI thread. Any missing id, or a view of another type, makes a lookup throw, so
   * the layout behind source has to contain every id below.
   */
  @UiThread
  public SpecialProductDetailFragment_ViewBinding(final SpecialProductDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each lookup that needs a click handler, whether or not it also fills a field.
    View view;
    target.attributesCardView = Utils.findRequiredViewAsType(source, R.id.attributesCardView, "field 'attributesCardView'", CardView.class);
    target.attributesContainer = Utils.findRequiredViewAsType(source, R.id.attributesContainer, "field 'attributesContainer'", LinearLayout.class);
    // Found first as a plain View, so castView can type-check it for ppmBannerCardView while the
    // same instance receives the click handler.
    view = Utils.findRequiredView(source, R.id.ppmBannerCardView, "field 'ppmBannerCardView' and method 'onPpmBannerShowAllClicked'");
    target.ppmBannerCardView = Utils.castView(view, R.id.ppmBannerCardView, "field 'ppmBannerCardView'", CardView.class);
    view7f090c56 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not forwarded; each handler in this class calls a no-argument
        // fragment method.
        target.onPpmBannerShowAllClicked();
      }
    });
    target.ppmBannerImageView = Utils.findRequiredViewAsType(source, R.id.ppmBannerImageView, "field 'ppmBannerImageView'", ImageView.class);
    target.ppmPaymentCardView = Utils.findRequiredViewAsType(source, R.id.ppmPaymentCardView, "field 'ppmPaymentCardView'", CardView.class);
    target.ppmPaymentImageView = Utils.findRequiredViewAsType(source, R.id.ppmPaymentImageView, "field 'ppmPaymentImageView'", ImageView.class);
    target.ppmDeliveryCardView = Utils.findRequiredViewAsType(source, R.id.ppmDeliveryCardView, "field 'ppmDeliveryCardView'", CardView.class);
    target.ppmDeliveryImageView = Utils.findRequiredViewAsType(source, R.id.ppmDeliveryImageView, "field 'ppmDeliveryImageView'", ImageView.class);
    target.ppmFaqCardView = Utils.findRequiredViewAsType(source, R.id.ppmFaqCardView, "field 'ppmFaqCardView'", CardView.class);
    target.ppmFaqWebview = Utils.findRequiredViewAsType(source, R.id.ppmFaqWebview, "field 'ppmFaqWebview'", WebView.class);
    // The title, discount and price views are bound as plain fields with no handlers; the fragment
    // fills them itself.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'titleTV'", HelveticaTextView.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discountRL, "field 'discountContainer'", RelativeLayout.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.discount_rate_tv, "field 'discountTV'", HelveticaTextView.class);
    target.oldPriceTV = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'oldPriceTV'", HelveticaTextView.class);
    target.newPriceTV = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'newPriceTV'", HelveticaTextView.class);
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'imagePager'", ViewPager.class);
    // mIndicator is a LinePageIndicator, a third-party view; its lookup is type-checked like the
    // others.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", LinePageIndicator.class);
    target.channelBasedDiscountIV = Utils.findRequiredViewAsType(source, R.id.channelBasedDiscountIV, "field 'channelBasedDiscountIV'", ImageView.class);
    target.stockCountTextView = Utils.findRequiredViewAsType(source, R.id.stockCountTextView, "field 'stockCountTextView'", TextView.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.product_dtl_top, "field 'actionContainer'", RelativeLayout.class);
    target.baseScrollview = Utils.findRequiredViewAsType(source, R.id.baseScrollView, "field 'baseScrollview'", NestedScrollView.class);
    target.marginLL = Utils.findRequiredViewAsType(source, R.id.marginLL, "field 'marginLL'", LinearLayout.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", HelveticaTextView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer, "field 'statusContainer'", FrameLayout.class);
    // buyNowButton gets a click handler. inactiveBuyNowButton below is bound as a field only, so
    // clicks on it reach no fragment method.
    view = Utils.findRequiredView(source, R.id.buyNowButton, "field 'buyNowButton' and method 'onBuyNowClicked'");
    target.buyNowButton = Utils.castView(view, R.id.buyNowButton, "field 'buyNowButton'", Button.class);
    view7f090227 = view;
    // Debouncing drops repeated taps that arrive before the previous click is handled, so a double
    // tap calls onBuyNowClicked once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyNowClicked();
      }
    });
    target.inactiveBuyNowButton = Utils.findRequiredViewAsType(source, R.id.inactiveBuyNowButton, "field 'inactiveBuyNowButton'", Button.class);
    target.ivProductBadge = Utils.findRequiredViewAsType(source, R.id.iv_special_product_detail_eleven_eleven_badge, "field 'ivProductBadge'", ImageView.class);
    target.cvVasView = Utils.findRequiredViewAsType(source, R.id.cv_special_product_detail_vas, "field 'cvVasView'", CardView.class);
    target.rvVasList = Utils.findRequiredViewAsType(source, R.id.rv_special_product_vas_list, "field 'rvVasList'", RecyclerView.class);
    // The Q&A card is both a field and a click target; tapping it calls goQaPage.
    view = Utils.findRequiredView(source, R.id.cv_qa_container, "field 'mCvQaContainer' and method 'goQaPage'");
    target.mCvQaContainer = Utils.castView(view, R.id.cv_qa_container, "field 'mCvQaContainer'", CardView.class);
    view7f09043b = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goQaPage();
      }
    });
    // Same pattern for the expertise card, which calls onExpertiseContainerClicked.
    view = Utils.findRequiredView(source, R.id.cv_expertise_container, "field 'cvExpertiseContainer' and method 'onExpertiseContainerClicked'");
    target.cvExpertiseContainer = Utils.castView(view, R.id.cv_expertise_container, "field 'cvExpertiseContainer'", CardView.class);
    view7f090434 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpertiseContainerClicked();
      }
    });
    // ppmPaymentShowAll is cast to LinearLayout, unlike the card views above; changing its type in
    // the layout breaks this cast.
    view = Utils.findRequiredView(source, R.id.ppmPaymentShowAll, "field 'ppmPaymentShowAll' and method 'onPpmPaymentShowAllClicked'");
    target.ppmPaymentShowAll = Utils.castView(view, R.id.ppmPaymentShowAll, "field 'ppmPaymentShowAll'", LinearLayout.class);
    view7f090c60 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPpmPaymentShowAllClicked();
      }
    });
    // Found only for its click handler; the description names no field, and the view is stored
    // solely in view7f090c5c.
    view = Utils.findRequiredView(source, R.id.ppmFaqShowAll, "method 'onPpmFaqShowAllClicked'");
    view7f090c5c = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPpmFaqShowAllClicked();
      }
    });
    // The VAS detail row is likewise click-only, kept in view7f0908ce; rvVasList and cvVasView
    // above carry no handler.
    view = Utils.findRequiredView(source, R.id.ll_special_product_vas_detail, "method 'onVasDetailClicked'");
    view7f0908ce = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVasDetailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialProductDetailFragment target = this.target;
    // Guards against a second unbind: this.target is nulled next, so any repeated call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-two fields the constructor assigned, so the fragment keeps no views from
    // this layout after unbind.
    target.attributesCardView = null;
    target.attributesContainer = null;
    target.ppmBannerCardView = null;
    target.ppmBannerImageView = null;
    target.ppmPaymentCardView = null;
    target.ppmPaymentImageView = null;
    target.ppmDeliveryCardView = null;
    target.ppmDeliveryImageView = null;
    target.ppmFaqCardView = null;
    target.ppmFaqWebview = null;
    target.titleTV = null;
    target.discountContainer = null;
    target.discountTV = null;
    target.oldPriceTV = null;
    target.newPriceTV = null;
    target.imagePager = null;
    target.mIndicator = null;
    target.channelBasedDiscountIV = null;
    target.stockCountTextView = null;
    target.actionContainer = null;
    target.baseScrollview = null;
    target.marginLL = null;
    target.statusText = null;
    target.statusContainer = null;
    target.buyNowButton = null;
    target.inactiveBuyNowButton = null;
    target.ivProductBadge = null;
    target.cvVasView = null;
    target.rvVasList = null;
    target.mCvQaContainer = null;
    target.cvExpertiseContainer = null;
    target.ppmPaymentShowAll = null;

    // Listeners are removed after the fields are nulled. This order works because the private
    // references are used here, not the fragment fields, which also covers the two views the
    // fragment never held.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090c56, null);
    view7f090c56 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090227, null);
    view7f090227 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f09043b, null);
    view7f09043b = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090434, null);
    view7f090434 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090c60, null);
    view7f090c60 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090c5c, null);
    view7f090c5c = null;
    // Passing null detaches the VAS detail handler, so a late click cannot call onVasDetailClicked
    // on an unbound fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f0908ce, null);
    view7f0908ce = null;
  }
}
