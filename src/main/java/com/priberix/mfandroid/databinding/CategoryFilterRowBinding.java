/*
 * Binds the four views of the category_filter_row layout, three HelveticaTextViews and an
 * ImageView under a RelativeLayout root, into one object with final fields. The inflate overloads
 * build the tree and pass it to bind, which looks each view up by id and throws a
 * NullPointerException naming the first id not found.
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

public final class CategoryFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView categoryFilterRowSeperator;

  @NonNull
  public final HelveticaTextView optionTV;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final HelveticaTextView typeNameTV;

  private CategoryFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView categoryFilterRowSeperator, @NonNull HelveticaTextView optionTV,
      @NonNull ImageView rightArrow, @NonNull HelveticaTextView typeNameTV) {
    this.rootView = rootView;
    this.categoryFilterRowSeperator = categoryFilterRowSeperator;
    this.optionTV = optionTV;
    this.rightArrow = rightArrow;
    this.typeNameTV = typeNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only supplies layout parameters, and addView attaches when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before every lookup so that after a break it still holds the failing id; checks
    // run from category_filter_row_seperator to typeNameTV, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.category_filter_row_seperator;
      HelveticaTextView categoryFilterRowSeperator = rootView.findViewById(id);
      if (categoryFilterRowSeperator == null) {
        break missingId;
      }

      id = R.id.optionTV;
      HelveticaTextView optionTV = rootView.findViewById(id);
      if (optionTV == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.typeNameTV;
      HelveticaTextView typeNameTV = rootView.findViewById(id);
      if (typeNameTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new CategoryFilterRowBinding((RelativeLayout) rootView, categoryFilterRowSeperator,
          optionTV, rightArrow, typeNameTV);
    }
    // getResourceName gives the full package:type/entry name, ending in id/rightArrow for example,
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
