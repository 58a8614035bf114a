/*
 * Binds the R.layout.influencer_performance_date_filter tree, whose ConstraintLayout root is also
 * exposed as clDateFilterHolder, together with one required text view found by id. inflate builds
 * the tree and passes it to bind, which either returns the binding or throws an exception naming
 * the missing id.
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

public final class InfluencerPerformanceDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateFilterHolder;

  @NonNull
  public final OSTextView tvDateFilter;

  private InfluencerPerformanceDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateFilterHolder, @NonNull OSTextView tvDateFilter) {
    this.rootView = rootView;
    this.clDateFilterHolder = clDateFilterHolder;
    this.tvDateFilter = tvDateFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerPerformanceDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerPerformanceDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, false stops the inflater from attaching the view. The
    // explicit addView does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.influencer_performance_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerPerformanceDateFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as the holder, so no lookup is needed, and clDateFilterHolder and getRoot
      // return the same object. A root that is not a ConstraintLayout throws a ClassCastException
      // here.
      ConstraintLayout clDateFilterHolder = (ConstraintLayout) rootView;

      // tv_date_filter is the only lookup, so it is the only id the error path can report.
      id = R.id.tv_date_filter;
      OSTextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      return new InfluencerPerformanceDateFilterBinding((ConstraintLayout) rootView,
          clDateFilterHolder, tvDateFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
