/*
 * Binds toolbar_account_settings, whose root is an appcompat Toolbar holding a back ImageView and
 * a title OSTextView. bind resolves iv_back, then takes the root itself as the toolbar field, then
 * resolves tv_title, and throws naming the first absent id. rootView and toolbar end up as the
 * same object: one is exposed through getRoot and the other as a public field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ToolbarAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same instance as rootView; it comes from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarAccountSettingsBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attachToRoot is false and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.toolbar_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids iv_back and tv_title map to the ivBack and tvTitle fields.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No id is needed because the root is used directly. This cast runs after iv_back is found,
      // so a root with no iv_back reports the missing id before any ClassCastException could
      // occur.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarAccountSettingsBinding((Toolbar) rootView, ivBack, toolbar, tvTitle);
    }
    // If tv_title is absent, the message ends in id/tv_title, because getResourceName returns the
    // name as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
