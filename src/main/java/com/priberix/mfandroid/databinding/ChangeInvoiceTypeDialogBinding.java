/*
 * Gives typed access to a dialog layout holding two N11Button actions and a close ImageButton
 * inside a FrameLayout root. Either inflate overload produces the view and passes it to bind. Bind
 * checks btnCancel, btnChangeInvoiceType and ibClose in that order before building the holder, so
 * a caller that receives an instance can use every field without null checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class ChangeInvoiceTypeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final N11Button btnCancel;

  @NonNull
  public final N11Button btnChangeInvoiceType;

  @NonNull
  public final ImageButton ibClose;

  private ChangeInvoiceTypeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull N11Button btnCancel, @NonNull N11Button btnChangeInvoiceType,
      @NonNull ImageButton ibClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeInvoiceType = btnChangeInvoiceType;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeInvoiceTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeInvoiceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root layout params suited to that
    // parent. Adding the root afterwards keeps that step under the caller's flag.
    View root = inflater.inflate(R.layout.change_invoice_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeInvoiceTypeDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      N11Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeInvoiceType;
      N11Button btnChangeInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeInvoiceType == null) {
        break missingId;
      }

      id = R.id.ibClose;
      // The holder is created only after all three ids resolve. If, say, the first two are found
      // and ibClose is not, id is R.id.ibClose when the block exits, and the exception reports
      // that name.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      return new ChangeInvoiceTypeDialogBinding((FrameLayout) rootView, btnCancel,
          btnChangeInvoiceType, ibClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
