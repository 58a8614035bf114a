/*
 * Binds the watchlist_fragment layout, exposing its LinearLayout root, an inner LinearLayout and a
 * ListView. The inflate overloads and bind share one path: inflation always ends in bind, which
 * finds both children by id. bind returns a binding only when both are present and otherwise
 * throws, naming the missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class WatchlistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProductOrderPagePending;

  @NonNull
  public final ListView watchListLV;

  private WatchlistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductOrderPagePending, @NonNull ListView watchListLV) {
    this.rootView = rootView;
    this.llProductOrderPagePending = llProductOrderPagePending;
    this.watchListLV = watchListLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method controls attaching; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.watchlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing the exception names
    // llProductOrderPagePending, the first one checked.
    missingId: {
      id = R.id.llProductOrderPagePending;
      LinearLayout llProductOrderPagePending = rootView.findViewById(id);
      if (llProductOrderPagePending == null) {
        break missingId;
      }

      id = R.id.watchListLV;
      ListView watchListLV = rootView.findViewById(id);
      if (watchListLV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new WatchlistFragmentBinding((LinearLayout) rootView, llProductOrderPagePending,
          watchListLV);
    }
    // Builds the exception message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
