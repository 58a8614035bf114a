/*
 * Binds a warning sheet layout: a primary button, an inner ConstraintLayout, close and icon
 * images, and title and description texts, all found under a ConstraintLayout root. inflate
 * creates the views and calls bind. bind resolves each child by id and returns a binding only when
 * all six exist, otherwise throwing NullPointerException for the first missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class WarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnPrimary;

  /**
   * A distinct child found by id, not the root, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OSTextView tvDescription;

  @NonNull
  public final OSTextView tvTitle;

  private WarningBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnPrimary, @NonNull ConstraintLayout clMain, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull OSTextView tvDescription, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the only view in this binding that is not looked up by id.
    return rootView;
  }

  @NonNull
  public static WarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root because attachToRoot is false; attaching, when asked, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so a break leaves id naming the absent view;
      // with btn_primary found and cl_main missing, the message names cl_main.
      id = R.id.btn_primary;
      N11Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a ConstraintLayout, but only
      // after every child was found.
      return new WarningBottomSheetBinding((ConstraintLayout) rootView, btnPrimary, clMain, ivClose,
          ivIcon, tvDescription, tvTitle);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
