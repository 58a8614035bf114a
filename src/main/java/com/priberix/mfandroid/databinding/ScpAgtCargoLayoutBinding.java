/*
 * Inflates or wraps the scp_agt_cargo_layout layout and binds its two required children,
 * agtCargoPriceTV and topDivider, to typed fields over a ConstraintLayout root; bind throws when
 * either one cannot be found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ScpAgtCargoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView agtCargoPriceTV;

  /**
   * Declared as LinearLayout, so the view under topDivider's ID must be a LinearLayout or a
   * subclass; any other type makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout topDivider;

  private ScpAgtCargoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView agtCargoPriceTV, @NonNull LinearLayout topDivider) {
    this.rootView = rootView;
    this.agtCargoPriceTV = agtCargoPriceTV;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScpAgtCargoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScpAgtCargoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout's root rather than the parent;
    // attaching follows only when requested.
    View root = inflater.inflate(R.layout.scp_agt_cargo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScpAgtCargoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agtCargoPriceTV;
      OSTextView agtCargoPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (agtCargoPriceTV == null) {
        break missingId;
      }

      id = R.id.topDivider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ScpAgtCargoLayoutBinding((ConstraintLayout) rootView, agtCargoPriceTV, topDivider);
    }
    // Example: if agtCargoPriceTV is found but topDivider is not, id still holds R.id.topDivider,
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
