/*
 * Wraps one inflated search-row view tree and keeps direct references to four of its child views,
 * so callers do not need to look them up again. Instances come only from bind. Both inflate
 * methods reach bind after inflating the row layout. bind fails with an exception unless the root
 * is a LinearLayout and every child id is present with the expected class.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiAutoCompleteSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoCompleteArrowIV;

  @NonNull
  public final HelveticaTextView categoriesTV;

  @NonNull
  public final OSTextView keywordTV;

  @NonNull
  public final ImageView searchHistoryIv;

  /**
   * The constructor is private, so each field is set once here from views that bind has already
   * checked for null.
   */
  private GiybiAutoCompleteSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoCompleteArrowIV, @NonNull HelveticaTextView categoriesTV,
      @NonNull OSTextView keywordTV, @NonNull ImageView searchHistoryIv) {
    this.rootView = rootView;
    this.autoCompleteArrowIV = autoCompleteArrowIV;
    this.categoriesTV = categoriesTV;
    this.keywordTV = keywordTV;
    this.searchHistoryIv = searchHistoryIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiAutoCompleteSearchRowBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if keywordTV is missing, searchHistoryIv is never looked up and keywordTV's
    // resource name goes into the message.
    missingId: {
      id = R.id.autoCompleteArrowIV;
      ImageView autoCompleteArrowIV = (ImageView) view.findViewById(id);
      if (autoCompleteArrowIV == null) {
        break missingId;
      }

      id = R.id.categoriesTV;
      HelveticaTextView categoriesTV = (HelveticaTextView) view.findViewById(id);
      if (categoriesTV == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      OSTextView keywordTV = (OSTextView) view.findViewById(id);
      if (keywordTV == null) {
        break missingId;
      }

      // The searchHistoryIv field is filled from id search_history_iv, so an error names the
      // underscore id, not the field.
      id = R.id.search_history_iv;
      ImageView searchHistoryIv = (ImageView) view.findViewById(id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      // If the layout's top view is not a LinearLayout, this cast throws ClassCastException
      // instead of the NullPointerException below.
      return new GiybiAutoCompleteSearchRowBinding((LinearLayout) view, autoCompleteArrowIV,
          categoriesTV, keywordTV, searchHistoryIv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiAutoCompleteSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiAutoCompleteSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root itself, whereas true would return the parent
    // and bind would then search and cast the parent. The parent is still passed so that the root
    // gets params of the parent's type.
    View root = inflater.inflate(R.layout.giybi_auto_complete_search_row, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
