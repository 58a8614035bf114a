/*
 * Inflates the invoice_upload_bottom_sheet layout, or wraps an existing copy of it, and hands back
 * its ConstraintLayout root with ten typed child views. Three N11Button, one ImageView, two
 * LinearLayout and four OSTextView children are each found by ID under the root in bind, and both
 * inflate overloads funnel into bind. An instance exists only after every child has been found.
 * Otherwise bind throws a NullPointerException naming the first absent ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class InvoiceUploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnChangeFile;

  @NonNull
  public final N11Button btnSelectFile;

  @NonNull
  public final N11Button btnUploadFile;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final LinearLayout llInvoiceNameAndShow;

  @NonNull
  public final LinearLayout llUploadButtons;

  @NonNull
  public final OSTextView tvInvoiceInfo;

  @NonNull
  public final OSTextView tvInvoiceName;

  @NonNull
  public final OSTextView tvViewInvoiceButton;

  @NonNull
  public final OSTextView tvWarning;

  /**
   * Stores references only; no view is created or checked here, which is why instances come only
   * from bind.
   */
  private InvoiceUploadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnChangeFile, @NonNull N11Button btnSelectFile,
      @NonNull N11Button btnUploadFile, @NonNull ImageView ivCloseButton,
      @NonNull LinearLayout llInvoiceNameAndShow, @NonNull LinearLayout llUploadButtons,
      @NonNull OSTextView tvInvoiceInfo, @NonNull OSTextView tvInvoiceName,
      @NonNull OSTextView tvViewInvoiceButton, @NonNull OSTextView tvWarning) {
    this.rootView = rootView;
    this.btnChangeFile = btnChangeFile;
    this.btnSelectFile = btnSelectFile;
    this.btnUploadFile = btnUploadFile;
    this.ivCloseButton = ivCloseButton;
    this.llInvoiceNameAndShow = llInvoiceNameAndShow;
    this.llUploadButtons = llUploadButtons;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceName = tvInvoiceName;
    this.tvViewInvoiceButton = tvViewInvoiceButton;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root only when
    // asked, yet still lets the inflater build layout parameters from parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_upload_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceUploadBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id.
    int id;
    missingId: {
      // Checks go in declaration order, and id is reassigned before each lookup. For example, if
      // btn_change_file and tv_warning are both absent, the first null result breaks out with id
      // set to R.id.btn_change_file, and tv_warning is never looked up.
      id = R.id.btn_change_file;
      N11Button btnChangeFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFile == null) {
        break missingId;
      }

      id = R.id.btn_select_file;
      N11Button btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.btn_upload_file;
      N11Button btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ll_invoice_name_and_show;
      LinearLayout llInvoiceNameAndShow = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceNameAndShow == null) {
        break missingId;
      }

      id = R.id.ll_upload_buttons;
      LinearLayout llUploadButtons = ViewBindings.findChildViewById(rootView, id);
      if (llUploadButtons == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      OSTextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      OSTextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_view_invoice_button;
      OSTextView tvViewInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInvoiceButton == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      OSTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The root itself is not looked up but cast, so bind
      // requires a ConstraintLayout and throws ClassCastException for any other root type.
      return new InvoiceUploadBottomSheetBinding((ConstraintLayout) rootView, btnChangeFile,
          btnSelectFile, btnUploadFile, ivCloseButton, llInvoiceNameAndShow, llUploadButtons,
          tvInvoiceInfo, tvInvoiceName, tvViewInvoiceButton, tvWarning);
    }
    // Only reached through a break, so id holds exactly the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
