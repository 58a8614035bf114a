/*
 * Binds the what_user_say_bottom_sheet layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id and either builds the
 * binding or throws with the resource name of the first id it could not find. A created binding
 * holds its root and all six child views, none of them null, for callers to read directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class WhatUserSayBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivCommentSummary;

  @NonNull
  public final LinearLayout llCommentSummary;

  @NonNull
  public final OSTextView tvDescription;

  @NonNull
  public final OSTextView tvSummaryInfo;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private WhatUserSayBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseButton, @NonNull ImageView ivCommentSummary,
      @NonNull LinearLayout llCommentSummary, @NonNull OSTextView tvDescription,
      @NonNull OSTextView tvSummaryInfo, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.ivCommentSummary = ivCommentSummary;
    this.llCommentSummary = llCommentSummary;
    this.tvDescription = tvDescription;
    this.tvSummaryInfo = tvSummaryInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatUserSayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatUserSayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while the attach is done by addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.what_user_say_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatUserSayBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable still holds the id
      // that failed; lookups run in this order and stop at the first miss.
      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ivCommentSummary;
      ImageView ivCommentSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSummary == null) {
        break missingId;
      }

      id = R.id.llCommentSummary;
      LinearLayout llCommentSummary = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSummary == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSummaryInfo;
      OSTextView tvSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WhatUserSayBottomSheetBinding((LinearLayout) rootView, ivCloseButton,
          ivCommentSummary, llCommentSummary, tvDescription, tvSummaryInfo, tvTitle);
    }
    // getResourceName turns the numeric id into a readable full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
