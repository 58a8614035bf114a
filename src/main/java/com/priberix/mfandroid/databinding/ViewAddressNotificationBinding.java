/*
 * Holds typed references to the views of the address-notification layout: a LinearLayoutCompat
 * root with a close image and a text view. Both inflate overloads build the tree and pass its root
 * to bind, which finds each child by ID and only calls the private constructor when all are found,
 * so every public field is non-null once a holder exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ViewAddressNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCloseNotification;

  @NonNull
  public final HelveticaTextView tvAddressNotification;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayoutCompat viewAddressNotification;

  private ViewAddressNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCloseNotification,
      @NonNull HelveticaTextView tvAddressNotification,
      @NonNull LinearLayoutCompat viewAddressNotification) {
    this.rootView = rootView;
    this.ivCloseNotification = ivCloseNotification;
    this.tvAddressNotification = tvAddressNotification;
    this.viewAddressNotification = viewAddressNotification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout params; attaching happens
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_address_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the child that was not found;
    // lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.ivCloseNotification;
      AppCompatImageView ivCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotification == null) {
        break missingId;
      }

      id = R.id.tvAddressNotification;
      HelveticaTextView tvAddressNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNotification == null) {
        break missingId;
      }

      LinearLayoutCompat viewAddressNotification = (LinearLayoutCompat) rootView;

      return new ViewAddressNotificationBinding((LinearLayoutCompat) rootView,
          ivCloseNotification, tvAddressNotification, viewAddressNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
