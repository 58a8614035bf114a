/*
 * Binds the basket_cbt_warning_layout layout, a FrameLayout root with one required OSTextView
 * child. bind casts the root, finds that child by id, and throws a NullPointerException naming the
 * id when the child is absent.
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

public final class BasketCbtWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: the root exposed under this name.
   */
  @NonNull
  public final FrameLayout cbtWarningLayout;

  @NonNull
  public final OSTextView cbtWarningText;

  private BasketCbtWarningLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cbtWarningLayout, @NonNull OSTextView cbtWarningText) {
    this.rootView = rootView;
    this.cbtWarningLayout = cbtWarningLayout;
    this.cbtWarningText = cbtWarningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCbtWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCbtWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached here. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.basket_cbt_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCbtWarningLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another type throws ClassCastException
      // first.
      FrameLayout cbtWarningLayout = (FrameLayout) rootView;

      id = R.id.cbtWarningText;
      OSTextView cbtWarningText = ViewBindings.findChildViewById(rootView, id);
      if (cbtWarningText == null) {
        break missingId;
      }

      return new BasketCbtWarningLayoutBinding((FrameLayout) rootView, cbtWarningLayout,
          cbtWarningText);
    }
    // With a single lookup, id can only be R.id.cbtWarningText when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
