/*
 * Binds the item_product_action layout to typed fields so callers can reach its eight named child
 * views without repeated lookups. Callers either use an inflate overload, which builds the view
 * tree and then calls bind, or pass an already-inflated view straight to bind. bind resolves each
 * child id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Once it succeeds, every public field is non-null and stays fixed for the
 * binding's lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionConstraintLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ConstraintLayout infoLinearLayout;

  @NonNull
  public final OSTextView infoMessageTextView;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OSTextView osTvDesc;

  private ItemProductActionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionConstraintLayout, @NonNull View dividerLine,
      @NonNull ImageView infoImageView, @NonNull ConstraintLayout infoLinearLayout,
      @NonNull OSTextView infoMessageTextView, @NonNull ImageView ivArrowIcon,
      @NonNull ImageView ivIcon, @NonNull OSTextView osTvDesc) {
    this.rootView = rootView;
    this.actionConstraintLayout = actionConstraintLayout;
    this.dividerLine = dividerLine;
    this.infoImageView = infoImageView;
    this.infoLinearLayout = infoLinearLayout;
    this.infoMessageTextView = infoMessageTextView;
    this.ivArrowIcon = ivArrowIcon;
    this.ivIcon = ivIcon;
    this.osTvDesc = osTvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is left to the next step. Because of that, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id holding the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.actionConstraintLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      ConstraintLayout actionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoLinearLayout;
      ConstraintLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = R.id.infoMessageTextView;
      OSTextView infoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTextView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.os_tv_desc;
      OSTextView osTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemProductActionBinding((LinearLayout) rootView, actionConstraintLayout,
          dividerLine, infoImageView, infoLinearLayout, infoMessageTextView, ivArrowIcon, ivIcon,
          osTvDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent divider
    // gives a message ending in id/divider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
