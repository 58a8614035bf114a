/*
 * Binds the address form screen. It covers a toolbar with back and delete icons and a title, a
 * scroll view, an alert area, a divider and a save button. It also covers four included sections
 * for contact, customs clearance, address details and invoice, each exposed as its own nested
 * binding. bind checks the twelve views in a fixed order, handing each included section to that
 * section's bind as soon as it is found. It builds the object only when every lookup succeeds, and
 * otherwise throws with the resource name of the first id that failed.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddNewNewAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnSaveAddress;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAlertViewArea;

  @NonNull
  public final ViewAddressContactInfoBinding incContact;

  @NonNull
  public final ViewCustomClearanceBinding incCustomClearance;

  @NonNull
  public final ViewAddressDetailsBinding incDetail;

  @NonNull
  public final ViewAddressInvoiceBinding incInvoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private; every argument comes from bind after its null check, so none of these fields can be
   * null.
   */
  private AddNewNewAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnSaveAddress, @NonNull View divider,
      @NonNull FrameLayout flAlertViewArea, @NonNull ViewAddressContactInfoBinding incContact,
      @NonNull ViewCustomClearanceBinding incCustomClearance,
      @NonNull ViewAddressDetailsBinding incDetail, @NonNull ViewAddressInvoiceBinding incInvoice,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAddress = btnSaveAddress;
    this.divider = divider;
    this.flAlertViewArea = flAlertViewArea;
    this.incContact = incContact;
    this.incCustomClearance = incCustomClearance;
    this.incDetail = incDetail;
    this.incInvoice = incInvoice;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout is returned for bind. The parent only
    // supplies layout params, unless attachToParent asks for a manual addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_new_new_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewNewAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The resource ids here are snake_case, such as R.id.btn_save_address, while the fields use
    // camelCase. The R.id name, not the field name, is what the layout must define.
    missingId: {
      id = R.id.btn_save_address;
      N11Button btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_alert_view_area;
      FrameLayout flAlertViewArea = ViewBindings.findChildViewById(rootView, id);
      if (flAlertViewArea == null) {
        break missingId;
      }

      id = R.id.inc_contact;
      View incContact = ViewBindings.findChildViewById(rootView, id);
      if (incContact == null) {
        break missingId;
      }
      // A nested bind throws its own missing-view error. So a gap inside the contact section is
      // reported before any outer view further down, such as iv_back, is checked.
      ViewAddressContactInfoBinding binding_incContact = ViewAddressContactInfoBinding.bind(incContact);

      id = R.id.inc_custom_clearance;
      View incCustomClearance = ViewBindings.findChildViewById(rootView, id);
      if (incCustomClearance == null) {
        break missingId;
      }
      ViewCustomClearanceBinding binding_incCustomClearance = ViewCustomClearanceBinding.bind(incCustomClearance);

      id = R.id.inc_detail;
      View incDetail = ViewBindings.findChildViewById(rootView, id);
      if (incDetail == null) {
        break missingId;
      }
      ViewAddressDetailsBinding binding_incDetail = ViewAddressDetailsBinding.bind(incDetail);

      id = R.id.inc_invoice;
      View incInvoice = ViewBindings.findChildViewById(rootView, id);
      if (incInvoice == null) {
        break missingId;
      }
      ViewAddressInvoiceBinding binding_incInvoice = ViewAddressInvoiceBinding.bind(incInvoice);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root needs a cast here. Each child lookup already returned the type of its local
      // variable, and the four sections are passed as their bindings, not as raw views.
      return new AddNewNewAddressLayoutBinding((LinearLayout) rootView, btnSaveAddress, divider,
          flAlertViewArea, binding_incContact, binding_incCustomClearance, binding_incDetail,
          binding_incInvoice, ivBack, ivDelete, scrollView, toolbar, tvTitle);
    }
    // Example: if the layout lacks the delete icon, the block is left at that check with id equal
    // to R.id.iv_delete, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
