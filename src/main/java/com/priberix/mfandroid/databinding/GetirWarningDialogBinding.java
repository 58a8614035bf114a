/*
 * Binds the getir_warning_dialog layout, whose ConstraintLayout root holds six views found by id:
 * three OSTextViews, two ImageViews and a RelativeLayout. A seventh field refers back to the root
 * itself, so two public references share one object. Both inflate methods end in bind. bind checks
 * each id in declaration order and throws with the first missing resource name, so a binding is
 * returned only when all six views exist.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GetirWarningDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field declared two below holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView basketContinueBtn;

  /**
   * Points to the root itself; bind assigns it from rootView without any lookup.
   */
  @NonNull
  public final ConstraintLayout getirWarningLayout;

  @NonNull
  public final RelativeLayout gsmVerificationButton;

  @NonNull
  public final ImageView gsmVerificationCloseIV;

  @NonNull
  public final OSTextView gsmVerificationDesc2TV;

  @NonNull
  public final OSTextView gsmVerificationGetirTitleTV;

  @NonNull
  public final ImageView gsmVerificationLogoIV;

  private GetirWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView basketContinueBtn, @NonNull ConstraintLayout getirWarningLayout,
      @NonNull RelativeLayout gsmVerificationButton, @NonNull ImageView gsmVerificationCloseIV,
      @NonNull OSTextView gsmVerificationDesc2TV, @NonNull OSTextView gsmVerificationGetirTitleTV,
      @NonNull ImageView gsmVerificationLogoIV) {
    this.rootView = rootView;
    this.basketContinueBtn = basketContinueBtn;
    this.getirWarningLayout = getirWarningLayout;
    this.gsmVerificationButton = gsmVerificationButton;
    this.gsmVerificationCloseIV = gsmVerificationCloseIV;
    this.gsmVerificationDesc2TV = gsmVerificationDesc2TV;
    this.gsmVerificationGetirTitleTV = gsmVerificationGetirTitleTV;
    this.gsmVerificationLogoIV = gsmVerificationLogoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetirWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetirWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's own root for bind; the explicit addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.getir_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetirWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketContinueBtn;
      OSTextView basketContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (basketContinueBtn == null) {
        break missingId;
      }

      // The root fills this field because findChildViewById only searches the root's children and
      // would never match the root's own id. The cast comes after the first lookup, so a missing
      // basketContinueBtn is reported before the root's type is checked.
      ConstraintLayout getirWarningLayout = (ConstraintLayout) rootView;

      id = R.id.gsmVerificationButton;
      // The remaining lookups follow in order; a null at any of them skips all later ones.
      RelativeLayout gsmVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationButton == null) {
        break missingId;
      }

      id = R.id.gsmVerificationCloseIV;
      ImageView gsmVerificationCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationCloseIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationDesc2TV;
      OSTextView gsmVerificationDesc2TV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationDesc2TV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationGetirTitleTV;
      OSTextView gsmVerificationGetirTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationGetirTitleTV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationLogoIV;
      ImageView gsmVerificationLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationLogoIV == null) {
        break missingId;
      }

      // This cast repeats one that already succeeded above, so it cannot fail at this point.
      return new GetirWarningDialogBinding((ConstraintLayout) rootView, basketContinueBtn,
          getirWarningLayout, gsmVerificationButton, gsmVerificationCloseIV,
          gsmVerificationDesc2TV, gsmVerificationGetirTitleTV, gsmVerificationLogoIV);
    }
    // For example, with gsmVerificationLogoIV absent after five successful lookups, id holds its
    // value and the message ends in id/gsmVerificationLogoIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
