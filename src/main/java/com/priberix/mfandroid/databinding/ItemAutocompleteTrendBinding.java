/*
 * Inflates or binds the item_autocomplete_trend layout, exposing its RelativeLayout root twice, as
 * getRoot and as trendRootRL, plus one required HelveticaTextView. Both inflate overloads end in
 * bind. bind casts the root first, then looks up trendTV, and throws a NullPointerException naming
 * trendTV's ID if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemAutocompleteTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout trendRootRL;

  @NonNull
  public final HelveticaTextView trendTV;

  private ItemAutocompleteTrendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout trendRootRL, @NonNull HelveticaTextView trendTV) {
    this.rootView = rootView;
    this.trendRootRL = trendRootRL;
    this.trendTV = trendTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: nothing is attached and no parent layout parameters are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autocomplete_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteTrendBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before trendTV is checked.
    RelativeLayout trendRootRL = (RelativeLayout) rootView;

    // Keeps the ID under lookup so the code after the block can report it by resource name.
    int id;
    missingId: {
      id = R.id.trendTV;
      HelveticaTextView trendTV = ViewBindings.findChildViewById(rootView, id);
      if (trendTV == null) {
        break missingId;
      }

      return new ItemAutocompleteTrendBinding((RelativeLayout) rootView, trendRootRL, trendTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
