/*
 * Binds toolbar_coupon_list, whose root is a Toolbar holding a back ImageView and a title
 * OSTextView. bind resolves iv_back, casts the root to fill toolbar, then resolves tv_title. It
 * returns a binding only when both children are present, and otherwise throws with the resource
 * name of the first missing one. rootView and toolbar refer to the same view.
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

public final class ToolbarCouponListBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, obtained by casting the root instead of by an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarCouponListBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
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
  public static ToolbarCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.toolbar_coupon_list, parent, false);
    // true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both iv_back and tv_title are absent, the error names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A root of another type fails with ClassCastException here, after iv_back was found but
      // before tv_title is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCouponListBinding((Toolbar) rootView, ivBack, toolbar, tvTitle);
    }
    // Converts the failing id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
