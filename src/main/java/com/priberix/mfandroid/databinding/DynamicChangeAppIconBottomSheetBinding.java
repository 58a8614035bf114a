/*
 * Binds the views of the dynamic_change_app_icon_bottom_sheet layout to typed fields under a
 * LinearLayout root: two N11Button buttons, two ShapeableImageView images and a text view. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up all five child
 * ids and builds the binding only if every one is found; otherwise it throws, naming the first
 * missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DynamicChangeAppIconBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnChange;

  @NonNull
  public final N11Button btnDismiss;

  @NonNull
  public final ShapeableImageView sivCurrentAppIcon;

  @NonNull
  public final ShapeableImageView sivNewAppIcon;

  @NonNull
  public final OSTextView txtDescription;

  private DynamicChangeAppIconBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnChange, @NonNull N11Button btnDismiss,
      @NonNull ShapeableImageView sivCurrentAppIcon, @NonNull ShapeableImageView sivNewAppIcon,
      @NonNull OSTextView txtDescription) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDismiss = btnDismiss;
    this.sivCurrentAppIcon = sivCurrentAppIcon;
    this.sivNewAppIcon = sivNewAppIcon;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicChangeAppIconBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicChangeAppIconBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dynamic_change_app_icon_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicChangeAppIconBottomSheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.btnChange;
      // Lookups search only beneath rootView. btnChange and btnDismiss share the N11Button type,
      // so if their ids were swapped, bind would still succeed without error.
      N11Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      N11Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.sivCurrentAppIcon;
      ShapeableImageView sivCurrentAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivCurrentAppIcon == null) {
        break missingId;
      }

      id = R.id.sivNewAppIcon;
      ShapeableImageView sivNewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivNewAppIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      OSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DynamicChangeAppIconBottomSheetBinding((LinearLayout) rootView, btnChange,
          btnDismiss, sivCurrentAppIcon, sivNewAppIcon, txtDescription);
    }
    // Reached only through a break, with id holding the failed lookup; for example,
    // R.id.sivNewAppIcon when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
