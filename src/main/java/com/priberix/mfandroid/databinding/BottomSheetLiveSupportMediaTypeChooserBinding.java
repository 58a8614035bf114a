/*
 * Inflates the live-support media-type chooser sheet and exposes its camera and gallery buttons,
 * close icon and two text views as final fields. The three static factories form one path: inflate
 * creates the tree and optionally attaches it, and bind resolves all five children under the root
 * before calling the private constructor. A root lacking any of them yields a NullPointerException
 * carrying the missing view's resource name instead of a partly filled holder.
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

public final class BottomSheetLiveSupportMediaTypeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnCamera;

  @NonNull
  public final N11Button btnGallery;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OSTextView osTvEndQuestion;

  @NonNull
  public final OSTextView osTvMediaTypeChooserTitle;

  /**
   * Stores references only; no listeners or text are set here.
   */
  private BottomSheetLiveSupportMediaTypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnCamera, @NonNull N11Button btnGallery,
      @NonNull AppCompatImageView ivClose, @NonNull OSTextView osTvEndQuestion,
      @NonNull OSTextView osTvMediaTypeChooserTitle) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.ivClose = ivClose;
    this.osTvEndQuestion = osTvEndQuestion;
    this.osTvMediaTypeChooserTitle = osTvMediaTypeChooserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiveSupportMediaTypeChooserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveSupportMediaTypeChooserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params, while false keeps it from attaching
    // and returning parent instead of the new root.
    View root = inflater.inflate(R.layout.bottom_sheet_live_support_media_type_chooser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveSupportMediaTypeChooserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // id is updated before each lookup so the shared error path below knows which view was
      // missing.
      id = R.id.btn_camera;
      N11Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      N11Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The end-question text view is required here as well as the title view.
      id = R.id.os_tv_end_question;
      OSTextView osTvEndQuestion = ViewBindings.findChildViewById(rootView, id);
      if (osTvEndQuestion == null) {
        break missingId;
      }

      id = R.id.os_tv_media_type_chooser_title;
      OSTextView osTvMediaTypeChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvMediaTypeChooserTitle == null) {
        break missingId;
      }

      return new BottomSheetLiveSupportMediaTypeChooserBinding((ConstraintLayout) rootView,
          btnCamera, btnGallery, ivClose, osTvEndQuestion, osTvMediaTypeChooserTitle);
    }
    // Example: if btn_gallery is absent, id is R.id.btn_gallery and the message ends with
    // id/btn_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
