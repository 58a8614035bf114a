/*
 * Binds the navigation_view_item_subtitle layout, which exposes no child views by id, so the
 * binding holds only its RelativeLayout root; inflate creates the tree and bind wraps it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class NavigationViewItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NavigationViewItemSubtitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_view_item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewItemSubtitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and there are no lookups to fail, so without this check a
    // binding with a null root could be built; the annotation does not enforce this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new NavigationViewItemSubtitleBinding((RelativeLayout) rootView);
  }
}
