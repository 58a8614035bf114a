/*
 * Inflates the live-support end bottom sheet and keeps typed references to its continue and end
 * buttons, close icon and end-question text. inflate builds the view tree and hands the root to
 * bind, which resolves all four children before constructing the holder. The first child it cannot
 * find aborts binding with a NullPointerException naming that ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetLiveSupportEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnContinueSupport;

  @NonNull
  public final N11Button btnEndSupport;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OSTextView osTvEndQuestion;

  private BottomSheetLiveSupportEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnContinueSupport, @NonNull N11Button btnEndSupport,
      @NonNull AppCompatImageView ivClose, @NonNull OSTextView osTvEndQuestion) {
    this.rootView = rootView;
    this.btnContinueSupport = btnContinueSupport;
    this.btnEndSupport = btnEndSupport;
    this.ivClose = ivClose;
    this.osTvEndQuestion = osTvEndQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiveSupportEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveSupportEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value this sheet's own root
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_live_support_end, parent, false);
    // Requires a non-null parent in this branch; null would fail in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveSupportEndBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // findChildViewById searches only under rootView, so iv_close and os_tv_end_question, also
      // used by the media-type chooser layout, resolve to this layout's own views.
      id = R.id.btn_continue_support;
      N11Button btnContinueSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSupport == null) {
        break missingId;
      }

      id = R.id.btn_end_support;
      N11Button btnEndSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnEndSupport == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.os_tv_end_question;
      OSTextView osTvEndQuestion = ViewBindings.findChildViewById(rootView, id);
      if (osTvEndQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails if bind is handed a root of
      // another type.
      return new BottomSheetLiveSupportEndBinding((ConstraintLayout) rootView, btnContinueSupport,
          btnEndSupport, ivClose, osTvEndQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
