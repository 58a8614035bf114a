/*
 * Wraps the header row, whose root is itself a TextView. bind only checks for null and casts, so
 * the header text is set through getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * Binds item_hot_deals_next_header, the title over the coming deals.
 */
public final class ItemHotDealsNextHeaderBinding implements ViewBinding {
  /**
   * Typed TextView, so getRoot hands callers the header text view directly.
   */
  @NonNull
  private final TextView rootView;

  private ItemHotDealsNextHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDealsNextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDealsNextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hot_deals_next_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDealsNextHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root is caught above; a root of any other type fails this cast with
    // ClassCastException.
    return new ItemHotDealsNextHeaderBinding((TextView) rootView);
  }
}
