/*
 * Binds the sku_item_layout layout, a FrameLayout root holding one SkuSpinner. The inflate
 * overloads inflate the layout and call bind. bind finds the spinner by id or throws
 * NullPointerException with its resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.SkuSpinner;

public final class SkuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view this binding exposes; it is found under the root rather than being the
   * root.
   */
  @NonNull
  public final SkuSpinner skuSpinner;

  private SkuItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull SkuSpinner skuSpinner) {
    this.rootView = rootView;
    this.skuSpinner = skuSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.sku_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuItemLayoutBinding bind(@NonNull View rootView) {
    // Reports the resource name of the spinner if it is missing.
    int id;
    missingId: {
      // With a single lookup, a failure can only ever report R.id.skuSpinner.
      id = R.id.skuSpinner;
      SkuSpinner skuSpinner = rootView.findViewById(id);
      if (skuSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new SkuItemLayoutBinding((FrameLayout) rootView, skuSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
