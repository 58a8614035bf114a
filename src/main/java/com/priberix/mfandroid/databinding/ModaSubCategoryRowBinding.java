/*
 * Binds the moda_sub_category_row layout, a RelativeLayout root holding a border view, a category
 * name text and a check image. inflate produces the tree and passes it to bind. bind resolves the
 * three children by id in that order and creates the instance only when none is missing; otherwise
 * it throws with the first absent id's name.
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
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSubCategoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as a plain View, so a view of any type with this id satisfies bind; callers can use
   * only View methods without casting.
   */
  @NonNull
  public final View border;

  @NonNull
  public final MontserratTextView categoryName;

  @NonNull
  public final ImageView checkView;

  private ModaSubCategoryRowBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull MontserratTextView categoryName, @NonNull ImageView checkView) {
    this.rootView = rootView;
    this.border = border;
    this.categoryName = categoryName;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSubCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSubCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot is false so bind receives the
    // RelativeLayout root itself.
    View root = inflater.inflate(R.layout.moda_sub_category_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSubCategoryRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.border;
      // This lookup has no cast, unlike the other two, so it cannot throw ClassCastException; it
      // fails only when the id is absent.
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.categoryName;
      MontserratTextView categoryName = (MontserratTextView) rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = (ImageView) rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, matching getRoot's return type; otherwise the
      // cast throws ClassCastException.
      return new ModaSubCategoryRowBinding((RelativeLayout) rootView, border, categoryName,
          checkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
