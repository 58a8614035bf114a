/*
 * Binds the category_new_layout hierarchy to a RelativeLayout root and six typed child fields: two
 * buttons, a text view, an ImageView, a header RelativeLayout and a ListView. Inflating always
 * goes through bind, which checks the children one at a time in declaration order. Only when all
 * six are present does it build the immutable holder. If a lookup fails, bind reports that view's
 * resource name in a NullPointerException, and the views found before it are discarded.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CategoryNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton applyBtnCategory;

  @NonNull
  public final HelveticaTextView categoryName;

  @NonNull
  public final ImageView ivCategoryClose;

  @NonNull
  public final HelveticaButton modaApplyBtnCategory;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  @NonNull
  public final ListView subCategoryList;

  private CategoryNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton applyBtnCategory, @NonNull HelveticaTextView categoryName,
      @NonNull ImageView ivCategoryClose, @NonNull HelveticaButton modaApplyBtnCategory,
      @NonNull RelativeLayout rlCategoryHeader, @NonNull ListView subCategoryList) {
    this.rootView = rootView;
    this.applyBtnCategory = applyBtnCategory;
    this.categoryName = categoryName;
    this.ivCategoryClose = ivCategoryClose;
    this.modaApplyBtnCategory = modaApplyBtnCategory;
    this.rlCategoryHeader = rlCategoryHeader;
    this.subCategoryList = subCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which gives the root no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout, which bind needs. When
    // a parent is given, it still shapes the layout params, and the view is added manually only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.category_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block through break and skips the constructor, so reaching the
    // return below means all six views were found.
    missingId: {
      id = R.id.applyBtnCategory;
      HelveticaButton applyBtnCategory = rootView.findViewById(id);
      if (applyBtnCategory == null) {
        break missingId;
      }

      id = R.id.categoryName;
      HelveticaTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.ivCategoryClose;
      ImageView ivCategoryClose = rootView.findViewById(id);
      if (ivCategoryClose == null) {
        break missingId;
      }

      id = R.id.modaApplyBtnCategory;
      HelveticaButton modaApplyBtnCategory = rootView.findViewById(id);
      if (modaApplyBtnCategory == null) {
        break missingId;
      }

      // This resource ID is written with underscores while the field is camelCase, so a search of
      // the layout for the field name will not find it.
      id = R.id.rl_category_header;
      RelativeLayout rlCategoryHeader = rootView.findViewById(id);
      if (rlCategoryHeader == null) {
        break missingId;
      }

      id = R.id.subCategoryList;
      ListView subCategoryList = rootView.findViewById(id);
      if (subCategoryList == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is changed from a
      // RelativeLayout.
      return new CategoryNewLayoutBinding((RelativeLayout) rootView, applyBtnCategory, categoryName,
          ivCategoryClose, modaApplyBtnCategory, rlCategoryHeader, subCategoryList);
    }
    // Converts the failing ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
