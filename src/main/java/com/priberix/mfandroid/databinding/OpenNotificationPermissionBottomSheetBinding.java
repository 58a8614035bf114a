/*
 * Provides typed references into the open_notification_permission_bottom_sheet layout, whose root
 * is a ConstraintLayout. Both inflate paths and direct callers go through bind. bind demands a
 * settings button, a plain divider View, a close image and a description text, in that order,
 * before casting the root and building the binding. Any missing child aborts with an exception
 * naming it, so a returned binding never has a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class OpenNotificationPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnGoToNotificationSettings;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and never fails on
   * type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDescription;

  private OpenNotificationPermissionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnGoToNotificationSettings, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull OSTextView tvDescription) {
    this.rootView = rootView;
    this.btnGoToNotificationSettings = btnGoToNotificationSettings;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The root stays
    // detached until the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.open_notification_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenNotificationPermissionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_go_to_notification_settings;
      N11Button btnGoToNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNotificationSettings == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The ConstraintLayout cast is the last
      // step that can still fail.
      return new OpenNotificationPermissionBottomSheetBinding((ConstraintLayout) rootView,
          btnGoToNotificationSettings, divider, ivClose, tvDescription);
    }
    // For a missing divider, id holds R.id.divider, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
