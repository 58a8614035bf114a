/*
 * Binds the most_popular_tab_layout layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate builds the view tree and passes it to bind. bind returns a binding only if the
 * RecyclerView is found, and throws otherwise.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class MostPopularTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMostPopularList;

  private MostPopularTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMostPopularList) {
    this.rootView = rootView;
    this.rvMostPopularList = rvMostPopularList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostPopularTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostPopularTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attachment happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.most_popular_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostPopularTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the labelled block exits early just when rv_most_popular_list
    // is absent.
    missingId: {
      id = R.id.rv_most_popular_list;
      RecyclerView rvMostPopularList = ViewBindings.findChildViewById(rootView, id);
      if (rvMostPopularList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MostPopularTabLayoutBinding((LinearLayout) rootView, rvMostPopularList);
    }
    // On this path id can only be R.id.rv_most_popular_list, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
