/*
 * Binds the main_auto_complete_search_row_categories layout. inflate passes the inflated root to
 * bind, which treats the root itself as categoriesLayout. bind then looks up three children by id
 * (categoriesTV, keywordTV and search_history_iv) and throws a NullPointerException naming the
 * first one missing. The private constructor receives the root twice, once as rootView and once as
 * categoriesLayout.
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

public final class MainAutoCompleteSearchRowCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so any change made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final OSTextView categoriesTV;

  @NonNull
  public final OSTextView keywordTV;

  @NonNull
  public final ImageView searchHistoryIv;

  private MainAutoCompleteSearchRowCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoriesLayout, @NonNull OSTextView categoriesTV,
      @NonNull OSTextView keywordTV, @NonNull ImageView searchHistoryIv) {
    this.rootView = rootView;
    this.categoriesLayout = categoriesLayout;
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
  public static MainAutoCompleteSearchRowCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAutoCompleteSearchRowCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of the layout root, so
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.main_auto_complete_search_row_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAutoCompleteSearchRowCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as categoriesLayout directly, with no id lookup or null check, so it can
      // never be the view reported missing. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout categoriesLayout = (LinearLayout) rootView;

      id = R.id.categoriesTV;
      OSTextView categoriesTV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTV == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      OSTextView keywordTV = ViewBindings.findChildViewById(rootView, id);
      if (keywordTV == null) {
        break missingId;
      }

      id = R.id.search_history_iv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      return new MainAutoCompleteSearchRowCategoriesBinding((LinearLayout) rootView, categoriesLayout,
          categoriesTV, keywordTV, searchHistoryIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
