/*
 * Inflates or binds the item_autocomplete_keyword layout, whose LinearLayout root is exposed both
 * through getRoot and as the keywordSearchRootLL field. bind finds four children by ID: two
 * ImageView and two HelveticaTextView. Both inflate overloads end in bind. An instance is built
 * only when all four children are found; otherwise a NullPointerException names the first missing
 * ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemAutocompleteKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoCompleteArrowIV;

  @NonNull
  public final HelveticaTextView categoriesTV;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout keywordSearchRootLL;

  @NonNull
  public final HelveticaTextView keywordTV;

  @NonNull
  public final ImageView searchHistoryIv;

  private ItemAutocompleteKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoCompleteArrowIV, @NonNull HelveticaTextView categoriesTV,
      @NonNull LinearLayout keywordSearchRootLL, @NonNull HelveticaTextView keywordTV,
      @NonNull ImageView searchHistoryIv) {
    this.rootView = rootView;
    this.autoCompleteArrowIV = autoCompleteArrowIV;
    this.categoriesTV = categoriesTV;
    this.keywordSearchRootLL = keywordSearchRootLL;
    this.keywordTV = keywordTV;
    this.searchHistoryIv = searchHistoryIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and its layout parameters from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_autocomplete_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteKeywordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id.
    int id;
    missingId: {
      // Checks run autoCompleteArrowIV, categoriesTV, keywordTV, then searchHistoryIv. If
      // categoriesTV is missing, id is left at R.id.categoriesTV and the later children are not
      // looked up.
      id = R.id.autoCompleteArrowIV;
      ImageView autoCompleteArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteArrowIV == null) {
        break missingId;
      }

      id = R.id.categoriesTV;
      HelveticaTextView categoriesTV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTV == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own view is taken by
      // casting. This cast runs before the keywordTV lookup, so a non-LinearLayout root fails with
      // ClassCastException even if later children are missing.
      LinearLayout keywordSearchRootLL = (LinearLayout) rootView;

      id = R.id.keywordTV;
      HelveticaTextView keywordTV = ViewBindings.findChildViewById(rootView, id);
      if (keywordTV == null) {
        break missingId;
      }

      id = R.id.searchHistoryIv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      // rootView and keywordSearchRootLL are passed as the same view, so getRoot and
      // keywordSearchRootLL return one object.
      return new ItemAutocompleteKeywordBinding((LinearLayout) rootView, autoCompleteArrowIV,
          categoriesTV, keywordSearchRootLL, keywordTV, searchHistoryIv);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
