/*
 * Binds a small marker layout that has a RelativeLayout root and a single text view for the marker
 * value. inflate builds the layout and passes the root to bind. bind finds the value view by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child the binding exposes. The root is reached through getRoot.
   */
  @NonNull
  public final HelveticaTextView tvPriceTrackerMarkerValue;

  private CustomMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView tvPriceTrackerMarkerValue) {
    this.rootView = rootView;
    this.tvPriceTrackerMarkerValue = tvPriceTrackerMarkerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done below, so bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    // A caller passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_price_tracker_marker_value;
      HelveticaTextView tvPriceTrackerMarkerValue = rootView.findViewById(id);
      if (tvPriceTrackerMarkerValue == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type fails here with
      // ClassCastException, even after the child lookup has succeeded.
      return new CustomMarkerViewBinding((RelativeLayout) rootView,
          tvPriceTrackerMarkerValue);
    }
    // Reached only when the value view was not found, so id still holds
    // R.id.tv_price_tracker_marker_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
