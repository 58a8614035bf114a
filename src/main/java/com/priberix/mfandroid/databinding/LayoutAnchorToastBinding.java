/*
 * Binds the anchor toast layout, whose LinearLayout root is exposed both through getRoot and as
 * the lnrMainView field. inflate creates the view tree and passes it to bind. bind looks up
 * btnClose, imgTriangle, lnrToastBody and txtMessage in that order before calling the private
 * constructor. A missing child stops the lookups and produces a NullPointerException naming it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutAnchorToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final LinearLayout lnrMainView;

  @NonNull
  public final LinearLayout lnrToastBody;

  @NonNull
  public final OSTextView txtMessage;

  private LayoutAnchorToastBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnClose,
      @NonNull ImageView imgTriangle, @NonNull LinearLayout lnrMainView,
      @NonNull LinearLayout lnrToastBody, @NonNull OSTextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgTriangle = imgTriangle;
    this.lnrMainView = lnrMainView;
    this.lnrToastBody = lnrToastBody;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnchorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_anchor_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      // lnrMainView is the root cast to LinearLayout, not a lookup result. This step cannot fail,
      // leaves id unchanged, and gives a field that refers to the same object getRoot returns.
      LinearLayout lnrMainView = (LinearLayout) rootView;

      id = R.id.lnrToastBody;
      LinearLayout lnrToastBody = ViewBindings.findChildViewById(rootView, id);
      if (lnrToastBody == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      OSTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lnrMainView, after the cast already
      // applied above.
      return new LayoutAnchorToastBinding((LinearLayout) rootView, btnClose, imgTriangle,
          lnrMainView, lnrToastBody, txtMessage);
    }
    // id at this point is one of the four searched ids, never the root's, because the root step
    // never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
