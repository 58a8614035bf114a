/*
 * Inflates or wraps one installment table row and exposes its three OSTextView cells for count,
 * price and total price. Both inflate overloads end in bind, which checks the cells in that order.
 * bind throws NullPointerException naming the first id it cannot find, so a built binding never
 * holds a null cell.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ModaItemInstallmentTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView itemInstallmentCountTv;

  @NonNull
  public final OSTextView itemInstallmentPriceTv;

  @NonNull
  public final OSTextView itemInstallmentTotalPriceTv;

  private ModaItemInstallmentTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView itemInstallmentCountTv, @NonNull OSTextView itemInstallmentPriceTv,
      @NonNull OSTextView itemInstallmentTotalPriceTv) {
    this.rootView = rootView;
    this.itemInstallmentCountTv = itemInstallmentCountTv;
    this.itemInstallmentPriceTv = itemInstallmentPriceTv;
    this.itemInstallmentTotalPriceTv = itemInstallmentTotalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaItemInstallmentTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaItemInstallmentTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached against parent, so its layout params still come from that
    // parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.moda_item_installment_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaItemInstallmentTableRowBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // id is updated before each findViewById, so after a break it holds the id of the missing
    // cell. For a row lacking only the total cell, the message ends with
    // item_installment_total_price_tv.
    missingId: {
      id = R.id.item_installment_count_tv;
      OSTextView itemInstallmentCountTv = rootView.findViewById(id);
      if (itemInstallmentCountTv == null) {
        break missingId;
      }

      id = R.id.item_installment_price_tv;
      OSTextView itemInstallmentPriceTv = rootView.findViewById(id);
      if (itemInstallmentPriceTv == null) {
        break missingId;
      }

      id = R.id.item_installment_total_price_tv;
      OSTextView itemInstallmentTotalPriceTv = rootView.findViewById(id);
      if (itemInstallmentTotalPriceTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ModaItemInstallmentTableRowBinding((LinearLayout) rootView,
          itemInstallmentCountTv, itemInstallmentPriceTv, itemInstallmentTotalPriceTv);
    }
    // getResourceName yields the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
