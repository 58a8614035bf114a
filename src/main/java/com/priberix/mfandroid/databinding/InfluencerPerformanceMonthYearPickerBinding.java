/*
 * Binds the R.layout.influencer_performance_month_year_picker tree, keeping its FrameLayout root
 * and two required picker views: a month picker and a year picker. inflate builds the tree and
 * passes it to bind. bind finds both pickers by id and builds an instance only when both are
 * present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.influencer.InfluencerDateFilterMonthPicker;
import com.priberix.mfandroid.widget.influencer.InfluencerDateFilterYearPicker;

public final class InfluencerPerformanceMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InfluencerDateFilterMonthPicker monthNamePicker;

  @NonNull
  public final InfluencerDateFilterYearPicker yearPicker;

  private InfluencerPerformanceMonthYearPickerBinding(@NonNull FrameLayout rootView,
      @NonNull InfluencerDateFilterMonthPicker monthNamePicker,
      @NonNull InfluencerDateFilterYearPicker yearPicker) {
    this.rootView = rootView;
    this.monthNamePicker = monthNamePicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerPerformanceMonthYearPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerPerformanceMonthYearPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.influencer_performance_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerPerformanceMonthYearPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The month picker is checked first. If both pickers are absent, the error names
    // monthNamePicker and the year picker is never looked up.
    missingId: {
      id = R.id.monthNamePicker;
      InfluencerDateFilterMonthPicker monthNamePicker = ViewBindings.findChildViewById(rootView, id);
      if (monthNamePicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      InfluencerDateFilterYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed. A wrong root type therefore
      // throws a ClassCastException rather than the missing-view error.
      return new InfluencerPerformanceMonthYearPickerBinding((FrameLayout) rootView, monthNamePicker,
          yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
