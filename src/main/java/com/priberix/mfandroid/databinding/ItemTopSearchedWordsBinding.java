/*
 * Holds typed references to the views of the item_top_searched_words layout: a RelativeLayout root
 * and one text view. inflate creates the layout and passes its root to bind. bind reuses the root
 * for topSearchedWordRootRL and looks up the text view by id, throwing if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemTopSearchedWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout topSearchedWordRootRL;

  @NonNull
  public final OSTextView topSearchedWordTV;

  /**
   * topSearchedWordRootRL and rootView receive the same object from bind; the separate field just
   * exposes the root under its layout id.
   */
  private ItemTopSearchedWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topSearchedWordRootRL, @NonNull OSTextView topSearchedWordTV) {
    this.rootView = rootView;
    this.topSearchedWordRootRL = topSearchedWordRootRL;
    this.topSearchedWordTV = topSearchedWordTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSearchedWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSearchedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind sees the layout's own root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_top_searched_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSearchedWordsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing text view could be reported.
      RelativeLayout topSearchedWordRootRL = (RelativeLayout) rootView;

      id = R.id.topSearchedWordTV;
      OSTextView topSearchedWordTV = ViewBindings.findChildViewById(rootView, id);
      if (topSearchedWordTV == null) {
        break missingId;
      }

      return new ItemTopSearchedWordsBinding((RelativeLayout) rootView, topSearchedWordRootRL,
          topSearchedWordTV);
    }
    // The only id that can reach here is R.id.topSearchedWordTV, since it is the single lookup in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
