/*
 * Binds a layout whose root is a CoordinatorLayout, holding two image views and a text view, to
 * typed fields. The inflate overloads inflate the layout, optionally add the root to a parent,
 * then call bind. bind finds each child among the root's descendants and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SortingRowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final OSTextView sortingName;

  /**
   * Only bind calls this, after confirming that each child argument is non-null.
   */
  private SortingRowBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView infoIV, @NonNull OSTextView sortingName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.infoIV = infoIV;
    this.sortingName = sortingName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below is the only place the root
    // joins parent. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.sorting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The lookup order is checkView, infoIV, sortingName. A layout missing both infoIV and
      // sortingName reports infoIV.
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.sortingName;
      OSTextView sortingName = ViewBindings.findChildViewById(rootView, id);
      if (sortingName == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is done last, so a root of another type fails with
      // ClassCastException only after every child has been found.
      return new SortingRowBinding((CoordinatorLayout) rootView, checkView, infoIV, sortingName);
    }
    // id still holds whichever id failed its lookup, and that value is what gets named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
