/*
 * Wraps one inflated item layout and holds typed references to its required child views. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated view
 * to bind, and both paths end in bind. bind looks up every required child and fails fast if any is
 * absent. The binding keeps the root and the children in final fields, so the references stay
 * fixed for its lifetime.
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
import com.priberix.mfandroid.view.FlowLayout;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiSkuGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final OSTextView sizeChartTextView;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout skuGroupItemLayout;

  @NonNull
  public final OSTextView skuGroupItemSelection;

  @NonNull
  public final OSTextView skuGroupItemTitle;

  @NonNull
  public final FlowLayout wrapLayout;

  private GiybiSkuGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull OSTextView sizeChartTextView,
      @NonNull LinearLayout skuGroupItemLayout, @NonNull OSTextView skuGroupItemSelection,
      @NonNull OSTextView skuGroupItemTitle, @NonNull FlowLayout wrapLayout) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.sizeChartTextView = sizeChartTextView;
    this.skuGroupItemLayout = skuGroupItemLayout;
    this.skuGroupItemSelection = skuGroupItemSelection;
    this.skuGroupItemTitle = skuGroupItemTitle;
    this.wrapLayout = wrapLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiSkuGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view to parent when attachToParent is true. That case needs a non-null parent, while the
   * single-argument overload passes null and false.
   */
  @NonNull
  public static GiybiSkuGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giybi_sku_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiSkuGroupItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id, so a break out of this block leaves id
    // naming the first missing child. For example, if linearLayout2 is found but sizeChartTextView
    // is not, the exception names sizeChartTextView's id and the later views are never searched.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.sizeChartTextView;
      OSTextView sizeChartTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeChartTextView == null) {
        break missingId;
      }

      // No lookup here: the root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException.
      LinearLayout skuGroupItemLayout = (LinearLayout) rootView;

      id = R.id.sku_group_item_selection;
      OSTextView skuGroupItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (skuGroupItemSelection == null) {
        break missingId;
      }

      id = R.id.sku_group_item_title;
      OSTextView skuGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuGroupItemTitle == null) {
        break missingId;
      }

      id = R.id.wrapLayout;
      FlowLayout wrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapLayout == null) {
        break missingId;
      }

      return new GiybiSkuGroupItemLayoutBinding((LinearLayout) rootView, linearLayout2,
          sizeChartTextView, skuGroupItemLayout, skuGroupItemSelection, skuGroupItemTitle,
          wrapLayout);
    }
    // Reached only through a break, and turns the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
