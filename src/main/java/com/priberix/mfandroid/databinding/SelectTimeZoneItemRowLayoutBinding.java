/*
 * Binds one row of the time-zone list, a LinearLayout root exposing a RelativeLayout row container
 * and two Helvetica text views, one for the date and one for the hours. Rows are either inflated,
 * optionally into a parent, or bound from an existing view. In both cases bind confirms the three
 * children in order before building the binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SelectTimeZoneItemRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectTimeItemRow;

  @NonNull
  public final HelveticaTextView tvSelectTimeItemDate;

  @NonNull
  public final HelveticaTextView tvSelectTimeItemHours;

  /**
   * Private, so only bind creates instances, after checking that all three views exist.
   */
  private SelectTimeZoneItemRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelectTimeItemRow,
      @NonNull HelveticaTextView tvSelectTimeItemDate,
      @NonNull HelveticaTextView tvSelectTimeItemHours) {
    this.rootView = rootView;
    this.rlSelectTimeItemRow = rlSelectTimeItemRow;
    this.tvSelectTimeItemDate = tvSelectTimeItemDate;
    this.tvSelectTimeItemHours = tvSelectTimeItemHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeZoneItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeZoneItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.select_time_zone_item_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeZoneItemRowLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each missing child ends this block early. If the row container is found but the date view is
    // not, id equals R.id.tv_select_time_item_date when the message is built.
    missingId: {
      id = R.id.rl_select_time_item_row;
      RelativeLayout rlSelectTimeItemRow = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTimeItemRow == null) {
        break missingId;
      }

      id = R.id.tv_select_time_item_date;
      HelveticaTextView tvSelectTimeItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeItemDate == null) {
        break missingId;
      }

      id = R.id.tv_select_time_item_hours;
      HelveticaTextView tvSelectTimeItemHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeItemHours == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here after the
      // children have all been found.
      return new SelectTimeZoneItemRowLayoutBinding((LinearLayout) rootView, rlSelectTimeItemRow,
          tvSelectTimeItemDate, tvSelectTimeItemHours);
    }
    // Reached only when a lookup failed. The resource name of that id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
