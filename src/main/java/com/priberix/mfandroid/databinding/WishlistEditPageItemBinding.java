/*
 * Holds the inflated wishlist_edit_page_item root as a typed LinearLayout. Each inflate overload
 * inflates the layout and hands the view to bind. bind finds no children by id, so getRoot is all
 * the binding offers.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * Binds wishlist_edit_page_item, the note over a wish list's edit form.
 */
public final class WishlistEditPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WishlistEditPageItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistEditPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistEditPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and the parent gives only layout params. The binding therefore
    // wraps the layout's root even when it is attached below.
    View root = inflater.inflate(R.layout.wishlist_edit_page_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistEditPageItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named after rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root of any other view type.
    return new WishlistEditPageItemBinding((LinearLayout) rootView);
  }
}
