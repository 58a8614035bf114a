/*
 * Holds typed references to the views of the address_list_item layout, whose root is a
 * ConstraintLayout. The static inflate methods inflate that layout and pass its root to bind, and
 * bind can also be called on a view the caller already has. bind looks up fourteen child views in
 * a fixed sequence and builds the instance only if all are present, so every public field of a
 * returned object refers to a view in the given tree. The instance keeps no other state and only
 * exposes those views and the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view that is looked up and required like the other children, so the
   * layout must contain a view with the barrier ID.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The one child that is not a text view; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final OSTextView tvAddress;

  /**
   * Title and value views come in pairs, such as tvAddressTitle with tvAddress, and each is
   * required on its own, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final OSTextView tvAddressTitle;

  @NonNull
  public final OSTextView tvEdit;

  @NonNull
  public final OSTextView tvInvoice;

  @NonNull
  public final OSTextView tvInvoiceTitle;

  @NonNull
  public final OSTextView tvName;

  @NonNull
  public final OSTextView tvPhone;

  @NonNull
  public final OSTextView tvPhoneTitle;

  @NonNull
  public final OSTextView tvTax;

  @NonNull
  public final OSTextView tvTaxTitle;

  @NonNull
  public final OSTextView tvTckn;

  @NonNull
  public final OSTextView tvTcknTitle;

  /**
   * Private and called only from bind once all fourteen views were found; the root and each view
   * are stored exactly as passed.
   */
  private AddressListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox checkBox, @NonNull OSTextView tvAddress,
      @NonNull OSTextView tvAddressTitle, @NonNull OSTextView tvEdit,
      @NonNull OSTextView tvInvoice, @NonNull OSTextView tvInvoiceTitle,
      @NonNull OSTextView tvName, @NonNull OSTextView tvPhone, @NonNull OSTextView tvPhoneTitle,
      @NonNull OSTextView tvTax, @NonNull OSTextView tvTaxTitle, @NonNull OSTextView tvTckn,
      @NonNull OSTextView tvTcknTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvEdit = tvEdit;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTax = tvTax;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTckn = tvTckn;
    this.tvTcknTitle = tvTcknTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent supplies layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is the item's own root and not
    // parent. Attaching happens separately below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any null lookup skip straight to the throw below, with id left at the
    // resource that was not found; for instance, a layout lacking tv_edit fails after barrier,
    // check_box, tv_address and tv_address_title were already found.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so a view with this ID but of another class fails here with
      // ClassCastException rather than reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      OSTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      OSTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      OSTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      OSTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      OSTextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      OSTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      OSTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      OSTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_title;
      OSTextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_tckn;
      OSTextView tvTckn = ViewBindings.findChildViewById(rootView, id);
      if (tvTckn == null) {
        break missingId;
      }

      id = R.id.tv_tckn_title;
      OSTextView tvTcknTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTcknTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new AddressListItemBinding((ConstraintLayout) rootView, barrier, checkBox, tvAddress,
          tvAddressTitle, tvEdit, tvInvoice, tvInvoiceTitle, tvName, tvPhone, tvPhoneTitle, tvTax,
          tvTaxTitle, tvTckn, tvTcknTitle);
    }
    // Runs only when a break left the block; id then names the missing view, and getResourceName
    // turns it into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
