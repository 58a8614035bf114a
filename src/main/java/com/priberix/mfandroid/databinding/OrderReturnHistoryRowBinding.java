/*
 * Inflates the order_return_history_row layout and holds typed references to its LinearLayout root
 * and its two text views, a label and a value. Both inflate overloads end in bind. bind looks each
 * required child up by id and builds the binding only once every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find. Callers reach the text
 * views through the public final fields and the row itself through getRoot.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderReturnHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView returnHistoryRowLabel;

  @NonNull
  public final HelveticaTextView returnHistoryRowValue;

  private OrderReturnHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView returnHistoryRowLabel,
      @NonNull HelveticaTextView returnHistoryRowValue) {
    this.rootView = rootView;
    this.returnHistoryRowLabel = returnHistoryRowLabel;
    this.returnHistoryRowValue = returnHistoryRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies layout parameters, and when attachToParent
    // is true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_return_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnHistoryRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.returnHistoryRowLabel;
      HelveticaTextView returnHistoryRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnHistoryRowLabel == null) {
        break missingId;
      }

      id = R.id.returnHistoryRowValue;
      HelveticaTextView returnHistoryRowValue = ViewBindings.findChildViewById(rootView, id);
      if (returnHistoryRowValue == null) {
        break missingId;
      }

      return new OrderReturnHistoryRowBinding((LinearLayout) rootView, returnHistoryRowLabel,
          returnHistoryRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
