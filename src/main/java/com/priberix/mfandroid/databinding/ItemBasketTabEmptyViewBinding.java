/*
 * Binds the item_basket_tab_empty_view layout, whose LinearLayout root must hold the OSTextView
 * tabEmptyTV. inflate creates the tree and passes the root to bind. bind returns the binding or
 * throws, naming the missing ID.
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

public final class ItemBasketTabEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tabEmptyTV;

  private ItemBasketTabEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tabEmptyTV) {
    this.rootView = rootView;
    this.tabEmptyTV = tabEmptyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketTabEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemBasketTabEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_tab_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketTabEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Only one view is required, so any break out of this block reports R.id.tabEmptyTV.
    missingId: {
      id = R.id.tabEmptyTV;
      OSTextView tabEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (tabEmptyTV == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the found view sits under a root that is not a
      // LinearLayout.
      return new ItemBasketTabEmptyViewBinding((LinearLayout) rootView, tabEmptyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
