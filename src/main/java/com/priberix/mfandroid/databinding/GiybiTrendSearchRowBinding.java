/*
 * Binds a trend search row, a RelativeLayout whose only tracked child is the OSTextView in
 * trendWordTV. Either inflate overload inflates the row and passes the root to bind. bind finds
 * that one view by id and constructs the binding, or throws a NullPointerException carrying the
 * resource name if the view is absent.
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

public final class GiybiTrendSearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView trendWordTV;

  private GiybiTrendSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView trendWordTV) {
    this.rootView = rootView;
    this.trendWordTV = trendWordTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiTrendSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiTrendSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giybi_trend_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiTrendSearchRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // With a single required child, id holds this value on every failing path, so the error
      // always names trendWordTV's resource.
      id = R.id.trendWordTV;
      OSTextView trendWordTV = rootView.findViewById(id);
      if (trendWordTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. bind on any other view type throws
      // a ClassCastException here, after the child lookup has already succeeded.
      return new GiybiTrendSearchRowBinding((RelativeLayout) rootView, trendWordTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
