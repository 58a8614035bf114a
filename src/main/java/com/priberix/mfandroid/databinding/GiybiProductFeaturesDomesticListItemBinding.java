/*
 * Binds the domestic feature list item layout, whose one required view is a feature title text, to
 * a typed field. The inflate overloads create the layout and pass its root to bind, which finds
 * that view by id or throws naming the id; getRoot returns the ConstraintLayout root.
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

public final class GiybiProductFeaturesDomesticListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView tvProductFeatureTitle;

  private GiybiProductFeaturesDomesticListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView tvProductFeatureTitle) {
    this.rootView = rootView;
    this.tvProductFeatureTitle = tvProductFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductFeaturesDomesticListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductFeaturesDomesticListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root for bind, while a given parent still
    // sets its layout params; addView then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.giybi_product_features_domestic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductFeaturesDomesticListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProductFeatureTitle;
      OSTextView tvProductFeatureTitle = rootView.findViewById(id);
      if (tvProductFeatureTitle == null) {
        break missingId;
      }

      return new GiybiProductFeaturesDomesticListItemBinding((ConstraintLayout) rootView,
          tvProductFeatureTitle);
    }
    // Reached only when the title lookup failed; getResourceName turns its numeric id into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
