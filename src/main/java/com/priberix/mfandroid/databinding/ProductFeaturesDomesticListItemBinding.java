/*
 * Wraps the inflated product_features_domestic_list_item layout and keeps a typed reference to its
 * one title text view next to the ConstraintLayout root. Both inflate overloads inflate the layout
 * and end in bind. Callers holding a view they inflated themselves can call bind directly. bind
 * finds the title child and throws as soon as it is absent, so a returned binding always has both
 * fields set.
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

public final class ProductFeaturesDomesticListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView productFeatureTitleTV;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private ProductFeaturesDomesticListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView productFeatureTitleTV) {
    this.rootView = rootView;
    this.productFeatureTitleTV = productFeatureTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFeaturesDomesticListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFeaturesDomesticListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root itself; parent, when
    // given, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.product_features_domestic_list_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFeaturesDomesticListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.productFeatureTitleTV;
      OSTextView productFeatureTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productFeatureTitleTV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ProductFeaturesDomesticListItemBinding((ConstraintLayout) rootView,
          productFeatureTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
