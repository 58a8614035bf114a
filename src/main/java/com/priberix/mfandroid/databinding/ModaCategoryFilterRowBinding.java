/*
 * Inflates the moda_category_filter_row layout and binds three HelveticaTextViews and one
 * ImageView under a RelativeLayout root. bind looks up each id in order and throws naming the
 * first missing one. Otherwise it returns a holder whose final fields callers read after inflating
 * or binding once.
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

public final class ModaCategoryFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled from the id category_filter_row_seperator and keeps the same spelling in
   * camel case.
   */
  @NonNull
  public final HelveticaTextView categoryFilterRowSeperator;

  @NonNull
  public final HelveticaTextView optionTV;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final HelveticaTextView typeNameTV;

  private ModaCategoryFilterRowBinding(@NonNull RelativeLayout rootView,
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
  public static ModaCategoryFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaCategoryFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the later addView requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.moda_category_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaCategoryFilterRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This is the only snake-case id in the row. A failure here reports the resource name in
      // that form, not the field name.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ModaCategoryFilterRowBinding((RelativeLayout) rootView,
          categoryFilterRowSeperator, optionTV, rightArrow, typeNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
