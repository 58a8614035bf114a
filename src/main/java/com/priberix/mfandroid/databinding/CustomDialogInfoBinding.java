/*
 * Collects the root and eleven descendant views of the custom_dialog_info layout into final,
 * non-null fields. Both inflate overloads inflate that layout and pass the result to bind, which
 * resolves each required id in field order, stops at the first one it cannot find, and otherwise
 * calls the private constructor. customDialogLL is not a separate view: it is the LinearLayout
 * root, the same object getRoot returns. The object keeps no other state, so reading any field is
 * just a reference read.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class CustomDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView customDialogInfoExitButtonIV;

  @NonNull
  public final N11Button customDialogInfoFirstVerticalButton;

  @NonNull
  public final N11Button customDialogInfoSecondVerticalButton;

  @NonNull
  public final AppCompatImageView customDialogInfoalertIconIV;

  /**
   * Same object as getRoot(); bind takes it from the root, with no lookup by id.
   */
  @NonNull
  public final LinearLayout customDialogLL;

  @NonNull
  public final ImageView customInfoDialogBannerIV;

  @NonNull
  public final N11Button customInfoDialogBtn1;

  @NonNull
  public final N11Button customInfoDialogBtn2;

  /**
   * Typed as OSTextView, unlike the N11Button fields before it, so the view under this id must be
   * an OSTextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OSTextView customInfoDialogBtn3;

  @NonNull
  public final OSTextView customInfoDialogDescTV;

  @NonNull
  public final OSTextView customInfoDialogTitleTV;

  @NonNull
  public final LinearLayout infoLL;

  /**
   * Parameters arrive in field order; only bind calls this, after all eleven lookups have
   * succeeded.
   */
  private CustomDialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView customDialogInfoExitButtonIV,
      @NonNull N11Button customDialogInfoFirstVerticalButton,
      @NonNull N11Button customDialogInfoSecondVerticalButton,
      @NonNull AppCompatImageView customDialogInfoalertIconIV, @NonNull LinearLayout customDialogLL,
      @NonNull ImageView customInfoDialogBannerIV, @NonNull N11Button customInfoDialogBtn1,
      @NonNull N11Button customInfoDialogBtn2, @NonNull OSTextView customInfoDialogBtn3,
      @NonNull OSTextView customInfoDialogDescTV, @NonNull OSTextView customInfoDialogTitleTV,
      @NonNull LinearLayout infoLL) {
    this.rootView = rootView;
    this.customDialogInfoExitButtonIV = customDialogInfoExitButtonIV;
    this.customDialogInfoFirstVerticalButton = customDialogInfoFirstVerticalButton;
    this.customDialogInfoSecondVerticalButton = customDialogInfoSecondVerticalButton;
    this.customDialogInfoalertIconIV = customDialogInfoalertIconIV;
    this.customDialogLL = customDialogLL;
    this.customInfoDialogBannerIV = customInfoDialogBannerIV;
    this.customInfoDialogBtn1 = customInfoDialogBtn1;
    this.customInfoDialogBtn2 = customInfoDialogBtn2;
    this.customInfoDialogBtn3 = customInfoDialogBtn3;
    this.customInfoDialogDescTV = customInfoDialogDescTV;
    this.customInfoDialogTitleTV = customInfoDialogTitleTV;
    this.infoLL = infoLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.custom_dialog_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order and the first failure ends the block, so ids after it are never
    // searched for.
    missingId: {
      id = R.id.customDialogInfoExitButtonIV;
      // findChildViewById searches only below rootView; its generic result is cast to the local
      // type, so a view of another class throws ClassCastException instead of breaking out.
      AppCompatImageView customDialogInfoExitButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (customDialogInfoExitButtonIV == null) {
        break missingId;
      }

      id = R.id.customDialogInfoFirstVerticalButton;
      N11Button customDialogInfoFirstVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogInfoFirstVerticalButton == null) {
        break missingId;
      }

      id = R.id.customDialogInfoSecondVerticalButton;
      N11Button customDialogInfoSecondVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogInfoSecondVerticalButton == null) {
        break missingId;
      }

      id = R.id.customDialogInfoalertIconIV;
      AppCompatImageView customDialogInfoalertIconIV = ViewBindings.findChildViewById(rootView, id);
      if (customDialogInfoalertIconIV == null) {
        break missingId;
      }

      // This step has no id and no break; a root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups have already succeeded.
      LinearLayout customDialogLL = (LinearLayout) rootView;

      id = R.id.customInfoDialogBannerIV;
      ImageView customInfoDialogBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (customInfoDialogBannerIV == null) {
        break missingId;
      }

      id = R.id.customInfoDialogBtn1;
      N11Button customInfoDialogBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (customInfoDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.customInfoDialogBtn2;
      N11Button customInfoDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (customInfoDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.customInfoDialogBtn3;
      OSTextView customInfoDialogBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (customInfoDialogBtn3 == null) {
        break missingId;
      }

      id = R.id.customInfoDialogDescTV;
      OSTextView customInfoDialogDescTV = ViewBindings.findChildViewById(rootView, id);
      if (customInfoDialogDescTV == null) {
        break missingId;
      }

      id = R.id.customInfoDialogTitleTV;
      OSTextView customInfoDialogTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customInfoDialogTitleTV == null) {
        break missingId;
      }

      id = R.id.infoLL;
      // The last check; a layout must contain every id above for the constructor to be reached.
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object as customDialogLL.
      return new CustomDialogInfoBinding((LinearLayout) rootView, customDialogInfoExitButtonIV,
          customDialogInfoFirstVerticalButton, customDialogInfoSecondVerticalButton,
          customDialogInfoalertIconIV, customDialogLL, customInfoDialogBannerIV,
          customInfoDialogBtn1, customInfoDialogBtn2, customInfoDialogBtn3, customInfoDialogDescTV,
          customInfoDialogTitleTV, infoLL);
    }
    // For example, if customInfoDialogBtn2 is the first absent id, id was set at that step, the
    // message carries its full resource name, and Btn3 through infoLL are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
