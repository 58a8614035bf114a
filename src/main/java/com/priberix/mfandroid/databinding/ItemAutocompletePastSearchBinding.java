/*
 * Binds the item_autocomplete_past_search layout: a RelativeLayout root holding a description
 * HelveticaTextView and two ImageViews, found under the ids descTV, removeIV and searchHistoryIv.
 * Both inflate overloads hand the inflated tree to bind. bind performs those three lookups in
 * order and wraps the result, throwing with the name of the first missing id if any lookup returns
 * null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemAutocompletePastSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView descTV;

  @NonNull
  public final ImageView removeIV;

  @NonNull
  public final ImageView searchHistoryIv;

  /**
   * Always the same object as rootView, set in bind by casting rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout searchHistoryRootRl;

  private ItemAutocompletePastSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView descTV, @NonNull ImageView removeIV,
      @NonNull ImageView searchHistoryIv, @NonNull RelativeLayout searchHistoryRootRl) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.removeIV = removeIV;
    this.searchHistoryIv = searchHistoryIv;
    this.searchHistoryRootRl = searchHistoryRootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompletePastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompletePastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done below and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_autocomplete_past_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompletePastSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so if several views are missing, only the first in the
    // order descTV, removeIV, searchHistoryIv appears in the message.
    missingId: {
      id = R.id.descTV;
      HelveticaTextView descTV = rootView.findViewById(id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.removeIV;
      ImageView removeIV = rootView.findViewById(id);
      if (removeIV == null) {
        break missingId;
      }

      id = R.id.searchHistoryIv;
      ImageView searchHistoryIv = rootView.findViewById(id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      // This step does no id check, so it cannot cause the missing-view exception. A root that is
      // not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout searchHistoryRootRl = (RelativeLayout) rootView;

      return new ItemAutocompletePastSearchBinding((RelativeLayout) rootView, descTV, removeIV,
          searchHistoryIv, searchHistoryRootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
