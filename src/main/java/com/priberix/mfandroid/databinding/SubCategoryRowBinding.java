/*
 * Binds the sub_category_row layout: a RelativeLayout root holding a category name text view and a
 * check image view. inflate creates the row, optionally attaches it to a parent, and then
 * delegates to bind. bind resolves both children by ID in a fixed order and builds the binding
 * only when each is present. The typed fields let callers reach the name and check image without
 * searching the view tree again.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SubCategoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView categoryName;

  @NonNull
  public final ImageView checkView;

  private SubCategoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView categoryName, @NonNull ImageView checkView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out of the block, leaving id set to that
    // view. For example, if categoryName is found but checkView is not, the exception message
    // names checkView.
    missingId: {
      id = R.id.categoryName;
      HelveticaTextView categoryName = rootView.findViewById(R.id.categoryName);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = rootView.findViewById(R.id.checkView);
      if (checkView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type surfaces as
      // ClassCastException rather than the missing-ID message.
      return new SubCategoryRowBinding((RelativeLayout) rootView, categoryName, checkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
