/*
 * Binds the item_autocomplete_keywords layout, whose root is itself the RecyclerView exposed as
 * keywordSearchRV. The inflate overloads end in bind as in the other bindings, but bind does no id
 * lookups, so it never reports a missing view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemAutocompleteKeywordsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView keywordSearchRV;

  private ItemAutocompleteKeywordsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView keywordSearchRV) {
    this.rootView = rootView;
    this.keywordSearchRV = keywordSearchRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_autocomplete_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteKeywordsBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException with the message rootView, before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // keywordSearchRV and the root are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView keywordSearchRV = (RecyclerView) rootView;

    return new ItemAutocompleteKeywordsBinding((RecyclerView) rootView, keywordSearchRV);
  }
}
