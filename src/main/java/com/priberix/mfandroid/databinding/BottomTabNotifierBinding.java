/*
 * Gives typed access to the bottom_tab_notifier layout, whose root is a LinearLayout. inflate
 * creates the root, and bind collects the descendants in order, throwing on the first id it cannot
 * find. Unlike the other fields, backgroundViewCL is the root view itself, so it and getRoot
 * return the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomTabNotifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  /**
   * Same object as the root, taken without a lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout backgroundViewCL;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final LinearLayout llInfoArea;

  @NonNull
  public final OSTextView titleTV;

  /**
   * Private; bind supplies every argument, passing the root twice, once as rootView and once as
   * backgroundViewCL.
   */
  private BottomTabNotifierBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton,
      @NonNull LinearLayout backgroundViewCL, @NonNull RelativeLayout btnClose,
      @NonNull ImageView iconIV, @NonNull LinearLayout llInfoArea, @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundViewCL = backgroundViewCL;
    this.btnClose = btnClose;
    this.iconIV = iconIV;
    this.llInfoArea = llInfoArea;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabNotifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the LinearLayout root, which bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_tab_notifier, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabNotifierBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Example: if btnClose is missing, the break comes after backgroundViewCL was taken from the
    // root. id then holds R.id.btnClose, and iconIV and later views are not searched.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // No lookup: the root itself is used, so this step cannot fail, and id still holds
      // R.id.actionButton until the next assignment. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout backgroundViewCL = (LinearLayout) rootView;

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.ll_info_area;
      LinearLayout llInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (llInfoArea == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new BottomTabNotifierBinding((LinearLayout) rootView, actionButton, backgroundViewCL,
          btnClose, iconIV, llInfoArea, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
