/*
 * Binds the child views of the pdp_price_view layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so no field of a returned binding is null. The root itself must be a
 * ConstraintLayout, which getRoot returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Holds 32 child views plus the root. Every field is set once by the constructor, so a binding
 * reflects the tree as it was when bind ran. It is not refreshed if views are later removed or
 * replaced.
 */
public final class PdpPriceViewBinding implements ViewBinding {
  /**
   * The root is kept private and is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeContainerCL;

  @NonNull
  public final ConstraintLayout bundleBadgeCL;

  @NonNull
  public final AppCompatImageView bundleBadgeIV;

  @NonNull
  public final OSTextView bundleBadgeTV;

  @NonNull
  public final OSTextView discountMessageBadgeTV;

  @NonNull
  public final ConstraintLayout discountMessageCL;

  @NonNull
  public final ImageButton ibPriceAlarm;

  @NonNull
  public final ConstraintLayout instantDiscountCL;

  @NonNull
  public final ImageView instantDiscountIconIV;

  @NonNull
  public final OSTextView instantDiscountMessageTV;

  @NonNull
  public final OSTextView instantDiscountedPriceTV;

  @NonNull
  public final LinearLayout llSubsidyLimitExceedMessage;

  @NonNull
  public final AppCompatImageView locationBadgeIV;

  @NonNull
  public final AppCompatImageView locationDiscountIV;

  @NonNull
  public final OSTextView locationDiscountTV;

  @NonNull
  public final OSTextView locationGetDiscountTV;

  @NonNull
  public final AppCompatImageView locationIV;

  @NonNull
  public final ConstraintLayout locationSelectCL;

  @NonNull
  public final ConstraintLayout locationStaticBadgeCL;

  @NonNull
  public final OSTextView locationStaticTV;

  @NonNull
  public final ConstraintLayout mobileDiscountBadgeCL;

  @NonNull
  public final AppCompatImageView mobileDiscountBadgeIV;

  @NonNull
  public final OSTextView mobileDiscountBadgeTV;

  @NonNull
  public final ConstraintLayout productCouponContainerCL;

  @NonNull
  public final OSTextView productCouponTV;

  @NonNull
  public final ConstraintLayout productDiscountContainerCL;

  @NonNull
  public final OSTextView productDiscountRatioTV;

  @NonNull
  public final OSTextView productDiscountTV;

  @NonNull
  public final OSTextView productOldPriceTV;

  @NonNull
  public final OSTextView productPriceTV;

  /**
   * Typed as plain View, so this lookup accepts any view class. Every other field's lookup needs
   * the found view to match its declared type.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final OSTextView tvSubsidyLimitExceedMessage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so a swapped pair in the call from bind would still compile and would silently
   * bind the wrong views.
   */
  private PdpPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeContainerCL, @NonNull ConstraintLayout bundleBadgeCL,
      @NonNull AppCompatImageView bundleBadgeIV, @NonNull OSTextView bundleBadgeTV,
      @NonNull OSTextView discountMessageBadgeTV, @NonNull ConstraintLayout discountMessageCL,
      @NonNull ImageButton ibPriceAlarm, @NonNull ConstraintLayout instantDiscountCL,
      @NonNull ImageView instantDiscountIconIV, @NonNull OSTextView instantDiscountMessageTV,
      @NonNull OSTextView instantDiscountedPriceTV,
      @NonNull LinearLayout llSubsidyLimitExceedMessage,
      @NonNull AppCompatImageView locationBadgeIV, @NonNull AppCompatImageView locationDiscountIV,
      @NonNull OSTextView locationDiscountTV, @NonNull OSTextView locationGetDiscountTV,
      @NonNull AppCompatImageView locationIV, @NonNull ConstraintLayout locationSelectCL,
      @NonNull ConstraintLayout locationStaticBadgeCL, @NonNull OSTextView locationStaticTV,
      @NonNull ConstraintLayout mobileDiscountBadgeCL,
      @NonNull AppCompatImageView mobileDiscountBadgeIV,
      @NonNull OSTextView mobileDiscountBadgeTV,
      @NonNull ConstraintLayout productCouponContainerCL, @NonNull OSTextView productCouponTV,
      @NonNull ConstraintLayout productDiscountContainerCL,
      @NonNull OSTextView productDiscountRatioTV, @NonNull OSTextView productDiscountTV,
      @NonNull OSTextView productOldPriceTV, @NonNull OSTextView productPriceTV,
      @NonNull View separatorView, @NonNull OSTextView tvSubsidyLimitExceedMessage) {
    this.rootView = rootView;
    this.badgeContainerCL = badgeContainerCL;
    this.bundleBadgeCL = bundleBadgeCL;
    this.bundleBadgeIV = bundleBadgeIV;
    this.bundleBadgeTV = bundleBadgeTV;
    this.discountMessageBadgeTV = discountMessageBadgeTV;
    this.discountMessageCL = discountMessageCL;
    this.ibPriceAlarm = ibPriceAlarm;
    this.instantDiscountCL = instantDiscountCL;
    this.instantDiscountIconIV = instantDiscountIconIV;
    this.instantDiscountMessageTV = instantDiscountMessageTV;
    this.instantDiscountedPriceTV = instantDiscountedPriceTV;
    this.llSubsidyLimitExceedMessage = llSubsidyLimitExceedMessage;
    this.locationBadgeIV = locationBadgeIV;
    this.locationDiscountIV = locationDiscountIV;
    this.locationDiscountTV = locationDiscountTV;
    this.locationGetDiscountTV = locationGetDiscountTV;
    this.locationIV = locationIV;
    this.locationSelectCL = locationSelectCL;
    this.locationStaticBadgeCL = locationStaticBadgeCL;
    this.locationStaticTV = locationStaticTV;
    this.mobileDiscountBadgeCL = mobileDiscountBadgeCL;
    this.mobileDiscountBadgeIV = mobileDiscountBadgeIV;
    this.mobileDiscountBadgeTV = mobileDiscountBadgeTV;
    this.productCouponContainerCL = productCouponContainerCL;
    this.productCouponTV = productCouponTV;
    this.productDiscountContainerCL = productDiscountContainerCL;
    this.productDiscountRatioTV = productDiscountRatioTV;
    this.productDiscountTV = productDiscountTV;
    this.productOldPriceTV = productOldPriceTV;
    this.productPriceTV = productPriceTV;
    this.separatorView = separatorView;
    this.tvSubsidyLimitExceedMessage = tvSubsidyLimitExceedMessage;
  }

  /**
   * Returns the same root object that was passed to bind. For the inflate paths, this is the top
   * view of pdp_price_view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to turn the root's layout attributes into
   * parameters, and the view stays detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PdpPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still lets the root's layout attributes become
    // parameters suited to that parent.
    View root = inflater.inflate(R.layout.pdp_price_view, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the inflated view that bind
    // expects. If attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout lacking a required id fails the same way as when
    // a caller binds an existing view.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and then its whole subtree, and returns the first match.
   * If an id occurs more than once, the field receives whichever view that search reaches first.
   */
  @NonNull
  public static PdpPriceViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error lines
    // below. The success return is reached only when all lookups pass.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view not found.
      // Example: if only bundleBadgeCL is absent, the first lookup passes, id becomes
      // R.id.bundleBadgeCL, the second lookup breaks, and the error names that resource.
      id = R.id.badgeContainerCL;
      // The generic result is cast to the declared type. A view with this id but another class
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout badgeContainerCL = rootView.findViewById(R.id.badgeContainerCL);
      if (badgeContainerCL == null) {
        break missingId;
      }

      id = R.id.bundleBadgeCL;
      ConstraintLayout bundleBadgeCL = rootView.findViewById(R.id.bundleBadgeCL);
      if (bundleBadgeCL == null) {
        break missingId;
      }

      id = R.id.bundleBadgeIV;
      AppCompatImageView bundleBadgeIV = rootView.findViewById(R.id.bundleBadgeIV);
      if (bundleBadgeIV == null) {
        break missingId;
      }

      id = R.id.bundleBadgeTV;
      OSTextView bundleBadgeTV = rootView.findViewById(R.id.bundleBadgeTV);
      if (bundleBadgeTV == null) {
        break missingId;
      }

      id = R.id.discountMessageBadgeTV;
      OSTextView discountMessageBadgeTV = rootView.findViewById(R.id.discountMessageBadgeTV);
      if (discountMessageBadgeTV == null) {
        break missingId;
      }

      id = R.id.discountMessageCL;
      ConstraintLayout discountMessageCL = rootView.findViewById(R.id.discountMessageCL);
      if (discountMessageCL == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor parameters. Only the first absent view is
      // reported, so adding one id can expose the next missing one on the following run.
      id = R.id.ibPriceAlarm;
      ImageButton ibPriceAlarm = rootView.findViewById(R.id.ibPriceAlarm);
      if (ibPriceAlarm == null) {
        break missingId;
      }

      id = R.id.instantDiscountCL;
      ConstraintLayout instantDiscountCL = rootView.findViewById(R.id.instantDiscountCL);
      if (instantDiscountCL == null) {
        break missingId;
      }

      id = R.id.instantDiscountIconIV;
      ImageView instantDiscountIconIV = rootView.findViewById(R.id.instantDiscountIconIV);
      if (instantDiscountIconIV == null) {
        break missingId;
      }

      id = R.id.instantDiscountMessageTV;
      OSTextView instantDiscountMessageTV = rootView.findViewById(R.id.instantDiscountMessageTV);
      if (instantDiscountMessageTV == null) {
        break missingId;
      }

      id = R.id.instantDiscountedPriceTV;
      OSTextView instantDiscountedPriceTV = rootView.findViewById(R.id.instantDiscountedPriceTV);
      if (instantDiscountedPriceTV == null) {
        break missingId;
      }

      id = R.id.llSubsidyLimitExceedMessage;
      LinearLayout llSubsidyLimitExceedMessage = rootView.findViewById(R.id.llSubsidyLimitExceedMessage);
      if (llSubsidyLimitExceedMessage == null) {
        break missingId;
      }

      id = R.id.locationBadgeIV;
      AppCompatImageView locationBadgeIV = rootView.findViewById(R.id.locationBadgeIV);
      if (locationBadgeIV == null) {
        break missingId;
      }

      id = R.id.locationDiscountIV;
      AppCompatImageView locationDiscountIV = rootView.findViewById(R.id.locationDiscountIV);
      if (locationDiscountIV == null) {
        break missingId;
      }

      id = R.id.locationDiscountTV;
      OSTextView locationDiscountTV = rootView.findViewById(R.id.locationDiscountTV);
      if (locationDiscountTV == null) {
        break missingId;
      }

      id = R.id.locationGetDiscountTV;
      OSTextView locationGetDiscountTV = rootView.findViewById(R.id.locationGetDiscountTV);
      if (locationGetDiscountTV == null) {
        break missingId;
      }

      id = R.id.locationIV;
      AppCompatImageView locationIV = rootView.findViewById(R.id.locationIV);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.locationSelectCL;
      ConstraintLayout locationSelectCL = rootView.findViewById(R.id.locationSelectCL);
      if (locationSelectCL == null) {
        break missingId;
      }

      id = R.id.locationStaticBadgeCL;
      ConstraintLayout locationStaticBadgeCL = rootView.findViewById(R.id.locationStaticBadgeCL);
      if (locationStaticBadgeCL == null) {
        break missingId;
      }

      id = R.id.locationStaticTV;
      OSTextView locationStaticTV = rootView.findViewById(R.id.locationStaticTV);
      if (locationStaticTV == null) {
        break missingId;
      }

      id = R.id.mobileDiscountBadgeCL;
      ConstraintLayout mobileDiscountBadgeCL = rootView.findViewById(R.id.mobileDiscountBadgeCL);
      if (mobileDiscountBadgeCL == null) {
        break missingId;
      }

      id = R.id.mobileDiscountBadgeIV;
      AppCompatImageView mobileDiscountBadgeIV = rootView.findViewById(R.id.mobileDiscountBadgeIV);
      if (mobileDiscountBadgeIV == null) {
        break missingId;
      }

      id = R.id.mobileDiscountBadgeTV;
      OSTextView mobileDiscountBadgeTV = rootView.findViewById(R.id.mobileDiscountBadgeTV);
      if (mobileDiscountBadgeTV == null) {
        break missingId;
      }

      id = R.id.productCouponContainerCL;
      ConstraintLayout productCouponContainerCL = rootView.findViewById(R.id.productCouponContainerCL);
      if (productCouponContainerCL == null) {
        break missingId;
      }

      id = R.id.productCouponTV;
      OSTextView productCouponTV = rootView.findViewById(R.id.productCouponTV);
      if (productCouponTV == null) {
        break missingId;
      }

      id = R.id.productDiscountContainerCL;
      ConstraintLayout productDiscountContainerCL = rootView.findViewById(R.id.productDiscountContainerCL);
      if (productDiscountContainerCL == null) {
        break missingId;
      }

      id = R.id.productDiscountRatioTV;
      OSTextView productDiscountRatioTV = rootView.findViewById(R.id.productDiscountRatioTV);
      if (productDiscountRatioTV == null) {
        break missingId;
      }

      id = R.id.productDiscountTV;
      OSTextView productDiscountTV = rootView.findViewById(R.id.productDiscountTV);
      if (productDiscountTV == null) {
        break missingId;
      }

      id = R.id.productOldPriceTV;
      OSTextView productOldPriceTV = rootView.findViewById(R.id.productOldPriceTV);
      if (productOldPriceTV == null) {
        break missingId;
      }

      id = R.id.productPriceTV;
      OSTextView productPriceTV = rootView.findViewById(R.id.productPriceTV);
      if (productPriceTV == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(R.id.separatorView);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvSubsidyLimitExceedMessage;
      OSTextView tvSubsidyLimitExceedMessage = rootView.findViewById(R.id.tvSubsidyLimitExceedMessage);
      if (tvSubsidyLimitExceedMessage == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout. Any other root throws
      // ClassCastException here, even after every child was found.
      return new PdpPriceViewBinding((ConstraintLayout) rootView, badgeContainerCL, bundleBadgeCL,
          bundleBadgeIV, bundleBadgeTV, discountMessageBadgeTV, discountMessageCL, ibPriceAlarm,
          instantDiscountCL, instantDiscountIconIV, instantDiscountMessageTV,
          instantDiscountedPriceTV, llSubsidyLimitExceedMessage, locationBadgeIV, locationDiscountIV,
          locationDiscountTV, locationGetDiscountTV, locationIV, locationSelectCL,
          locationStaticBadgeCL, locationStaticTV, mobileDiscountBadgeCL, mobileDiscountBadgeIV,
          mobileDiscountBadgeTV, productCouponContainerCL, productCouponTV,
          productDiscountContainerCL, productDiscountRatioTV, productDiscountTV, productOldPriceTV,
          productPriceTV, separatorView, tvSubsidyLimitExceedMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
