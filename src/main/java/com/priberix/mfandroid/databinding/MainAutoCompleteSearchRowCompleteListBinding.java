/*
 * Binds the main_auto_complete_search_row_complete_list layout, rooted in a ConstraintLayout.
 * inflate creates the tree and hands the root to bind. bind resolves seven children by id in order
 * and throws a NullPointerException naming the first absent one; only when all seven resolve does
 * it call the private constructor. keywordTV and search_history_iv use the same id names as the
 * other search row bindings, but each binding resolves them under its own root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MainAutoCompleteSearchRowCompleteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoCompleteArrowIV;

  @NonNull
  public final OSTextView breadCrumbNameTV;

  @NonNull
  public final OSTextView categoryText;

  @NonNull
  public final OSTextView keywordTV;

  @NonNull
  public final ImageView searchHistoryIv;

  @NonNull
  public final ImageView searchSellerLogo;

  /**
   * Any view class satisfies this field, since bind only requires that something with id view3
   * exists.
   */
  @NonNull
  public final View view3;

  private MainAutoCompleteSearchRowCompleteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoCompleteArrowIV, @NonNull OSTextView breadCrumbNameTV,
      @NonNull OSTextView categoryText, @NonNull OSTextView keywordTV,
      @NonNull ImageView searchHistoryIv, @NonNull ImageView searchSellerLogo,
      @NonNull View view3) {
    this.rootView = rootView;
    this.autoCompleteArrowIV = autoCompleteArrowIV;
    this.breadCrumbNameTV = breadCrumbNameTV;
    this.categoryText = categoryText;
    this.keywordTV = keywordTV;
    this.searchHistoryIv = searchHistoryIv;
    this.searchSellerLogo = searchSellerLogo;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAutoCompleteSearchRowCompleteListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAutoCompleteSearchRowCompleteListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_auto_complete_search_row_complete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAutoCompleteSearchRowCompleteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup. For example, if only search_seller_logo is
    // absent, the first five lookups succeed, id ends as R.id.search_seller_logo, and view3 is
    // never searched.
    missingId: {
      id = R.id.autoCompleteArrowIV;
      ImageView autoCompleteArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteArrowIV == null) {
        break missingId;
      }

      id = R.id.breadCrumbNameTV;
      OSTextView breadCrumbNameTV = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbNameTV == null) {
        break missingId;
      }

      // The id is category_text while the field is categoryText; the lookup depends on the
      // snake_case id in the layout.
      id = R.id.category_text;
      OSTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      OSTextView keywordTV = ViewBindings.findChildViewById(rootView, id);
      if (keywordTV == null) {
        break missingId;
      }

      id = R.id.search_history_iv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      id = R.id.search_seller_logo;
      ImageView searchSellerLogo = ViewBindings.findChildViewById(rootView, id);
      if (searchSellerLogo == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a different top-level view type throws ClassCastException.
      return new MainAutoCompleteSearchRowCompleteListBinding((ConstraintLayout) rootView,
          autoCompleteArrowIV, breadCrumbNameTV, categoryText, keywordTV, searchHistoryIv,
          searchSellerLogo, view3);
    }
    // getResourceName yields the package-qualified name, so the message reads like Missing
    // required view with ID: <package>:id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
