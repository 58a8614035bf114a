/*
 * Binds one row of an installment table: a LinearLayout holding three text views. A caller
 * inflates a row through inflate, which passes the root to bind, or calls bind on an existing row
 * view. bind looks up the three text views in order and builds the binding only if all exist.
 * Otherwise it throws naming the first missing id. Callers can inflate one row per entry, each row
 * getting its own binding.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemInstallmentTableRowBinding implements ViewBinding {
  /**
   * Row root; bind casts to LinearLayout, so only a root of this layout type can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView itemInstallmentCountTv;

  @NonNull
  public final HelveticaTextView itemInstallmentPriceTv;

  @NonNull
  public final HelveticaTextView itemInstallmentTotalPriceTv;

  private ItemInstallmentTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView itemInstallmentCountTv,
      @NonNull HelveticaTextView itemInstallmentPriceTv,
      @NonNull HelveticaTextView itemInstallmentTotalPriceTv) {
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
  public static ItemInstallmentTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root; when attachToParent is true the row is
    // added to parent afterwards, keeping the returned binding tied to the row.
    View root = inflater.inflate(R.layout.item_installment_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order count, price, total price, so if price and total are both absent the
      // error names item_installment_price_tv.
      id = R.id.item_installment_count_tv;
      HelveticaTextView itemInstallmentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInstallmentCountTv == null) {
        break missingId;
      }

      id = R.id.item_installment_price_tv;
      HelveticaTextView itemInstallmentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInstallmentPriceTv == null) {
        break missingId;
      }

      id = R.id.item_installment_total_price_tv;
      HelveticaTextView itemInstallmentTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInstallmentTotalPriceTv == null) {
        break missingId;
      }

      // Reached only after all three text views were found, so every field of the row binding is
      // non-null.
      return new ItemInstallmentTableRowBinding((LinearLayout) rootView, itemInstallmentCountTv,
          itemInstallmentPriceTv, itemInstallmentTotalPriceTv);
    }
    // Converts the missing id into its resource name, giving the exception a readable view name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
