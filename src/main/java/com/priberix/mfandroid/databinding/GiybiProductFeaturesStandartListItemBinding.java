/*
 * Holds typed references to the views of one product feature list row: a title text, a value text
 * and a divider. inflate builds the giybi_product_features_standart_list_item layout and passes
 * its root to bind, which looks up the three children by id in order. The root must be a
 * ConstraintLayout. If any child is missing, bind reports its resource name in a
 * NullPointerException instead of returning a binding with null fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiProductFeaturesStandartListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final OSTextView tvProductFeatureTitle;

  @NonNull
  public final OSTextView tvProductFeatureValue;

  private GiybiProductFeaturesStandartListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider, @NonNull OSTextView tvProductFeatureTitle,
      @NonNull OSTextView tvProductFeatureValue) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.tvProductFeatureTitle = tvProductFeatureTitle;
    this.tvProductFeatureValue = tvProductFeatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductFeaturesStandartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductFeaturesStandartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params; attaching is done
    // afterwards when requested.
    View root = inflater.inflate(R.layout.giybi_product_features_standart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductFeaturesStandartListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first null breaks out with id still set to that
      // view, so only the first missing view is reported.
      id = R.id.llDivider;
      LinearLayout llDivider = (LinearLayout) rootView.findViewById(id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.tvProductFeatureTitle;
      OSTextView tvProductFeatureTitle = (OSTextView) rootView.findViewById(id);
      if (tvProductFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvProductFeatureValue;
      OSTextView tvProductFeatureValue = (OSTextView) rootView.findViewById(id);
      if (tvProductFeatureValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws a ClassCastException here.
      return new GiybiProductFeaturesStandartListItemBinding((ConstraintLayout) rootView, llDivider,
          tvProductFeatureTitle, tvProductFeatureValue);
    }
    // Converts the failing id to its resource name so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
