/*
 * Binds the item_listing_suggestion_list layout, a FrameLayout root holding one OSTextView, either
 * by inflating the layout or by binding an existing root view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemListingSuggestionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OSTextView listingSuggestionItemNameTV;

  private ItemListingSuggestionListBinding(@NonNull FrameLayout rootView,
      @NonNull OSTextView listingSuggestionItemNameTV) {
    this.rootView = rootView;
    this.listingSuggestionItemNameTV = listingSuggestionItemNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The
    // single-argument overload passes a null parent, so no params are derived.
    View root = inflater.inflate(R.layout.item_listing_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingSuggestionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.listingSuggestionItemNameTV;
      // Only one child is required, so the labeled block has a single exit: if this lookup returns
      // null, the id reported below is listingSuggestionItemNameTV.
      OSTextView listingSuggestionItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (listingSuggestionItemNameTV == null) {
        break missingId;
      }

      return new ItemListingSuggestionListBinding((FrameLayout) rootView,
          listingSuggestionItemNameTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
