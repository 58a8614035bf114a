/*
 * Inflates the live-support single-selection sheet and binds its close icon, a LinearLayoutCompat
 * and the selections title. bind resolves the three children in that order under the root and
 * constructs the holder only when all are found. Any miss throws with the resource name of that
 * ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetLiveSupportSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only this container is bound; views inside it are not referenced by this class.
   */
  @NonNull
  public final LinearLayoutCompat llSelectionsParent;

  @NonNull
  public final OSTextView tvSelectionsTitle;

  private BottomSheetLiveSupportSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llSelectionsParent,
      @NonNull OSTextView tvSelectionsTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSelectionsParent = llSelectionsParent;
    this.tvSelectionsTitle = tvSelectionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiveSupportSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveSupportSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the result is the sheet root; attachment is done explicitly
    // below so bind always receives that root.
    View root = inflater.inflate(R.layout.bottom_sheet_live_support_single_selection, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveSupportSingleSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // A single shared id variable lets every failed lookup jump to the same reporting code.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_selections_parent;
      LinearLayoutCompat llSelectionsParent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionsParent == null) {
        break missingId;
      }

      id = R.id.tv_selections_title;
      OSTextView tvSelectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionsTitle == null) {
        break missingId;
      }

      return new BottomSheetLiveSupportSingleSelectionBinding((ConstraintLayout) rootView, ivClose,
          llSelectionsParent, tvSelectionsTitle);
    }
    // Example: with ll_selections_parent missing, id is R.id.ll_selections_parent and the message
    // ends with id/ll_selections_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
