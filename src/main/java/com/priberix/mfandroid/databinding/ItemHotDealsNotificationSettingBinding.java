/*
 * Binds the notification warning row. inflate builds it, and bind finds the close icon and then
 * the edit button under the LinearLayout root. Both views must exist; the first missing one ends
 * the search with a NullPointerException naming its id, so no half-built holder is returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds item_hot_deals_notification_setting, the warning row that leads to the notification
 * settings.
 */
public final class ItemHotDealsNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotDealsCloseNotificationsWarningIV;

  /**
   * Both fields are final and set once, so each holder always refers to the same two views.
   */
  @NonNull
  public final Button hotDealsEditNotificationsBTN;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemHotDealsNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotDealsCloseNotificationsWarningIV,
      @NonNull Button hotDealsEditNotificationsBTN) {
    this.rootView = rootView;
    this.hotDealsCloseNotificationsWarningIV = hotDealsCloseNotificationsWarningIV;
    this.hotDealsEditNotificationsBTN = hotDealsEditNotificationsBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDealsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDealsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; a requested attach is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hot_deals_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDealsNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // The icon is checked before the button, so a row missing both reports
      // hotDealsCloseNotificationsWarningIV.
      id = R.id.hotDealsCloseNotificationsWarningIV;
      ImageView hotDealsCloseNotificationsWarningIV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsCloseNotificationsWarningIV == null) {
        break missingId;
      }

      id = R.id.hotDealsEditNotificationsBTN;
      Button hotDealsEditNotificationsBTN = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsEditNotificationsBTN == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemHotDealsNotificationSettingBinding((LinearLayout) rootView,
          hotDealsCloseNotificationsWarningIV, hotDealsEditNotificationsBTN);
    }
    // Reached only through break, with id still set to the lookup that failed; getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
