/*
 * Binds a small warning layout whose FrameLayout root holds one text view. inflate creates it and
 * calls bind, which finds the text by id and throws when it is absent; with a single child, the
 * check throws directly instead of breaking out of a labelled block.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class WarningLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the root is exposed under this name.
   */
  @NonNull
  public final FrameLayout warningLayout;

  @NonNull
  public final OSTextView warningText;

  private WarningLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout warningLayout,
      @NonNull OSTextView warningText) {
    this.rootView = rootView;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLayoutBinding bind(@NonNull View rootView) {
    // Casts before the lookup, so a root that is not a FrameLayout fails with ClassCastException
    // even if the text exists.
    FrameLayout warningLayout = (FrameLayout) rootView;

    int id = R.id.warningText;
    OSTextView warningText = ViewBindings.findChildViewById(rootView, id);
    if (warningText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WarningLayoutBinding((FrameLayout) rootView, warningLayout, warningText);
  }
}
