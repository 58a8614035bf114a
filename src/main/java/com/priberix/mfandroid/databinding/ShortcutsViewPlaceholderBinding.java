/*
 * Binds the shortcuts_view_placeholder layout, a FrameLayout root around a single
 * ShimmerFrameLayout. Both inflate overloads route through bind, which also works on an already
 * inflated root and returns a binding only when the shimmer child is found.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShortcutsViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout storyViewShimmerLayout;

  private ShortcutsViewPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout storyViewShimmerLayout) {
    this.rootView = rootView;
    this.storyViewShimmerLayout = storyViewShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutsViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutsViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent without
    // adding it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.shortcuts_view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutsViewPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the one id looked up, so a failed lookup breaks out with it set for the message at
    // the end. The FrameLayout cast throws ClassCastException if the root has another type.
    missingId: {
      id = R.id.storyViewShimmerLayout;
      ShimmerFrameLayout storyViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyViewShimmerLayout == null) {
        break missingId;
      }

      return new ShortcutsViewPlaceholderBinding((FrameLayout) rootView, storyViewShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
