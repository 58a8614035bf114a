/*
 * Binds the item_giybi_listing_empty layout, which exposes no child views, only its
 * LinearLayoutCompat root. inflate builds the view and passes it to bind, which needs no id
 * lookups and just wraps the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemGiybiListingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemGiybiListingEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiybiListingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiybiListingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_giybi_listing_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiybiListingEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check makes a null root fail with the message
    // "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ItemGiybiListingEmptyBinding((LinearLayoutCompat) rootView);
  }
}
