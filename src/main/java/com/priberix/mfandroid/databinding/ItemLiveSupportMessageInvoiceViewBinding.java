/*
 * Inflates or wraps the invoice-view chat item layout and hands back its root ConstraintLayout
 * plus three named children: a button, an avatar image and a message text. Both inflate overloads
 * end in bind. bind looks up every child by id and either builds the holder or throws, so an
 * instance never carries a missing view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageInvoiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnInvoiceView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageInvoiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnInvoiceView, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnInvoiceView = btnInvoiceView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element have no parent to be
    // resolved against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attachment happens through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_support_message_invoice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageInvoiceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. If both btn_invoice_view and tv_message_text are absent, only btn_invoice_view is
    // reported, because it is checked first.
    missingId: {
      id = R.id.btn_invoice_view;
      N11Button btnInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceView == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new ItemLiveSupportMessageInvoiceViewBinding((ConstraintLayout) rootView, btnInvoiceView,
          ivMessageAvatar, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
