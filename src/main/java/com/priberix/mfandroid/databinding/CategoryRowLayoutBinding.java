/*
 * Inflates or wraps a category row layout and holds typed references to its six named child views
 * alongside the outer LinearLayout. Both inflate overloads lead into bind, which looks each view
 * up by id in a fixed order. It then either builds the holder through the private constructor or
 * throws, naming the first id it could not find. Fields are final and set once, so a holder always
 * reflects the view tree it was bound to.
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

public final class CategoryRowLayoutBinding implements ViewBinding {
  /**
   * The outer view of the row; getRoot hands it back typed as LinearLayout, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView categoryArrowImage;

  @NonNull
  public final LinearLayout categoryLeftLayout;

  @NonNull
  public final HelveticaTextView categoryName;

  @NonNull
  public final ImageView deepestCategoryImage;

  @NonNull
  public final View line;

  private CategoryRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView categoryArrowImage, @NonNull LinearLayout categoryLeftLayout,
      @NonNull HelveticaTextView categoryName, @NonNull ImageView deepestCategoryImage,
      @NonNull View line) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.categoryArrowImage = categoryArrowImage;
    this.categoryLeftLayout = categoryLeftLayout;
    this.categoryName = categoryName;
    this.deepestCategoryImage = deepestCategoryImage;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build layout params for the
    // parent type from the row's layout attributes. Attaching is then done separately, and when
    // attachToParent is true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.category_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // The lookup searches the descendants of rootView. If categoryName were absent, id would
      // still hold R.id.categoryName at the break, so the message names that view even though the
      // three before it were found.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.categoryArrowImage;
      ImageView categoryArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImage == null) {
        break missingId;
      }

      id = R.id.categoryLeftLayout;
      LinearLayout categoryLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeftLayout == null) {
        break missingId;
      }

      id = R.id.categoryName;
      HelveticaTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.deepestCategoryImage;
      ImageView deepestCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (deepestCategoryImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CategoryRowLayoutBinding((LinearLayout) rootView, bottomLine, categoryArrowImage,
          categoryLeftLayout, categoryName, deepestCategoryImage, line);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
