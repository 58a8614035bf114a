/*
 * Gives typed access to an SKU group item's content: a text named name and an image used as a
 * disabled background. Both inflate methods pass the inflated view to bind, which looks up the
 * text and then the image, and either returns an instance holding both or throws naming the first
 * one missing. The ConstraintLayout root is private and returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiSkuGroupItemContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView name;

  @NonNull
  public final ImageView skuItemDisabledBackground;

  private GiybiSkuGroupItemContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView name, @NonNull ImageView skuItemDisabledBackground) {
    this.rootView = rootView;
    this.name = name;
    this.skuItemDisabledBackground = skuItemDisabledBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiSkuGroupItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes from the XML are dropped until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiSkuGroupItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root instead of the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.giybi_sku_group_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiSkuGroupItemContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Looked up first, so if both children are absent the message names this text view.
      id = R.id.name;
      OSTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.skuItemDisabledBackground;
      ImageView skuItemDisabledBackground = ViewBindings.findChildViewById(rootView, id);
      if (skuItemDisabledBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new GiybiSkuGroupItemContentLayoutBinding((ConstraintLayout) rootView, name,
          skuItemDisabledBackground);
    }
    // The thrown message ends with the full resource name of the missing view, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
