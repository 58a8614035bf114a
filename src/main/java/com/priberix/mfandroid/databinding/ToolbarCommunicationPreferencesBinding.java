/*
 * Binds toolbar_communication_preferences: a Toolbar root containing a back ImageView and a title
 * OSTextView. Callers inflate through the overloads or pass an existing root to bind. bind
 * searches for iv_back, reuses the root as toolbar, then searches for tv_title. It throws
 * NullPointerException naming the first id it cannot find, and builds the binding only after both
 * searches succeed.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ToolbarCommunicationPreferencesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Points at the root Toolbar, the object that getRoot also returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so only bind, after its null checks, can supply these references.
   */
  private ToolbarCommunicationPreferencesBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here means the only way the root joins the parent is the addView call
    // that follows.
    View root = inflater.inflate(R.layout.toolbar_communication_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommunicationPreferencesBinding bind(@NonNull View rootView) {
    // id records the current lookup. For example, with iv_back found and tv_title missing, id
    // holds R.id.tv_title when control leaves the block.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The toolbar is the root, so it is cast rather than looked up; this runs only once iv_back
      // is found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCommunicationPreferencesBinding((Toolbar) rootView, ivBack, toolbar, tvTitle);
    }
    // Builds the message from the full resource name, such as package:id/iv_back, of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
