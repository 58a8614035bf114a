/*
 * Binds the my-lists share dialog layout, exposing its root LinearLayout and seven child views as
 * final public fields. The inflate overloads inflate R.layout.fragment_my_lists_share_dialog and
 * pass the root to bind. bind resolves the seven IDs in a fixed order and constructs the holder
 * only when all of them are found; otherwise it throws a NullPointerException naming the first
 * absent one. Callers reach the views through the fields and getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentMyListsShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView optionShareIv;

  @NonNull
  public final LinearLayout optionShareLl;

  @NonNull
  public final LinearLayout shareOptionRootLl;

  @NonNull
  public final ConstraintLayout shareRootCl;

  @NonNull
  public final OSTextView shareTextTv;

  @NonNull
  public final SwitchCompat sharedListSc;

  /**
   * Reached only from bind, after every lookup has returned a view, so none of the fields holds
   * null.
   */
  private FragmentMyListsShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ImageView optionShareIv,
      @NonNull LinearLayout optionShareLl, @NonNull LinearLayout shareOptionRootLl,
      @NonNull ConstraintLayout shareRootCl, @NonNull OSTextView shareTextTv,
      @NonNull SwitchCompat sharedListSc) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.optionShareIv = optionShareIv;
    this.optionShareLl = optionShareLl;
    this.shareOptionRootLl = shareOptionRootLl;
    this.shareRootCl = shareRootCl;
    this.shareTextTv = shareTextTv;
    this.sharedListSc = sharedListSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListsShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListsShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asked. The manual addView below does the attaching,
    // which keeps root pointing at the inflated layout for bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_lists_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListsShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.cancelIv;
      // The generic lookup is cast to the variable's type on assignment. A view that has this ID
      // but is not an ImageView therefore throws ClassCastException instead of taking the
      // missing-view path.
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.optionShareIv;
      ImageView optionShareIv = ViewBindings.findChildViewById(rootView, id);
      if (optionShareIv == null) {
        break missingId;
      }

      id = R.id.optionShareLl;
      LinearLayout optionShareLl = ViewBindings.findChildViewById(rootView, id);
      if (optionShareLl == null) {
        break missingId;
      }

      id = R.id.shareOptionRootLl;
      LinearLayout shareOptionRootLl = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionRootLl == null) {
        break missingId;
      }

      id = R.id.shareRootCl;
      ConstraintLayout shareRootCl = ViewBindings.findChildViewById(rootView, id);
      if (shareRootCl == null) {
        break missingId;
      }

      id = R.id.shareTextTv;
      OSTextView shareTextTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTextTv == null) {
        break missingId;
      }

      id = R.id.sharedListSc;
      // Checked last, so if both this view and an earlier one are absent, only the earlier ID is
      // reported.
      SwitchCompat sharedListSc = ViewBindings.findChildViewById(rootView, id);
      if (sharedListSc == null) {
        break missingId;
      }

      return new FragmentMyListsShareDialogBinding((LinearLayout) rootView, cancelIv, optionShareIv,
          optionShareLl, shareOptionRootLl, shareRootCl, shareTextTv, sharedListSc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
