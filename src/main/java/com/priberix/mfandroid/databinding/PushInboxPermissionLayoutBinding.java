/*
 * Binds push_inbox_permission_layout, a ConstraintLayout root holding a content LinearLayout,
 * title and description text views, a permission image and a permission button. inflate turns the
 * resource into a view tree, and bind resolves the five children by ID, returning a binding only
 * when each is found. The fields follow the connection-error and empty-state bindings, with
 * permissionButton and permissionIV in place of their return-home button and state image.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class PushInboxPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final N11Button permissionButton;

  @NonNull
  public final ImageView permissionIV;

  @NonNull
  public final OSTextView titleTV;

  private PushInboxPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull OSTextView descriptionTV,
      @NonNull N11Button permissionButton, @NonNull ImageView permissionIV,
      @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.descriptionTV = descriptionTV;
    this.permissionButton = permissionButton;
    this.permissionIV = permissionIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the parent only shapes layout params. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.push_inbox_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, with id naming it. For example, a layout without
      // permissionButton throws naming that ID, and permissionIV and titleTV are never searched.
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      N11Button permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.permissionIV;
      ImageView permissionIV = ViewBindings.findChildViewById(rootView, id);
      if (permissionIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PushInboxPermissionLayoutBinding((ConstraintLayout) rootView, contentLL,
          descriptionTV, permissionButton, permissionIV, titleTV);
    }
    // The message carries the full resource name from getResourceName, such as one ending in
    // permissionButton, so a layout that drops or renames a view is identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
