/*
 * Binds the standard feature list item layout: a divider view and a title and value text pair. The
 * inflate overloads create the layout and pass its root to bind, which finds the three views by id
 * in order and either builds the binding or throws naming the first missing id. getRoot returns
 * the ConstraintLayout root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiProductFeaturesStandardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget type under this id binds without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final OSTextView tvProductFeatureTitle;

  @NonNull
  public final OSTextView tvProductFeatureValue;

  private GiybiProductFeaturesStandardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull OSTextView tvProductFeatureTitle,
      @NonNull OSTextView tvProductFeatureValue) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tvProductFeatureTitle = tvProductFeatureTitle;
    this.tvProductFeatureValue = tvProductFeatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductFeaturesStandardListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductFeaturesStandardListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root comes back for bind; a given parent only sets layout
    // params, and attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.giybi_product_features_standard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductFeaturesStandardListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvProductFeatureTitle;
      OSTextView tvProductFeatureTitle = rootView.findViewById(id);
      if (tvProductFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvProductFeatureValue;
      OSTextView tvProductFeatureValue = rootView.findViewById(id);
      if (tvProductFeatureValue == null) {
        break missingId;
      }

      // The argument order must match the constructor; the two OSTextView parameters could be
      // swapped and still compile.
      return new GiybiProductFeaturesStandardListItemBinding((ConstraintLayout) rootView,
          dividerView, tvProductFeatureTitle, tvProductFeatureValue);
    }
    // Reached only through a break, with id on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
