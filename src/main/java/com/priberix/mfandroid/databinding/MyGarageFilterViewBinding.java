/*
 * Binds the my_garage_filter_view layout: a LinearLayout root whose CheckBox, ImageView, two
 * RelativeLayouts and four HelveticaTextViews are exposed as final fields. inflate builds the tree
 * and passes its root to bind. bind looks up all eight children by id and throws at the first
 * absent one, so a returned instance has every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class MyGarageFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox garageCB;

  @NonNull
  public final HelveticaTextView garageTextView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final HelveticaTextView tvMyGarageColon;

  @NonNull
  public final RelativeLayout vehicleCheckBoxContainer;

  @NonNull
  public final RelativeLayout vehicleContainer;

  @NonNull
  public final HelveticaTextView vehicleNameTV;

  @NonNull
  public final HelveticaTextView vehicleTV;

  /**
   * Arguments are positional and four of them share the HelveticaTextView type, so their order
   * must match the call in bind or views are silently crossed.
   */
  private MyGarageFilterViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox garageCB,
      @NonNull HelveticaTextView garageTextView, @NonNull ImageView rightArrow,
      @NonNull HelveticaTextView tvMyGarageColon,
      @NonNull RelativeLayout vehicleCheckBoxContainer, @NonNull RelativeLayout vehicleContainer,
      @NonNull HelveticaTextView vehicleNameTV, @NonNull HelveticaTextView vehicleTV) {
    this.rootView = rootView;
    this.garageCB = garageCB;
    this.garageTextView = garageTextView;
    this.rightArrow = rightArrow;
    this.tvMyGarageColon = tvMyGarageColon;
    this.vehicleCheckBoxContainer = vehicleCheckBoxContainer;
    this.vehicleContainer = vehicleContainer;
    this.vehicleNameTV = vehicleNameTV;
    this.vehicleTV = vehicleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGarageFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent, while parent
    // still shapes the root's layout params. The later addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_garage_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.garageCB;
      // A view with this id that is not a CheckBox makes this assignment throw ClassCastException
      // instead of breaking out.
      CheckBox garageCB = rootView.findViewById(id);
      if (garageCB == null) {
        break missingId;
      }

      id = R.id.garageTextView;
      HelveticaTextView garageTextView = rootView.findViewById(id);
      if (garageTextView == null) {
        break missingId;
      }

      // The lookup uses the id right_arrow while the field is rightArrow, so renaming the id in
      // the layout means changing this reference too.
      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_my_garage_colon;
      HelveticaTextView tvMyGarageColon = rootView.findViewById(id);
      if (tvMyGarageColon == null) {
        break missingId;
      }

      id = R.id.vehicleCheckBoxContainer;
      RelativeLayout vehicleCheckBoxContainer = rootView.findViewById(id);
      if (vehicleCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.vehicleContainer;
      RelativeLayout vehicleContainer = rootView.findViewById(id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = R.id.vehicleNameTV;
      HelveticaTextView vehicleNameTV = rootView.findViewById(id);
      if (vehicleNameTV == null) {
        break missingId;
      }

      id = R.id.vehicleTV;
      HelveticaTextView vehicleTV = rootView.findViewById(id);
      if (vehicleTV == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type throws ClassCastException
      // after all eight lookups.
      return new MyGarageFilterViewBinding((LinearLayout) rootView, garageCB, garageTextView,
          rightArrow, tvMyGarageColon, vehicleCheckBoxContainer, vehicleContainer, vehicleNameTV,
          vehicleTV);
    }
    // Example: if vehicleContainer is missing, id still holds R.id.vehicleContainer, vehicleNameTV
    // and vehicleTV are never searched, and the exception names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
