/*
 * Binds the sku_group_item_layout layout: a LinearLayout root with a HelveticaTextView title and a
 * FlowLayout named wrapLayout. Inflation goes through bind, which casts the root first and then
 * finds the title and the FlowLayout by id. If either is absent, it throws NullPointerException
 * with the missing id's name.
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
import com.priberix.mfandroid.view.FlowLayout;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SkuGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout skuGroupItemLayout;

  @NonNull
  public final HelveticaTextView skuGroupItemTitle;

  @NonNull
  public final FlowLayout wrapLayout;

  private SkuGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skuGroupItemLayout, @NonNull HelveticaTextView skuGroupItemTitle,
      @NonNull FlowLayout wrapLayout) {
    this.rootView = rootView;
    this.skuGroupItemLayout = skuGroupItemLayout;
    this.skuGroupItemTitle = skuGroupItemTitle;
    this.wrapLayout = wrapLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; the addView
    // below attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.sku_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuGroupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the children are searched.
      LinearLayout skuGroupItemLayout = (LinearLayout) rootView;

      id = R.id.sku_group_item_title;
      HelveticaTextView skuGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuGroupItemTitle == null) {
        break missingId;
      }

      // The title is searched first, so when both children are missing the message names
      // sku_group_item_title.
      id = R.id.wrapLayout;
      FlowLayout wrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapLayout == null) {
        break missingId;
      }

      return new SkuGroupItemLayoutBinding((LinearLayout) rootView, skuGroupItemLayout,
          skuGroupItemTitle, wrapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
