/*
 * Binds widget_item, a layout whose root is itself the single ImageView it exposes, so getRoot and
 * widgetItem return the same view. Both inflate overloads lead to bind, which checks for null and
 * casts without any child lookup.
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

public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView widgetItem;

  private WidgetItemBinding(@NonNull ImageView rootView, @NonNull ImageView widgetItem) {
    this.rootView = rootView;
    this.widgetItem = widgetItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    // Turns a null root into an exception naming rootView; without it the casts below would accept
    // null and both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the widgetItem view itself, so no findViewById is needed; this cast throws
    // ClassCastException if the root is not an ImageView.
    ImageView widgetItem = (ImageView) rootView;

    // Both fields end up referring to the same ImageView object.
    return new WidgetItemBinding((ImageView) rootView, widgetItem);
  }
}
