/*
 * Wraps the view tree of R.layout.layout_order_detail_toolbar, whose root is a Toolbar, in an
 * object with one final field per named child. Callers either inflate the layout, which then calls
 * bind, or call bind on a tree they already have; bind finds each child by id and fails on the
 * first one absent.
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

public final class LayoutOrderDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final OSTextView osTvTitle;

  @NonNull
  public final Toolbar toolbarDetailOrder;

  private LayoutOrderDetailToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHide, @NonNull OSTextView osTvTitle, @NonNull Toolbar toolbarDetailOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHide = ivHide;
    this.osTvTitle = osTvTitle;
    this.toolbarDetailOrder = toolbarDetailOrder;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a non-null parent still
    // supplies layout params; attaching happens below only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_order_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      // The layout root is itself the toolbar, so this field and rootView hold one view; a root of
      // another type fails here with ClassCastException.
      Toolbar toolbarDetailOrder = (Toolbar) rootView;

      return new LayoutOrderDetailToolbarBinding((Toolbar) rootView, ivBack, ivHide, osTvTitle,
          toolbarDetailOrder);
    }
    // id still holds the value set before the failed lookup, e.g. R.id.iv_hide, and
    // getResourceName gives its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
