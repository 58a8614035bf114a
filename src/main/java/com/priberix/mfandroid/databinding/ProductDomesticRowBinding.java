/*
 * Wraps product_domestic_row, a LinearLayout root with a single ImageView child. inflate builds
 * the row and passes it to bind, which looks up the image by id. bind then returns the binding, or
 * throws an exception naming that id when the image is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ProductDomesticRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attributeValueImageView;

  private ProductDomesticRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attributeValueImageView) {
    this.rootView = rootView;
    this.attributeValueImageView = attributeValueImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDomesticRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDomesticRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row, not the parent, comes back for bind. Adding it to the
    // parent is done manually, and only when attachToParent is true, which also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_domestic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDomesticRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean attributeValueImageView was not found, so the
    // error always names that id.
    missingId: {
      id = R.id.attributeValueImageView;
      ImageView attributeValueImageView = rootView.findViewById(id);
      if (attributeValueImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProductDomesticRowBinding((LinearLayout) rootView, attributeValueImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
