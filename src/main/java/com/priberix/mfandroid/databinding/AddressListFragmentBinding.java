/*
 * Gives typed access to the address list screen's views: an add button, the list, an empty-state
 * block, an alert container, an invoice-type message row and a toolbar. bind finds each view by id
 * in order and stops at the first missing one, reporting its resource name. The toolbar is found
 * as a plain view and then wrapped by its own binding. inflate creates the layout detached,
 * optionally adds it to the parent, and binds the new root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;

public final class AddressListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button addNewAddressBtn;

  @NonNull
  public final HelveticaTextView addressEmptyFinisher;

  @NonNull
  public final HelveticaTextView addressEmptyPrefix;

  @NonNull
  public final RecyclerView addressListView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final ToolbarTitleCenteredShadowlessBinding baseToolbar;

  @NonNull
  public final LinearLayout emptyAdressLinearLayout;

  @NonNull
  public final LinearLayout llChangeInvoiceTypeMessage;

  private AddressListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button addNewAddressBtn, @NonNull HelveticaTextView addressEmptyFinisher,
      @NonNull HelveticaTextView addressEmptyPrefix, @NonNull RecyclerView addressListView,
      @NonNull FrameLayout alertViewContainer, @NonNull ToolbarTitleCenteredShadowlessBinding baseToolbar,
      @NonNull LinearLayout emptyAdressLinearLayout,
      @NonNull LinearLayout llChangeInvoiceTypeMessage) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.addressEmptyFinisher = addressEmptyFinisher;
    this.addressEmptyPrefix = addressEmptyPrefix;
    this.addressListView = addressListView;
    this.alertViewContainer = alertViewContainer;
    this.baseToolbar = baseToolbar;
    this.emptyAdressLinearLayout = emptyAdressLinearLayout;
    this.llChangeInvoiceTypeMessage = llChangeInvoiceTypeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView. With false, the view
    // comes back unattached and the caller must add it.
    View root = inflater.inflate(R.layout.address_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.addNewAddressBtn;
      N11Button addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.addressEmptyFinisher;
      HelveticaTextView addressEmptyFinisher = ViewBindings.findChildViewById(rootView, id);
      if (addressEmptyFinisher == null) {
        break missingId;
      }

      id = R.id.addressEmptyPrefix;
      HelveticaTextView addressEmptyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (addressEmptyPrefix == null) {
        break missingId;
      }

      id = R.id.addressListView;
      RecyclerView addressListView = ViewBindings.findChildViewById(rootView, id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.alert_view_container;
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      // Looked up as a plain View because the toolbar has its own binding class. Only its presence
      // is checked here; the next line builds the nested binding from it.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The field stores this nested binding, not the raw view, so callers reach the toolbar's
      // children through baseToolbar.
      ToolbarTitleCenteredShadowlessBinding binding_baseToolbar = ToolbarTitleCenteredShadowlessBinding.bind(baseToolbar);

      id = R.id.emptyAdressLinearLayout;
      LinearLayout emptyAdressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdressLinearLayout == null) {
        break missingId;
      }

      id = R.id.llChangeInvoiceTypeMessage;
      LinearLayout llChangeInvoiceTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInvoiceTypeMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even when all children exist. The nested toolbar binding goes in the
      // baseToolbar slot.
      return new AddressListFragmentBinding((LinearLayout) rootView, addNewAddressBtn,
          addressEmptyFinisher, addressEmptyPrefix, addressListView, alertViewContainer,
          binding_baseToolbar, emptyAdressLinearLayout, llChangeInvoiceTypeMessage);
    }
    // id still holds the id of the failed lookup, for example R.id.addressListView if the list is
    // absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
