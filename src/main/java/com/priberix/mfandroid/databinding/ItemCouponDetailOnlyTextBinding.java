/*
 * Binds the item_coupon_detail_only_text layout, a ConstraintLayout with an arrow ImageView and an
 * OSTextView, into a holder exposing both views. inflate creates the tree and passes it to bind,
 * which finds each child by ID and throws if either is absent.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCouponDetailOnlyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final OSTextView itemText;

  private ItemCouponDetailOnlyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull OSTextView itemText) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below, so bind receives the inflated
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_detail_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailOnlyTextBinding bind(@NonNull View rootView) {
    int id;
    // arrowIv is checked before itemText, so if both are missing the error names arrowIv.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.itemText;
      OSTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemCouponDetailOnlyTextBinding((ConstraintLayout) rootView, arrowIv, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
