/*
 * Wraps the notification_header_layout, a LinearLayout root holding one HelveticaTextView with id
 * tv_notification_permission_text. inflate creates the tree and hands it to bind, which looks that
 * view up and returns a binding only if it is found, otherwise throwing a NullPointerException
 * that names the id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NotificationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView tvNotificationPermissionText;

  private NotificationHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView tvNotificationPermissionText) {
    this.rootView = rootView;
    this.tvNotificationPermissionText = tvNotificationPermissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tv_notification_permission_text;
      // The lookup covers rootView and its descendants; a found view of another class fails this
      // cast with ClassCastException instead of reaching the missing-view message.
      HelveticaTextView tvNotificationPermissionText = (HelveticaTextView) rootView.findViewById(id);
      if (tvNotificationPermissionText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new NotificationHeaderLayoutBinding((LinearLayout) rootView, tvNotificationPermissionText);
    }
    // Reached only through the break above; getResourceName gives the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
