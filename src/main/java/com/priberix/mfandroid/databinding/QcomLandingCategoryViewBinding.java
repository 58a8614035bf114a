/*
 * Holds a typed reference to the single RecyclerView inside the qcom_landing_category_view layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind. Callers can also pass an
 * already inflated view straight to bind. bind looks the list up once, so later access is a plain
 * field read instead of a view search.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class QcomLandingCategoryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvQcomLandingCategoryList;

  private QcomLandingCategoryViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvQcomLandingCategoryList) {
    this.rootView = rootView;
    this.rvQcomLandingCategoryList = rvQcomLandingCategoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from attaching it; attachment happens below only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qcom_landing_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingCategoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvQcomLandingCategoryList;
      RecyclerView rvQcomLandingCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvQcomLandingCategoryList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new QcomLandingCategoryViewBinding((FrameLayout) rootView, rvQcomLandingCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
