/*
 * Binds the merge layout component_n11_button to a parent view: inflate puts the layout's views
 * into that parent, then bind finds the two ImageViews and the TextView under it by id. bind fills
 * the fields only when all three are found, so a binding that exists never holds a null view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

import java.util.Objects;

/**
 * Binds component_n11_button, a merge layout whose views go into the N11Button itself.
 */
public final class ComponentN11ButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ComponentN11ButtonBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views go straight into parent, which is then the root.
   */
  @NonNull
  public static ComponentN11ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into an existing parent, so a null parent fails here,
    // named "parent", before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_n11_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentN11ButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one id is
      // reported even if several are absent.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ComponentN11ButtonBinding(rootView, ivArrow, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing ivIcon the message ends in the full resource name, in the form
    // package:id/ivIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
