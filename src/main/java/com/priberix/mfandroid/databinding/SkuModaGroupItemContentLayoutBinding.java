/*
 * Binds the sku_moda_group_item_content_layout layout, a RelativeLayout root holding a
 * MontserratTextView called name and an ImageView called skuItemSelectedBackground. It takes the
 * same path as SkuGroupItemContentLayoutBinding: inflate delegates to bind, and bind finds name,
 * takes the root itself as skuGroupItemLayout, then finds the background. The binding exists only
 * when both children were found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class SkuModaGroupItemContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratTextView name;

  /**
   * Holds rootView itself, not a child; this field and getRoot both return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout skuGroupItemLayout;

  @NonNull
  public final ImageView skuItemSelectedBackground;

  private SkuModaGroupItemContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratTextView name, @NonNull RelativeLayout skuGroupItemLayout,
      @NonNull ImageView skuItemSelectedBackground) {
    this.rootView = rootView;
    this.name = name;
    this.skuGroupItemLayout = skuGroupItemLayout;
    this.skuItemSelectedBackground = skuItemSelectedBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuModaGroupItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuModaGroupItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the new root with layout parameters derived from
    // parent; the optional addView below attaches it.
    View root = inflater.inflate(R.layout.sku_moda_group_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuModaGroupItemContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      MontserratTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast cannot break out of the block; a root of another type throws
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout skuGroupItemLayout = (RelativeLayout) rootView;

      id = R.id.skuItemSelectedBackground;
      ImageView skuItemSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (skuItemSelectedBackground == null) {
        break missingId;
      }

      return new SkuModaGroupItemContentLayoutBinding((RelativeLayout) rootView, name,
          skuGroupItemLayout, skuItemSelectedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
