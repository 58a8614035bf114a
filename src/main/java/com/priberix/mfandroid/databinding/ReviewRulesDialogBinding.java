/*
 * Inflates or wraps the review_rules_dialog layout and exposes its four required children, btnOk,
 * flTitle, ibClose and vDivider, as typed fields over a LinearLayout root. Both inflate overloads
 * end in bind, which checks every child before building the object and throws with the name of the
 * first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class ReviewRulesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnOk;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final View vDivider;

  private ReviewRulesDialogBinding(@NonNull LinearLayout rootView, @NonNull N11Button btnOk,
      @NonNull FrameLayout flTitle, @NonNull ImageButton ibClose, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flTitle = flTitle;
    this.ibClose = ibClose;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because inflating with attachToRoot true would return the parent rather
    // than the layout's own root, and bind needs the root; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.review_rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewRulesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves behind exactly the one
    // that failed.
    missingId: {
      id = R.id.btnOk;
      N11Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Example: a root that is a FrameLayout but holds all four children passes every lookup and
      // then throws ClassCastException on this cast, not the missing-view error below.
      return new ReviewRulesDialogBinding((LinearLayout) rootView, btnOk, flTitle, ibClose,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
