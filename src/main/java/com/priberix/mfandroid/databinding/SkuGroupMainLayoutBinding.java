/*
 * Binds the sku_group_main_layout layout: a LinearLayout root with an AppCompatImageView, a
 * RecyclerView for SKUs, and a ConstraintLayout with an OSTextView for the variable price warning.
 * Both inflate overloads create the view and delegate to bind, the only caller of the private
 * constructor. bind searches for the four children in a fixed order and builds the binding only
 * when none is null, so every public field is set once and is never null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SkuGroupMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final ConstraintLayout variablePriceWarningCL;

  @NonNull
  public final OSTextView variablePriceWarningTV;

  private SkuGroupMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull RecyclerView skuRecyclerView,
      @NonNull ConstraintLayout variablePriceWarningCL, @NonNull OSTextView variablePriceWarningTV) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.skuRecyclerView = skuRecyclerView;
    this.variablePriceWarningCL = variablePriceWarningCL;
    this.variablePriceWarningTV = variablePriceWarningTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sku_group_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuGroupMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appCompatImageView10, skuRecyclerView, variablePriceWarningCL, then
    // variablePriceWarningTV, and id always holds the one just tried. After a break it names the
    // first missing child; for example, if only the last two are absent, the message names
    // variablePriceWarningCL.
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.skuRecyclerView;
      RecyclerView skuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skuRecyclerView == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree below rootView, so the text view is
      // found whether or not it sits inside variablePriceWarningCL.
      id = R.id.variablePriceWarningCL;
      ConstraintLayout variablePriceWarningCL = ViewBindings.findChildViewById(rootView, id);
      if (variablePriceWarningCL == null) {
        break missingId;
      }

      id = R.id.variablePriceWarningTV;
      OSTextView variablePriceWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (variablePriceWarningTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new SkuGroupMainLayoutBinding((LinearLayout) rootView, appCompatImageView10,
          skuRecyclerView, variablePriceWarningCL, variablePriceWarningTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
