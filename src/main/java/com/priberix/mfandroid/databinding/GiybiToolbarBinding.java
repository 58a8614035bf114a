/*
 * Wraps the giybi_toolbar layout in one object holding final references to its root AppBarLayout,
 * a Toolbar and an OSTextView. Both inflate overloads end in bind. bind looks up the children by
 * id in a fixed order and throws NullPointerException naming the first one it cannot find. The
 * root is exposed twice, through getRoot and through giybiABL, as the same object.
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
import com.google.android.material.appbar.AppBarLayout;

public final class GiybiToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AppBarLayout giybiABL;

  @NonNull
  public final OSTextView textTB;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private GiybiToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull AppBarLayout giybiABL, @NonNull OSTextView textTB) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.giybiABL = giybiABL;
    this.textTB = textTB;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with false lets the parent supply layout params
    // without attaching. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view. A root that is not an AppBarLayout fails
      // with ClassCastException, but only after baseToolbar was found.
      AppBarLayout giybiABL = (AppBarLayout) rootView;

      id = R.id.textTB;
      OSTextView textTB = ViewBindings.findChildViewById(rootView, id);
      if (textTB == null) {
        break missingId;
      }

      return new GiybiToolbarBinding((AppBarLayout) rootView, baseToolbar, giybiABL, textTB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
