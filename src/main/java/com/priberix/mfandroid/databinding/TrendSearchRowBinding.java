/*
 * Binds the trend-search row layout, a LinearLayout root holding one text view for the trend word.
 * Each inflate call ends in bind. Bind finds that text view by id and returns a holder, or throws
 * naming the id when it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class TrendSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a descendant of the root with id trendWordTV; bind fails otherwise.
   */
  @NonNull
  public final OSTextView trendWordTV;

  private TrendSearchRowBinding(@NonNull LinearLayout rootView, @NonNull OSTextView trendWordTV) {
    this.rootView = rootView;
    this.trendWordTV = trendWordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.trend_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendSearchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // The only lookup, so this is the only id the exception can name.
      id = R.id.trendWordTV;
      OSTextView trendWordTV = ViewBindings.findChildViewById(rootView, id);
      if (trendWordTV == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds, so a missing trendWordTV is
      // reported even when the root has another type.
      return new TrendSearchRowBinding((LinearLayout) rootView, trendWordTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
