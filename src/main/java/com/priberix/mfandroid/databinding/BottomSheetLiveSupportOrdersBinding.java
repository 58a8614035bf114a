/*
 * Inflates the live-support orders sheet, whose LinearLayout root holds an orders list and a
 * no-orders text, and binds both as final fields. bind requires both children to exist regardless
 * of their visibility, and throws naming the first absent ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetLiveSupportOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final OSTextView tvNoOrders;

  private BottomSheetLiveSupportOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrders, @NonNull OSTextView tvNoOrders) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.tvNoOrders = tvNoOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiveSupportOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveSupportOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root, never parent.
    View root = inflater.inflate(R.layout.bottom_sheet_live_support_orders, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveSupportOrdersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // rv_orders is checked first, so when both are absent the message names rv_orders.
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_no_orders;
      OSTextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrders == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new BottomSheetLiveSupportOrdersBinding((LinearLayout) rootView, rvOrders, tvNoOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
