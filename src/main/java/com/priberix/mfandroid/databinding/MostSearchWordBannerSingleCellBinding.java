/*
 * Wraps the most_search_word_banner_single_cell layout, a RelativeLayout root with one required
 * OSTextView. inflate builds the views and passes the root to bind. bind looks up that one view by
 * id and returns a new instance, or it throws a NullPointerException naming the id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MostSearchWordBannerSingleCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView tvGiybiMostSearchBannerItemTitle;

  private MostSearchWordBannerSingleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView tvGiybiMostSearchBannerItemTitle) {
    this.rootView = rootView;
    this.tvGiybiMostSearchBannerItemTitle = tvGiybiMostSearchBannerItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostSearchWordBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostSearchWordBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params, while
    // inflate still returns the root for bind.
    View root = inflater.inflate(R.layout.most_search_word_banner_single_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostSearchWordBannerSingleCellBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    missingId: {
      id = R.id.tvGiybiMostSearchBannerItemTitle;
      // If the view with this id has a type other than OSTextView, the cast throws
      // ClassCastException instead of the missing-view error.
      OSTextView tvGiybiMostSearchBannerItemTitle = (OSTextView) rootView.findViewById(id);
      if (tvGiybiMostSearchBannerItemTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type makes this cast fail.
      return new MostSearchWordBannerSingleCellBinding((RelativeLayout) rootView,
          tvGiybiMostSearchBannerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
