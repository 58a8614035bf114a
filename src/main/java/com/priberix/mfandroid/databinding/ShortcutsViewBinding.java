/*
 * Binds the views of the shortcuts_view layout: a ConstraintLayout root holding two
 * RelativeLayouts and a RecyclerView. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind. Both paths end in bind, which looks up each child by
 * id and passes them all to the private constructor, so a returned instance holds every view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ShortcutsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlShortcutsPlaceholder;

  @NonNull
  public final RecyclerView rvShortcuts;

  private ShortcutsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlShortcutsPlaceholder,
      @NonNull RecyclerView rvShortcuts) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.rlShortcutsPlaceholder = rlShortcutsPlaceholder;
    this.rvShortcuts = rvShortcuts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the root can take layout parameters from
    // parent; when asked, attachment happens on the next line instead.
    View root = inflater.inflate(R.layout.shortcuts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the child
    // that was not found. Lookups run in field order, so if several are missing, the first of
    // relativeLayout2, rlShortcutsPlaceholder and rvShortcuts is reported.
    missingId: {
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlShortcutsPlaceholder;
      RelativeLayout rlShortcutsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlShortcutsPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvShortcuts;
      RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcuts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ShortcutsViewBinding((ConstraintLayout) rootView, relativeLayout2,
          rlShortcutsPlaceholder, rvShortcuts);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
