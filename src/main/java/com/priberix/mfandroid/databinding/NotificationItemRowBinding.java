/*
 * Wraps the notification_item_row layout: a RelativeLayout root holding a RelativeLayout, a
 * SwitchCompat, two HelveticaTextViews and three plain divider views. inflate builds the tree and
 * hands it to bind, which looks the seven views up in a fixed order and returns a binding only
 * when all are found; otherwise it throws a NullPointerException naming the first absent id. Every
 * public field of a returned binding is therefore non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NotificationItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNotificationMain;

  @NonNull
  public final SwitchCompat scNotificationStatus;

  @NonNull
  public final HelveticaTextView tvNotificationDesc;

  @NonNull
  public final HelveticaTextView tvNotificationTitle;

  /**
   * The three divider fields are typed as plain View, so bind applies no cast to them and any view
   * class with the matching id is accepted.
   */
  @NonNull
  public final View vNotificationDivider;

  @NonNull
  public final View vNotificationWhiteDivider;

  @NonNull
  public final View vNotificationWhiteDivider1;

  /**
   * Private so instances come only from bind, which passes the found views in field order.
   */
  private NotificationItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNotificationMain, @NonNull SwitchCompat scNotificationStatus,
      @NonNull HelveticaTextView tvNotificationDesc, @NonNull HelveticaTextView tvNotificationTitle,
      @NonNull View vNotificationDivider, @NonNull View vNotificationWhiteDivider,
      @NonNull View vNotificationWhiteDivider1) {
    this.rootView = rootView;
    this.rlNotificationMain = rlNotificationMain;
    this.scNotificationStatus = scNotificationStatus;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
    this.vNotificationDivider = vNotificationDivider;
    this.vNotificationWhiteDivider = vNotificationWhiteDivider;
    this.vNotificationWhiteDivider1 = vNotificationWhiteDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing only the first one reached is
      // reported; for example, if both the switch and the title are absent, id holds
      // R.id.sc_notification_status when the block is left.
      id = R.id.rl_notification_main;
      RelativeLayout rlNotificationMain = (RelativeLayout) rootView.findViewById(id);
      if (rlNotificationMain == null) {
        break missingId;
      }

      id = R.id.sc_notification_status;
      SwitchCompat scNotificationStatus = (SwitchCompat) rootView.findViewById(id);
      if (scNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_desc;
      HelveticaTextView tvNotificationDesc = (HelveticaTextView) rootView.findViewById(id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      HelveticaTextView tvNotificationTitle = (HelveticaTextView) rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.v_notification_divider;
      // No cast here, unlike the typed lookups above, so this step can fail only by returning
      // null.
      View vNotificationDivider = rootView.findViewById(id);
      if (vNotificationDivider == null) {
        break missingId;
      }

      id = R.id.v_notification_white_divider;
      View vNotificationWhiteDivider = rootView.findViewById(id);
      if (vNotificationWhiteDivider == null) {
        break missingId;
      }

      id = R.id.v_notification_white_divider1;
      View vNotificationWhiteDivider1 = rootView.findViewById(id);
      if (vNotificationWhiteDivider1 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout.
      return new NotificationItemRowBinding((RelativeLayout) rootView, rlNotificationMain,
          scNotificationStatus, tvNotificationDesc, tvNotificationTitle, vNotificationDivider,
          vNotificationWhiteDivider, vNotificationWhiteDivider1);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
