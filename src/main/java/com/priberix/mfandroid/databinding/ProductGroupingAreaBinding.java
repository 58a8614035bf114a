/*
 * Binds the product_grouping_area layout: a LinearLayout root, an inner LinearLayout and three
 * HelveticaTextViews, all held in final non-null fields. A caller either inflates, which may
 * attach the root to a parent, or binds an existing view. In both cases bind checks all four ids
 * before the private constructor runs, so no field is null after construction.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ProductGroupingAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout while bind's lookup is the generic findViewById. A view with this id
   * but another type would therefore fail with ClassCastException at the assignment, not at the
   * null check.
   */
  @NonNull
  public final LinearLayout llProductGroupingAttributeList;

  @NonNull
  public final HelveticaTextView tvProductGroupingOutOfStockText;

  @NonNull
  public final HelveticaTextView tvProductGroupingValue;

  @NonNull
  public final HelveticaTextView tvProductGroupingValueNameAndCount;

  private ProductGroupingAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductGroupingAttributeList,
      @NonNull HelveticaTextView tvProductGroupingOutOfStockText,
      @NonNull HelveticaTextView tvProductGroupingValue,
      @NonNull HelveticaTextView tvProductGroupingValueNameAndCount) {
    this.rootView = rootView;
    this.llProductGroupingAttributeList = llProductGroupingAttributeList;
    this.tvProductGroupingOutOfStockText = tvProductGroupingOutOfStockText;
    this.tvProductGroupingValue = tvProductGroupingValue;
    this.tvProductGroupingValueNameAndCount = tvProductGroupingValueNameAndCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise the addView below
   * dereferences it.
   */
  @NonNull
  public static ProductGroupingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_grouping_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupingAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four lookups in field order. The first null ends the block with id still set to that view's
    // id, so the views after it are not checked.
    missingId: {
      id = R.id.llProductGroupingAttributeList;
      LinearLayout llProductGroupingAttributeList = rootView.findViewById(id);
      if (llProductGroupingAttributeList == null) {
        break missingId;
      }

      id = R.id.tvProductGroupingOutOfStockText;
      HelveticaTextView tvProductGroupingOutOfStockText = rootView.findViewById(id);
      if (tvProductGroupingOutOfStockText == null) {
        break missingId;
      }

      id = R.id.tvProductGroupingValue;
      HelveticaTextView tvProductGroupingValue = rootView.findViewById(id);
      if (tvProductGroupingValue == null) {
        break missingId;
      }

      id = R.id.tvProductGroupingValueNameAndCount;
      HelveticaTextView tvProductGroupingValueNameAndCount = rootView.findViewById(id);
      if (tvProductGroupingValueNameAndCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast is the last check.
      return new ProductGroupingAreaBinding((LinearLayout) rootView, llProductGroupingAttributeList,
          tvProductGroupingOutOfStockText, tvProductGroupingValue, tvProductGroupingValueNameAndCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
