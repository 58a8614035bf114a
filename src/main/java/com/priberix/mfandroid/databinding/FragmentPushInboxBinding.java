/*
 * Turns the fragment_push_inbox layout into a set of typed references to its views. inflate builds
 * the view tree and passes it to bind, which finds each required child by id, wraps each included
 * sub-layout in its own binding and hands everything to the private constructor. If an id is
 * absent, bind stops at the first one and throws a NullPointerException naming it. The resulting
 * object only holds final references and keeps no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentPushInboxBinding implements ViewBinding {
  /**
   * Final and returned by getRoot; bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other fields typed as a Binding hold the binding of an included sub-layout
   * rather than a bare View; bind builds each one by passing the found child view to that type's
   * own bind.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final PushInboxConnectionErrorLayoutBinding fragmentPushInboxConnectionErrorLayout;

  @NonNull
  public final PushInboxEmptyLayoutBinding fragmentPushInboxEmptyLayout;

  @NonNull
  public final PushInboxPermissionLayoutBinding fragmentPushInboxPermissionLayout;

  /**
   * The RecyclerView and FrameLayout fields are the found views themselves, with no wrapping
   * binding.
   */
  @NonNull
  public final RecyclerView fragmentPushInboxRV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PushInboxPermissionItemBinding permissionItem;

  @NonNull
  public final WarningLayoutBinding warningLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate, which reaches this
   * call only after every argument was found.
   */
  private FragmentPushInboxBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull PushInboxConnectionErrorLayoutBinding fragmentPushInboxConnectionErrorLayout,
      @NonNull PushInboxEmptyLayoutBinding fragmentPushInboxEmptyLayout,
      @NonNull PushInboxPermissionLayoutBinding fragmentPushInboxPermissionLayout,
      @NonNull RecyclerView fragmentPushInboxRV, @NonNull FrameLayout frame,
      @NonNull PushInboxPermissionItemBinding permissionItem,
      @NonNull WarningLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.fragmentPushInboxConnectionErrorLayout = fragmentPushInboxConnectionErrorLayout;
    this.fragmentPushInboxEmptyLayout = fragmentPushInboxEmptyLayout;
    this.fragmentPushInboxPermissionLayout = fragmentPushInboxPermissionLayout;
    this.fragmentPushInboxRV = fragmentPushInboxRV;
    this.frame = frame;
    this.permissionItem = permissionItem;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no parent from which to
    // derive layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent is still used
    // to build the root's layout parameters, and attaching happens through the explicit addView
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found. The block is only left early through break, because its last statement returns.
    missingId: {
      id = R.id.baseToolbar;
      // findChildViewById searches the root's descendants. A view with the right id but a
      // different type than the variable fails the assignment with ClassCastException rather than
      // yielding null.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that layout lacks its own required views.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.fragmentPushInboxConnectionErrorLayout;
      View fragmentPushInboxConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushInboxConnectionErrorLayout == null) {
        break missingId;
      }
      PushInboxConnectionErrorLayoutBinding binding_fragmentPushInboxConnectionErrorLayout = PushInboxConnectionErrorLayoutBinding.bind(fragmentPushInboxConnectionErrorLayout);

      id = R.id.fragmentPushInboxEmptyLayout;
      View fragmentPushInboxEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushInboxEmptyLayout == null) {
        break missingId;
      }
      PushInboxEmptyLayoutBinding binding_fragmentPushInboxEmptyLayout = PushInboxEmptyLayoutBinding.bind(fragmentPushInboxEmptyLayout);

      id = R.id.fragmentPushInboxPermissionLayout;
      View fragmentPushInboxPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushInboxPermissionLayout == null) {
        break missingId;
      }
      PushInboxPermissionLayoutBinding binding_fragmentPushInboxPermissionLayout = PushInboxPermissionLayoutBinding.bind(fragmentPushInboxPermissionLayout);

      id = R.id.fragmentPushInboxRV;
      RecyclerView fragmentPushInboxRV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushInboxRV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.permissionItem;
      View permissionItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem == null) {
        break missingId;
      }
      PushInboxPermissionItemBinding binding_permissionItem = PushInboxPermissionItemBinding.bind(permissionItem);

      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      WarningLayoutBinding binding_warningLayout = WarningLayoutBinding.bind(warningLayout);

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentPushInboxBinding((LinearLayout) rootView, binding_baseToolbar,
          binding_fragmentPushInboxConnectionErrorLayout, binding_fragmentPushInboxEmptyLayout,
          binding_fragmentPushInboxPermissionLayout, fragmentPushInboxRV, frame,
          binding_permissionItem, binding_warningLayout);
    }
    // getResourceName turns the id into a full name of the form package:id/name. For example, if
    // baseToolbar and the connection-error layout are found but the empty layout is not, the
    // message ends in :id/fragmentPushInboxEmptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
