/*
 * Binds the notification_fragment layout, a LinearLayout root holding a settings button, two
 * containers, a status switch and a title. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * requires all five ids to be present and then wraps them together with the root. The binding only
 * holds references and keeps no listeners or state of its own.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btOpenNotificationSettings;

  @NonNull
  public final ConstraintLayout clOpenCloseNotifications;

  @NonNull
  public final LinearLayout llOpenNotifications;

  @NonNull
  public final SwitchCompat scNotificationStatus;

  @NonNull
  public final OSTextView tvNotificationsTitle;

  private NotificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btOpenNotificationSettings,
      @NonNull ConstraintLayout clOpenCloseNotifications, @NonNull LinearLayout llOpenNotifications,
      @NonNull SwitchCompat scNotificationStatus, @NonNull OSTextView tvNotificationsTitle) {
    this.rootView = rootView;
    this.btOpenNotificationSettings = btOpenNotificationSettings;
    this.clOpenCloseNotifications = clOpenCloseNotifications;
    this.llOpenNotifications = llOpenNotifications;
    this.scNotificationStatus = scNotificationStatus;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true requires a non-null parent
    // because the attach is done here with addView.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in field order, and the first absent one stops the search. With
      // scNotificationStatus and tvNotificationsTitle both missing, the message names only
      // scNotificationStatus.
      id = R.id.btOpenNotificationSettings;
      N11Button btOpenNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btOpenNotificationSettings == null) {
        break missingId;
      }

      id = R.id.clOpenCloseNotifications;
      ConstraintLayout clOpenCloseNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clOpenCloseNotifications == null) {
        break missingId;
      }

      id = R.id.llOpenNotifications;
      LinearLayout llOpenNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llOpenNotifications == null) {
        break missingId;
      }

      id = R.id.scNotificationStatus;
      SwitchCompat scNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (scNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tvNotificationsTitle;
      OSTextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup succeeds. A root of another type
      // therefore fails here with ClassCastException even though all children were found.
      return new NotificationFragmentBinding((LinearLayout) rootView, btOpenNotificationSettings,
          clOpenCloseNotifications, llOpenNotifications, scNotificationStatus, tvNotificationsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
