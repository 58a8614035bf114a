/*
 * Gives typed access to the two text views, os_tv_price and os_tv_title, inside the
 * item_refund_cancel_desc layout, so callers avoid repeated ID lookups. Both inflate overloads end
 * in bind, and bind can also be called on a view that is already inflated. bind returns a binding
 * only when both children are found and throws otherwise. The object keeps the root and its
 * children in final fields and holds no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemRefundCancelDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osTvPrice;

  @NonNull
  public final OSTextView osTvTitle;

  private ItemRefundCancelDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osTvPrice, @NonNull OSTextView osTvTitle) {
    this.rootView = rootView;
    this.osTvPrice = osTvPrice;
    this.osTvTitle = osTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundCancelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot set to false, so the parent only supplies layout
   * parameters. The view is then added by hand when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemRefundCancelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_cancel_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundCancelDescBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the ID that was not found, so only
    // the first missing view is reported. A root that has os_tv_price but lacks os_tv_title
    // reports os_tv_title.
    missingId: {
      id = R.id.os_tv_price;
      OSTextView osTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (osTvPrice == null) {
        break missingId;
      }

      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemRefundCancelDescBinding((ConstraintLayout) rootView, osTvPrice, osTvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/os_tv_price
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
