/*
 * Binds the product_features_standard_list_item layout and exposes a divider view plus title and
 * value text views next to its ConstraintLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up the three children in a fixed order and builds the
 * binding only when all of them are present. A caller holding an already inflated row can skip
 * inflate and call bind directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductFeaturesStandardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View productFeatureDividerView;

  @NonNull
  public final OSTextView productFeatureTitleTV;

  @NonNull
  public final OSTextView productFeatureValueTV;

  private ProductFeaturesStandardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productFeatureDividerView, @NonNull OSTextView productFeatureTitleTV,
      @NonNull OSTextView productFeatureValueTV) {
    this.rootView = rootView;
    this.productFeatureDividerView = productFeatureDividerView;
    this.productFeatureTitleTV = productFeatureTitleTV;
    this.productFeatureValueTV = productFeatureValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFeaturesStandardListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFeaturesStandardListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row root rather than the parent; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.product_features_standard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFeaturesStandardListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in the order divider, title, value, and each failed lookup breaks out
    // before id is reassigned. If several are missing, only the first in this order is named in
    // the exception.
    missingId: {
      id = R.id.productFeatureDividerView;
      // The divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View productFeatureDividerView = ViewBindings.findChildViewById(rootView, id);
      if (productFeatureDividerView == null) {
        break missingId;
      }

      id = R.id.productFeatureTitleTV;
      OSTextView productFeatureTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productFeatureTitleTV == null) {
        break missingId;
      }

      id = R.id.productFeatureValueTV;
      OSTextView productFeatureValueTV = ViewBindings.findChildViewById(rootView, id);
      if (productFeatureValueTV == null) {
        break missingId;
      }

      return new ProductFeaturesStandardListItemBinding((ConstraintLayout) rootView,
          productFeatureDividerView, productFeatureTitleTV, productFeatureValueTV);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
