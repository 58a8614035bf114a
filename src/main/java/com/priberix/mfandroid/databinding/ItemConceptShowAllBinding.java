/*
 * Binds the item_concept_show_all layout, a ConstraintLayout root with a single OSTextView child,
 * into a holder with a public field for that text view. Both inflate overloads end in bind, which
 * is also the entry point for a view that is already inflated.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemConceptShowAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView tvShowAllConceptItem;

  private ItemConceptShowAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView tvShowAllConceptItem) {
    this.rootView = rootView;
    this.tvShowAllConceptItem = tvShowAllConceptItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view twice. The explicit addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_concept_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConceptShowAllBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is needed here, so a missing tvShowAllConceptItem is the only way to reach
    // the exception below.
    missingId: {
      id = R.id.tvShowAllConceptItem;
      OSTextView tvShowAllConceptItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllConceptItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemConceptShowAllBinding((ConstraintLayout) rootView, tvShowAllConceptItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
