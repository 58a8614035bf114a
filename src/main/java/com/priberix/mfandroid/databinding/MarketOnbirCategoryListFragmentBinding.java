/*
 * Binds market_onbir_category_list_fragment, a LinearLayout root whose tree holds six required
 * views: a Toolbar, the OSTextView toolbarText, the ImageView searchIV, a RecyclerView, and an
 * error LinearLayout with its own OSTextView. Construction goes through bind only. Each inflate
 * overload inflates the layout and hands the root over, and bind refuses to build a binding unless
 * all six children resolve. The fields are final, so a binding stays tied to one inflated view
 * tree; inflating again yields a new binding rather than updating this one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketOnbirCategoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryErrorLL;

  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final OSTextView searchErrorText;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView toolbarText;

  private MarketOnbirCategoryListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryErrorLL, @NonNull RecyclerView categoryRV,
      @NonNull OSTextView searchErrorText, @NonNull ImageView searchIV, @NonNull Toolbar toolbar,
      @NonNull OSTextView toolbarText) {
    this.rootView = rootView;
    this.categoryErrorLL = categoryErrorLL;
    this.categoryRV = categoryRV;
    this.searchErrorText = searchErrorText;
    this.searchIV = searchIV;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnbirCategoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOnbirCategoryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. The third argument is always false,
    // so attaching happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.market_onbir_category_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in a fixed order: category_error_LL, category_RV, search_error_text,
   * search_IV, toolbar, toolbar_text. When several are missing, the first in that order is the one
   * named. For example, a layout lacking both search_IV and toolbar_text reports search_IV.
   */
  @NonNull
  public static MarketOnbirCategoryListFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.category_error_LL;
      LinearLayout categoryErrorLL = rootView.findViewById(id);
      if (categoryErrorLL == null) {
        break missingId;
      }

      id = R.id.category_RV;
      RecyclerView categoryRV = rootView.findViewById(id);
      if (categoryRV == null) {
        break missingId;
      }

      id = R.id.search_error_text;
      OSTextView searchErrorText = rootView.findViewById(id);
      if (searchErrorText == null) {
        break missingId;
      }

      id = R.id.search_IV;
      ImageView searchIV = rootView.findViewById(id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      OSTextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new MarketOnbirCategoryListFragmentBinding((LinearLayout) rootView, categoryErrorLL,
          categoryRV, searchErrorText, searchIV, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
