/*
 * Binds the address screen layout, which has delivery and billing sections, an invoice checkbox, a
 * next button and three included sub-layouts, and keeps a final public reference to each part.
 * inflate always inflates the layout without attaching it, optionally adds the root to the parent,
 * then calls bind. bind looks up sixteen children by id in a fixed order, passes each of the three
 * included views to that sub-layout's own bind, and builds the holder through the private
 * constructor. If any lookup comes back null, bind throws a NullPointerException that names the
 * missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;

public final class AddressFragmentBinding implements ViewBinding {
  /**
   * This is the view the screen shows; bind casts the given root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a binding object, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final LinearLayout billAddressContainer;

  @NonNull
  public final AppCompatCheckBox cbInvoice;

  @NonNull
  public final HelveticaTextView conBillAddressTV;

  @NonNull
  public final CardView conBillCV;

  @NonNull
  public final HelveticaTextView conDeliveryAddressTV;

  @NonNull
  public final CardView conDeliveryCV;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final LinearLayout llChangeInvoiceTypeMessage;

  @NonNull
  public final N11Button nextBtn;

  @NonNull
  public final HelveticaTextView selectAnotherBtnForBill;

  @NonNull
  public final HelveticaTextView selectAnotherBtnForDelivery;

  @NonNull
  public final HelveticaButton selectBillAddressBtn;

  @NonNull
  public final HelveticaButton selectDeliveryAddressBtn;

  /**
   * Like baseToolbar and warningLayout, this field wraps an included layout in its own binding
   * type.
   */
  @NonNull
  public final ViewAddressNotificationBinding viewAddressNotification;

  @NonNull
  public final WarningLayoutBinding warningLayout;

  /**
   * The arguments follow the field order, so adding a view means adding a field, a parameter here,
   * a lookup in bind and an argument in bind's return, all in the same position.
   */
  private AddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull LinearLayout billAddressContainer, @NonNull AppCompatCheckBox cbInvoice,
      @NonNull HelveticaTextView conBillAddressTV, @NonNull CardView conBillCV,
      @NonNull HelveticaTextView conDeliveryAddressTV, @NonNull CardView conDeliveryCV,
      @NonNull LinearLayout deliveryContainer, @NonNull LinearLayout llChangeInvoiceTypeMessage,
      @NonNull N11Button nextBtn, @NonNull HelveticaTextView selectAnotherBtnForBill,
      @NonNull HelveticaTextView selectAnotherBtnForDelivery,
      @NonNull HelveticaButton selectBillAddressBtn,
      @NonNull HelveticaButton selectDeliveryAddressBtn,
      @NonNull ViewAddressNotificationBinding viewAddressNotification,
      @NonNull WarningLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.billAddressContainer = billAddressContainer;
    this.cbInvoice = cbInvoice;
    this.conBillAddressTV = conBillAddressTV;
    this.conBillCV = conBillCV;
    this.conDeliveryAddressTV = conDeliveryAddressTV;
    this.conDeliveryCV = conDeliveryCV;
    this.deliveryContainer = deliveryContainer;
    this.llChangeInvoiceTypeMessage = llChangeInvoiceTypeMessage;
    this.nextBtn = nextBtn;
    this.selectAnotherBtnForBill = selectAnotherBtnForBill;
    this.selectAnotherBtnForDelivery = selectAnotherBtnForDelivery;
    this.selectBillAddressBtn = selectBillAddressBtn;
    this.selectDeliveryAddressBtn = selectDeliveryAddressBtn;
    this.viewAddressNotification = viewAddressNotification;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; adding the
    // root to the parent is done separately below.
    View root = inflater.inflate(R.layout.address_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at its end, and id still
    // holds the resource id that was not found.
    missingId: {
      // Lookups run in this order, and the first one that fails decides the message; if both
      // baseToolbar and warning_layout were absent, only baseToolbar would be reported.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The included toolbar is passed to its own binding's bind, and any exception that call
      // throws passes up unchanged instead of the one at the end of this method.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.bill_address_container;
      LinearLayout billAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (billAddressContainer == null) {
        break missingId;
      }

      id = R.id.cbInvoice;
      AppCompatCheckBox cbInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoice == null) {
        break missingId;
      }

      id = R.id.conBillAddressTV;
      HelveticaTextView conBillAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (conBillAddressTV == null) {
        break missingId;
      }

      id = R.id.conBillCV;
      CardView conBillCV = ViewBindings.findChildViewById(rootView, id);
      if (conBillCV == null) {
        break missingId;
      }

      id = R.id.conDeliveryAddressTV;
      HelveticaTextView conDeliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (conDeliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.conDeliveryCV;
      CardView conDeliveryCV = ViewBindings.findChildViewById(rootView, id);
      if (conDeliveryCV == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.llChangeInvoiceTypeMessage;
      LinearLayout llChangeInvoiceTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInvoiceTypeMessage == null) {
        break missingId;
      }

      id = R.id.next_btn;
      N11Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.select_another_btn_for_bill;
      HelveticaTextView selectAnotherBtnForBill = ViewBindings.findChildViewById(rootView, id);
      if (selectAnotherBtnForBill == null) {
        break missingId;
      }

      id = R.id.select_another_btn_for_delivery;
      HelveticaTextView selectAnotherBtnForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (selectAnotherBtnForDelivery == null) {
        break missingId;
      }

      id = R.id.select_bill_address_btn;
      HelveticaButton selectBillAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBillAddressBtn == null) {
        break missingId;
      }

      id = R.id.select_delivery_address_btn;
      HelveticaButton selectDeliveryAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryAddressBtn == null) {
        break missingId;
      }

      // The notification include is found as a plain View first, and the null check runs before it
      // is passed to its binding.
      id = R.id.view_address_notification;
      View viewAddressNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressNotification == null) {
        break missingId;
      }
      ViewAddressNotificationBinding binding_viewAddressNotification = ViewAddressNotificationBinding.bind(viewAddressNotification);

      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the return below means all sixteen views were found.
      WarningLayoutBinding binding_warningLayout = WarningLayoutBinding.bind(warningLayout);

      // Only the root is cast here, and a root that is not a LinearLayout throws
      // ClassCastException after every lookup has already succeeded.
      return new AddressFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          billAddressContainer, cbInvoice, conBillAddressTV, conBillCV, conDeliveryAddressTV,
          conDeliveryCV, deliveryContainer, llChangeInvoiceTypeMessage, nextBtn,
          selectAnotherBtnForBill, selectAnotherBtnForDelivery, selectBillAddressBtn,
          selectDeliveryAddressBtn, binding_viewAddressNotification, binding_warningLayout);
    }
    // The message carries the readable resource name of the id, in package:type/entry form, so the
    // missing entry can be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
