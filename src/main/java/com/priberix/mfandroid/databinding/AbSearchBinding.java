/*
 * Wraps the ab_search layout, a LinearLayout holding a text cancel action and an
 * AutoCompleteTextView search box, in final typed fields. inflate creates the tree and passes it
 * to bind, which finds both children or throws. Because of that check, a caller holding a binding
 * can use the cancel text and the search box without null checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AbSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView abSearchCancelTV;

  @NonNull
  public final AutoCompleteTextView actionSearchBoxACT;

  /**
   * Only bind calls this, and only after both children are found.
   */
  private AbSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView abSearchCancelTV,
      @NonNull AutoCompleteTextView actionSearchBoxACT) {
    this.rootView = rootView;
    this.abSearchCancelTV = abSearchCancelTV;
    this.actionSearchBoxACT = actionSearchBoxACT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached afterward if requested, so
    // attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.ab_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The cancel text is checked before the search box, so if both are missing, the error names
    // abSearchCancelTV.
    missingId: {
      id = R.id.abSearchCancelTV;
      HelveticaTextView abSearchCancelTV = rootView.findViewById(id);
      if (abSearchCancelTV == null) {
        break missingId;
      }

      id = R.id.actionSearchBoxACT;
      AutoCompleteTextView actionSearchBoxACT = rootView.findViewById(id);
      if (actionSearchBoxACT == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type gives
      // ClassCastException.
      return new AbSearchBinding((LinearLayout) rootView, abSearchCancelTV, actionSearchBoxACT);
    }
    // The stored id is resolved to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
