/*
 * Wraps the item_product_sub_count layout, whose one required child is the os_tv_detail text view,
 * so callers reach it through this object instead of doing their own lookup.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductSubCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osTvDetail;

  private ItemProductSubCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osTvDetail) {
    this.rootView = rootView;
    this.osTvDetail = osTvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSubCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSubCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the new root rather than the parent; a true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_product_sub_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSubCountBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed: a missing child throws at once with its
    // resource name, while a root that is not a ConstraintLayout fails only at the cast when the
    // instance is built.
    int id = R.id.os_tv_detail;
    OSTextView osTvDetail = ViewBindings.findChildViewById(rootView, id);
    if (osTvDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemProductSubCountBinding((ConstraintLayout) rootView, osTvDetail);
  }
}
