/*
 * Wraps the inflated expandable bottom bar layout, whose root is a CoordinatorLayout, in an object
 * holding a typed reference to each child view callers use. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or hand an existing view tree
 * straight to bind. bind resolves every required child by id in a fixed order and constructs the
 * binding only once all lookups succeed. The first absent view aborts with a NullPointerException
 * naming that id. The fields are final, so a binding reflects the tree as it was when bound and
 * has to be rebuilt if those views are replaced.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null by the time a caller sees it.
 */
public final class ExpandableBottomBarViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as expandableContainer, which
   * bind takes from the root rather than finding by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final HelveticaTextView agreementText;

  @NonNull
  public final HelveticaTextView bottomPrice;

  @NonNull
  public final HelveticaTextView bottomPriceTitle;

  @NonNull
  public final ConstraintLayout clCouponArea;

  @NonNull
  public final HelveticaButton confirmButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final OSTextView couponAmount;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final OSTextView couponText;

  @NonNull
  public final AppCompatImageView expandImage;

  /**
   * Same instance as the root view; bind casts the root into this field instead of searching for
   * it, so no id check guards it.
   */
  @NonNull
  public final CoordinatorLayout expandableContainer;

  @NonNull
  public final LinearLayout expandableContent;

  /**
   * Found among the root's descendants, so it is a different view from the root-level
   * expandableContainer even though both are CoordinatorLayouts.
   */
  @NonNull
  public final CoordinatorLayout expandableCoordinator;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAppliedCouponsArea;

  @NonNull
  public final ConstraintLayout priceGroup;

  @NonNull
  public final HelveticaTextView productCount;

  @NonNull
  public final View separator;

  @NonNull
  public final View shadow;

  @NonNull
  public final ConstraintLayout stickyBottom;

  @NonNull
  public final View topShadow;

  /**
   * Only stores references; bind checks every view for null before calling this.
   */
  private ExpandableBottomBarViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull HelveticaTextView agreementText,
      @NonNull HelveticaTextView bottomPrice, @NonNull HelveticaTextView bottomPriceTitle,
      @NonNull ConstraintLayout clCouponArea, @NonNull HelveticaButton confirmButton,
      @NonNull FrameLayout content, @NonNull OSTextView couponAmount,
      @NonNull ConstraintLayout couponLayout, @NonNull OSTextView couponText,
      @NonNull AppCompatImageView expandImage, @NonNull CoordinatorLayout expandableContainer,
      @NonNull LinearLayout expandableContent, @NonNull CoordinatorLayout expandableCoordinator,
      @NonNull Guideline guidelineCenter, @NonNull ImageView imageView13, @NonNull RecyclerView list,
      @NonNull LinearLayout llAppliedCouponsArea, @NonNull ConstraintLayout priceGroup,
      @NonNull HelveticaTextView productCount, @NonNull View separator, @NonNull View shadow,
      @NonNull ConstraintLayout stickyBottom, @NonNull View topShadow) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.bottomPrice = bottomPrice;
    this.bottomPriceTitle = bottomPriceTitle;
    this.clCouponArea = clCouponArea;
    this.confirmButton = confirmButton;
    this.content = content;
    this.couponAmount = couponAmount;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.expandImage = expandImage;
    this.expandableContainer = expandableContainer;
    this.expandableContent = expandableContent;
    this.expandableCoordinator = expandableCoordinator;
    this.guidelineCenter = guidelineCenter;
    this.imageView13 = imageView13;
    this.list = list;
    this.llAppliedCouponsArea = llAppliedCouponsArea;
    this.priceGroup = priceGroup;
    this.productCount = productCount;
    this.separator = separator;
    this.shadow = shadow;
    this.stickyBottom = stickyBottom;
    this.topShadow = topShadow;
  }

  /**
   * The covariant CoordinatorLayout return type lets callers use coordinator-specific methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableBottomBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller wants attachment, so it uses
    // parent only to build layout params and returns the inflated view itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.expandable_bottom_bar_view, parent, false);
    if (attachToParent) {
      // Appends the view as parent's last child; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableBottomBarViewBinding bind(@NonNull View rootView) {
    // The first failed lookup breaks out with id naming the missing view.
    int id;
    // Every break skips the return at the end of the block, so control falls through to the
    // exception below. id is reassigned before each lookup so that after a break it still holds
    // the failing id: if agreement_text is absent, id equals R.id.agreement_text when control
    // leaves the block.
    missingId: {
      id = R.id.agreement_check_box;
      // The lookup is generic and its result is assigned straight to the declared type, so a view
      // of another class under this id fails with ClassCastException here rather than with the
      // missing-view error.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      HelveticaTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      HelveticaTextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.bottom_price_title;
      HelveticaTextView bottomPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTitle == null) {
        break missingId;
      }

      id = R.id.clCouponArea;
      ConstraintLayout clCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (clCouponArea == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      HelveticaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coupon_amount;
      OSTextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      OSTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.expand_image;
      AppCompatImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      // The root itself serves as the container, with no lookup and no change to id; a root that
      // is not a CoordinatorLayout throws ClassCastException here, before the remaining checks
      // run.
      CoordinatorLayout expandableContainer = (CoordinatorLayout) rootView;

      id = R.id.expandable_content;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandable_coordinator;
      CoordinatorLayout expandableCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (expandableCoordinator == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llAppliedCouponsArea;
      LinearLayout llAppliedCouponsArea = ViewBindings.findChildViewById(rootView, id);
      if (llAppliedCouponsArea == null) {
        break missingId;
      }

      id = R.id.price_group;
      ConstraintLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.product_count;
      HelveticaTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sticky_bottom;
      ConstraintLayout stickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field.
      return new ExpandableBottomBarViewBinding((CoordinatorLayout) rootView, agreementCheckBox,
          agreementText, bottomPrice, bottomPriceTitle, clCouponArea, confirmButton, content,
          couponAmount, couponLayout, couponText, expandImage, expandableContainer,
          expandableContent, expandableCoordinator, guidelineCenter, imageView13, list,
          llAppliedCouponsArea, priceGroup, productCount, separator, shadow, stickyBottom,
          topShadow);
    }
    // Turns the numeric id into its name in package:type/entry form for the message; an id unknown
    // to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
