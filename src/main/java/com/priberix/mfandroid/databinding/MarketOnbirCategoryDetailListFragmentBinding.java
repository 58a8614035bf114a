/*
 * Binds the market_onbir_category_detail_list_fragment layout, whose root is a RelativeLayout, to
 * a RecyclerView plus an error LinearLayout and its OSTextView. inflate always routes through
 * bind. bind resolves the three children in turn and builds the binding only once all are present;
 * otherwise it throws with the resource name of the first id not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketOnbirCategoryDetailListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryErrorLL;

  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final OSTextView searchErrorText;

  private MarketOnbirCategoryDetailListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryErrorLL, @NonNull RecyclerView categoryRV,
      @NonNull OSTextView searchErrorText) {
    this.rootView = rootView;
    this.categoryErrorLL = categoryErrorLL;
    this.categoryRV = categoryRV;
    this.searchErrorText = searchErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnbirCategoryDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflating rather than by the inflater, so the root
   * is added at the end of parent's children. Passing true with a null parent fails on that call.
   */
  @NonNull
  public static MarketOnbirCategoryDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_onbir_category_detail_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and its result is cast to the declared
   * type at assignment. A view with a matching id but another class therefore throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static MarketOnbirCategoryDetailListFragmentBinding bind(@NonNull View rootView) {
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

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new MarketOnbirCategoryDetailListFragmentBinding((RelativeLayout) rootView,
          categoryErrorLL, categoryRV, searchErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
