/*
 * Gives typed access to the toolbar_my_payment_methods layout: a Toolbar root with a back
 * ImageView and an OSTextView title inside. The inflate overloads create the views and pass the
 * root to bind, which also accepts an existing root. bind returns only when both child lookups
 * succeed and the root casts to a Toolbar; otherwise it throws, so callers never see a null field.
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

public final class ToolbarMyPaymentMethodsBinding implements ViewBinding {
  /**
   * The same instance as toolbar, because bind passes the root for both.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarMyPaymentMethodsBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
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
  public static ToolbarMyPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMyPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false lets the parent supply layout params without attaching. Attaching, when
    // requested, happens through addView below and throws if parent is null.
    View root = inflater.inflate(R.layout.toolbar_my_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMyPaymentMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the toolbar, so it is cast, not looked up. This runs after iv_back is found
      // and before tv_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarMyPaymentMethodsBinding((Toolbar) rootView, ivBack, toolbar, tvTitle);
    }
    // Reached only by a break, with id set to the lookup that failed. If iv_back exists but
    // tv_title does not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
