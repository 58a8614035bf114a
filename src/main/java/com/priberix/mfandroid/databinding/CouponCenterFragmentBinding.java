/*
 * Gathers typed references to the views of the coupon-center fragment layout, which is rooted at a
 * CoordinatorLayout, so callers can reach them without repeated id lookups. inflate builds the
 * layout and passes its root to bind. bind resolves 27 entries in a fixed order and stops at the
 * first id it cannot find. Three of these entries are included layouts: bind finds each include's
 * root view and wraps it in that layout's own binding class, so those fields hold nested bindings
 * rather than views. The finished object exposes the root through getRoot and every other entry
 * through a final public field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CouponCenterFragmentBinding implements ViewBinding {
  /**
   * This is the inflated root; bind casts it to CoordinatorLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull
  public final View addCouponLayoutDivider;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a binding for an included layout, not a view. Reach its root view through its getRoot
   * and its inner views through its own fields.
   */
  @NonNull
  public final ToolbarTitleCenteredShadowlessBinding baseToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Also a nested binding, built in bind from the view found under the include's id.
   */
  @NonNull
  public final CouponCenterAddCouponLayoutBinding couponCenterAddCouponLayout;

  @NonNull
  public final RecyclerView couponCenterListRV;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references.
   * Changing the group therefore shows or hides that whole set at once, instead of one member at a
   * time.
   */
  @NonNull
  public final Group couponCenterWarningGroup;

  @NonNull
  public final View couponCenterWarningRootBottomMargin;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final N11Button createUcUcCouponButton;

  @NonNull
  public final OSTextView expirationDateText;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The third nested binding; its views belong to the included layout, not to this class.
   */
  @NonNull
  public final WarningSignupMessageLayoutBinding phoneNumberInfoLayout;

  @NonNull
  public final ConstraintLayout phoneNumberInfoLayoutArea;

  @NonNull
  public final OSTextView pointBalanceInfoText;

  /**
   * A ConstraintLayout Barrier draws nothing. It takes its position from the views it references,
   * and other views are constrained against it.
   */
  @NonNull
  public final Barrier pointTextBarrier;

  @NonNull
  public final View separatorView;

  @NonNull
  public final N11Button shareButton;

  @NonNull
  public final OSTextView titleText;

  @NonNull
  public final OSTextView tvBalanceDesc;

  @NonNull
  public final OSTextView tvCouponHistory;

  @NonNull
  public final OSTextView tvPendingBalance;

  @NonNull
  public final OSTextView tvPointValue;

  @NonNull
  public final OSTextView tvUcUcInfo;

  @NonNull
  public final ConstraintLayout ucUcCardCl;

  @NonNull
  public final ConstraintLayout ucUcContainerCL;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, and only after all 27 lookups have succeeded. That is why every
   * parameter can be taken as non-null.
   */
  private CouponCenterFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View addCouponLayoutDivider, @NonNull AppBarLayout appbar,
      @NonNull ToolbarTitleCenteredShadowlessBinding baseToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CouponCenterAddCouponLayoutBinding couponCenterAddCouponLayout,
      @NonNull RecyclerView couponCenterListRV, @NonNull Group couponCenterWarningGroup,
      @NonNull View couponCenterWarningRootBottomMargin,
      @NonNull ConstraintLayout couponInfoLayout, @NonNull N11Button createUcUcCouponButton,
      @NonNull OSTextView expirationDateText, @NonNull LinearLayout linearLayout7,
      @NonNull WarningSignupMessageLayoutBinding phoneNumberInfoLayout,
      @NonNull ConstraintLayout phoneNumberInfoLayoutArea,
      @NonNull OSTextView pointBalanceInfoText, @NonNull Barrier pointTextBarrier,
      @NonNull View separatorView, @NonNull N11Button shareButton, @NonNull OSTextView titleText,
      @NonNull OSTextView tvBalanceDesc, @NonNull OSTextView tvCouponHistory,
      @NonNull OSTextView tvPendingBalance, @NonNull OSTextView tvPointValue,
      @NonNull OSTextView tvUcUcInfo, @NonNull ConstraintLayout ucUcCardCl,
      @NonNull ConstraintLayout ucUcContainerCL, @NonNull View view4) {
    this.rootView = rootView;
    this.addCouponLayoutDivider = addCouponLayoutDivider;
    this.appbar = appbar;
    this.baseToolbar = baseToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.couponCenterAddCouponLayout = couponCenterAddCouponLayout;
    this.couponCenterListRV = couponCenterListRV;
    this.couponCenterWarningGroup = couponCenterWarningGroup;
    this.couponCenterWarningRootBottomMargin = couponCenterWarningRootBottomMargin;
    this.couponInfoLayout = couponInfoLayout;
    this.createUcUcCouponButton = createUcUcCouponButton;
    this.expirationDateText = expirationDateText;
    this.linearLayout7 = linearLayout7;
    this.phoneNumberInfoLayout = phoneNumberInfoLayout;
    this.phoneNumberInfoLayoutArea = phoneNumberInfoLayoutArea;
    this.pointBalanceInfoText = pointBalanceInfoText;
    this.pointTextBarrier = pointTextBarrier;
    this.separatorView = separatorView;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.tvBalanceDesc = tvBalanceDesc;
    this.tvCouponHistory = tvCouponHistory;
    this.tvPendingBalance = tvPendingBalance;
    this.tvPointValue = tvPointValue;
    this.tvUcUcInfo = tvUcUcInfo;
    this.ucUcCardCl = ucUcCardCl;
    this.ucUcContainerCL = ucUcContainerCL;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the CoordinatorLayout that bind received and cast. It is the view to attach or show;
    // the fields are its descendants.
    return rootView;
  }

  @NonNull
  public static CouponCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then gets no layout
    // params from a parent, and it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so the inflated root, not the parent, comes back and reaches bind. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first and then tests the result. The first null breaks out of this
    // block with id still naming that view, and the lines after the block turn it into the
    // exception message. Lookups after the failing one never run, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.add_coupon_layout_divider;
      View addCouponLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (addCouponLayoutDivider == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // An included layout is handled in two steps: first find the include's root by the id set on
      // the include, then hand that view to the nested binding's bind. Any exception thrown by
      // that nested bind propagates from here, before any later lookup in this method runs.
      ToolbarTitleCenteredShadowlessBinding baseToolbarBinding = ToolbarTitleCenteredShadowlessBinding.bind(baseToolbar);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coupon_center_add_coupon_layout;
      View couponCenterAddCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterAddCouponLayout == null) {
        break missingId;
      }
      // Same two steps as the toolbar: find the include's root, then wrap it in its own binding.
      CouponCenterAddCouponLayoutBinding couponCenterAddCouponLayoutBinding = CouponCenterAddCouponLayoutBinding.bind(couponCenterAddCouponLayout);

      id = R.id.couponCenterListRV;
      RecyclerView couponCenterListRV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRV == null) {
        break missingId;
      }

      id = R.id.couponCenterWarningGroup;
      Group couponCenterWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterWarningGroup == null) {
        break missingId;
      }

      id = R.id.couponCenterWarningRootBottomMargin;
      View couponCenterWarningRootBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterWarningRootBottomMargin == null) {
        break missingId;
      }

      id = R.id.coupon_info_layout;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.create_uc_uc_coupon_button;
      N11Button createUcUcCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (createUcUcCouponButton == null) {
        break missingId;
      }

      id = R.id.expiration_date_text;
      OSTextView expirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateText == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.phone_number_info_layout;
      View phoneNumberInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInfoLayout == null) {
        break missingId;
      }
      // Same two steps again. The raw view is not kept, because only the nested binding is passed
      // to the constructor.
      WarningSignupMessageLayoutBinding phoneNumberInfoLayoutBinding = WarningSignupMessageLayoutBinding.bind(phoneNumberInfoLayout);

      id = R.id.phone_number_info_layout_area;
      ConstraintLayout phoneNumberInfoLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInfoLayoutArea == null) {
        break missingId;
      }

      id = R.id.point_balance_info_text;
      OSTextView pointBalanceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceInfoText == null) {
        break missingId;
      }

      id = R.id.point_text_barrier;
      // The Barrier is looked up like any other view, so a layout that drops it fails here even
      // though it draws nothing.
      Barrier pointTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pointTextBarrier == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.share_button;
      N11Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_balance_desc;
      OSTextView tvBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_history;
      OSTextView tvCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHistory == null) {
        break missingId;
      }

      id = R.id.tv_pending_balance;
      OSTextView tvPendingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBalance == null) {
        break missingId;
      }

      id = R.id.tv_point_value;
      OSTextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tv_uc_uc_info;
      OSTextView tvUcUcInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUcUcInfo == null) {
        break missingId;
      }

      id = R.id.uc_uc_card_cl;
      ConstraintLayout ucUcCardCl = ViewBindings.findChildViewById(rootView, id);
      if (ucUcCardCl == null) {
        break missingId;
      }

      id = R.id.ucUcContainerCL;
      ConstraintLayout ucUcContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (ucUcContainerCL == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 27 entries were found. The root is cast to CoordinatorLayout, which
      // throws ClassCastException if the layout root is another type. The three nested bindings
      // are passed in place of their raw include views.
      return new CouponCenterFragmentBinding((CoordinatorLayout) rootView,
          addCouponLayoutDivider, appbar, baseToolbarBinding, collapsingToolbar,
          couponCenterAddCouponLayoutBinding, couponCenterListRV, couponCenterWarningGroup,
          couponCenterWarningRootBottomMargin, couponInfoLayout, createUcUcCouponButton,
          expirationDateText, linearLayout7, phoneNumberInfoLayoutBinding,
          phoneNumberInfoLayoutArea, pointBalanceInfoText, pointTextBarrier, separatorView,
          shareButton, titleText, tvBalanceDesc, tvCouponHistory, tvPendingBalance, tvPointValue,
          tvUcUcInfo, ucUcCardCl, ucUcContainerCL, view4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable. It can itself throw Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
