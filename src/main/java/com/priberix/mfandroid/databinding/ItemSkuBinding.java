/*
 * Binds the item_sku layout, whose ConstraintLayout root also serves as the skuNameContainerCL
 * field, plus the skuNameTV text view inside it. bind takes the container straight from the passed
 * view instead of searching for it. It then looks up skuNameTV and throws a NullPointerException
 * naming that id if it is absent.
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

public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind assigns it by casting the root, so no id lookup
   * can fail for it.
   */
  @NonNull
  public final ConstraintLayout skuNameContainerCL;

  @NonNull
  public final OSTextView skuNameTV;

  private ItemSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skuNameContainerCL, @NonNull OSTextView skuNameTV) {
    this.rootView = rootView;
    this.skuNameContainerCL = skuNameContainerCL;
    this.skuNameTV = skuNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. attachToParent decides whether the separate addView below runs.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before id is assigned.
      ConstraintLayout skuNameContainerCL = (ConstraintLayout) rootView;

      id = R.id.skuNameTV;
      OSTextView skuNameTV = ViewBindings.findChildViewById(rootView, id);
      if (skuNameTV == null) {
        break missingId;
      }

      return new ItemSkuBinding((ConstraintLayout) rootView, skuNameContainerCL, skuNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
