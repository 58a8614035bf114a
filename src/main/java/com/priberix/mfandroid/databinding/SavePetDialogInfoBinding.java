/*
 * Inflates or wraps the save_pet_dialog_info layout and exposes its views as typed fields over a
 * ConstraintLayout root. bind finds btExitSavePetDialog, btOkSavePetDialog, clContent, ivSuccess
 * and tvTitleSavePetDialog by ID in that order, and takes clSavePetDialog to be the root itself,
 * so that field and getRoot() return one object. The binding is built only after all lookups
 * succeed; a missing child throws with its resource name.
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

public final class SavePetDialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btExitSavePetDialog;

  @NonNull
  public final N11Button btOkSavePetDialog;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView; the constructor stores the root in both fields.
   */
  @NonNull
  public final ConstraintLayout clSavePetDialog;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final OSTextView tvTitleSavePetDialog;

  private SavePetDialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btExitSavePetDialog, @NonNull N11Button btOkSavePetDialog,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSavePetDialog,
      @NonNull AppCompatImageView ivSuccess, @NonNull OSTextView tvTitleSavePetDialog) {
    this.rootView = rootView;
    this.btExitSavePetDialog = btExitSavePetDialog;
    this.btOkSavePetDialog = btOkSavePetDialog;
    this.clContent = clContent;
    this.clSavePetDialog = clSavePetDialog;
    this.ivSuccess = ivSuccess;
    this.tvTitleSavePetDialog = tvTitleSavePetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePetDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; inflating with attachToRoot true would
    // hand back the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.save_pet_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePetDialogInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed check skip straight to the error code after the block, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.btExitSavePetDialog;
      AppCompatImageView btExitSavePetDialog = ViewBindings.findChildViewById(rootView, id);
      if (btExitSavePetDialog == null) {
        break missingId;
      }

      id = R.id.btOkSavePetDialog;
      N11Button btOkSavePetDialog = ViewBindings.findChildViewById(rootView, id);
      if (btOkSavePetDialog == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById looks only at views
      // below rootView. This cast runs before the ivSuccess and tvTitleSavePetDialog lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException even if those two are also
      // missing.
      ConstraintLayout clSavePetDialog = (ConstraintLayout) rootView;

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvTitleSavePetDialog;
      OSTextView tvTitleSavePetDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSavePetDialog == null) {
        break missingId;
      }

      return new SavePetDialogInfoBinding((ConstraintLayout) rootView, btExitSavePetDialog,
          btOkSavePetDialog, clContent, clSavePetDialog, ivSuccess, tvTitleSavePetDialog);
    }
    // Example: if btOkSavePetDialog is absent, the second check breaks with id equal to
    // R.id.btOkSavePetDialog, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
