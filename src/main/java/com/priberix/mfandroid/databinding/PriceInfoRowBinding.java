/*
 * Binds the price_info_row layout, a ConstraintLayout root that holds a title text and a value
 * text. inflate passes the new root to bind, which finds the two texts in order and throws, naming
 * the first one missing.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PriceInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priceInfoContainerCL;

  @NonNull
  public final HelveticaTextView titleText;

  @NonNull
  public final HelveticaTextView valueText;

  private PriceInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceInfoContainerCL, @NonNull HelveticaTextView titleText,
      @NonNull HelveticaTextView valueText) {
    this.rootView = rootView;
    this.priceInfoContainerCL = priceInfoContainerCL;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit it, while the false
    // flag leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.price_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInfoRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // No lookup here: the container field is the root cast to ConstraintLayout, so
      // priceInfoContainerCL and getRoot() are the same view. This cast runs before any id is
      // searched, so a root of another type fails with ClassCastException before the lookups.
      ConstraintLayout priceInfoContainerCL = (ConstraintLayout) rootView;

      // id is assigned only from here on, so the error path below is reached only once it holds
      // the id of titleText or valueText.
      id = R.id.titleText;
      HelveticaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      HelveticaTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new PriceInfoRowBinding((ConstraintLayout) rootView, priceInfoContainerCL, titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
