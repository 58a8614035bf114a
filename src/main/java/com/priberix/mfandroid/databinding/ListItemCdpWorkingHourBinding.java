/*
 * Wraps a list item row whose LinearLayout root holds two OSTextViews for a working day and a
 * working hour. The inflate overloads inflate detached, optionally attach, and delegate to bind.
 * bind looks up both text views by id and throws a NullPointerException naming the first one
 * absent.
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

public final class ListItemCdpWorkingHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind only builds the binding when both lookups succeed.
   */
  @NonNull
  public final OSTextView tvCdpWorkingDay;

  @NonNull
  public final OSTextView tvCdpWorkingHour;

  private ListItemCdpWorkingHourBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvCdpWorkingDay, @NonNull OSTextView tvCdpWorkingHour) {
    this.rootView = rootView;
    this.tvCdpWorkingDay = tvCdpWorkingDay;
    this.tvCdpWorkingHour = tvCdpWorkingHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCdpWorkingHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCdpWorkingHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true the following addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cdp_working_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCdpWorkingHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Looked up first, so its id is the one reported when both text views are missing.
      id = R.id.tvCdpWorkingDay;
      OSTextView tvCdpWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCdpWorkingDay == null) {
        break missingId;
      }

      id = R.id.tvCdpWorkingHour;
      OSTextView tvCdpWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCdpWorkingHour == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new ListItemCdpWorkingHourBinding((LinearLayout) rootView, tvCdpWorkingDay,
          tvCdpWorkingHour);
    }
    // Reached only through a break, with "id" holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
