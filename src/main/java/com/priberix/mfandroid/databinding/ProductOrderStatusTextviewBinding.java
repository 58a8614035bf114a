/*
 * Wraps product_order_status_textview, a layout that consists of just one HelveticaTextView. With
 * no children to find, bind only rejects a null view and casts it to that type. Both inflate
 * overloads end in bind, and getRoot returns the text view directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ProductOrderStatusTextviewBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  private ProductOrderStatusTextviewBinding(@NonNull HelveticaTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOrderStatusTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOrderStatusTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the HelveticaTextView itself, which bind
    // casts. Attaching to the parent is done after inflation and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_order_status_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOrderStatusTextviewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only failure path built into bind. The
    // exception names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a HelveticaTextView.
    return new ProductOrderStatusTextviewBinding((HelveticaTextView) rootView);
  }
}
