/*
 * Gives typed access to the verification-info layout: a root RelativeLayout, one ImageView and
 * three HelveticaTextView children. Both inflate overloads produce the view and hand it to bind,
 * and bind can also wrap an already inflated view. bind resolves every child before it calls the
 * private constructor, so no field of a returned instance is null. Otherwise it throws and names
 * the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class VerificationInfoLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVerificationIcon;

  @NonNull
  public final HelveticaTextView tvVerificationInfoSendAgainCodeText;

  @NonNull
  public final HelveticaTextView tvVerificationTextDesc;

  @NonNull
  public final HelveticaTextView tvVerificationTextTitle;

  private VerificationInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVerificationIcon,
      @NonNull HelveticaTextView tvVerificationInfoSendAgainCodeText,
      @NonNull HelveticaTextView tvVerificationTextDesc,
      @NonNull HelveticaTextView tvVerificationTextTitle) {
    this.rootView = rootView;
    this.ivVerificationIcon = ivVerificationIcon;
    this.tvVerificationInfoSendAgainCodeText = tvVerificationInfoSendAgainCodeText;
    this.tvVerificationTextDesc = tvVerificationTextDesc;
    this.tvVerificationTextTitle = tvVerificationTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view gets no parent layout params and is not attached;
    // adding getRoot() somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own RelativeLayout
    // root, and the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.verification_info_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // The lookups run in field order. If, say, tvVerificationTextDesc is absent, id stays
    // R.id.tvVerificationTextDesc and tvVerificationTextTitle is not checked.
    missingId: {
      id = R.id.ivVerificationIcon;
      ImageView ivVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationIcon == null) {
        break missingId;
      }

      id = R.id.tvVerificationInfoSendAgainCodeText;
      HelveticaTextView tvVerificationInfoSendAgainCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInfoSendAgainCodeText == null) {
        break missingId;
      }

      id = R.id.tvVerificationTextDesc;
      HelveticaTextView tvVerificationTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTextDesc == null) {
        break missingId;
      }

      id = R.id.tvVerificationTextTitle;
      HelveticaTextView tvVerificationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTextTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new VerificationInfoLayoutBinding((RelativeLayout) rootView, ivVerificationIcon,
          tvVerificationInfoSendAgainCodeText, tvVerificationTextDesc, tvVerificationTextTitle);
    }
    // The numeric id is turned into its full resource name, so the message reads as a name ending
    // in id/ plus the view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
