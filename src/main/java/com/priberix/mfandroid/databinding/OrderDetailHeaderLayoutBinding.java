/*
 * Wraps the view tree of the order_detail_header_layout resource so callers get typed, non-null
 * references to its child views instead of looking each one up. inflate builds the tree from the
 * layout, attaches it to a parent only when asked, and always hands the root to bind. bind
 * resolves every required child id in a fixed order and constructs the instance only when all of
 * them are found. The bill and delivery children are wrapped in their own
 * OrderDetailAddressBinding, so views inside those sections are reached through those nested
 * objects. A missing id ends binding with a NullPointerException that names the resource.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * An instance exists only after bind has found every required child, so each public field can be
 * used without a null check; all references point into one inflated tree and stay fixed for the
 * object's life.
 */
public final class OrderDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView addressInfoLabel;

  @NonNull
  public final CardView addressInfoLayoutCV;

  @NonNull
  public final RelativeLayout agreementRL;

  @NonNull
  public final LinearLayout agreementsContainer;

  @NonNull
  public final ImageView arrowAgreementIView;

  @NonNull
  public final ImageView arrowIView;

  @NonNull
  public final OrderDetailAddressBinding bill;

  @NonNull
  public final HelveticaTextView billAddressText;

  @NonNull
  public final HelveticaTextView cancelAllOrder;

  @NonNull
  public final LinearLayout cargoInformationContainer;

  @NonNull
  public final HelveticaTextView changeAddressBill;

  @NonNull
  public final HelveticaTextView changeAddressDelivery;

  @NonNull
  public final HelveticaTextView customProductOrderListRowOrderDateTV;

  @NonNull
  public final HelveticaTextView customProductOrderListRowOrderNumberTV;

  @NonNull
  public final OrderDetailAddressBinding delivery;

  @NonNull
  public final HelveticaTextView deliveryAddressText;

  @NonNull
  public final HelveticaTextView discountAmountTV;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final HelveticaTextView helveticaTextView;

  @NonNull
  public final LinearLayout installmentChargeContainer;

  @NonNull
  public final HelveticaTextView maturityDiffTV;

  @NonNull
  public final HelveticaTextView orderDetailTotaPayment;

  @NonNull
  public final HelveticaTextView orderDetailTotalAmount;

  @NonNull
  public final HelveticaTextView orderInfoLabel;

  @NonNull
  public final HelveticaTextView paymentAmountTV;

  @NonNull
  public final LinearLayout paymentDetailLayout;

  @NonNull
  public final HelveticaTextView paymentType;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final RelativeLayout paymentTypeLayout;

  @NonNull
  public final HelveticaTextView paymentTypeTV;

  @NonNull
  public final HelveticaTextView showOrderDetail;

  @NonNull
  public final RelativeLayout showOrderDetailLayout;

  @NonNull
  public final HelveticaTextView totalOrderAmountTV;

  @NonNull
  public final HelveticaTextView totalShipmentAmountTV;

  /**
   * Private so that bind is the only way to build an instance; it stores each reference as given.
   * The parameter order must stay in step with the single call in bind, because many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private OrderDetailHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView addressInfoLabel, @NonNull CardView addressInfoLayoutCV,
      @NonNull RelativeLayout agreementRL, @NonNull LinearLayout agreementsContainer,
      @NonNull ImageView arrowAgreementIView, @NonNull ImageView arrowIView,
      @NonNull OrderDetailAddressBinding bill, @NonNull HelveticaTextView billAddressText,
      @NonNull HelveticaTextView cancelAllOrder, @NonNull LinearLayout cargoInformationContainer,
      @NonNull HelveticaTextView changeAddressBill, @NonNull HelveticaTextView changeAddressDelivery,
      @NonNull HelveticaTextView customProductOrderListRowOrderDateTV,
      @NonNull HelveticaTextView customProductOrderListRowOrderNumberTV,
      @NonNull OrderDetailAddressBinding delivery, @NonNull HelveticaTextView deliveryAddressText,
      @NonNull HelveticaTextView discountAmountTV, @NonNull LinearLayout discountContainer,
      @NonNull LinearLayout discountLayout, @NonNull HelveticaTextView helveticaTextView,
      @NonNull LinearLayout installmentChargeContainer, @NonNull HelveticaTextView maturityDiffTV,
      @NonNull HelveticaTextView orderDetailTotaPayment,
      @NonNull HelveticaTextView orderDetailTotalAmount,
      @NonNull HelveticaTextView orderInfoLabel, @NonNull HelveticaTextView paymentAmountTV,
      @NonNull LinearLayout paymentDetailLayout, @NonNull HelveticaTextView paymentType,
      @NonNull ImageView paymentTypeIcon, @NonNull RelativeLayout paymentTypeLayout,
      @NonNull HelveticaTextView paymentTypeTV, @NonNull HelveticaTextView showOrderDetail,
      @NonNull RelativeLayout showOrderDetailLayout,
      @NonNull HelveticaTextView totalOrderAmountTV,
      @NonNull HelveticaTextView totalShipmentAmountTV) {
    this.rootView = rootView;
    this.addressInfoLabel = addressInfoLabel;
    this.addressInfoLayoutCV = addressInfoLayoutCV;
    this.agreementRL = agreementRL;
    this.agreementsContainer = agreementsContainer;
    this.arrowAgreementIView = arrowAgreementIView;
    this.arrowIView = arrowIView;
    this.bill = bill;
    this.billAddressText = billAddressText;
    this.cancelAllOrder = cancelAllOrder;
    this.cargoInformationContainer = cargoInformationContainer;
    this.changeAddressBill = changeAddressBill;
    this.changeAddressDelivery = changeAddressDelivery;
    this.customProductOrderListRowOrderDateTV = customProductOrderListRowOrderDateTV;
    this.customProductOrderListRowOrderNumberTV = customProductOrderListRowOrderNumberTV;
    this.delivery = delivery;
    this.deliveryAddressText = deliveryAddressText;
    this.discountAmountTV = discountAmountTV;
    this.discountContainer = discountContainer;
    this.discountLayout = discountLayout;
    this.helveticaTextView = helveticaTextView;
    this.installmentChargeContainer = installmentChargeContainer;
    this.maturityDiffTV = maturityDiffTV;
    this.orderDetailTotaPayment = orderDetailTotaPayment;
    this.orderDetailTotalAmount = orderDetailTotalAmount;
    this.orderInfoLabel = orderInfoLabel;
    this.paymentAmountTV = paymentAmountTV;
    this.paymentDetailLayout = paymentDetailLayout;
    this.paymentType = paymentType;
    this.paymentTypeIcon = paymentTypeIcon;
    this.paymentTypeLayout = paymentTypeLayout;
    this.paymentTypeTV = paymentTypeTV;
    this.showOrderDetail = showOrderDetail;
    this.showOrderDetailLayout = showOrderDetailLayout;
    this.totalOrderAmountTV = totalOrderAmountTV;
    this.totalShipmentAmountTV = totalShipmentAmountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies LayoutParams for the root.
    // Attaching by hand below keeps the returned View the layout's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.order_detail_header_layout, parent, false);
    // Adding after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared above the block so that after a break it still holds the value assigned just
    // before the failed lookup, for example R.id.discount_container when that is the first view
    // not found.
    missingId: {
      id = R.id.addressInfoLabel;
      // ViewBindings.findChildViewById searches the root's descendants for the id; the result is
      // typed by the local variable, so a view of a different class under this id fails with
      // ClassCastException here instead of taking the missing-id path.
      HelveticaTextView addressInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLabel == null) {
        break missingId;
      }

      id = R.id.addressInfoLayoutCV;
      CardView addressInfoLayoutCV = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayoutCV == null) {
        break missingId;
      }

      id = R.id.agreementRL;
      RelativeLayout agreementRL = ViewBindings.findChildViewById(rootView, id);
      if (agreementRL == null) {
        break missingId;
      }

      id = R.id.agreementsContainer;
      LinearLayout agreementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementsContainer == null) {
        break missingId;
      }

      id = R.id.arrowAgreementIView;
      ImageView arrowAgreementIView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAgreementIView == null) {
        break missingId;
      }

      id = R.id.arrowIView;
      ImageView arrowIView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIView == null) {
        break missingId;
      }

      id = R.id.bill;
      // Looked up as a plain View and then handed to OrderDetailAddressBinding.bind, which binds
      // that section's own children; the nested binding is built before the remaining lookups run.
      View bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }
      OrderDetailAddressBinding billBinding = OrderDetailAddressBinding.bind(bill);

      id = R.id.billAddressText;
      HelveticaTextView billAddressText = ViewBindings.findChildViewById(rootView, id);
      if (billAddressText == null) {
        break missingId;
      }

      id = R.id.cancelAllOrder;
      HelveticaTextView cancelAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllOrder == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase, so a search for one
      // spelling will not find the other.
      id = R.id.cargo_information_container;
      LinearLayout cargoInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cargoInformationContainer == null) {
        break missingId;
      }

      id = R.id.changeAddressBill;
      HelveticaTextView changeAddressBill = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBill == null) {
        break missingId;
      }

      id = R.id.changeAddressDelivery;
      HelveticaTextView changeAddressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressDelivery == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowOrderDateTV;
      HelveticaTextView customProductOrderListRowOrderDateTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowOrderDateTV == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowOrderNumberTV;
      HelveticaTextView customProductOrderListRowOrderNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowOrderNumberTV == null) {
        break missingId;
      }

      id = R.id.delivery;
      View delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }
      // Second nested address binding, built the same way as billBinding but from the child with
      // id delivery.
      OrderDetailAddressBinding deliveryBinding = OrderDetailAddressBinding.bind(delivery);

      id = R.id.deliveryAddressText;
      HelveticaTextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.discountAmountTV;
      HelveticaTextView discountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTV == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.helveticaTextView;
      HelveticaTextView helveticaTextView = ViewBindings.findChildViewById(rootView, id);
      if (helveticaTextView == null) {
        break missingId;
      }

      id = R.id.installment_charge_container;
      LinearLayout installmentChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (installmentChargeContainer == null) {
        break missingId;
      }

      id = R.id.maturityDiffTV;
      HelveticaTextView maturityDiffTV = ViewBindings.findChildViewById(rootView, id);
      if (maturityDiffTV == null) {
        break missingId;
      }

      id = R.id.orderDetailTotaPayment;
      HelveticaTextView orderDetailTotaPayment = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotaPayment == null) {
        break missingId;
      }

      id = R.id.orderDetailTotalAmount;
      HelveticaTextView orderDetailTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalAmount == null) {
        break missingId;
      }

      id = R.id.orderInfoLabel;
      HelveticaTextView orderInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLabel == null) {
        break missingId;
      }

      id = R.id.paymentAmountTV;
      HelveticaTextView paymentAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTV == null) {
        break missingId;
      }

      id = R.id.paymentDetailLayout;
      LinearLayout paymentDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailLayout == null) {
        break missingId;
      }

      id = R.id.paymentType;
      HelveticaTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeIcon;
      ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.paymentTypeLayout;
      RelativeLayout paymentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLayout == null) {
        break missingId;
      }

      id = R.id.paymentTypeTV;
      HelveticaTextView paymentTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTV == null) {
        break missingId;
      }

      id = R.id.showOrderDetail;
      HelveticaTextView showOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (showOrderDetail == null) {
        break missingId;
      }

      id = R.id.showOrderDetailLayout;
      RelativeLayout showOrderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOrderDetailLayout == null) {
        break missingId;
      }

      id = R.id.totalOrderAmountTV;
      HelveticaTextView totalOrderAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderAmountTV == null) {
        break missingId;
      }

      id = R.id.totalShipmentAmountTV;
      HelveticaTextView totalShipmentAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalShipmentAmountTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout,
      // and any other root type throws ClassCastException here even though all children were
      // found.
      return new OrderDetailHeaderLayoutBinding((LinearLayout) rootView, addressInfoLabel,
          addressInfoLayoutCV, agreementRL, agreementsContainer, arrowAgreementIView, arrowIView,
          billBinding, billAddressText, cancelAllOrder, cargoInformationContainer,
          changeAddressBill, changeAddressDelivery, customProductOrderListRowOrderDateTV,
          customProductOrderListRowOrderNumberTV, deliveryBinding, deliveryAddressText,
          discountAmountTV, discountContainer, discountLayout, helveticaTextView,
          installmentChargeContainer, maturityDiffTV, orderDetailTotaPayment,
          orderDetailTotalAmount, orderInfoLabel, paymentAmountTV, paymentDetailLayout, paymentType,
          paymentTypeIcon, paymentTypeLayout, paymentTypeTV, showOrderDetail,
          showOrderDetailLayout, totalOrderAmountTV, totalShipmentAmountTV);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/entry, so the message names the view; in the discount_container example the text
    // ends in id/discount_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
