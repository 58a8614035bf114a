/*
 * Binds related_categories_main_search, a LinearLayout whose only bound child is the RecyclerView
 * of related categories. inflate creates the tree, and bind verifies that child, returning a
 * holder or throwing when it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class RelatedCategoriesMainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRelatedCategories;

  private RelatedCategoriesMainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRelatedCategories) {
    this.rootView = rootView;
    this.recyclerViewRelatedCategories = recyclerViewRelatedCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCategoriesMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCategoriesMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent and keeps the
    // return value the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.related_categories_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCategoriesMainSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break means recyclerViewRelatedCategories was not found under
    // rootView, and the message names that id.
    missingId: {
      id = R.id.recyclerViewRelatedCategories;
      RecyclerView recyclerViewRelatedCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedCategories == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new RelatedCategoriesMainSearchBinding((LinearLayout) rootView,
          recyclerViewRelatedCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
