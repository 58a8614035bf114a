/*
 * Binds the cargo_information_container tree to typed fields: four HelveticaTextViews, an
 * ImageView and two plain Views under a RelativeLayout root. inflate builds the layout and hands
 * the root to bind. bind looks up the seven children by ID in declaration order and throws a
 * NullPointerException naming the first missing ID, so a returned binding has every view present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CargoInformationContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView cargoClickTV;

  @NonNull
  public final HelveticaTextView cargoCompanyTV;

  @NonNull
  public final HelveticaTextView cargoNumberTV;

  @NonNull
  public final HelveticaTextView cargoPaymentTV;

  @NonNull
  public final ImageView imageView1;

  /**
   * Held only as a View, so bind places no type requirement on the view under this ID.
   */
  @NonNull
  public final View orderDetailItemProductBottomLine;

  @NonNull
  public final View orderDetailItemProductTopLine;

  /**
   * Private; bind is the only path that creates an instance, and only after all seven lookups
   * succeed.
   */
  private CargoInformationContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView cargoClickTV, @NonNull HelveticaTextView cargoCompanyTV,
      @NonNull HelveticaTextView cargoNumberTV, @NonNull HelveticaTextView cargoPaymentTV,
      @NonNull ImageView imageView1, @NonNull View orderDetailItemProductBottomLine,
      @NonNull View orderDetailItemProductTopLine) {
    this.rootView = rootView;
    this.cargoClickTV = cargoClickTV;
    this.cargoCompanyTV = cargoCompanyTV;
    this.cargoNumberTV = cargoNumberTV;
    this.cargoPaymentTV = cargoPaymentTV;
    this.imageView1 = imageView1;
    this.orderDetailItemProductBottomLine = orderDetailItemProductBottomLine;
    this.orderDetailItemProductTopLine = orderDetailItemProductTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoInformationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params but does not attach; attachToParent true
   * requires a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static CargoInformationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cargo_information_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoInformationContainerBinding bind(@NonNull View rootView) {
    // Set before each search so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cargoClickTV;
      HelveticaTextView cargoClickTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoClickTV == null) {
        break missingId;
      }

      id = R.id.cargoCompanyTV;
      HelveticaTextView cargoCompanyTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyTV == null) {
        break missingId;
      }

      id = R.id.cargoNumberTV;
      HelveticaTextView cargoNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoNumberTV == null) {
        break missingId;
      }

      id = R.id.cargoPaymentTV;
      HelveticaTextView cargoPaymentTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoPaymentTV == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.orderDetailItemProductBottomLine;
      View orderDetailItemProductBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemProductBottomLine == null) {
        break missingId;
      }

      id = R.id.orderDetailItemProductTopLine;
      View orderDetailItemProductTopLine = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemProductTopLine == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all lookups; a root of another
      // type throws ClassCastException even when every child exists.
      return new CargoInformationContainerBinding((RelativeLayout) rootView, cargoClickTV,
          cargoCompanyTV, cargoNumberTV, cargoPaymentTV, imageView1,
          orderDetailItemProductBottomLine, orderDetailItemProductTopLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, if cargoPaymentTV is absent and the three views before it were found, its ID is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
