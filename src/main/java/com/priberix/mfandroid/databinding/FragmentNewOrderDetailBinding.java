/*
 * Binds the new order detail screen. It covers a root ConstraintLayout with a divider, an alert
 * FrameLayout, a product RecyclerView and a NestedScrollView, plus six included sections, each
 * wrapped in its own binding. bind walks the IDs in a fixed order. For an included section it
 * first finds the include's root as a plain View and then calls that section's bind, so the nested
 * holder is complete before the next ID is checked. Any absent view stops construction with an
 * exception.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentNewOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAlertViewContainer;

  /**
   * Holds a nested binding rather than a view; it wraps the included view found under
   * layout_address_areas.
   */
  @NonNull
  public final LayoutAddressAreasBinding layoutAddressAreas;

  @NonNull
  public final LayoutAgreementsAllCancelHideOrderBinding layoutAgreementsAllCancelHideOrder;

  @NonNull
  public final LayoutLiveSupportStaticAreaBinding layoutLiveSupportStaticArea;

  @NonNull
  public final LayoutOrderDetailHeaderBinding layoutOrderDetailHeader;

  @NonNull
  public final LayoutPaymentAreaBinding layoutPaymentArea;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wraps the include found by the ID toolbarOrder; this is a binding, not a Toolbar view.
   */
  @NonNull
  public final LayoutOrderDetailToolbarBinding toolbarOrder;

  /**
   * Private, so instances come only from bind, with every view and nested binding already
   * resolved.
   */
  private FragmentNewOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flAlertViewContainer,
      @NonNull LayoutAddressAreasBinding layoutAddressAreas,
      @NonNull LayoutAgreementsAllCancelHideOrderBinding layoutAgreementsAllCancelHideOrder,
      @NonNull LayoutLiveSupportStaticAreaBinding layoutLiveSupportStaticArea,
      @NonNull LayoutOrderDetailHeaderBinding layoutOrderDetailHeader,
      @NonNull LayoutPaymentAreaBinding layoutPaymentArea, @NonNull RecyclerView rvProducts,
      @NonNull NestedScrollView scrollView, @NonNull LayoutOrderDetailToolbarBinding toolbarOrder) {
    this.rootView = rootView;
    this.divider = divider;
    this.flAlertViewContainer = flAlertViewContainer;
    this.layoutAddressAreas = layoutAddressAreas;
    this.layoutAgreementsAllCancelHideOrder = layoutAgreementsAllCancelHideOrder;
    this.layoutLiveSupportStaticArea = layoutLiveSupportStaticArea;
    this.layoutOrderDetailHeader = layoutOrderDetailHeader;
    this.layoutPaymentArea = layoutPaymentArea;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.toolbarOrder = toolbarOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own ConstraintLayout. Attaching, if
    // requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any view carrying the divider ID is accepted without a type check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_alert_view_container;
      FrameLayout flAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_address_areas;
      // Any exception thrown by the nested bind on the next line leaves this method directly. The
      // later IDs, starting with layout_agreements_all_cancel_hide_order, are then not looked up.
      View layoutAddressAreas = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressAreas == null) {
        break missingId;
      }
      LayoutAddressAreasBinding binding_layoutAddressAreas = LayoutAddressAreasBinding.bind(layoutAddressAreas);

      id = R.id.layout_agreements_all_cancel_hide_order;
      View layoutAgreementsAllCancelHideOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreementsAllCancelHideOrder == null) {
        break missingId;
      }
      LayoutAgreementsAllCancelHideOrderBinding binding_layoutAgreementsAllCancelHideOrder = LayoutAgreementsAllCancelHideOrderBinding.bind(layoutAgreementsAllCancelHideOrder);

      id = R.id.layout_live_support_static_area;
      View layoutLiveSupportStaticArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveSupportStaticArea == null) {
        break missingId;
      }
      LayoutLiveSupportStaticAreaBinding binding_layoutLiveSupportStaticArea = LayoutLiveSupportStaticAreaBinding.bind(layoutLiveSupportStaticArea);

      id = R.id.layout_order_detail_header;
      View layoutOrderDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailHeader == null) {
        break missingId;
      }
      LayoutOrderDetailHeaderBinding binding_layoutOrderDetailHeader = LayoutOrderDetailHeaderBinding.bind(layoutOrderDetailHeader);

      id = R.id.layout_payment_area;
      View layoutPaymentArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentArea == null) {
        break missingId;
      }
      LayoutPaymentAreaBinding binding_layoutPaymentArea = LayoutPaymentAreaBinding.bind(layoutPaymentArea);

      // Reached only after five nested binds have succeeded, so an absent rv_products is reported
      // only if every earlier view was found.
      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // toolbarOrder is the last include and the last lookup, so its nested bind runs after all
      // other views are confirmed.
      id = R.id.toolbarOrder;
      View toolbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrder == null) {
        break missingId;
      }
      LayoutOrderDetailToolbarBinding binding_toolbarOrder = LayoutOrderDetailToolbarBinding.bind(toolbarOrder);

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast, after all lookups have passed.
      return new FragmentNewOrderDetailBinding((ConstraintLayout) rootView, divider,
          flAlertViewContainer, binding_layoutAddressAreas, binding_layoutAgreementsAllCancelHideOrder,
          binding_layoutLiveSupportStaticArea, binding_layoutOrderDetailHeader, binding_layoutPaymentArea,
          rvProducts, scrollView, binding_toolbarOrder);
    }
    // Example: with every view present except scroll_view, id holds R.id.scroll_view when the
    // block exits. The message then carries scroll_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
