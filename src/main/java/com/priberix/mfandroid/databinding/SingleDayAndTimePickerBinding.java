/*
 * Binds the single_day_and_time_picker layout: a LinearLayout root holding a WheelMonthPicker and
 * a WheelYearPicker. Callers get an instance from either inflate overload, which inflates and then
 * delegates, or from bind on an existing root. bind resolves the month picker first, then the year
 * picker, and builds the binding only if both exist.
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
import com.priberix.mfandroid.widget.payment.WheelMonthPicker;
import com.priberix.mfandroid.widget.payment.WheelYearPicker;

public final class SingleDayAndTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final WheelYearPicker yearPicker;

  private SingleDayAndTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelMonthPicker monthPicker, @NonNull WheelYearPicker yearPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated on its own and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_day_and_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDayAndTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // If the month picker is missing, the year picker is never searched, so the exception names
    // monthPicker even when both are absent.
    missingId: {
      id = R.id.monthPicker;
      WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new SingleDayAndTimePickerBinding((LinearLayout) rootView, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
