/*
 * Binds the disabled-coupon detail header layout: a LinearLayout root holding an N11InfoBubble
 * named alerter and four OSTextView fields. Both inflate overloads build
 * R.layout.item_disabled_coupon_detail_header and defer to bind. bind resolves the children in
 * field order and throws, naming the first one it cannot find, so only a fully resolved tree
 * yields an instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * All fields are final and assigned once, so the references cannot be swapped after binding.
 */
public final class ItemDisabledCouponDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11InfoBubble alerter;

  @NonNull
  public final OSTextView endDate;

  @NonNull
  public final OSTextView lowerLimit;

  @NonNull
  public final OSTextView quantityLimit;

  @NonNull
  public final OSTextView title;

  /**
   * Private, so the checks in bind cannot be bypassed. The four OSTextView arguments share a type,
   * so their positional order must match the field order.
   */
  private ItemDisabledCouponDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull N11InfoBubble alerter, @NonNull OSTextView endDate, @NonNull OSTextView lowerLimit,
      @NonNull OSTextView quantityLimit, @NonNull OSTextView title) {
    this.rootView = rootView;
    this.alerter = alerter;
    this.endDate = endDate;
    this.lowerLimit = lowerLimit;
    this.quantityLimit = quantityLimit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisabledCouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root carries no container-specific layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisabledCouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_disabled_coupon_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisabledCouponDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alerter, endDate, lowerLimit, quantityLimit, title. If alerter resolves but
    // endDate does not, the break leaves id at R.id.endDate, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.alerter;
      N11InfoBubble alerter = ViewBindings.findChildViewById(rootView, id);
      if (alerter == null) {
        break missingId;
      }

      id = R.id.endDate;
      OSTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.lowerLimit;
      OSTextView lowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLimit == null) {
        break missingId;
      }

      id = R.id.quantityLimit;
      OSTextView quantityLimit = ViewBindings.findChildViewById(rootView, id);
      if (quantityLimit == null) {
        break missingId;
      }

      id = R.id.title;
      OSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException instead of
      // the missing-ID error.
      return new ItemDisabledCouponDetailHeaderBinding((LinearLayout) rootView, alerter, endDate,
          lowerLimit, quantityLimit, title);
    }
    // Resolves the ID recorded at the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
