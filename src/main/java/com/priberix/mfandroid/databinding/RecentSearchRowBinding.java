/*
 * Wraps the recent_search_row layout, whose LinearLayout root must contain one OSTextView with id
 * trendWordTV. The inflate overloads create the layout and pass the root to bind, which looks up
 * that view and throws a NullPointerException naming the id if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class RecentSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView trendWordTV;

  private RecentSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView trendWordTV) {
    this.rootView = rootView;
    this.trendWordTV = trendWordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_search_row, parent, false);
    // parent must be non-null here; the root is inflated unattached and then added manually.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With a single lookup the only id that can be reported missing is trendWordTV; a view found
    // under that id but of another type fails with ClassCastException instead.
    missingId: {
      id = R.id.trendWordTV;
      OSTextView trendWordTV = rootView.findViewById(id);
      if (trendWordTV == null) {
        break missingId;
      }

      return new RecentSearchRowBinding((LinearLayout) rootView, trendWordTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
