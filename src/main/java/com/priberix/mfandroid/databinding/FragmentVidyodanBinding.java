/*
 * Binds a layout whose top view is a FrameLayout holding a close icon and a VidyodanView, giving
 * typed, non-null references to both. A caller can use inflate, which loads the fragment_vidyodan
 * layout, attaches it if asked and then calls bind. A caller can also call bind directly on a root
 * that is already inflated. Either way the constructor fills every field once and none of them
 * changes afterwards.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.vidyodan.VidyodanView;

public final class FragmentVidyodanBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts it to FrameLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final VidyodanView vidyodanView;

  private FragmentVidyodanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull VidyodanView vidyodanView) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.vidyodanView = vidyodanView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVidyodanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so layout params are built from it,
   * and then the view is added by hand. When attachToParent is true the parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentVidyodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vidyodan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVidyodanBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each lookup searches the root's descendants, not the root itself. The first view not found
    // breaks out here, so later ids are never checked, and the exception below names that view: a
    // missing close icon gives a message ending in id/ic_close.
    missingId: {
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.vidyodanView;
      VidyodanView vidyodanView = ViewBindings.findChildViewById(rootView, id);
      if (vidyodanView == null) {
        break missingId;
      }

      return new FragmentVidyodanBinding((FrameLayout) rootView, icClose, vidyodanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
