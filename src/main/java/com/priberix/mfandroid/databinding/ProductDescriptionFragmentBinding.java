/*
 * Binds the product_description_fragment layout, a LinearLayout root holding one WebView, and
 * exposes that WebView as a final field. Inflation and binding follow one path: inflate, an
 * optional manual addView, then bind with a single id check.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ProductDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView productDescripitionWV;

  private ProductDescriptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView productDescripitionWV) {
    this.rootView = rootView;
    this.productDescripitionWV = productDescripitionWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the labeled block has two outcomes. Either the WebView is found and
    // the binding returned, or control falls through to the exception naming
    // productDescripitionWV.
    missingId: {
      id = R.id.productDescripitionWV;
      WebView productDescripitionWV = rootView.findViewById(id);
      if (productDescripitionWV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ProductDescriptionFragmentBinding((LinearLayout) rootView, productDescripitionWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
