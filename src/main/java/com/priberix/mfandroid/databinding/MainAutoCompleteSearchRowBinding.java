/*
 * Binds the main_auto_complete_search_row layout, whose root is a LinearLayout. inflate builds the
 * view tree and passes its root to bind. bind resolves four children in order: the arrow icon, the
 * keyword text, the history icon and the view bound as suggestionRowLl. Any absent child stops
 * binding with a NullPointerException naming its id; otherwise the private constructor stores all
 * four.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class MainAutoCompleteSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoCompleteArrowIV;

  @NonNull
  public final OSTextView keywordTV;

  @NonNull
  public final ImageView searchHistoryIv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View suggestionRowLl;

  private MainAutoCompleteSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoCompleteArrowIV, @NonNull OSTextView keywordTV,
      @NonNull ImageView searchHistoryIv, @NonNull View suggestionRowLl) {
    this.rootView = rootView;
    this.autoCompleteArrowIV = autoCompleteArrowIV;
    this.keywordTV = keywordTV;
    this.searchHistoryIv = searchHistoryIv;
    this.suggestionRowLl = suggestionRowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAutoCompleteSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAutoCompleteSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because inflating with attach set to true would return parent rather
    // than the layout's root, which bind needs; attaching happens through addView instead.
    View root = inflater.inflate(R.layout.main_auto_complete_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAutoCompleteSearchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoCompleteArrowIV;
      ImageView autoCompleteArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteArrowIV == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      OSTextView keywordTV = ViewBindings.findChildViewById(rootView, id);
      if (keywordTV == null) {
        break missingId;
      }

      // The resource ids here are snake_case (search_history_iv, suggestion_row_ll) while the
      // fields are camelCase; renaming the id in the layout requires updating this lookup.
      id = R.id.search_history_iv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      id = R.id.suggestion_row_ll;
      View suggestionRowLl = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRowLl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new MainAutoCompleteSearchRowBinding((LinearLayout) rootView, autoCompleteArrowIV,
          keywordTV, searchHistoryIv, suggestionRowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
