/*
 * Binds the campaign dialog layout, whose FrameLayout root holds an ImageButton and an ImageView.
 * bind looks up those two children and stops at the first missing id. Otherwise it builds the
 * binding, in which mainLayout is simply the root again.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class DialogCustomCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final FrameLayout mainLayout;

  private DialogCustomCampaignBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView dialogImageView, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogImageView = dialogImageView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root at this point; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.dialog_custom_campaign, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, so the two must be
      // passed together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogImageView;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      // mainLayout is the root cast rather than a lookup, so it can never be missing and is the
      // same object getRoot() returns. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout mainLayout = (FrameLayout) rootView;

      return new DialogCustomCampaignBinding((FrameLayout) rootView, btnClose, dialogImageView,
          mainLayout);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
