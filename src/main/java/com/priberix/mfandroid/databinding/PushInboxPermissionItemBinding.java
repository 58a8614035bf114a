/*
 * Binds push_inbox_permission_item, a LinearLayout row containing one permissionSettingsButton
 * container. bind checks only for that one child and reuses the root as pushInboxItemLL, so
 * getRoot and pushInboxItemLL return the same view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class PushInboxPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout permissionSettingsButton;

  @NonNull
  public final LinearLayout pushInboxItemLL;

  private PushInboxPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionSettingsButton, @NonNull LinearLayout pushInboxItemLL) {
    this.rootView = rootView;
    this.permissionSettingsButton = permissionSettingsButton;
    this.pushInboxItemLL = pushInboxItemLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.push_inbox_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permissionSettingsButton;
      LinearLayout permissionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingsButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById does not return the root
      // it searches under. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout pushInboxItemLL = (LinearLayout) rootView;

      return new PushInboxPermissionItemBinding((LinearLayout) rootView,
          permissionSettingsButton, pushInboxItemLL);
    }
    // Only one lookup can fail, so id here is always R.id.permissionSettingsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
