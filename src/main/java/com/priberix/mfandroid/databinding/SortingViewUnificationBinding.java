/*
 * Binds a layout with a LinearLayout root to a close image view and a RecyclerView. Either inflate
 * overload inflates the layout, adds it to the parent only on request, and calls bind. bind checks
 * both children under the root and returns a binding with non-null fields, or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class SortingViewUnificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortViewClose;

  @NonNull
  public final RecyclerView rvSortUnification;

  /**
   * Private, so bind's null checks stand between callers and every instance.
   */
  private SortingViewUnificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSortViewClose, @NonNull RecyclerView rvSortUnification) {
    this.rootView = rootView;
    this.ivSortViewClose = ivSortViewClose;
    this.rvSortUnification = rvSortUnification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingViewUnificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingViewUnificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so the inflater returns this layout's root. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sorting_view_unification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingViewUnificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // This reuses the iv_sort_view_close id that SortingViewFullScreenBinding also looks up, but
      // the search here is confined to this root's descendants.
      id = R.id.iv_sort_view_close;
      ImageView ivSortViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSortViewClose == null) {
        break missingId;
      }

      // If both children are missing, only iv_sort_view_close is reported, because the first
      // failed check breaks out before this one runs.
      id = R.id.rvSortUnification;
      RecyclerView rvSortUnification = ViewBindings.findChildViewById(rootView, id);
      if (rvSortUnification == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is caught only here, with ClassCastException, after both
      // children are found.
      return new SortingViewUnificationBinding((LinearLayout) rootView, ivSortViewClose,
          rvSortUnification);
    }
    // Converts id, still holding the failed lookup's value, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
