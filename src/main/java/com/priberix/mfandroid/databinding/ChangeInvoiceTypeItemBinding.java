/*
 * Holds a warning icon and a message text view found inside a ConstraintLayout item layout.
 * inflate creates the view from the item layout and delegates to bind. Bind resolves ivWarning,
 * then tvMessage, and throws, naming the unresolved id, if either lookup comes back null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ChangeInvoiceTypeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout to match the layout's
   * outer element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final HelveticaTextView tvMessage;

  private ChangeInvoiceTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull HelveticaTextView tvMessage) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeInvoiceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeInvoiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params; attaching is a separate call
    // gated by attachToParent.
    View root = inflater.inflate(R.layout.change_invoice_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeInvoiceTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at the break it holds the id whose lookup just
      // failed.
      id = R.id.tvMessage;
      HelveticaTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ChangeInvoiceTypeItemBinding((ConstraintLayout) rootView, ivWarning, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
