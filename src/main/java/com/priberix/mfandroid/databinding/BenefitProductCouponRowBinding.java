/*
 * Binds the benefit_product_coupon_row layout to 29 typed child views plus its LinearLayout root.
 * inflate creates the tree from R.layout.benefit_product_coupon_row and hands it to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only once all are
 * found, so a returned binding has no null field. The one-argument inflate passes a null parent
 * and no attaching. A missing id ends bind with a NullPointerException naming that id, and a view
 * of the wrong type fails with ClassCastException.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BenefitProductCouponRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, and every other
   * field is a view found at or beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the id R.id.CouponTopLL it is found by, capital first letter included.
   */
  @NonNull
  public final LinearLayout CouponTopLL;

  /**
   * arrow and arrowIView are two separate ImageViews with their own ids; bind fails if either is
   * absent.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowIView;

  /**
   * Its name starts with benefitBasket, unlike the neighbouring benefitProductCoupon fields, but
   * it is found the same way, by R.id.benefitBasketCouponMobileOnlyDiscountDescTV.
   */
  @NonNull
  public final HelveticaTextView benefitBasketCouponMobileOnlyDiscountDescTV;

  @NonNull
  public final LinearLayout benefitProductCouponContentLL;

  @NonNull
  public final HelveticaTextView benefitProductCouponDateTV;

  @NonNull
  public final HelveticaTextView benefitProductCouponDescTV;

  @NonNull
  public final HelveticaTextView benefitProductCouponDiscountTV;

  /**
   * The MobileOnly views here and below have ids distinct from the matching views without
   * MobileOnly, so the layout must contain both sets for bind to succeed.
   */
  @NonNull
  public final LinearLayout benefitProductCouponMobileOnlyContentLL;

  @NonNull
  public final HelveticaTextView benefitProductCouponMobileOnlyDateTV;

  @NonNull
  public final HelveticaTextView benefitProductCouponMobileOnlyDescTV;

  @NonNull
  public final HelveticaTextView benefitProductCouponMobileOnlyDiscountTV;

  @NonNull
  public final HelveticaTextView benefitProductCouponMobileOnlyTitleTV;

  /**
   * Spelled with a lower-case s in sellerIcon, matching
   * R.id.benefitProductCouponMobileOnlysellerIcon. It is separate from the sellerIcon field at the
   * end.
   */
  @NonNull
  public final ImageView benefitProductCouponMobileOnlysellerIcon;

  @NonNull
  public final HelveticaTextView benefitProductCouponTitleTV;

  @NonNull
  public final HelveticaTextView customCouponsRowDiscountDescTV;

  @NonNull
  public final RelativeLayout discountImageProductCoupon;

  @NonNull
  public final LinearLayout discountProductLl;

  /**
   * inactiveCouponDetail is a HelveticaTextView, while inactiveCouponExpandLL and inactiveCouponLl
   * are LinearLayouts; each is looked up under its own id.
   */
  @NonNull
  public final HelveticaTextView inactiveCouponDetail;

  @NonNull
  public final LinearLayout inactiveCouponExpandLL;

  @NonNull
  public final LinearLayout inactiveCouponLl;

  @NonNull
  public final RelativeLayout mobileOnlydiscountImageRL;

  @NonNull
  public final HelveticaTextView productCouponBenefitTV;

  /**
   * The only CardView field. The view under R.id.productCouponCV must be an androidx CardView, or
   * its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CardView productCouponCV;

  @NonNull
  public final RelativeLayout productCouponDefinitionTopRL;

  @NonNull
  public final HelveticaTextView productCouponStoreNameTV;

  @NonNull
  public final LinearLayout productCouponSubLL;

  /**
   * Found by R.id.rl_discountImageArea. Its name is the camel-case form of that underscored id,
   * making it the only field in this class whose name differs from its id.
   */
  @NonNull
  public final RelativeLayout rlDiscountImageArea;

  @NonNull
  public final ImageView sellerIcon;

  /**
   * Private, so bind is the only way to get an instance. It stores the views as given, without
   * further checks, and its parameter order matches the field order.
   */
  private BenefitProductCouponRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout CouponTopLL, @NonNull ImageView arrow, @NonNull ImageView arrowIView,
      @NonNull HelveticaTextView benefitBasketCouponMobileOnlyDiscountDescTV,
      @NonNull LinearLayout benefitProductCouponContentLL,
      @NonNull HelveticaTextView benefitProductCouponDateTV,
      @NonNull HelveticaTextView benefitProductCouponDescTV,
      @NonNull HelveticaTextView benefitProductCouponDiscountTV,
      @NonNull LinearLayout benefitProductCouponMobileOnlyContentLL,
      @NonNull HelveticaTextView benefitProductCouponMobileOnlyDateTV,
      @NonNull HelveticaTextView benefitProductCouponMobileOnlyDescTV,
      @NonNull HelveticaTextView benefitProductCouponMobileOnlyDiscountTV,
      @NonNull HelveticaTextView benefitProductCouponMobileOnlyTitleTV,
      @NonNull ImageView benefitProductCouponMobileOnlysellerIcon,
      @NonNull HelveticaTextView benefitProductCouponTitleTV,
      @NonNull HelveticaTextView customCouponsRowDiscountDescTV,
      @NonNull RelativeLayout discountImageProductCoupon, @NonNull LinearLayout discountProductLl,
      @NonNull HelveticaTextView inactiveCouponDetail,
      @NonNull LinearLayout inactiveCouponExpandLL, @NonNull LinearLayout inactiveCouponLl,
      @NonNull RelativeLayout mobileOnlydiscountImageRL,
      @NonNull HelveticaTextView productCouponBenefitTV, @NonNull CardView productCouponCV,
      @NonNull RelativeLayout productCouponDefinitionTopRL,
      @NonNull HelveticaTextView productCouponStoreNameTV,
      @NonNull LinearLayout productCouponSubLL, @NonNull RelativeLayout rlDiscountImageArea,
      @NonNull ImageView sellerIcon) {
    // Every field is final and set once here, so a binding always refers to the same views it was
    // built with.
    this.rootView = rootView;
    this.CouponTopLL = CouponTopLL;
    this.arrow = arrow;
    this.arrowIView = arrowIView;
    this.benefitBasketCouponMobileOnlyDiscountDescTV = benefitBasketCouponMobileOnlyDiscountDescTV;
    this.benefitProductCouponContentLL = benefitProductCouponContentLL;
    this.benefitProductCouponDateTV = benefitProductCouponDateTV;
    this.benefitProductCouponDescTV = benefitProductCouponDescTV;
    this.benefitProductCouponDiscountTV = benefitProductCouponDiscountTV;
    this.benefitProductCouponMobileOnlyContentLL = benefitProductCouponMobileOnlyContentLL;
    this.benefitProductCouponMobileOnlyDateTV = benefitProductCouponMobileOnlyDateTV;
    this.benefitProductCouponMobileOnlyDescTV = benefitProductCouponMobileOnlyDescTV;
    this.benefitProductCouponMobileOnlyDiscountTV = benefitProductCouponMobileOnlyDiscountTV;
    this.benefitProductCouponMobileOnlyTitleTV = benefitProductCouponMobileOnlyTitleTV;
    this.benefitProductCouponMobileOnlysellerIcon = benefitProductCouponMobileOnlysellerIcon;
    this.benefitProductCouponTitleTV = benefitProductCouponTitleTV;
    this.customCouponsRowDiscountDescTV = customCouponsRowDiscountDescTV;
    this.discountImageProductCoupon = discountImageProductCoupon;
    this.discountProductLl = discountProductLl;
    this.inactiveCouponDetail = inactiveCouponDetail;
    this.inactiveCouponExpandLL = inactiveCouponExpandLL;
    this.inactiveCouponLl = inactiveCouponLl;
    this.mobileOnlydiscountImageRL = mobileOnlydiscountImageRL;
    this.productCouponBenefitTV = productCouponBenefitTV;
    this.productCouponCV = productCouponCV;
    this.productCouponDefinitionTopRL = productCouponDefinitionTopRL;
    this.productCouponStoreNameTV = productCouponStoreNameTV;
    this.productCouponSubLL = productCouponSubLL;
    this.rlDiscountImageArea = rlDiscountImageArea;
    this.sellerIcon = sellerIcon;
  }

  /**
   * Gives back the root stored by bind rather than doing a new lookup, typed as LinearLayout
   * rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitProductCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitProductCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, because with attach true inflate returns the parent rather than
    // the inflated root, and bind needs the root. Attaching, when asked, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.benefit_product_coupon_row, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null; with null and attachToParent true, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitProductCouponRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the first thirteen views are found but
    // R.id.benefitProductCouponMobileOnlysellerIcon is not, id holds that value when the break
    // happens. No binding is built, and the exception below names that id.
    missingId: {
      id = R.id.CouponTopLL;
      // Each step assigns id before calling findViewById, so id always matches the view being
      // checked when a break leaves the block.
      LinearLayout CouponTopLL = rootView.findViewById(id);
      if (CouponTopLL == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowIView;
      ImageView arrowIView = rootView.findViewById(id);
      if (arrowIView == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponMobileOnlyDiscountDescTV;
      // findViewById checks rootView itself and all its descendants. If an id is duplicated in the
      // layout, only one of those views gets bound.
      HelveticaTextView benefitBasketCouponMobileOnlyDiscountDescTV = rootView.findViewById(id);
      if (benefitBasketCouponMobileOnlyDiscountDescTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponContentLL;
      LinearLayout benefitProductCouponContentLL = rootView.findViewById(id);
      if (benefitProductCouponContentLL == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponDateTV;
      HelveticaTextView benefitProductCouponDateTV = rootView.findViewById(id);
      if (benefitProductCouponDateTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponDescTV;
      HelveticaTextView benefitProductCouponDescTV = rootView.findViewById(id);
      if (benefitProductCouponDescTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponDiscountTV;
      HelveticaTextView benefitProductCouponDiscountTV = rootView.findViewById(id);
      if (benefitProductCouponDiscountTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponMobileOnlyContentLL;
      LinearLayout benefitProductCouponMobileOnlyContentLL = rootView.findViewById(id);
      if (benefitProductCouponMobileOnlyContentLL == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponMobileOnlyDateTV;
      HelveticaTextView benefitProductCouponMobileOnlyDateTV = rootView.findViewById(id);
      if (benefitProductCouponMobileOnlyDateTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponMobileOnlyDescTV;
      HelveticaTextView benefitProductCouponMobileOnlyDescTV = rootView.findViewById(id);
      if (benefitProductCouponMobileOnlyDescTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponMobileOnlyDiscountTV;
      HelveticaTextView benefitProductCouponMobileOnlyDiscountTV = rootView.findViewById(id);
      if (benefitProductCouponMobileOnlyDiscountTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponMobileOnlyTitleTV;
      HelveticaTextView benefitProductCouponMobileOnlyTitleTV = rootView.findViewById(id);
      if (benefitProductCouponMobileOnlyTitleTV == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponMobileOnlysellerIcon;
      ImageView benefitProductCouponMobileOnlysellerIcon = rootView.findViewById(id);
      if (benefitProductCouponMobileOnlysellerIcon == null) {
        break missingId;
      }

      id = R.id.benefitProductCouponTitleTV;
      HelveticaTextView benefitProductCouponTitleTV = rootView.findViewById(id);
      if (benefitProductCouponTitleTV == null) {
        break missingId;
      }

      id = R.id.customCouponsRowDiscountDescTV;
      HelveticaTextView customCouponsRowDiscountDescTV = rootView.findViewById(id);
      if (customCouponsRowDiscountDescTV == null) {
        break missingId;
      }

      id = R.id.discountImageProductCoupon;
      RelativeLayout discountImageProductCoupon = rootView.findViewById(id);
      if (discountImageProductCoupon == null) {
        break missingId;
      }

      id = R.id.discountProductLl;
      LinearLayout discountProductLl = rootView.findViewById(id);
      if (discountProductLl == null) {
        break missingId;
      }

      id = R.id.inactiveCouponDetail;
      HelveticaTextView inactiveCouponDetail = rootView.findViewById(id);
      if (inactiveCouponDetail == null) {
        break missingId;
      }

      id = R.id.inactiveCouponExpandLL;
      LinearLayout inactiveCouponExpandLL = rootView.findViewById(id);
      if (inactiveCouponExpandLL == null) {
        break missingId;
      }

      id = R.id.inactiveCouponLl;
      LinearLayout inactiveCouponLl = rootView.findViewById(id);
      if (inactiveCouponLl == null) {
        break missingId;
      }

      id = R.id.mobileOnlydiscountImageRL;
      RelativeLayout mobileOnlydiscountImageRL = rootView.findViewById(id);
      if (mobileOnlydiscountImageRL == null) {
        break missingId;
      }

      id = R.id.productCouponBenefitTV;
      HelveticaTextView productCouponBenefitTV = rootView.findViewById(id);
      if (productCouponBenefitTV == null) {
        break missingId;
      }

      id = R.id.productCouponCV;
      // Assigning to CardView inserts a cast, so a non-CardView under this id throws
      // ClassCastException here instead of being treated as missing.
      CardView productCouponCV = rootView.findViewById(id);
      if (productCouponCV == null) {
        break missingId;
      }

      id = R.id.productCouponDefinitionTopRL;
      RelativeLayout productCouponDefinitionTopRL = rootView.findViewById(id);
      if (productCouponDefinitionTopRL == null) {
        break missingId;
      }

      id = R.id.productCouponStoreNameTV;
      HelveticaTextView productCouponStoreNameTV = rootView.findViewById(id);
      if (productCouponStoreNameTV == null) {
        break missingId;
      }

      id = R.id.productCouponSubLL;
      LinearLayout productCouponSubLL = rootView.findViewById(id);
      if (productCouponSubLL == null) {
        break missingId;
      }

      // A missing view here is reported only if all 27 earlier lookups succeeded.
      id = R.id.rl_discountImageArea;
      RelativeLayout rlDiscountImageArea = rootView.findViewById(id);
      if (rlDiscountImageArea == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 29 children were found.
      id = R.id.sellerIcon;
      ImageView sellerIcon = rootView.findViewById(id);
      if (sellerIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the HelveticaTextView type,
      // so swapping two of them would still compile but store views in the wrong fields. The cast
      // needs the root to be a LinearLayout.
      return new BenefitProductCouponRowBinding((LinearLayout) rootView, CouponTopLL, arrow,
          arrowIView, benefitBasketCouponMobileOnlyDiscountDescTV, benefitProductCouponContentLL,
          benefitProductCouponDateTV, benefitProductCouponDescTV, benefitProductCouponDiscountTV,
          benefitProductCouponMobileOnlyContentLL, benefitProductCouponMobileOnlyDateTV,
          benefitProductCouponMobileOnlyDescTV, benefitProductCouponMobileOnlyDiscountTV,
          benefitProductCouponMobileOnlyTitleTV, benefitProductCouponMobileOnlysellerIcon,
          benefitProductCouponTitleTV, customCouponsRowDiscountDescTV, discountImageProductCoupon,
          discountProductLl, inactiveCouponDetail, inactiveCouponExpandLL, inactiveCouponLl,
          mobileOnlydiscountImageRL, productCouponBenefitTV, productCouponCV,
          productCouponDefinitionTopRL, productCouponStoreNameTV, productCouponSubLL,
          rlDiscountImageArea, sellerIcon);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by the resource name, since concat adds no
    // separator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
