/*
 * Wraps the item_top_catalog_attribute_tire layout, whose root is itself the only bound view: an
 * ImageView. inflate creates the layout and bind casts the root, with no id lookups at all.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemTopCatalogAttributeTireBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTopAttribute;

  private ItemTopCatalogAttributeTireBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivTopAttribute) {
    this.rootView = rootView;
    this.ivTopAttribute = ivTopAttribute;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCatalogAttributeTireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCatalogAttributeTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_catalog_attribute_tire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCatalogAttributeTireBinding bind(@NonNull View rootView) {
    // With no children to search there is no missing id to report, so a null root is rejected here
    // with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same ImageView object; a root of any other view type fails
    // with ClassCastException.
    ImageView ivTopAttribute = (ImageView) rootView;

    return new ItemTopCatalogAttributeTireBinding((ImageView) rootView, ivTopAttribute);
  }
}
