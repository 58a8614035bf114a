/*
 * Holds the LinearLayout root of product_attribute_row and its two HelveticaTextView children, one
 * for an attribute key and one for its value. Callers get an instance from inflate, or from bind
 * when the row view already exists, as it may when a list reuses rows. bind resolves both children
 * before construction, so a built instance never has a null field.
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

public final class ProductAttributeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView attributeKeyTextView;

  @NonNull
  public final HelveticaTextView attributeValueTextView;

  private ProductAttributeRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView attributeKeyTextView,
      @NonNull HelveticaTextView attributeValueTextView) {
    this.rootView = rootView;
    this.attributeKeyTextView = attributeKeyTextView;
    this.attributeValueTextView = attributeValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row itself, and bind can search and cast it. When
    // attachToParent is true the row is added to the parent afterwards, and the parent must not be
    // null.
    View root = inflater.inflate(R.layout.product_attribute_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttributeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run key first, then value. If attributeKeyTextView is absent, the block exits at
    // once and attributeValueTextView is never searched.
    missingId: {
      id = R.id.attributeKeyTextView;
      HelveticaTextView attributeKeyTextView = rootView.findViewById(id);
      if (attributeKeyTextView == null) {
        break missingId;
      }

      id = R.id.attributeValueTextView;
      HelveticaTextView attributeValueTextView = rootView.findViewById(id);
      if (attributeValueTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails with ClassCastException otherwise.
      return new ProductAttributeRowBinding((LinearLayout) rootView, attributeKeyTextView,
          attributeValueTextView);
    }
    // id still holds the last value assigned, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
