/*
 * Binds the sku_group_item_content_layout layout: a RelativeLayout root holding a
 * HelveticaTextView called name and an ImageView called skuItemSelectedBackground. Both inflate
 * overloads end in bind, which searches for the two children by id. The root itself is exposed a
 * second time as skuGroupItemLayout, so that field and getRoot return the same view.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SkuGroupItemContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView name;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout skuGroupItemLayout;

  @NonNull
  public final ImageView skuItemSelectedBackground;

  private SkuGroupItemContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView name, @NonNull RelativeLayout skuGroupItemLayout,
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
  public static SkuGroupItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuGroupItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sku_group_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuGroupItemContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      HelveticaTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup and no update of id here: the root is cast directly, so this step cannot break
      // out, and a root of the wrong type throws ClassCastException instead.
      RelativeLayout skuGroupItemLayout = (RelativeLayout) rootView;

      // id changes only now, so a missing background is reported as skuItemSelectedBackground,
      // while a missing name is reported before the root is cast.
      id = R.id.skuItemSelectedBackground;
      ImageView skuItemSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (skuItemSelectedBackground == null) {
        break missingId;
      }

      return new SkuGroupItemContentLayoutBinding((RelativeLayout) rootView, name,
          skuGroupItemLayout, skuItemSelectedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
