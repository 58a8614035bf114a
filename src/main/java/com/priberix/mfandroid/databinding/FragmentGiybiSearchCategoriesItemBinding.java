/*
 * Wraps a layout that has a LinearLayout root and a single RecyclerView child. inflate creates the
 * view tree and calls bind, which finds the recycler view by ID and either returns a binding
 * holding both views or throws, naming the missing ID.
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

import com.priberix.mfandroid.R;

public final class FragmentGiybiSearchCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSearchCategories;

  private FragmentGiybiSearchCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSearchCategories) {
    this.rootView = rootView;
    this.recyclerViewSearchCategories = recyclerViewSearchCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiSearchCategoriesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false flag inflate the layout detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiSearchCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params here; attaching is done separately and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_giybi_search_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiSearchCategoriesItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recyclerViewSearchCategories;
      // The search covers the root and its descendants; a view with this ID that is not a
      // RecyclerView throws ClassCastException at this assignment.
      RecyclerView recyclerViewSearchCategories = rootView.findViewById(id);
      if (recyclerViewSearchCategories == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new FragmentGiybiSearchCategoriesItemBinding((LinearLayout) rootView,
          recyclerViewSearchCategories);
    }
    // The only ID this can name is recyclerViewSearchCategories, so the message reads "Missing
    // required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
