/*
 * Binds the views of the category_menu_next_levels_row layout to final fields: three
 * HelveticaTextViews, an ImageView, a plain View and three RelativeLayouts, one of which is the
 * root. inflate creates the tree from R.layout.category_menu_next_levels_row and passes it to
 * bind. bind checks each id in turn and throws a NullPointerException naming the first one it
 * cannot find. nextLevelsRowCategoryRL is filled from the root itself, so it and getRoot refer to
 * the same RelativeLayout.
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

public final class CategoryMenuNextLevelsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView nextLevelsRowAllTV;

  @NonNull
  public final ImageView nextLevelsRowArrowIV;

  /**
   * Always the root view, cast in bind, so setting properties on it affects the whole row.
   */
  @NonNull
  public final RelativeLayout nextLevelsRowCategoryRL;

  @NonNull
  public final View nextLevelsRowLineView;

  @NonNull
  public final RelativeLayout nextLevelsRowSubTitleRL;

  @NonNull
  public final HelveticaTextView nextLevelsRowSubTitleTV;

  @NonNull
  public final RelativeLayout nextLevelsRowTitleRL;

  @NonNull
  public final HelveticaTextView nextLevelsRowTitleTV;

  private CategoryMenuNextLevelsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView nextLevelsRowAllTV, @NonNull ImageView nextLevelsRowArrowIV,
      @NonNull RelativeLayout nextLevelsRowCategoryRL, @NonNull View nextLevelsRowLineView,
      @NonNull RelativeLayout nextLevelsRowSubTitleRL,
      @NonNull HelveticaTextView nextLevelsRowSubTitleTV,
      @NonNull RelativeLayout nextLevelsRowTitleRL,
      @NonNull HelveticaTextView nextLevelsRowTitleTV) {
    this.rootView = rootView;
    this.nextLevelsRowAllTV = nextLevelsRowAllTV;
    this.nextLevelsRowArrowIV = nextLevelsRowArrowIV;
    this.nextLevelsRowCategoryRL = nextLevelsRowCategoryRL;
    this.nextLevelsRowLineView = nextLevelsRowLineView;
    this.nextLevelsRowSubTitleRL = nextLevelsRowSubTitleRL;
    this.nextLevelsRowSubTitleTV = nextLevelsRowSubTitleTV;
    this.nextLevelsRowTitleRL = nextLevelsRowTitleRL;
    this.nextLevelsRowTitleTV = nextLevelsRowTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMenuNextLevelsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMenuNextLevelsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.category_menu_next_levels_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMenuNextLevelsRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Before each findViewById the id is recorded, so a break out of this labelled block leaves
    // the id of the first absent view; with nextLevelsRowAllTV missing, none of the later lookups
    // run.
    missingId: {
      id = R.id.nextLevelsRowAllTV;
      HelveticaTextView nextLevelsRowAllTV = rootView.findViewById(id);
      if (nextLevelsRowAllTV == null) {
        break missingId;
      }

      id = R.id.nextLevelsRowArrowIV;
      ImageView nextLevelsRowArrowIV = rootView.findViewById(id);
      if (nextLevelsRowArrowIV == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be reported missing and id keeps
      // the previous value; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout nextLevelsRowCategoryRL = (RelativeLayout) rootView;

      id = R.id.nextLevelsRowLineView;
      View nextLevelsRowLineView = rootView.findViewById(id);
      if (nextLevelsRowLineView == null) {
        break missingId;
      }

      id = R.id.nextLevelsRowSubTitleRL;
      RelativeLayout nextLevelsRowSubTitleRL = rootView.findViewById(id);
      if (nextLevelsRowSubTitleRL == null) {
        break missingId;
      }

      id = R.id.nextLevelsRowSubTitleTV;
      HelveticaTextView nextLevelsRowSubTitleTV = rootView.findViewById(id);
      if (nextLevelsRowSubTitleTV == null) {
        break missingId;
      }

      id = R.id.nextLevelsRowTitleRL;
      RelativeLayout nextLevelsRowTitleRL = rootView.findViewById(id);
      if (nextLevelsRowTitleRL == null) {
        break missingId;
      }

      id = R.id.nextLevelsRowTitleTV;
      HelveticaTextView nextLevelsRowTitleTV = rootView.findViewById(id);
      if (nextLevelsRowTitleTV == null) {
        break missingId;
      }

      // Only reached when all seven lookups passed; the root is passed both as rootView and as
      // nextLevelsRowCategoryRL.
      return new CategoryMenuNextLevelsRowBinding((RelativeLayout) rootView, nextLevelsRowAllTV,
          nextLevelsRowArrowIV, nextLevelsRowCategoryRL, nextLevelsRowLineView,
          nextLevelsRowSubTitleRL, nextLevelsRowSubTitleTV, nextLevelsRowTitleRL,
          nextLevelsRowTitleTV);
    }
    // The message carries the full package:type/entry resource name, ending in
    // id/nextLevelsRowTitleRL for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
