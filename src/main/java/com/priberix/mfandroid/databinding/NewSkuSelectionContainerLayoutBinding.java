/*
 * Binds the new_sku_selection_container_layout layout, rooted in a RelativeLayout, to a
 * ConstraintLayout Flow helper, a size-chart container and four OSTextViews. inflate produces the
 * tree and passes it to bind, which resolves six children by ID in order. The root is cast only
 * when the binding is built. The first absent ID aborts with an exception carrying its resource
 * name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class NewSkuSelectionContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references. Here it is found like
   * any other child and must exist.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final OSTextView otherSkusCountTV;

  @NonNull
  public final ConstraintLayout sizeChartContainerCL;

  @NonNull
  public final OSTextView sizeChartTV;

  @NonNull
  public final OSTextView skuChangeTV;

  @NonNull
  public final OSTextView skuSelectionValue;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private NewSkuSelectionContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Flow flow, @NonNull OSTextView otherSkusCountTV,
      @NonNull ConstraintLayout sizeChartContainerCL, @NonNull OSTextView sizeChartTV,
      @NonNull OSTextView skuChangeTV, @NonNull OSTextView skuSelectionValue) {
    this.rootView = rootView;
    this.flow = flow;
    this.otherSkusCountTV = otherSkusCountTV;
    this.sizeChartContainerCL = sizeChartContainerCL;
    this.sizeChartTV = sizeChartTV;
    this.skuChangeTV = skuChangeTV;
    this.skuSelectionValue = skuSelectionValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSkuSelectionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSkuSelectionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_sku_selection_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSkuSelectionContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null leaves id on the missing view. Only when all six
    // lookups succeed is the return reached.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.otherSkusCountTV;
      OSTextView otherSkusCountTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSkusCountTV == null) {
        break missingId;
      }

      id = R.id.sizeChartContainerCL;
      ConstraintLayout sizeChartContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (sizeChartContainerCL == null) {
        break missingId;
      }

      id = R.id.sizeChartTV;
      OSTextView sizeChartTV = ViewBindings.findChildViewById(rootView, id);
      if (sizeChartTV == null) {
        break missingId;
      }

      id = R.id.skuChangeTV;
      OSTextView skuChangeTV = ViewBindings.findChildViewById(rootView, id);
      if (skuChangeTV == null) {
        break missingId;
      }

      id = R.id.skuSelectionValue;
      OSTextView skuSelectionValue = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectionValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all lookups, so a root of another type throws
      // ClassCastException here.
      return new NewSkuSelectionContainerLayoutBinding((RelativeLayout) rootView, flow,
          otherSkusCountTV, sizeChartContainerCL, sizeChartTV, skuChangeTV, skuSelectionValue);
    }
    // Resolves the failed ID to its name; for example, a missing skuChangeTV yields a message
    // ending in id/skuChangeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
