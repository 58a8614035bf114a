/*
 * Holds typed references to the views of the fragment_order_return_form layout, so callers reach
 * them through fields instead of repeated id lookups. An instance comes from inflate, which
 * inflates the layout and hands the root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up each required view by id under the root and wraps the toolbar
 * view in its own ToolbarBinding. It then passes everything to the private constructor, which
 * stores each one in a final field. If any lookup fails, no instance is built and a
 * NullPointerException names the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.productreview.presentation.components.AddPhotosView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, so a binding always points at the view tree it was built from, and a new view tree
 * needs a new binding.
 */
public final class FragmentOrderReturnFormBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, typed as the
   * CoordinatorLayout that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the view ids in camelCase: the id add_photos_view becomes addPhotosView and
   * cl_main_area becomes clMainArea, while ids already written in camelCase, such as
   * cargoCompanySpinner, keep their spelling.
   */
  @NonNull
  public final AddPhotosView addPhotosView;

  /**
   * Each spinner comes with a RelativeLayout and an OSTextView sharing its stem
   * (cargoCompanySpinner, cargoCompanySpinnerRL, cargoCompanyTV); this class only stores them and
   * sets no adapters, listeners or text.
   */
  @NonNull
  public final Spinner cargoCompanySpinner;

  @NonNull
  public final RelativeLayout cargoCompanySpinnerRL;

  @NonNull
  public final OSTextView cargoCompanyTV;

  @NonNull
  public final OSTextView cargoCompanyTitle;

  @NonNull
  public final LinearLayout cargoInfoLL;

  @NonNull
  public final OSTextView cargoPriceAmount;

  @NonNull
  public final RelativeLayout cargoPriceAmountRL;

  @NonNull
  public final EditText cargoTrackingNoET;

  @NonNull
  public final CardView clMainArea;

  @NonNull
  public final FrameLayout flWarning;

  @NonNull
  public final OSTextView installmentValue;

  @NonNull
  public final RelativeLayout layoutGetirParaOrderReturn;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Spinner orderItemQuantitySpinner;

  @NonNull
  public final RelativeLayout orderItemQuantitySpinnerRL;

  @NonNull
  public final OSTextView orderItemQuantityTV;

  @NonNull
  public final CardView paymentInfoArea;

  @NonNull
  public final OSTextView quantityOfReturnTitle;

  @NonNull
  public final Spinner reasonOfReturnSpinner;

  @NonNull
  public final RelativeLayout reasonOfReturnSpinnerRL;

  @NonNull
  public final OSTextView reasonOfReturnTV;

  @NonNull
  public final OSTextView reasonOfReturnTitle;

  @NonNull
  public final OSTextView returnCardPoint;

  @NonNull
  public final N11Button returnContinueBtn;

  @NonNull
  public final EditText returnExplanationET;

  @NonNull
  public final OSTextView returnMoney;

  @NonNull
  public final OSTextView returnTotalAmount;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final OSTextView textGetirParaOrderReturn;

  /**
   * Holds the nested binding for the toolbar rather than the plain View found under
   * R.id.toolbarOrder.
   */
  @NonNull
  public final ToolbarBinding toolbarOrder;

  @NonNull
  public final ImageView trackingNoIV;

  @NonNull
  public final LinearLayout trackingNoLL;

  @NonNull
  public final OSTextView tvInfo;

  private FragmentOrderReturnFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddPhotosView addPhotosView, @NonNull Spinner cargoCompanySpinner,
      @NonNull RelativeLayout cargoCompanySpinnerRL, @NonNull OSTextView cargoCompanyTV,
      @NonNull OSTextView cargoCompanyTitle, @NonNull LinearLayout cargoInfoLL,
      @NonNull OSTextView cargoPriceAmount, @NonNull RelativeLayout cargoPriceAmountRL,
      @NonNull EditText cargoTrackingNoET, @NonNull CardView clMainArea,
      @NonNull FrameLayout flWarning, @NonNull OSTextView installmentValue,
      @NonNull RelativeLayout layoutGetirParaOrderReturn, @NonNull LinearLayout llInfo,
      @NonNull Spinner orderItemQuantitySpinner, @NonNull RelativeLayout orderItemQuantitySpinnerRL,
      @NonNull OSTextView orderItemQuantityTV, @NonNull CardView paymentInfoArea,
      @NonNull OSTextView quantityOfReturnTitle, @NonNull Spinner reasonOfReturnSpinner,
      @NonNull RelativeLayout reasonOfReturnSpinnerRL, @NonNull OSTextView reasonOfReturnTV,
      @NonNull OSTextView reasonOfReturnTitle, @NonNull OSTextView returnCardPoint,
      @NonNull N11Button returnContinueBtn, @NonNull EditText returnExplanationET,
      @NonNull OSTextView returnMoney, @NonNull OSTextView returnTotalAmount,
      @NonNull ScrollView slMain, @NonNull OSTextView textGetirParaOrderReturn,
      @NonNull ToolbarBinding toolbarOrder, @NonNull ImageView trackingNoIV,
      @NonNull LinearLayout trackingNoLL, @NonNull OSTextView tvInfo) {
    this.rootView = rootView;
    this.addPhotosView = addPhotosView;
    this.cargoCompanySpinner = cargoCompanySpinner;
    this.cargoCompanySpinnerRL = cargoCompanySpinnerRL;
    this.cargoCompanyTV = cargoCompanyTV;
    this.cargoCompanyTitle = cargoCompanyTitle;
    this.cargoInfoLL = cargoInfoLL;
    this.cargoPriceAmount = cargoPriceAmount;
    this.cargoPriceAmountRL = cargoPriceAmountRL;
    this.cargoTrackingNoET = cargoTrackingNoET;
    this.clMainArea = clMainArea;
    this.flWarning = flWarning;
    this.installmentValue = installmentValue;
    this.layoutGetirParaOrderReturn = layoutGetirParaOrderReturn;
    this.llInfo = llInfo;
    this.orderItemQuantitySpinner = orderItemQuantitySpinner;
    this.orderItemQuantitySpinnerRL = orderItemQuantitySpinnerRL;
    this.orderItemQuantityTV = orderItemQuantityTV;
    this.paymentInfoArea = paymentInfoArea;
    this.quantityOfReturnTitle = quantityOfReturnTitle;
    this.reasonOfReturnSpinner = reasonOfReturnSpinner;
    this.reasonOfReturnSpinnerRL = reasonOfReturnSpinnerRL;
    this.reasonOfReturnTV = reasonOfReturnTV;
    this.reasonOfReturnTitle = reasonOfReturnTitle;
    this.returnCardPoint = returnCardPoint;
    this.returnContinueBtn = returnContinueBtn;
    this.returnExplanationET = returnExplanationET;
    this.returnMoney = returnMoney;
    this.returnTotalAmount = returnTotalAmount;
    this.slMain = slMain;
    this.textGetirParaOrderReturn = textGetirParaOrderReturn;
    this.toolbarOrder = toolbarOrder;
    this.trackingNoIV = trackingNoIV;
    this.trackingNoLL = trackingNoLL;
    this.tvInfo = tvInfo;
  }

  /**
   * Returns the root passed to bind, already cast there to CoordinatorLayout, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReturnFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from a parent and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReturnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned View
    // stays the layout root itself; with true, inflate would return the parent, and bind would
    // receive it instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_order_return_form, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // view is added before bind runs, so a missing id still throws after the view has been
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReturnFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for the error message below.
    int id;
    // Each step sets id first and breaks out on null, so the lookups run in this fixed order and
    // only the first missing view is reported even if several are absent; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.add_photos_view;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // its result is assigned straight to the declared widget type, so a view of another class
      // under that id fails with ClassCastException here rather than yielding null.
      AddPhotosView addPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosView == null) {
        break missingId;
      }

      id = R.id.cargoCompanySpinner;
      Spinner cargoCompanySpinner = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanySpinner == null) {
        break missingId;
      }

      id = R.id.cargoCompanySpinnerRL;
      RelativeLayout cargoCompanySpinnerRL = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanySpinnerRL == null) {
        break missingId;
      }

      id = R.id.cargoCompanyTV;
      OSTextView cargoCompanyTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyTV == null) {
        break missingId;
      }

      id = R.id.cargoCompanyTitle;
      OSTextView cargoCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyTitle == null) {
        break missingId;
      }

      id = R.id.cargoInfoLL;
      LinearLayout cargoInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoLL == null) {
        break missingId;
      }

      id = R.id.cargoPriceAmount;
      OSTextView cargoPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (cargoPriceAmount == null) {
        break missingId;
      }

      id = R.id.cargoPriceAmountRL;
      RelativeLayout cargoPriceAmountRL = ViewBindings.findChildViewById(rootView, id);
      if (cargoPriceAmountRL == null) {
        break missingId;
      }

      id = R.id.cargoTrackingNoET;
      EditText cargoTrackingNoET = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNoET == null) {
        break missingId;
      }

      id = R.id.cl_main_area;
      CardView clMainArea = ViewBindings.findChildViewById(rootView, id);
      if (clMainArea == null) {
        break missingId;
      }

      id = R.id.fl_warning;
      FrameLayout flWarning = ViewBindings.findChildViewById(rootView, id);
      if (flWarning == null) {
        break missingId;
      }

      id = R.id.installmentValue;
      OSTextView installmentValue = ViewBindings.findChildViewById(rootView, id);
      if (installmentValue == null) {
        break missingId;
      }

      id = R.id.layoutGetirParaOrderReturn;
      RelativeLayout layoutGetirParaOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetirParaOrderReturn == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.orderItemQuantitySpinner;
      Spinner orderItemQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantitySpinner == null) {
        break missingId;
      }

      id = R.id.orderItemQuantitySpinnerRL;
      RelativeLayout orderItemQuantitySpinnerRL = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantitySpinnerRL == null) {
        break missingId;
      }

      id = R.id.orderItemQuantityTV;
      OSTextView orderItemQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantityTV == null) {
        break missingId;
      }

      id = R.id.paymentInfoArea;
      CardView paymentInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoArea == null) {
        break missingId;
      }

      id = R.id.quantityOfReturnTitle;
      OSTextView quantityOfReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityOfReturnTitle == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnSpinner;
      Spinner reasonOfReturnSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnSpinner == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnSpinnerRL;
      RelativeLayout reasonOfReturnSpinnerRL = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnSpinnerRL == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnTV;
      OSTextView reasonOfReturnTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnTV == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnTitle;
      OSTextView reasonOfReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfReturnTitle == null) {
        break missingId;
      }

      id = R.id.returnCardPoint;
      OSTextView returnCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (returnCardPoint == null) {
        break missingId;
      }

      id = R.id.returnContinueBtn;
      N11Button returnContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnContinueBtn == null) {
        break missingId;
      }

      id = R.id.returnExplanationET;
      EditText returnExplanationET = ViewBindings.findChildViewById(rootView, id);
      if (returnExplanationET == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      OSTextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.returnTotalAmount;
      OSTextView returnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnTotalAmount == null) {
        break missingId;
      }

      id = R.id.sl_main;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.textGetirParaOrderReturn;
      OSTextView textGetirParaOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (textGetirParaOrderReturn == null) {
        break missingId;
      }

      id = R.id.toolbarOrder;
      // Looked up as a plain View and then handed to ToolbarBinding.bind, which builds the nested
      // binding stored in toolbarOrder; the null check runs first, so that call never receives
      // null.
      View toolbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarOrder = ToolbarBinding.bind(toolbarOrder);

      id = R.id.trackingNoIV;
      ImageView trackingNoIV = ViewBindings.findChildViewById(rootView, id);
      if (trackingNoIV == null) {
        break missingId;
      }

      id = R.id.trackingNoLL;
      LinearLayout trackingNoLL = ViewBindings.findChildViewById(rootView, id);
      if (trackingNoLL == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new FragmentOrderReturnFormBinding((CoordinatorLayout) rootView, addPhotosView,
          cargoCompanySpinner, cargoCompanySpinnerRL, cargoCompanyTV, cargoCompanyTitle,
          cargoInfoLL, cargoPriceAmount, cargoPriceAmountRL, cargoTrackingNoET, clMainArea,
          flWarning, installmentValue, layoutGetirParaOrderReturn, llInfo, orderItemQuantitySpinner,
          orderItemQuantitySpinnerRL, orderItemQuantityTV, paymentInfoArea, quantityOfReturnTitle,
          reasonOfReturnSpinner, reasonOfReturnSpinnerRL, reasonOfReturnTV, reasonOfReturnTitle,
          returnCardPoint, returnContinueBtn, returnExplanationET, returnMoney, returnTotalAmount,
          slMain, textGetirParaOrderReturn, binding_toolbarOrder, trackingNoIV, trackingNoLL,
          tvInfo);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form, so a
    // failure at R.id.sl_main reports the sl_main entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
