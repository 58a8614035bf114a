/*
 * Binds the views of one inflated product-detail layout to typed final fields, so callers reach
 * each widget through a field instead of repeated id lookups. Control runs from either inflate
 * overload, which builds the view tree from the layout resource and optionally adds it to a
 * parent, into bind, which looks up every required child by id. If any lookup returns null, bind
 * stops and throws an exception naming that id; otherwise it hands every found view to the private
 * constructor. A binding keeps only these references, does no work after construction, and getRoot
 * returns the root it was built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Every public field is final and set once by the constructor, so a binding always reflects the
 * tree it was bound to; binding a new tree means calling bind or inflate again rather than reusing
 * an old instance.
 */
public final class SpecialProductDetailFragmentBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind passes the same cast root object here and to
   * coordinatorLayout, so both refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HelveticaTextView aboutTitleTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView attributesCardView;

  @NonNull
  public final LinearLayout attributesContainer;

  @NonNull
  public final NestedScrollView baseScrollView;

  @NonNull
  public final HelveticaButton buyNowButton;

  @NonNull
  public final ImageView channelBasedDiscountIV;

  /**
   * Not found by id like the other fields: bind assigns it by casting the root itself, so it is
   * the same instance getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvExpertiseContainer;

  @NonNull
  public final CardView cvQaContainer;

  @NonNull
  public final CardView cvSpecialProductDetailVas;

  @NonNull
  public final RelativeLayout discountRL;

  @NonNull
  public final HelveticaTextView discountRateTv;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabAlarm;

  @NonNull
  public final FrameLayout hintLayout;

  @NonNull
  public final HelveticaTextView hintTextView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final HelveticaButton inactiveBuyNowButton;

  @NonNull
  public final LinePageIndicator indicator;

  @NonNull
  public final ImageView ivSpecialProductDetailElevenElevenBadge;

  @NonNull
  public final LinearLayout llSpecialProductVasDetail;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final LinearLayout marginLL;

  @NonNull
  public final HelveticaTextView newPriceTv;

  @NonNull
  public final HelveticaTextView oldPriceTv;

  @NonNull
  public final CardView ppmBannerCardView;

  @NonNull
  public final ImageView ppmBannerImageView;

  @NonNull
  public final LinearLayout ppmBannerShowAll;

  @NonNull
  public final CardView ppmDeliveryCardView;

  @NonNull
  public final ImageView ppmDeliveryImageView;

  @NonNull
  public final CardView ppmFaqCardView;

  @NonNull
  public final LinearLayout ppmFaqShowAll;

  @NonNull
  public final WebView ppmFaqWebview;

  @NonNull
  public final CardView ppmPaymentCardView;

  @NonNull
  public final ImageView ppmPaymentImageView;

  @NonNull
  public final LinearLayout ppmPaymentShowAll;

  @NonNull
  public final LinearLayout priceStatusContainer;

  @NonNull
  public final RelativeLayout productDtlTop;

  @NonNull
  public final HelveticaTextView productTitleTv;

  @NonNull
  public final RelativeLayout qAContainer;

  @NonNull
  public final ImageView qaArrow;

  @NonNull
  public final HelveticaTextView qaTitleTV;

  @NonNull
  public final RelativeLayout rlEkspContainer;

  @NonNull
  public final RecyclerView rvSpecialProductVasList;

  @NonNull
  public final ImageView shockingDealBadge;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  @NonNull
  public final HelveticaTextView stockCountTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HelveticaTextView viewedCountTextView;

  @NonNull
  public final FrameLayout viewedCountView;

  /**
   * Private so that bind is the only way to create an instance, which means every field has passed
   * bind's null check before it is stored. The parameter order must match the argument list in
   * bind exactly; many parameters share a type, so swapping two of them would still compile and
   * silently put one view in another's field.
   */
  private SpecialProductDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HelveticaTextView aboutTitleTv, @NonNull AppBarLayout appbar,
      @NonNull CardView attributesCardView, @NonNull LinearLayout attributesContainer,
      @NonNull NestedScrollView baseScrollView, @NonNull HelveticaButton buyNowButton,
      @NonNull ImageView channelBasedDiscountIV, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CardView cvExpertiseContainer, @NonNull CardView cvQaContainer,
      @NonNull CardView cvSpecialProductDetailVas, @NonNull RelativeLayout discountRL,
      @NonNull HelveticaTextView discountRateTv, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabAlarm, @NonNull FrameLayout hintLayout,
      @NonNull HelveticaTextView hintTextView, @NonNull ViewPager imagePager,
      @NonNull HelveticaButton inactiveBuyNowButton, @NonNull LinePageIndicator indicator,
      @NonNull ImageView ivSpecialProductDetailElevenElevenBadge,
      @NonNull LinearLayout llSpecialProductVasDetail,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull LinearLayout marginLL,
      @NonNull HelveticaTextView newPriceTv, @NonNull HelveticaTextView oldPriceTv,
      @NonNull CardView ppmBannerCardView, @NonNull ImageView ppmBannerImageView,
      @NonNull LinearLayout ppmBannerShowAll, @NonNull CardView ppmDeliveryCardView,
      @NonNull ImageView ppmDeliveryImageView, @NonNull CardView ppmFaqCardView,
      @NonNull LinearLayout ppmFaqShowAll, @NonNull WebView ppmFaqWebview,
      @NonNull CardView ppmPaymentCardView, @NonNull ImageView ppmPaymentImageView,
      @NonNull LinearLayout ppmPaymentShowAll, @NonNull LinearLayout priceStatusContainer,
      @NonNull RelativeLayout productDtlTop, @NonNull HelveticaTextView productTitleTv,
      @NonNull RelativeLayout qAContainer, @NonNull ImageView qaArrow,
      @NonNull HelveticaTextView qaTitleTV, @NonNull RelativeLayout rlEkspContainer,
      @NonNull RecyclerView rvSpecialProductVasList, @NonNull ImageView shockingDealBadge,
      @NonNull FrameLayout statusContainer, @NonNull HelveticaTextView statusText,
      @NonNull HelveticaTextView stockCountTextView, @NonNull Toolbar toolbar,
      @NonNull HelveticaTextView viewedCountTextView, @NonNull FrameLayout viewedCountView) {
    this.rootView = rootView;
    this.aboutTitleTv = aboutTitleTv;
    this.appbar = appbar;
    this.attributesCardView = attributesCardView;
    this.attributesContainer = attributesContainer;
    this.baseScrollView = baseScrollView;
    this.buyNowButton = buyNowButton;
    this.channelBasedDiscountIV = channelBasedDiscountIV;
    this.coordinatorLayout = coordinatorLayout;
    this.cvExpertiseContainer = cvExpertiseContainer;
    this.cvQaContainer = cvQaContainer;
    this.cvSpecialProductDetailVas = cvSpecialProductDetailVas;
    this.discountRL = discountRL;
    this.discountRateTv = discountRateTv;
    this.fab = fab;
    this.fabAlarm = fabAlarm;
    this.hintLayout = hintLayout;
    this.hintTextView = hintTextView;
    this.imagePager = imagePager;
    this.inactiveBuyNowButton = inactiveBuyNowButton;
    this.indicator = indicator;
    this.ivSpecialProductDetailElevenElevenBadge = ivSpecialProductDetailElevenElevenBadge;
    this.llSpecialProductVasDetail = llSpecialProductVasDetail;
    this.mainCollapsing = mainCollapsing;
    this.marginLL = marginLL;
    this.newPriceTv = newPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.ppmBannerCardView = ppmBannerCardView;
    this.ppmBannerImageView = ppmBannerImageView;
    this.ppmBannerShowAll = ppmBannerShowAll;
    this.ppmDeliveryCardView = ppmDeliveryCardView;
    this.ppmDeliveryImageView = ppmDeliveryImageView;
    this.ppmFaqCardView = ppmFaqCardView;
    this.ppmFaqShowAll = ppmFaqShowAll;
    this.ppmFaqWebview = ppmFaqWebview;
    this.ppmPaymentCardView = ppmPaymentCardView;
    this.ppmPaymentImageView = ppmPaymentImageView;
    this.ppmPaymentShowAll = ppmPaymentShowAll;
    this.priceStatusContainer = priceStatusContainer;
    this.productDtlTop = productDtlTop;
    this.productTitleTv = productTitleTv;
    this.qAContainer = qAContainer;
    this.qaArrow = qaArrow;
    this.qaTitleTV = qaTitleTV;
    this.rlEkspContainer = rlEkspContainer;
    this.rvSpecialProductVasList = rvSpecialProductVasList;
    this.shockingDealBadge = shockingDealBadge;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.stockCountTextView = stockCountTextView;
    this.toolbar = toolbar;
    this.viewedCountTextView = viewedCountTextView;
    this.viewedCountView = viewedCountView;
  }

  /**
   * Narrows the interface's return type to CoordinatorLayout, which holds because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no parent to resolve its layout parameters against; the
   * returned tree is detached and the caller must add it to a container itself.
   */
  @NonNull
  public static SpecialProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is split from inflating: the inflater always gets false, and the root is added by
   * hand only when attachToParent is true. With attachToParent true and a null parent, the call to
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static SpecialProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach set to false, lets the inflater build layout
    // parameters for the root from the parent's type; the view is still returned unattached at
    // this point.
    View root = inflater.inflate(R.layout.special_product_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing, bind throws while
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the required ids, not only one just inflated;
   * findViewById checks the view itself and then its descendants. The root must be a
   * CoordinatorLayout, or the cast further down throws a ClassCastException.
   */
  @NonNull
  public static SpecialProductDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // The labeled block has two exits: the return at its end, reached only when every lookup
    // succeeded, or a break, after which the throw below runs. For example, if the appbar view is
    // absent, id still holds R.id.appbar when the break fires, so the exception names that entry.
    missingId: {
      id = R.id.about_title_tv;
      // The generic findViewById casts its result to the declared type; a view that exists under
      // this id but has a different class causes a ClassCastException here rather than the
      // missing-view message.
      HelveticaTextView aboutTitleTv = rootView.findViewById(id);
      if (aboutTitleTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.attributesCardView;
      CardView attributesCardView = rootView.findViewById(id);
      if (attributesCardView == null) {
        break missingId;
      }

      id = R.id.attributesContainer;
      LinearLayout attributesContainer = rootView.findViewById(id);
      if (attributesContainer == null) {
        break missingId;
      }

      id = R.id.baseScrollView;
      NestedScrollView baseScrollView = rootView.findViewById(id);
      if (baseScrollView == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      HelveticaButton buyNowButton = rootView.findViewById(id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.channelBasedDiscountIV;
      ImageView channelBasedDiscountIV = rootView.findViewById(id);
      if (channelBasedDiscountIV == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly. Because this sits after seven
      // lookups, a tree whose root is not a CoordinatorLayout fails with a ClassCastException only
      // if those earlier ids are all present; otherwise the missing-view exception comes first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cv_expertise_container;
      CardView cvExpertiseContainer = rootView.findViewById(id);
      if (cvExpertiseContainer == null) {
        break missingId;
      }

      id = R.id.cv_qa_container;
      CardView cvQaContainer = rootView.findViewById(id);
      if (cvQaContainer == null) {
        break missingId;
      }

      id = R.id.cv_special_product_detail_vas;
      CardView cvSpecialProductDetailVas = rootView.findViewById(id);
      if (cvSpecialProductDetailVas == null) {
        break missingId;
      }

      id = R.id.discountRL;
      RelativeLayout discountRL = rootView.findViewById(id);
      if (discountRL == null) {
        break missingId;
      }

      id = R.id.discount_rate_tv;
      HelveticaTextView discountRateTv = rootView.findViewById(id);
      if (discountRateTv == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabAlarm;
      FloatingActionButton fabAlarm = rootView.findViewById(id);
      if (fabAlarm == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      FrameLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      HelveticaTextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      // When several views in the tree share an id, findViewById returns the first match in its
      // traversal, so only that one is bound and the others are unreachable through this binding.
      id = R.id.image_pager;
      ViewPager imagePager = rootView.findViewById(id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.inactiveBuyNowButton;
      HelveticaButton inactiveBuyNowButton = rootView.findViewById(id);
      if (inactiveBuyNowButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_special_product_detail_eleven_eleven_badge;
      ImageView ivSpecialProductDetailElevenElevenBadge = rootView.findViewById(id);
      if (ivSpecialProductDetailElevenElevenBadge == null) {
        break missingId;
      }

      id = R.id.ll_special_product_vas_detail;
      LinearLayout llSpecialProductVasDetail = rootView.findViewById(id);
      if (llSpecialProductVasDetail == null) {
        break missingId;
      }

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.marginLL;
      LinearLayout marginLL = rootView.findViewById(id);
      if (marginLL == null) {
        break missingId;
      }

      id = R.id.new_price_tv;
      HelveticaTextView newPriceTv = rootView.findViewById(id);
      if (newPriceTv == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      HelveticaTextView oldPriceTv = rootView.findViewById(id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.ppmBannerCardView;
      CardView ppmBannerCardView = rootView.findViewById(id);
      if (ppmBannerCardView == null) {
        break missingId;
      }

      id = R.id.ppmBannerImageView;
      ImageView ppmBannerImageView = rootView.findViewById(id);
      if (ppmBannerImageView == null) {
        break missingId;
      }

      id = R.id.ppmBannerShowAll;
      LinearLayout ppmBannerShowAll = rootView.findViewById(id);
      if (ppmBannerShowAll == null) {
        break missingId;
      }

      id = R.id.ppmDeliveryCardView;
      CardView ppmDeliveryCardView = rootView.findViewById(id);
      if (ppmDeliveryCardView == null) {
        break missingId;
      }

      id = R.id.ppmDeliveryImageView;
      ImageView ppmDeliveryImageView = rootView.findViewById(id);
      if (ppmDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.ppmFaqCardView;
      CardView ppmFaqCardView = rootView.findViewById(id);
      if (ppmFaqCardView == null) {
        break missingId;
      }

      id = R.id.ppmFaqShowAll;
      LinearLayout ppmFaqShowAll = rootView.findViewById(id);
      if (ppmFaqShowAll == null) {
        break missingId;
      }

      id = R.id.ppmFaqWebview;
      WebView ppmFaqWebview = rootView.findViewById(id);
      if (ppmFaqWebview == null) {
        break missingId;
      }

      id = R.id.ppmPaymentCardView;
      CardView ppmPaymentCardView = rootView.findViewById(id);
      if (ppmPaymentCardView == null) {
        break missingId;
      }

      id = R.id.ppmPaymentImageView;
      ImageView ppmPaymentImageView = rootView.findViewById(id);
      if (ppmPaymentImageView == null) {
        break missingId;
      }

      id = R.id.ppmPaymentShowAll;
      LinearLayout ppmPaymentShowAll = rootView.findViewById(id);
      if (ppmPaymentShowAll == null) {
        break missingId;
      }

      id = R.id.priceStatusContainer;
      LinearLayout priceStatusContainer = rootView.findViewById(id);
      if (priceStatusContainer == null) {
        break missingId;
      }

      id = R.id.product_dtl_top;
      RelativeLayout productDtlTop = rootView.findViewById(id);
      if (productDtlTop == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      HelveticaTextView productTitleTv = rootView.findViewById(id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.q_a_container;
      RelativeLayout qAContainer = rootView.findViewById(id);
      if (qAContainer == null) {
        break missingId;
      }

      id = R.id.qa_arrow;
      ImageView qaArrow = rootView.findViewById(id);
      if (qaArrow == null) {
        break missingId;
      }

      id = R.id.qaTitleTV;
      HelveticaTextView qaTitleTV = rootView.findViewById(id);
      if (qaTitleTV == null) {
        break missingId;
      }

      id = R.id.rl_eksp_container;
      RelativeLayout rlEkspContainer = rootView.findViewById(id);
      if (rlEkspContainer == null) {
        break missingId;
      }

      id = R.id.rv_special_product_vas_list;
      RecyclerView rvSpecialProductVasList = rootView.findViewById(id);
      if (rvSpecialProductVasList == null) {
        break missingId;
      }

      id = R.id.shockingDealBadge;
      ImageView shockingDealBadge = rootView.findViewById(id);
      if (shockingDealBadge == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stockCountTextView;
      HelveticaTextView stockCountTextView = rootView.findViewById(id);
      if (stockCountTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewedCountTextView;
      HelveticaTextView viewedCountTextView = rootView.findViewById(id);
      if (viewedCountTextView == null) {
        break missingId;
      }

      id = R.id.viewedCountView;
      FrameLayout viewedCountView = rootView.findViewById(id);
      if (viewedCountView == null) {
        break missingId;
      }

      // The root is cast again here and passed as the first argument, while coordinatorLayout
      // holds the result of the earlier cast of the same object. The remaining arguments follow
      // the constructor's parameter order one for one.
      return new SpecialProductDetailFragmentBinding((CoordinatorLayout) rootView, aboutTitleTv,
          appbar, attributesCardView, attributesContainer, baseScrollView, buyNowButton,
          channelBasedDiscountIV, coordinatorLayout, cvExpertiseContainer, cvQaContainer,
          cvSpecialProductDetailVas, discountRL, discountRateTv, fab, fabAlarm, hintLayout,
          hintTextView, imagePager, inactiveBuyNowButton, indicator,
          ivSpecialProductDetailElevenElevenBadge, llSpecialProductVasDetail, mainCollapsing,
          marginLL, newPriceTv, oldPriceTv, ppmBannerCardView, ppmBannerImageView, ppmBannerShowAll,
          ppmDeliveryCardView, ppmDeliveryImageView, ppmFaqCardView, ppmFaqShowAll, ppmFaqWebview,
          ppmPaymentCardView, ppmPaymentImageView, ppmPaymentShowAll, priceStatusContainer,
          productDtlTop, productTitleTv, qAContainer, qaArrow, qaTitleTV, rlEkspContainer,
          rvSpecialProductVasList, shockingDealBadge, statusContainer, statusText,
          stockCountTextView, toolbar, viewedCountTextView, viewedCountView);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    // getResourceName turns that integer into the readable package:type/entry form, looked up
    // through the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException, not a checked or custom exception, so a
    // caller that wants to recover from a layout lacking a required view has to catch that type
    // around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
