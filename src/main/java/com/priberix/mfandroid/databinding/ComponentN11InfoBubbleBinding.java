/*
 * Binds component_n11_info_bubble, whose root is a LinearLayout holding ivInfo and tvInfo. Both
 * inflate calls build the tree and hand its root to bind, which finds the two child views by id
 * and keeps the root cast to LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds component_n11_info_bubble: the icon and the text side by side in a LinearLayout root.
 */
public final class ComponentN11InfoBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfo;

  private ComponentN11InfoBubbleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentN11InfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentN11InfoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_n11_info_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentN11InfoBubbleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ComponentN11InfoBubbleBinding((LinearLayout) rootView, ivInfo, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
