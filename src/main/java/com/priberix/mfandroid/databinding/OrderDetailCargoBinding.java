/*
 * Gives typed access to the nine required child views of the order_detail_cargo layout plus its
 * root. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when every lookup succeeds;
 * otherwise it throws, naming the first id not found. All fields are final and set once, so a
 * binding always points into the single tree it was built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

public final class OrderDetailCargoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView cargoClickTV;

  @NonNull
  public final HelveticaTextView cargoCompanyTV;

  @NonNull
  public final HelveticaTextView cargoDeliveryInfo;

  @NonNull
  public final HelveticaTextView cargoDeliveryPointNameTV;

  @NonNull
  public final AppCompatImageView cargoDeliveryPointTypeIV;

  @NonNull
  public final OSTextView cargoDeliveryPointTypeTV;

  @NonNull
  public final HelveticaTextView cargoNumberTV;

  @NonNull
  public final LinearLayout cdpDetailsLL;

  @NonNull
  public final HelveticaTextView showCargoDeliveryPointTV;

  private OrderDetailCargoBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView cargoClickTV, @NonNull HelveticaTextView cargoCompanyTV,
      @NonNull HelveticaTextView cargoDeliveryInfo,
      @NonNull HelveticaTextView cargoDeliveryPointNameTV,
      @NonNull AppCompatImageView cargoDeliveryPointTypeIV,
      @NonNull OSTextView cargoDeliveryPointTypeTV, @NonNull HelveticaTextView cargoNumberTV,
      @NonNull LinearLayout cdpDetailsLL, @NonNull HelveticaTextView showCargoDeliveryPointTV) {
    this.rootView = rootView;
    this.cargoClickTV = cargoClickTV;
    this.cargoCompanyTV = cargoCompanyTV;
    this.cargoDeliveryInfo = cargoDeliveryInfo;
    this.cargoDeliveryPointNameTV = cargoDeliveryPointNameTV;
    this.cargoDeliveryPointTypeIV = cargoDeliveryPointTypeIV;
    this.cargoDeliveryPointTypeTV = cargoDeliveryPointTypeTV;
    this.cargoNumberTV = cargoNumberTV;
    this.cdpDetailsLL = cdpDetailsLL;
    this.showCargoDeliveryPointTV = showCargoDeliveryPointTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout parameters while attachToRoot stays false, so attaching
    // is left to the explicit step below and bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.order_detail_cargo, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailCargoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Code after this labeled block is reached only through a break, because the block ends in a
    // return, so landing there always means id holds the lookup that came back null.
    missingId: {
      // Lookup order decides which id is reported when several views are missing: if
      // cargoCompanyTV and cargoNumberTV are both absent, cargoCompanyTV is named because it is
      // checked second and cargoNumberTV seventh.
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

      id = R.id.cargoDeliveryInfo;
      HelveticaTextView cargoDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (cargoDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.cargoDeliveryPointNameTV;
      HelveticaTextView cargoDeliveryPointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoDeliveryPointNameTV == null) {
        break missingId;
      }

      id = R.id.cargoDeliveryPointTypeIV;
      // The lookup is generic, so the declared type of each local is the cast target; a view with
      // this id that is not an AppCompatImageView fails here with ClassCastException rather than
      // returning null.
      AppCompatImageView cargoDeliveryPointTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (cargoDeliveryPointTypeIV == null) {
        break missingId;
      }

      id = R.id.cargoDeliveryPointTypeTV;
      OSTextView cargoDeliveryPointTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoDeliveryPointTypeTV == null) {
        break missingId;
      }

      id = R.id.cargoNumberTV;
      HelveticaTextView cargoNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoNumberTV == null) {
        break missingId;
      }

      id = R.id.cdpDetailsLL;
      LinearLayout cdpDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (cdpDetailsLL == null) {
        break missingId;
      }

      id = R.id.showCargoDeliveryPointTV;
      HelveticaTextView showCargoDeliveryPointTV = ViewBindings.findChildViewById(rootView, id);
      if (showCargoDeliveryPointTV == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout, matching the type
      // getRoot returns.
      return new OrderDetailCargoBinding((RelativeLayout) rootView, cargoClickTV, cargoCompanyTV,
          cargoDeliveryInfo, cargoDeliveryPointNameTV, cargoDeliveryPointTypeIV,
          cargoDeliveryPointTypeTV, cargoNumberTV, cdpDetailsLL, showCargoDeliveryPointTV);
    }
    // getResourceName turns the recorded integer id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
