/*
 * Binds the membership cancel layout: its FrameLayout root, the centered-title toolbar as a nested
 * binding, an OSTextView with ID cancelInfo and an N11Button with ID membershipCancelButton. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks the three IDs in
 * order and throws, naming the first one it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentMembershipCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final OSTextView cancelInfo;

  @NonNull
  public final N11Button membershipCancelButton;

  private FragmentMembershipCancelBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull OSTextView cancelInfo,
      @NonNull N11Button membershipCancelButton) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cancelInfo = cancelInfo;
    this.membershipCancelButton = membershipCancelButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attachment is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_membership_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the failure path after this labeled block can name the view
    // that was not found.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw toolbar view; any exception from the
      // nested bind passes straight through.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.cancelInfo;
      OSTextView cancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfo == null) {
        break missingId;
      }

      id = R.id.membershipCancelButton;
      N11Button membershipCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipCancelButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // raised instead of the missing-ID error.
      return new FragmentMembershipCancelBinding((FrameLayout) rootView, binding_baseToolbar,
          cancelInfo, membershipCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
