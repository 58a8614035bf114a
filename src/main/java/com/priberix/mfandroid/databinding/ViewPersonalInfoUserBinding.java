/*
 * Binds the views of the view_personal_info_user layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and passes the root to bind. bind finds seven children by ID in
 * a fixed order and builds the holder only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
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

public final class ViewPersonalInfoUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both clPersonalInfoLogin and llPersonalInfoGuest to be in the tree. Neither is
   * optional, whichever one the caller later shows.
   */
  @NonNull
  public final ConstraintLayout clPersonalInfoLogin;

  @NonNull
  public final ImageView ivArrowLogin;

  @NonNull
  public final ImageView ivArrowPersonalArea;

  @NonNull
  public final ImageView ivLocationPersonalArea;

  @NonNull
  public final LinearLayout llPersonalInfoGuest;

  @NonNull
  public final OSTextView tvAddressPersonalArea;

  @NonNull
  public final OSTextView tvNamePersonalArea;

  private ViewPersonalInfoUserBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPersonalInfoLogin, @NonNull ImageView ivArrowLogin,
      @NonNull ImageView ivArrowPersonalArea, @NonNull ImageView ivLocationPersonalArea,
      @NonNull LinearLayout llPersonalInfoGuest, @NonNull OSTextView tvAddressPersonalArea,
      @NonNull OSTextView tvNamePersonalArea) {
    this.rootView = rootView;
    this.clPersonalInfoLogin = clPersonalInfoLogin;
    this.ivArrowLogin = ivArrowLogin;
    this.ivArrowPersonalArea = ivArrowPersonalArea;
    this.ivLocationPersonalArea = ivLocationPersonalArea;
    this.llPersonalInfoGuest = llPersonalInfoGuest;
    this.tvAddressPersonalArea = tvAddressPersonalArea;
    this.tvNamePersonalArea = tvNamePersonalArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, either the freshly inflated root or a view the
    // caller passed directly.
    return rootView;
  }

  @NonNull
  public static ViewPersonalInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent. parent, when non-null, still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_personal_info_user, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalInfoUserBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to the ID it searched for, so later
    // views are not searched and the message below names that first failure.
    missingId: {
      id = R.id.clPersonalInfoLogin;
      ConstraintLayout clPersonalInfoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfoLogin == null) {
        break missingId;
      }

      id = R.id.ivArrowLogin;
      ImageView ivArrowLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLogin == null) {
        break missingId;
      }

      id = R.id.ivArrowPersonalArea;
      ImageView ivArrowPersonalArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPersonalArea == null) {
        break missingId;
      }

      id = R.id.ivLocationPersonalArea;
      ImageView ivLocationPersonalArea = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPersonalArea == null) {
        break missingId;
      }

      id = R.id.llPersonalInfoGuest;
      LinearLayout llPersonalInfoGuest = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoGuest == null) {
        break missingId;
      }

      id = R.id.tvAddressPersonalArea;
      OSTextView tvAddressPersonalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPersonalArea == null) {
        break missingId;
      }

      id = R.id.tvNamePersonalArea;
      OSTextView tvNamePersonalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePersonalArea == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, and any other type throws
      // ClassCastException after all child lookups have succeeded.
      return new ViewPersonalInfoUserBinding((LinearLayout) rootView, clPersonalInfoLogin,
          ivArrowLogin, ivArrowPersonalArea, ivLocationPersonalArea, llPersonalInfoGuest,
          tvAddressPersonalArea, tvNamePersonalArea);
    }
    // getResourceName turns the stored ID into a readable name such as
    // com.priberix.mfandroid:id/ivArrowLogin for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
