/*
 * Binds the centered-title toolbar layout, whose root is itself a Toolbar containing one title
 * text view. Each inflate call hands the new root to bind. Bind finds the title by id, casts the
 * root, and returns a holder in which rootView and toolbarTitleCentered are the same object.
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

public final class ToolbarTitleCenteredBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final OSTextView titleTV;

  /**
   * Same instance as rootView, so styling either affects the one Toolbar.
   */
  @NonNull
  public final Toolbar toolbarTitleCentered;

  private ToolbarTitleCenteredBinding(@NonNull Toolbar rootView, @NonNull OSTextView titleTV,
      @NonNull Toolbar toolbarTitleCentered) {
    this.rootView = rootView;
    this.titleTV = titleTV;
    this.toolbarTitleCentered = toolbarTitleCentered;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the optional addView below is the only attach step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_title_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleCenteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // titleTV is the only child looked up, so it is the only id this method can ever report as
      // missing.
      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // This cast comes after the title lookup, so a missing title is reported before a wrong root
      // type could raise ClassCastException.
      Toolbar toolbarTitleCentered = (Toolbar) rootView;

      return new ToolbarTitleCenteredBinding((Toolbar) rootView, titleTV, toolbarTitleCentered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
