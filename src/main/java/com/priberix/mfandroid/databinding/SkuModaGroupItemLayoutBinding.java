/*
 * Gives typed access to an inflated item layout whose root is a LinearLayout, exposing its title
 * text view and its FlowLayout child as fields. Both inflate overloads inflate the layout resource
 * and pass the root to bind; callers with an existing view can call bind directly. bind resolves
 * every child before the constructor runs, so it either returns a binding whose fields are all
 * non-null or throws.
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
import com.priberix.mfandroid.widget.MontserratTextView;

public final class SkuModaGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  public final LinearLayout skuGroupItemLayout;

  @NonNull
  public final MontserratTextView skuGroupItemTitle;

  @NonNull
  public final FlowLayout wrapLayout;

  private SkuModaGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skuGroupItemLayout, @NonNull MontserratTextView skuGroupItemTitle,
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
  public static SkuModaGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuModaGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params. Attaching,
    // when requested, is done by the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sku_moda_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuModaGroupItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    LinearLayout sku_group_item_layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.sku_group_item_title;
      MontserratTextView skuGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuGroupItemTitle == null) {
        break missingId;
      }

      id = R.id.wrapLayout;
      FlowLayout wrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapLayout == null) {
        break missingId;
      }

      return new SkuModaGroupItemLayoutBinding((LinearLayout) rootView, sku_group_item_layout,
          skuGroupItemTitle, wrapLayout);
    }
    // This line is reached only through a break, and id then holds the last id tried. For example,
    // if the title is found but wrapLayout is not, getResourceName turns wrapLayout's int id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
