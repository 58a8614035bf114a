/*
 * Wraps the pdp_related_categories_view layout, a ConstraintLayout root with one RecyclerView
 * child, in a typed binding. Both inflate overloads inflate without attaching and then call bind,
 * which either finds the RecyclerView or throws.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class PdpRelatedCategoriesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView relatedCategoriesRV;

  private PdpRelatedCategoriesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView relatedCategoriesRV) {
    this.rootView = rootView;
    this.relatedCategoriesRV = relatedCategoriesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpRelatedCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpRelatedCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.pdp_related_categories_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpRelatedCategoriesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.relatedCategoriesRV;
      // The lookup searches below rootView only; the view under this ID must be a RecyclerView.
      RecyclerView relatedCategoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategoriesRV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PdpRelatedCategoriesViewBinding((ConstraintLayout) rootView, relatedCategoriesRV);
    }
    // With a single lookup, id here can only be the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
