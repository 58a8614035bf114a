/*
 * Holds typed references to a typing-indicator layout: a ConstraintLayout root with three dot
 * views, a LinearLayout container and an avatar TextView. Either inflate creates the layout and
 * passes its root to bind, or a caller hands bind an existing view. bind finds every child by id
 * and fails on the first absent one, so a returned instance has all fields non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ViewTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the layout's root is this view itself, so bind makes no child
   * lookup for it.
   */
  @NonNull
  public final ConstraintLayout clTypingIndicatorRoot;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final LinearLayout llTypingContainer;

  @NonNull
  public final TextView tvAvatar;

  private ViewTypingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTypingIndicatorRoot, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull LinearLayout llTypingContainer, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.clTypingIndicatorRoot = clTypingIndicatorRoot;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.llTypingContainer = llTypingContainer;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent the inflater has no parent to derive layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done by hand below. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypingIndicatorBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the given view is not a ConstraintLayout.
      ConstraintLayout clTypingIndicatorRoot = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it names the child that
      // failed; with dot1 present and dot2 absent, for example, the exception message carries the
      // entry name of dot2.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.ll_typing_container;
      LinearLayout llTypingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTypingContainer == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      return new ViewTypingIndicatorBinding((ConstraintLayout) rootView, clTypingIndicatorRoot,
          dot1, dot2, dot3, llTypingContainer, tvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
