/*
 * Holds typed references to the list layout's root frame and its single icon view. bind resolves
 * the icon, and both inflate variants route through it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class AbListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  private AbListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeIV) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView keeps the root, not the parent, as the bound
    // view. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.ab_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbListLayoutBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with badgeIV's resource name if the icon is missing. A root that
    // is not a FrameLayout fails at the cast instead.
    ImageView badgeIV = ViewBindings.findChildViewById(rootView, R.id.badgeIV);
    if (badgeIV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.badgeIV)));
    }

    return new AbListLayoutBinding((FrameLayout) rootView, badgeIV);
  }
}
