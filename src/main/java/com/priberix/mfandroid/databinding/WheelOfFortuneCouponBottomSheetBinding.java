/*
 * Binds the wheel_of_fortune_coupon_bottom_sheet layout, whose root is a MaterialCardView, to
 * typed references for its child views plus one nested binding for an included layout. inflate
 * builds the view tree and hands the root to bind. bind checks the required ids one by one, stops
 * at the first missing one and throws with its resource name; otherwise it builds the nested
 * binding from the found child and then this binding. Every field of a created binding is
 * therefore non-null, and the nested layout's views are reached only through the nested binding
 * object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class WheelOfFortuneCouponBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as MaterialCardView, so callers reach the card root
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final N11Button actionButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final OSTextView couponTimeTextView;

  @NonNull
  public final OSTextView couponTitleTextView;

  @NonNull
  public final OSTextView criteriaTextView;

  @NonNull
  public final OSTextView currencyTextView;

  @NonNull
  public final OSTextView descriptionTextView;

  @NonNull
  public final OSTextView discountTextView;

  @NonNull
  public final OSTextView exceptCategoryMessageTextView;

  @NonNull
  public final OSTextView limitTextView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final ImageView sellerBadgeIconImageview;

  @NonNull
  public final LinearLayout sellerBadgeLayout;

  @NonNull
  public final OSTextView sellerBadgeTextView;

  @NonNull
  public final OSTextView sellerGradeTextView;

  @NonNull
  public final LinearLayout sellerLayout;

  @NonNull
  public final OSTextView sellerNameTextView;

  @NonNull
  public final OSTextView titleTextView;

  /**
   * Not a view but the binding of an included layout; its views are read through this object, not
   * as fields of this class.
   */
  @NonNull
  public final WheelOfFortuneRandomShapeImageLayoutBinding wheelOfFortuneRandomShapeImageLayout;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found; many
   * parameters share a type, so the argument order must match the order bind collects them in or
   * fields would silently hold the wrong views.
   */
  private WheelOfFortuneCouponBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull N11Button actionButton, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView closeIcon, @NonNull OSTextView couponTimeTextView,
      @NonNull OSTextView couponTitleTextView, @NonNull OSTextView criteriaTextView,
      @NonNull OSTextView currencyTextView, @NonNull OSTextView descriptionTextView,
      @NonNull OSTextView discountTextView, @NonNull OSTextView exceptCategoryMessageTextView,
      @NonNull OSTextView limitTextView, @NonNull LottieAnimationView progressLottie,
      @NonNull ImageView sellerBadgeIconImageview, @NonNull LinearLayout sellerBadgeLayout,
      @NonNull OSTextView sellerBadgeTextView, @NonNull OSTextView sellerGradeTextView,
      @NonNull LinearLayout sellerLayout, @NonNull OSTextView sellerNameTextView,
      @NonNull OSTextView titleTextView,
      @NonNull WheelOfFortuneRandomShapeImageLayoutBinding wheelOfFortuneRandomShapeImageLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.couponTimeTextView = couponTimeTextView;
    this.couponTitleTextView = couponTitleTextView;
    this.criteriaTextView = criteriaTextView;
    this.currencyTextView = currencyTextView;
    this.descriptionTextView = descriptionTextView;
    this.discountTextView = discountTextView;
    this.exceptCategoryMessageTextView = exceptCategoryMessageTextView;
    this.limitTextView = limitTextView;
    this.progressLottie = progressLottie;
    this.sellerBadgeIconImageview = sellerBadgeIconImageview;
    this.sellerBadgeLayout = sellerBadgeLayout;
    this.sellerBadgeTextView = sellerBadgeTextView;
    this.sellerGradeTextView = sellerGradeTextView;
    this.sellerLayout = sellerLayout;
    this.sellerNameTextView = sellerNameTextView;
    this.titleTextView = titleTextView;
    this.wheelOfFortuneRandomShapeImageLayout = wheelOfFortuneRandomShapeImageLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelOfFortuneCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelOfFortuneCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // it, while attaching is left to addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wheel_of_fortune_coupon_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated tree missing any required id fails here
    // rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static WheelOfFortuneCouponBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that was not
      // found; because checks stop at the first miss, only one missing id is reported even when
      // several are absent.
      id = R.id.actionButton;
      N11Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.couponTimeTextView;
      OSTextView couponTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeTextView == null) {
        break missingId;
      }

      id = R.id.couponTitleTextView;
      OSTextView couponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTextView == null) {
        break missingId;
      }

      id = R.id.criteriaTextView;
      OSTextView criteriaTextView = ViewBindings.findChildViewById(rootView, id);
      if (criteriaTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      OSTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      OSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      OSTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.exceptCategoryMessageTextView;
      OSTextView exceptCategoryMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (exceptCategoryMessageTextView == null) {
        break missingId;
      }

      id = R.id.limitTextView;
      OSTextView limitTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitTextView == null) {
        break missingId;
      }

      id = R.id.progressLottie;
      // findChildViewById is generic and its result type comes from this assignment, so a view
      // with this id but a different class throws ClassCastException here instead of returning
      // null.
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.sellerBadgeIconImageview;
      ImageView sellerBadgeIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgeIconImageview == null) {
        break missingId;
      }

      id = R.id.sellerBadgeLayout;
      LinearLayout sellerBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgeLayout == null) {
        break missingId;
      }

      id = R.id.sellerBadgeTextView;
      OSTextView sellerBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgeTextView == null) {
        break missingId;
      }

      id = R.id.sellerGradeTextView;
      OSTextView sellerGradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeTextView == null) {
        break missingId;
      }

      id = R.id.sellerLayout;
      LinearLayout sellerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerLayout == null) {
        break missingId;
      }

      id = R.id.sellerNameTextView;
      OSTextView sellerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      OSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wheelOfFortuneRandomShapeImageLayout;
      // Kept as a plain View because here it is only checked for presence before being handed to
      // the nested binding.
      View wheelOfFortuneRandomShapeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortuneRandomShapeImageLayout == null) {
        break missingId;
      }
      // Built only after every other lookup succeeded, and the nested bind receives only this
      // child, not the sheet root, as its starting view.
      WheelOfFortuneRandomShapeImageLayoutBinding binding__wheelOfFortuneRandomShapeImageLayout = WheelOfFortuneRandomShapeImageLayoutBinding.bind(wheelOfFortuneRandomShapeImageLayout);

      // The cast requires the passed root to be a MaterialCardView; any other root type throws
      // ClassCastException here even though every child was found.
      return new WheelOfFortuneCouponBottomSheetBinding((MaterialCardView) rootView, actionButton,
          bottomLayout, closeIcon, couponTimeTextView, couponTitleTextView, criteriaTextView,
          currencyTextView, descriptionTextView, discountTextView, exceptCategoryMessageTextView,
          limitTextView, progressLottie, sellerBadgeIconImageview, sellerBadgeLayout,
          sellerBadgeTextView, sellerGradeTextView, sellerLayout, sellerNameTextView, titleTextView,
          binding__wheelOfFortuneRandomShapeImageLayout);
    }
    // Reached only by a break, when id holds the first missing view; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
