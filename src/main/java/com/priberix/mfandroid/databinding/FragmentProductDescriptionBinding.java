/*
 * Wraps the product description layout, a LinearLayout holding one WebView. Both inflate overloads
 * end in bind, which looks up productDescriptionWV and either returns a binding holding it and the
 * root or throws NullPointerException with the missing id's resource name.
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

public final class FragmentProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView productDescriptionWV;

  private FragmentProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView productDescriptionWV) {
    this.rootView = rootView;
    this.productDescriptionWV = productDescriptionWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes get no container params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDescriptionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.productDescriptionWV;
      // findViewById searches the root and its descendants, so the WebView may sit at any depth of
      // the layout.
      WebView productDescriptionWV = rootView.findViewById(id);
      if (productDescriptionWV == null) {
        break missingId;
      }

      return new FragmentProductDescriptionBinding((LinearLayout) rootView, productDescriptionWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
