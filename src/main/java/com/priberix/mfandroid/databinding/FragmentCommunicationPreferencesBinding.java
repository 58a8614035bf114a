/*
 * Binds the fragment_communication_preferences layout to typed fields: four SwitchCompat toggles
 * with their OSTextView labels and description texts, two ConstraintLayout sections, two plain
 * View dividers and a nested toolbar binding. inflate inflates the layout and passes its root to
 * bind. bind finds each view by id in a fixed order and either builds an instance holding all of
 * them or throws at the first view it cannot find. The toolbar is the only entry stored as its own
 * ToolbarTitleCenteredBinding rather than as a view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentCommunicationPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a ToolbarTitleCenteredBinding built from the view with id baseToolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clCommunicationPermissionsArea;

  @NonNull
  public final ConstraintLayout clNotificationPermissionArea;

  /**
   * divider and divider2 are typed only as View, so they offer no widget-specific API without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * This class only holds the four switch references and sets no listeners or checked state on
   * them.
   */
  @NonNull
  public final SwitchCompat scCall;

  @NonNull
  public final SwitchCompat scEmail;

  @NonNull
  public final SwitchCompat scNotifications;

  @NonNull
  public final SwitchCompat scSms;

  @NonNull
  public final OSTextView tvCall;

  @NonNull
  public final OSTextView tvCommunicationPermissionsDesc;

  @NonNull
  public final OSTextView tvCommunicationPermissionsTitle;

  @NonNull
  public final OSTextView tvEmail;

  @NonNull
  public final OSTextView tvMyNotificationsDescription;

  @NonNull
  public final OSTextView tvNotification;

  @NonNull
  public final OSTextView tvNotifications;

  @NonNull
  public final OSTextView tvSms;

  /**
   * Private, so bind is the only path that builds instances, and it does so only after every
   * lookup, including the toolbar, has succeeded.
   */
  private FragmentCommunicationPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull ConstraintLayout clCommunicationPermissionsArea,
      @NonNull ConstraintLayout clNotificationPermissionArea, @NonNull View divider,
      @NonNull View divider2, @NonNull SwitchCompat scCall, @NonNull SwitchCompat scEmail,
      @NonNull SwitchCompat scNotifications, @NonNull SwitchCompat scSms, @NonNull OSTextView tvCall,
      @NonNull OSTextView tvCommunicationPermissionsDesc,
      @NonNull OSTextView tvCommunicationPermissionsTitle, @NonNull OSTextView tvEmail,
      @NonNull OSTextView tvMyNotificationsDescription, @NonNull OSTextView tvNotification,
      @NonNull OSTextView tvNotifications, @NonNull OSTextView tvSms) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clCommunicationPermissionsArea = clCommunicationPermissionsArea;
    this.clNotificationPermissionArea = clNotificationPermissionArea;
    this.divider = divider;
    this.divider2 = divider2;
    this.scCall = scCall;
    this.scEmail = scEmail;
    this.scNotifications = scNotifications;
    this.scSms = scSms;
    this.tvCall = tvCall;
    this.tvCommunicationPermissionsDesc = tvCommunicationPermissionsDesc;
    this.tvCommunicationPermissionsTitle = tvCommunicationPermissionsTitle;
    this.tvEmail = tvEmail;
    this.tvMyNotificationsDescription = tvMyNotificationsDescription;
    this.tvNotification = tvNotification;
    this.tvNotifications = tvNotifications;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater hands back the inflated root for bind.
    // Attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_communication_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves id at
    // the missing view. For instance, if sc_email is absent, id holds R.id.sc_email and the checks
    // from sc_notifications onward never run.
    missingId: {
      id = R.id.baseToolbar;
      // findChildViewById is generic; the declared type of each local picks the cast. A view that
      // is found under the right id but has a different class therefore fails with a
      // ClassCastException, not with the missing-view exception.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the later views are checked. If one
      // of those later views is missing, bind still throws and this nested binding is dropped.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.cl_communication_permissions_area;
      ConstraintLayout clCommunicationPermissionsArea = ViewBindings.findChildViewById(rootView, id);
      if (clCommunicationPermissionsArea == null) {
        break missingId;
      }

      id = R.id.cl_notification_permission_area;
      ConstraintLayout clNotificationPermissionArea = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationPermissionArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.sc_call;
      SwitchCompat scCall = ViewBindings.findChildViewById(rootView, id);
      if (scCall == null) {
        break missingId;
      }

      id = R.id.sc_email;
      SwitchCompat scEmail = ViewBindings.findChildViewById(rootView, id);
      if (scEmail == null) {
        break missingId;
      }

      id = R.id.sc_notifications;
      SwitchCompat scNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scNotifications == null) {
        break missingId;
      }

      id = R.id.sc_sms;
      SwitchCompat scSms = ViewBindings.findChildViewById(rootView, id);
      if (scSms == null) {
        break missingId;
      }

      id = R.id.tv_call;
      OSTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_communication_permissions_desc;
      OSTextView tvCommunicationPermissionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationPermissionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_communication_permissions_title;
      OSTextView tvCommunicationPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      OSTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_my_notifications_description;
      OSTextView tvMyNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      OSTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      OSTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      OSTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout for this cast. The constructor receives the nested
      // binding, not the raw toolbar view.
      return new FragmentCommunicationPreferencesBinding((CoordinatorLayout) rootView,
          binding_baseToolbar, clCommunicationPermissionsArea, clNotificationPermissionArea, divider,
          divider2, scCall, scEmail, scNotifications, scSms, tvCall, tvCommunicationPermissionsDesc,
          tvCommunicationPermissionsTitle, tvEmail, tvMyNotificationsDescription, tvNotification,
          tvNotifications, tvSms);
    }
    // Turns the numeric id captured at the break into its package:type/entry resource name, so the
    // message names the missing view, for example ending in :id/sc_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
