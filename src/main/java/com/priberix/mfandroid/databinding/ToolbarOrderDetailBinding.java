/*
 * Binds the order-detail toolbar layout, whose top-level view is a Toolbar holding a back image, a
 * remove image and a title text. bind finds iv_back, iv_remove and tv_title by id in that order
 * and throws a NullPointerException naming the first one absent. The Toolbar is exposed both as
 * getRoot and as the toolbar field.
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

public final class ToolbarOrderDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
public final ImageView ivBack;

  @NonNull
public final ImageView ivRemove;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
public final OSTextView tvTitle;

  private ToolbarOrderDetailBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRemove, @NonNull Toolbar toolbar, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRemove = ivRemove;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; with attachToParent true it must be non-null, and the root
   * is added before binding.
   */
  @NonNull
  public static ToolbarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.iv_remove; a root that is not a Toolbar
      // throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarOrderDetailBinding((Toolbar) rootView, ivBack, ivRemove, toolbar, tvTitle);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
