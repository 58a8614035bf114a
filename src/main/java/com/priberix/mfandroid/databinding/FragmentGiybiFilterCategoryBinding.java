/*
 * Gives typed access to the category filter panel: an apply button, a header with a title and
 * close icon, and a subcategory list, all under a RelativeLayout root. inflate creates the tree
 * and delegates to bind. bind looks up the five views by ID and constructs the binding only when
 * all are present; otherwise it throws naming the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSButton applyBtnCategory;

  @NonNull
  public final OSTextView categoryName;

  @NonNull
  public final AppCompatImageView ivCategoryClose;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  /**
   * Only the list view itself is bound. Its adapter and rows are not set up by this class.
   */
  @NonNull
  public final RecyclerView subCategoryList;

  private FragmentGiybiFilterCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull OSButton applyBtnCategory, @NonNull OSTextView categoryName,
      @NonNull AppCompatImageView ivCategoryClose, @NonNull RelativeLayout rlCategoryHeader,
      @NonNull RecyclerView subCategoryList) {
    this.rootView = rootView;
    this.applyBtnCategory = applyBtnCategory;
    this.categoryName = categoryName;
    this.ivCategoryClose = ivCategoryClose;
    this.rlCategoryHeader = rlCategoryHeader;
    this.subCategoryList = subCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped until the caller adds it
    // somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself. parent still supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_giybi_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiFilterCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // A failed lookup breaks out with id naming the missing view. Falling through to the return
    // means all five were found.
    missingId: {
      id = R.id.apply_btn_category;
      OSButton applyBtnCategory = rootView.findViewById(id);
      if (applyBtnCategory == null) {
        break missingId;
      }

      id = R.id.categoryName;
      OSTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_close;
      AppCompatImageView ivCategoryClose = rootView.findViewById(id);
      if (ivCategoryClose == null) {
        break missingId;
      }

      id = R.id.rl_category_header;
      RelativeLayout rlCategoryHeader = rootView.findViewById(id);
      if (rlCategoryHeader == null) {
        break missingId;
      }

      id = R.id.sub_category_list;
      RecyclerView subCategoryList = rootView.findViewById(id);
      if (subCategoryList == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed to bind does not have a RelativeLayout root.
      return new FragmentGiybiFilterCategoryBinding((RelativeLayout) rootView, applyBtnCategory,
          categoryName, ivCategoryClose, rlCategoryHeader, subCategoryList);
    }
    // For example, if iv_category_close is absent, the first two lookups pass, the third breaks
    // out, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
