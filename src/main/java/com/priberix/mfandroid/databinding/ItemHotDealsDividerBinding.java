/*
 * Wraps the divider row, which exposes no child views, so the binding holds only the root View and
 * bind does no lookups.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * Binds item_hot_deals_divider, a plain line between the lists.
 */
public final class ItemHotDealsDividerBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type in the layout is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  private ItemHotDealsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDealsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDealsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hot_deals_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDealsDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHotDealsDividerBinding(rootView);
  }
}
