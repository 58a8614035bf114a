/*
 * Binds a layout whose root is a Toolbar to its single title OSTextView. The inflate overloads
 * build the tree from R.layout.toolbar_title_centered_red_white and pass the root to bind. bind
 * finds the title by id, uses the root as the toolbar, and throws a NullPointerException naming
 * the id if the title is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ToolbarTitleCenteredRedWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarTitleCenteredRedWhiteBinding(@NonNull Toolbar rootView,
      @NonNull OSTextView titleTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleCenteredRedWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleCenteredRedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the Toolbar as the returned root, while parent still gives layout
    // params. Attaching is handled below.
    View root = inflater.inflate(R.layout.toolbar_title_centered_red_white, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleCenteredRedWhiteBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The toolbar field and getRoot are the same object. A root that is not a Toolbar throws
      // ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarTitleCenteredRedWhiteBinding((Toolbar) rootView, titleTV, toolbar);
    }
    // With only one lookup, the only id that can reach this message is R.id.titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
