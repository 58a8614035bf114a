/*
 * Binds the item_coupon_details_criteria layout, a FrameLayout root around one OSTextView, into a
 * holder exposing that text view. The inflate overloads create the tree and call bind. bind finds
 * the child by ID and, if it is absent, throws a NullPointerException naming the ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCouponDetailsCriteriaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OSTextView tvCriteriaCouponDetailsAdapter;

  private ItemCouponDetailsCriteriaBinding(@NonNull FrameLayout rootView,
      @NonNull OSTextView tvCriteriaCouponDetailsAdapter) {
    this.rootView = rootView;
    this.tvCriteriaCouponDetailsAdapter = tvCriteriaCouponDetailsAdapter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailsCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailsCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the FrameLayout root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_coupon_details_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailsCriteriaBinding bind(@NonNull View rootView) {
    int id;
    // Only tvCriteriaCouponDetailsAdapter is looked up, so it is the only ID the failure message
    // can name.
    missingId: {
      id = R.id.tvCriteriaCouponDetailsAdapter;
      OSTextView tvCriteriaCouponDetailsAdapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCriteriaCouponDetailsAdapter == null) {
        break missingId;
      }

      // The root view must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ItemCouponDetailsCriteriaBinding((FrameLayout) rootView,
          tvCriteriaCouponDetailsAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
