/*
 * Wraps the item_company_sort_evaluation layout in an object with typed fields. It holds two image
 * views, a nested ConstraintLayout and a text view. inflate creates the tree and passes its root
 * to bind, which resolves each child by id before calling the private constructor. An instance
 * therefore exists only when all four views were found under the root.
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

public final class ItemCompanySortEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final OSTextView tvSortTypeText;

  private ItemCompanySortEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout sortLayout, @NonNull OSTextView tvSortTypeText) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.sortLayout = sortLayout;
    this.tvSortTypeText = tvSortTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemCompanySortEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySortEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout parameters only. Attaching happens through addView, and
    // only when attachToParent is true; a null parent with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_company_sort_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySortEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go imageView7, imageView8, sort_layout, tvSortTypeText, and the first null stops the
    // block. If imageView8 is missing, id ends as R.id.imageView8 and the later two are skipped.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tvSortTypeText;
      OSTextView tvSortTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTypeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all four
      // children were found.
      return new ItemCompanySortEvaluationBinding((ConstraintLayout) rootView, imageView7,
          imageView8, sortLayout, tvSortTypeText);
    }
    // Converts the failed id to its resource name for the exception message, so no binding is ever
    // returned with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
