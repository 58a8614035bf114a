/*
 * Gives typed access to the views of the fragment_coupon_history layout, including a toolbar that
 * is exposed through its own nested binding rather than as a plain view. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves eight child views in a fixed order
 * and builds the instance only when each is found; otherwise it throws, naming the first missing
 * id.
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

public final class FragmentCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a View. The toolbar's own views are reached through it, for
   * example via its getRoot.
   */
  @NonNull
  public final ToolbarTitleCenteredShadowlessBinding baseToolbar;

  @NonNull
  public final LinearLayout llHeaderInfo;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final LinearLayout toolbarLL;

  @NonNull
  public final OSTextView tvExpirationDate;

  @NonNull
  public final OSTextView tvPendingBalanceDesc;

  @NonNull
  public final OSTextView tvPendingPoint;

  @NonNull
  public final OSTextView tvPointValue;

  private FragmentCouponHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredShadowlessBinding baseToolbar, @NonNull LinearLayout llHeaderInfo,
      @NonNull RecyclerView rvTransactionList, @NonNull LinearLayout toolbarLL,
      @NonNull OSTextView tvExpirationDate, @NonNull OSTextView tvPendingBalanceDesc,
      @NonNull OSTextView tvPendingPoint, @NonNull OSTextView tvPointValue) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.llHeaderInfo = llHeaderInfo;
    this.rvTransactionList = rvTransactionList;
    this.toolbarLL = toolbarLL;
    this.tvExpirationDate = tvExpirationDate;
    this.tvPendingBalanceDesc = tvPendingBalanceDesc;
    this.tvPendingPoint = tvPendingPoint;
    this.tvPointValue = tvPointValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies LayoutParams, and attaching is done
    // explicitly. A true attachToParent therefore needs a non-null parent, and the view stays
    // attached if bind then throws.
    View root = inflater.inflate(R.layout.fragment_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is first found as a plain View and then handed to the nested binding's bind.
      // That nested bind runs before the remaining seven lookups, so it executes even when a later
      // view turns out to be missing.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ToolbarTitleCenteredShadowlessBinding binding_baseToolbar = ToolbarTitleCenteredShadowlessBinding.bind(baseToolbar);

      // The lookups below use snake_case R.id names, while the fields use camelCase, so renaming
      // an id in the layout changes this reference and not the field name.
      id = R.id.ll_header_info;
      LinearLayout llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }

      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.toolbarLL;
      LinearLayout toolbarLL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLL == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      OSTextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_pending_balance_desc;
      OSTextView tvPendingBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBalanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_pending_point;
      OSTextView tvPendingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_value;
      OSTextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FragmentCouponHistoryBinding((LinearLayout) rootView, binding_baseToolbar,
          llHeaderInfo, rvTransactionList, toolbarLL, tvExpirationDate, tvPendingBalanceDesc,
          tvPendingPoint, tvPointValue);
    }
    // id holds the last id assigned before the break, which is the first view in lookup order that
    // was not found. That id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
