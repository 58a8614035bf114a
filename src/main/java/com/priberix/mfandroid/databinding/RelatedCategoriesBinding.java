/*
 * Binds the related_categories layout: a LinearLayout root holding a RecyclerView and a header
 * TextView. The inflate overloads build the layout and pass its root to bind, which finds both
 * views or throws naming the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class RelatedCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRelatedCategories;

  /**
   * Typed as TextView, so any view under textViewHeader that is a TextView or a subclass of it is
   * accepted.
   */
  @NonNull
  public final TextView textViewHeader;

  private RelatedCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRelatedCategories, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.recyclerViewRelatedCategories = recyclerViewRelatedCategories;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root is returned rather than the
    // parent; when true, the root is added after inflation and parent must be non-null.
    View root = inflater.inflate(R.layout.related_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both views reports
      // recyclerViewRelatedCategories.
      id = R.id.recyclerViewRelatedCategories;
      RecyclerView recyclerViewRelatedCategories = rootView.findViewById(id);
      if (recyclerViewRelatedCategories == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Cast to LinearLayout only after both lookups pass; another root type throws
      // ClassCastException here.
      return new RelatedCategoriesBinding((LinearLayout) rootView, recyclerViewRelatedCategories,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
