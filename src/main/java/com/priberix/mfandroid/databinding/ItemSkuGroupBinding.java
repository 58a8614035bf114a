/*
 * Binds the item_sku_group layout, a LinearLayout root that doubles as skuGroupItemLayout, holding
 * a FlexboxLayout container and two OSTextViews, one for a title and one for a validation text.
 * bind searches for skuGroupContainer, skuGroupItemTitleTV and skuValidationTV in that order. It
 * takes skuGroupItemLayout from the root itself and throws a NullPointerException naming the first
 * absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemSkuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlexboxLayout from the flexbox library, found by id below the root.
   */
  @NonNull
  public final FlexboxLayout skuGroupContainer;

  /**
   * Same object as rootView and getRoot(), taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout skuGroupItemLayout;

  @NonNull
  public final OSTextView skuGroupItemTitleTV;

  @NonNull
  public final OSTextView skuValidationTV;

  private ItemSkuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout skuGroupContainer, @NonNull LinearLayout skuGroupItemLayout,
      @NonNull OSTextView skuGroupItemTitleTV, @NonNull OSTextView skuValidationTV) {
    this.rootView = rootView;
    this.skuGroupContainer = skuGroupContainer;
    this.skuGroupItemLayout = skuGroupItemLayout;
    this.skuGroupItemTitleTV = skuGroupItemTitleTV;
    this.skuValidationTV = skuValidationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. Attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sku_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.skuGroupContainer;
      FlexboxLayout skuGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuGroupContainer == null) {
        break missingId;
      }

      // The root is the item layout itself, so it is cast rather than searched. A root that is not
      // a LinearLayout throws ClassCastException here, after skuGroupContainer was already found.
      LinearLayout skuGroupItemLayout = (LinearLayout) rootView;

      id = R.id.skuGroupItemTitleTV;
      OSTextView skuGroupItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (skuGroupItemTitleTV == null) {
        break missingId;
      }

      id = R.id.skuValidationTV;
      OSTextView skuValidationTV = ViewBindings.findChildViewById(rootView, id);
      if (skuValidationTV == null) {
        break missingId;
      }

      return new ItemSkuGroupBinding((LinearLayout) rootView, skuGroupContainer, skuGroupItemLayout,
          skuGroupItemTitleTV, skuValidationTV);
    }
    // Reached only through a break, with id holding one of the three searched ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
