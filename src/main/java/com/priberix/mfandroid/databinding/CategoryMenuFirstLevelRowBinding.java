/*
 * Binds the views of the category_menu_first_level_row layout to final fields: two ImageViews, a
 * plain View, two RelativeLayouts, a LinearLayout and two HelveticaTextViews. inflate builds the
 * tree and calls bind, which finds each view by id and throws a NullPointerException naming the
 * first id that is absent. The root itself fills the firstLevelRowCategoryRL field, so that field
 * and getRoot return the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CategoryMenuFirstLevelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstLevelRowArrowIV;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout firstLevelRowCategoryRL;

  @NonNull
  public final ImageView firstLevelRowIV;

  @NonNull
  public final View firstLevelRowLineView;

  @NonNull
  public final RelativeLayout firstLevelRowSubTitleRL;

  @NonNull
  public final HelveticaTextView firstLevelRowSubTitleTV;

  @NonNull
  public final LinearLayout firstLevelRowTitleLL;

  @NonNull
  public final HelveticaTextView firstLevelRowTitleTV;

  private CategoryMenuFirstLevelRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstLevelRowArrowIV, @NonNull RelativeLayout firstLevelRowCategoryRL,
      @NonNull ImageView firstLevelRowIV, @NonNull View firstLevelRowLineView,
      @NonNull RelativeLayout firstLevelRowSubTitleRL,
      @NonNull HelveticaTextView firstLevelRowSubTitleTV,
      @NonNull LinearLayout firstLevelRowTitleLL,
      @NonNull HelveticaTextView firstLevelRowTitleTV) {
    this.rootView = rootView;
    this.firstLevelRowArrowIV = firstLevelRowArrowIV;
    this.firstLevelRowCategoryRL = firstLevelRowCategoryRL;
    this.firstLevelRowIV = firstLevelRowIV;
    this.firstLevelRowLineView = firstLevelRowLineView;
    this.firstLevelRowSubTitleRL = firstLevelRowSubTitleRL;
    this.firstLevelRowSubTitleTV = firstLevelRowSubTitleTV;
    this.firstLevelRowTitleLL = firstLevelRowTitleLL;
    this.firstLevelRowTitleTV = firstLevelRowTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMenuFirstLevelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMenuFirstLevelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_menu_first_level_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMenuFirstLevelRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the view being looked up so that a break out of this labelled block leaves the
    // failing id for the message below.
    missingId: {
      id = R.id.firstLevelRowArrowIV;
      ImageView firstLevelRowArrowIV = rootView.findViewById(id);
      if (firstLevelRowArrowIV == null) {
        break missingId;
      }

      // No lookup here: the row's root is this view, so id is not updated and this step cannot
      // fail; only the cast can, with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout firstLevelRowCategoryRL = (RelativeLayout) rootView;

      id = R.id.firstLevelRowIV;
      ImageView firstLevelRowIV = rootView.findViewById(id);
      if (firstLevelRowIV == null) {
        break missingId;
      }

      id = R.id.firstLevelRowLineView;
      View firstLevelRowLineView = rootView.findViewById(id);
      if (firstLevelRowLineView == null) {
        break missingId;
      }

      id = R.id.firstLevelRowSubTitleRL;
      RelativeLayout firstLevelRowSubTitleRL = rootView.findViewById(id);
      if (firstLevelRowSubTitleRL == null) {
        break missingId;
      }

      id = R.id.firstLevelRowSubTitleTV;
      HelveticaTextView firstLevelRowSubTitleTV = rootView.findViewById(id);
      if (firstLevelRowSubTitleTV == null) {
        break missingId;
      }

      id = R.id.firstLevelRowTitleLL;
      LinearLayout firstLevelRowTitleLL = rootView.findViewById(id);
      if (firstLevelRowTitleLL == null) {
        break missingId;
      }

      // If every view except firstLevelRowTitleTV is present, this is the break that fires and the
      // message names firstLevelRowTitleTV.
      id = R.id.firstLevelRowTitleTV;
      HelveticaTextView firstLevelRowTitleTV = rootView.findViewById(id);
      if (firstLevelRowTitleTV == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the private root and once as
      // firstLevelRowCategoryRL.
      return new CategoryMenuFirstLevelRowBinding((RelativeLayout) rootView, firstLevelRowArrowIV,
          firstLevelRowCategoryRL, firstLevelRowIV, firstLevelRowLineView, firstLevelRowSubTitleRL,
          firstLevelRowSubTitleTV, firstLevelRowTitleLL, firstLevelRowTitleTV);
    }
    // getResourceName yields the package:type/entry form, ending in id/firstLevelRowIV for
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
