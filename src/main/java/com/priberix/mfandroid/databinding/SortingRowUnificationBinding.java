/*
 * Binds a layout whose root is a ConstraintLayout, holding two image views and a text view, to
 * typed public fields. inflate inflates the layout resource with attachment deferred, adds the
 * root to the parent when asked, and hands it to bind. bind searches the root's descendants for
 * each child, checking them in field order, and the constructor runs only once all of them are
 * present.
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

public final class SortingRowUnificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final ImageView ivCheckUnification;

  @NonNull
  public final OSTextView tvSortUnification;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees non-null
   * children.
   */
  private SortingRowUnificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIV, @NonNull ImageView ivCheckUnification,
      @NonNull OSTextView tvSortUnification) {
    this.rootView = rootView;
    this.infoIV = infoIV;
    this.ivCheckUnification = ivCheckUnification;
    this.tvSortUnification = tvSortUnification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingRowUnificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingRowUnificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and returns the
    // layout's own root rather than parent. A null parent combined with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.sorting_row_unification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingRowUnificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The order infoIV, ivCheckUnification, tvSortUnification decides which id is reported. If
      // the check image and the text are both missing, the check image is named.
      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.ivCheckUnification;
      ImageView ivCheckUnification = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUnification == null) {
        break missingId;
      }

      id = R.id.tvSortUnification;
      OSTextView tvSortUnification = ViewBindings.findChildViewById(rootView, id);
      if (tvSortUnification == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new SortingRowUnificationBinding((ConstraintLayout) rootView, infoIV,
          ivCheckUnification, tvSortUnification);
    }
    // Resolves the int id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
