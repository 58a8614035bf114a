/*
 * Binds the pts_dialog layout: the root LinearLayout, apply and cancel text views, a cancel image
 * and a description text view, all exposed as final public fields. inflate builds the view tree
 * and delegates to bind, which resolves each child by ID in a fixed order and stops at the first
 * one not found. The root is exposed twice, through getRoot and as ptsDialogLL, and both hold the
 * same object.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PtsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ptsDialogLL;

  @NonNull
  public final HelveticaTextView ptsPopUpApplyTV;

  @NonNull
  public final ImageView ptsPopUpCancelIV;

  @NonNull
  public final HelveticaTextView ptsPopUpCancelTV;

  @NonNull
  public final HelveticaTextView ptsPopUpDescriptionTV;

  private PtsDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ptsDialogLL,
      @NonNull HelveticaTextView ptsPopUpApplyTV, @NonNull ImageView ptsPopUpCancelIV,
      @NonNull HelveticaTextView ptsPopUpCancelTV, @NonNull HelveticaTextView ptsPopUpDescriptionTV) {
    this.rootView = rootView;
    this.ptsDialogLL = ptsDialogLL;
    this.ptsPopUpApplyTV = ptsPopUpApplyTV;
    this.ptsPopUpCancelIV = ptsPopUpCancelIV;
    this.ptsPopUpCancelTV = ptsPopUpCancelTV;
    this.ptsPopUpDescriptionTV = ptsPopUpDescriptionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build fitting layout params. The root
    // is then added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ptsDialogLL is the root view itself rather than a lookup result, because findChildViewById
      // searches only the root's descendants. This cast is also where a root of another type fails
      // with ClassCastException.
      LinearLayout ptsDialogLL = (LinearLayout) rootView;

      id = R.id.ptsPopUpApplyTV;
      HelveticaTextView ptsPopUpApplyTV = ViewBindings.findChildViewById(rootView, id);
      if (ptsPopUpApplyTV == null) {
        break missingId;
      }

      id = R.id.ptsPopUpCancelIV;
      ImageView ptsPopUpCancelIV = ViewBindings.findChildViewById(rootView, id);
      if (ptsPopUpCancelIV == null) {
        break missingId;
      }

      id = R.id.ptsPopUpCancelTV;
      HelveticaTextView ptsPopUpCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (ptsPopUpCancelTV == null) {
        break missingId;
      }

      id = R.id.ptsPopUpDescriptionTV;
      HelveticaTextView ptsPopUpDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (ptsPopUpDescriptionTV == null) {
        break missingId;
      }

      return new PtsDialogBinding((LinearLayout) rootView, ptsDialogLL, ptsPopUpApplyTV,
          ptsPopUpCancelIV, ptsPopUpCancelTV, ptsPopUpDescriptionTV);
    }
    // This line is reached only through a break, when id still holds the lookup that came back
    // null. For example, a layout without ptsPopUpCancelTV makes the message end with that view's
    // full resource name, in the form package:id/ptsPopUpCancelTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
