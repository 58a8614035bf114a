/*
 * Holds the views of the category_menu_zeroth_level_row layout: a RelativeLayout root with two
 * ImageViews and two text views, each exposed as a final field. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that already contains this hierarchy. bind
 * looks up all four children before it calls the private constructor, so an instance exists only
 * when every view was found. Otherwise the lookup stops at the first missing view and throws with
 * that view's resource name.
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

public final class CategoryMenuZerothLevelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView zerothRowArrowIV;

  @NonNull
  public final ImageView zerothRowCategoryIV;

  @NonNull
  public final HelveticaTextView zerothRowSubTitleTV;

  @NonNull
  public final HelveticaTextView zerothRowTitleTV;

  private CategoryMenuZerothLevelRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView zerothRowArrowIV, @NonNull ImageView zerothRowCategoryIV,
      @NonNull HelveticaTextView zerothRowSubTitleTV, @NonNull HelveticaTextView zerothRowTitleTV) {
    this.rootView = rootView;
    this.zerothRowArrowIV = zerothRowArrowIV;
    this.zerothRowCategoryIV = zerothRowCategoryIV;
    this.zerothRowSubTitleTV = zerothRowSubTitleTV;
    this.zerothRowTitleTV = zerothRowTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMenuZerothLevelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMenuZerothLevelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the row itself, not the parent. A
    // non-null parent still supplies layout params, and the row is added by hand below only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.category_menu_zeroth_level_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMenuZerothLevelRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.zerothRowArrowIV;
      ImageView zerothRowArrowIV = rootView.findViewById(id);
      if (zerothRowArrowIV == null) {
        break missingId;
      }

      id = R.id.zerothRowCategoryIV;
      ImageView zerothRowCategoryIV = rootView.findViewById(id);
      if (zerothRowCategoryIV == null) {
        break missingId;
      }

      id = R.id.zerothRowSubTitleTV;
      HelveticaTextView zerothRowSubTitleTV = rootView.findViewById(id);
      if (zerothRowSubTitleTV == null) {
        break missingId;
      }

      id = R.id.zerothRowTitleTV;
      HelveticaTextView zerothRowTitleTV = rootView.findViewById(id);
      if (zerothRowTitleTV == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CategoryMenuZerothLevelRowBinding((RelativeLayout) rootView, zerothRowArrowIV,
          zerothRowCategoryIV, zerothRowSubTitleTV, zerothRowTitleTV);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent, for
    // example the title view if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
