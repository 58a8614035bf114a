/*
 * Binds the category filter layout to typed references for its apply button and its parent, a
 * title text, a close icon, a header and a list of subcategories under a RelativeLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks six children by id,
 * in a fixed order, before constructing the binding. The first absent child ends binding with a
 * NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentListingFilterCategoryBinding implements ViewBinding {
  /**
   * The root from inflation or bind; every other field is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button applyBtnCategory;

  @NonNull
  public final RelativeLayout applyBtnCategoryParent;

  @NonNull
  public final OSTextView categoryName;

  @NonNull
  public final AppCompatImageView ivCategoryClose;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  @NonNull
  public final RecyclerView subCategoryList;

  /**
   * Reachable only from bind, so each of the six child references has already been null-checked.
   */
  private FragmentListingFilterCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button applyBtnCategory, @NonNull RelativeLayout applyBtnCategoryParent,
      @NonNull OSTextView categoryName, @NonNull AppCompatImageView ivCategoryClose,
      @NonNull RelativeLayout rlCategoryHeader, @NonNull RecyclerView subCategoryList) {
    this.rootView = rootView;
    this.applyBtnCategory = applyBtnCategory;
    this.applyBtnCategoryParent = applyBtnCategoryParent;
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
  public static FragmentListingFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_listing_filter_category, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingFilterCategoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the throw below runs only after one of the six breaks.
    missingId: {
      // id tracks the view being checked. After a break it names the first missing one in this
      // order, for example categoryName when both it and subCategoryList are absent.
      id = R.id.applyBtnCategory;
      N11Button applyBtnCategory = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnCategory == null) {
        break missingId;
      }

      id = R.id.applyBtnCategoryParent;
      RelativeLayout applyBtnCategoryParent = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnCategoryParent == null) {
        break missingId;
      }

      id = R.id.categoryName;
      OSTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_close;
      AppCompatImageView ivCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryClose == null) {
        break missingId;
      }

      id = R.id.rl_category_header;
      RelativeLayout rlCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryHeader == null) {
        break missingId;
      }

      id = R.id.subCategoryList;
      // bind only finds the list; it sets no adapter or layout manager on it.
      RecyclerView subCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all six children are found; another root
      // type fails with ClassCastException.
      return new FragmentListingFilterCategoryBinding((RelativeLayout) rootView, applyBtnCategory,
          applyBtnCategoryParent, categoryName, ivCategoryClose, rlCategoryHeader, subCategoryList);
    }
    // id is always assigned here, because every break follows an assignment; getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
