/*
 * Inflates or wraps the other_payments_point_item layout and exposes its ConstraintLayout root and
 * the RecyclerView found under id point_list as typed fields. Both inflate overloads end in bind,
 * and bind is the only place an instance is built. It builds one only after the lookup succeeds,
 * so a binding never holds a null pointList.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class OtherPaymentsPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pointList;

  private OtherPaymentsPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pointList) {
    this.rootView = rootView;
    this.pointList = pointList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentsPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentsPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false makes the inflater return the layout root itself rather than
    // the parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // just below, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.other_payments_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentsPointItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.point_list;
      RecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      return new OtherPaymentsPointItemBinding((ConstraintLayout) rootView, pointList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
