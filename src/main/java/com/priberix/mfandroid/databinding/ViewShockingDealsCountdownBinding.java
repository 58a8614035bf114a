/*
 * Holds typed references to the countdown layout's views: three OSTextViews for hours, minutes and
 * seconds, their three LinearLayout containers and two ImageViews, all under a LinearLayout root.
 * Both inflate overloads inflate the layout and hand the result to bind. bind looks up each child
 * by id and either returns a fully populated instance or throws, so callers only ever receive a
 * binding whose fields are all non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewShockingDealsCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorFirst;

  @NonNull
  public final ImageView colorSecond;

  @NonNull
  public final LinearLayout hours;

  @NonNull
  public final LinearLayout minutesArea;

  @NonNull
  public final LinearLayout secondsArea;

  @NonNull
  public final OSTextView tvHours;

  @NonNull
  public final OSTextView tvMinutes;

  @NonNull
  public final OSTextView tvSeconds;

  /**
   * Private, so bind is the only path to an instance and no field can be left unset.
   */
  private ViewShockingDealsCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colorFirst, @NonNull ImageView colorSecond, @NonNull LinearLayout hours,
      @NonNull LinearLayout minutesArea, @NonNull LinearLayout secondsArea,
      @NonNull OSTextView tvHours, @NonNull OSTextView tvMinutes, @NonNull OSTextView tvSeconds) {
    this.rootView = rootView;
    this.colorFirst = colorFirst;
    this.colorSecond = colorSecond;
    this.hours = hours;
    this.minutesArea = minutesArea;
    this.secondsArea = secondsArea;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShockingDealsCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShockingDealsCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false, so attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_shocking_deals_countdown, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShockingDealsCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the first absent
    // view; lookups run in field order, so only that first absence is reported.
    missingId: {
      id = R.id.colorFirst;
      ImageView colorFirst = ViewBindings.findChildViewById(rootView, id);
      if (colorFirst == null) {
        break missingId;
      }

      id = R.id.colorSecond;
      ImageView colorSecond = ViewBindings.findChildViewById(rootView, id);
      if (colorSecond == null) {
        break missingId;
      }

      id = R.id.hours;
      LinearLayout hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutesArea;
      LinearLayout minutesArea = ViewBindings.findChildViewById(rootView, id);
      if (minutesArea == null) {
        break missingId;
      }

      id = R.id.secondsArea;
      LinearLayout secondsArea = ViewBindings.findChildViewById(rootView, id);
      if (secondsArea == null) {
        break missingId;
      }

      id = R.id.tvHours;
      OSTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      OSTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      OSTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ViewShockingDealsCountdownBinding((LinearLayout) rootView, colorFirst, colorSecond,
          hours, minutesArea, secondsArea, tvHours, tvMinutes, tvSeconds);
    }
    // Turns the numeric id into its resource name, e.g. the name of R.id.tvMinutes when that view
    // is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
