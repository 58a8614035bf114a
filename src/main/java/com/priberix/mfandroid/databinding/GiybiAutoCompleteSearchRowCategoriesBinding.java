/*
 * Holds references to the views of a search row laid out with categories, where the root
 * LinearLayout also serves as the categories layout. bind finds three children under the root and
 * passes them to the private constructor. The inflate methods inflate the layout and then call
 * bind. A missing id ends in a NullPointerException naming that id, and a view of the wrong class
 * ends in a ClassCastException.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiAutoCompleteSearchRowCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final OSTextView categoriesTV;

  @NonNull
  public final OSTextView keywordTV;

  @NonNull
  public final ImageView searchHistoryIv;

  private GiybiAutoCompleteSearchRowCategoriesBinding(@NonNull LinearLayout rootView,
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
  public static GiybiAutoCompleteSearchRowCategoriesBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // categoriesLayout needs no lookup, so only the three ids below can fail. A root that is not a
    // LinearLayout fails on the cast before any lookup is made.
    missingId: {
      // The root view itself is the categories layout.
      LinearLayout categoriesLayout = (LinearLayout) view;

      id = R.id.categoriesTV;
      OSTextView categoriesTV = (OSTextView) view.findViewById(id);
      if (categoriesTV == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      OSTextView keywordTV = (OSTextView) view.findViewById(id);
      if (keywordTV == null) {
        break missingId;
      }

      // The field name differs from the id search_history_iv, and any error message shows the id.
      id = R.id.search_history_iv;
      ImageView searchHistoryIv = (ImageView) view.findViewById(id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      // rootView and categoriesLayout receive the same object, so getRoot() and categoriesLayout
      // always refer to one view.
      return new GiybiAutoCompleteSearchRowCategoriesBinding((LinearLayout) view, categoriesLayout,
          categoriesTV, keywordTV, searchHistoryIv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiAutoCompleteSearchRowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent-based LayoutParams are created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiAutoCompleteSearchRowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root and not the parent, which
    // keeps the later cast in bind valid.
    View root = inflater.inflate(R.layout.giybi_auto_complete_search_row_categories, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
