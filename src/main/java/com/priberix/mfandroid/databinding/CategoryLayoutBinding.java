/*
 * Binds the category_layout views to final fields of one object with a RelativeLayout root: a
 * HelveticaTextView, a ListView, two HelveticaButtons, a LinearLayout and two plain Views. Callers
 * get an instance either from inflate, which creates the tree from R.layout.category_layout, or
 * from bind on a tree they already hold. Both paths end in bind's id lookups, and an instance
 * exists only when all seven views were found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Views are held as their concrete widget types; findViewById infers each type from the
   * assignment in bind, so no explicit cast is written there.
   */
  @NonNull
  public final HelveticaButton applyBtnCategory;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final HelveticaTextView categoryName;

  @NonNull
  public final HelveticaButton modaApplyBtnCategory;

  @NonNull
  public final ListView subCategoryList;

  @NonNull
  public final View topBorder;

  private CategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton applyBtnCategory, @NonNull View border,
      @NonNull LinearLayout btnContainer, @NonNull HelveticaTextView categoryName,
      @NonNull HelveticaButton modaApplyBtnCategory, @NonNull ListView subCategoryList,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.applyBtnCategory = applyBtnCategory;
    this.border = border;
    this.btnContainer = btnContainer;
    this.categoryName = categoryName;
    this.modaApplyBtnCategory = modaApplyBtnCategory;
    this.subCategoryList = subCategoryList;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater; with attachToParent true a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before calling findViewById, so a break leaves id on the missing view;
    // with applyBtnCategory present and border absent, the message names border and later ids are
    // never checked.
    missingId: {
      id = R.id.applyBtnCategory;
      HelveticaButton applyBtnCategory = rootView.findViewById(id);
      if (applyBtnCategory == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.categoryName;
      HelveticaTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.modaApplyBtnCategory;
      HelveticaButton modaApplyBtnCategory = rootView.findViewById(id);
      if (modaApplyBtnCategory == null) {
        break missingId;
      }

      id = R.id.subCategoryList;
      ListView subCategoryList = rootView.findViewById(id);
      if (subCategoryList == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new CategoryLayoutBinding((RelativeLayout) rootView, applyBtnCategory, border,
          btnContainer, categoryName, modaApplyBtnCategory, subCategoryList, topBorder);
    }
    // getResourceName expands the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
