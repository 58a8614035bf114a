/*
 * Binds the dialog layout custom_shared_list_settings_dialog, whose root is a CardView holding a
 * cancel button and two text views, tvCustomSharedListAdd and tvCustomSharedListShare. Either
 * inflate builds the tree without attaching it to the parent, then bind resolves the children and
 * calls the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomSharedListSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HelveticaButton bCustomSharedListCancel;

  /**
   * Holds the same CardView object as rootView; bind takes it from the root itself, not from an id
   * lookup.
   */
  @NonNull
  public final CardView cvCustomWishAndContestDialogSettingsContainer;

  @NonNull
  public final HelveticaTextView tvCustomSharedListAdd;

  @NonNull
  public final HelveticaTextView tvCustomSharedListShare;

  private CustomSharedListSettingsDialogBinding(@NonNull CardView rootView,
      @NonNull HelveticaButton bCustomSharedListCancel,
      @NonNull CardView cvCustomWishAndContestDialogSettingsContainer,
      @NonNull HelveticaTextView tvCustomSharedListAdd,
      @NonNull HelveticaTextView tvCustomSharedListShare) {
    this.rootView = rootView;
    this.bCustomSharedListCancel = bCustomSharedListCancel;
    this.cvCustomWishAndContestDialogSettingsContainer = cvCustomWishAndContestDialogSettingsContainer;
    this.tvCustomSharedListAdd = tvCustomSharedListAdd;
    this.tvCustomSharedListShare = tvCustomSharedListShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSharedListSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSharedListSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the CardView root rather than the parent; attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_shared_list_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSharedListSettingsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.b_custom_shared_list_cancel;
      HelveticaButton bCustomSharedListCancel = rootView.findViewById(id);
      if (bCustomSharedListCancel == null) {
        break missingId;
      }

      // The container is the root itself, so it cannot be missing and has no id check. The cast
      // throws ClassCastException if rootView is not a CardView, and this happens only after the
      // cancel button was found.
      CardView cvCustomWishAndContestDialogSettingsContainer = (CardView) rootView;

      id = R.id.tv_custom_shared_list_add;
      HelveticaTextView tvCustomSharedListAdd = rootView.findViewById(id);
      if (tvCustomSharedListAdd == null) {
        break missingId;
      }

      id = R.id.tv_custom_shared_list_share;
      HelveticaTextView tvCustomSharedListShare = rootView.findViewById(id);
      if (tvCustomSharedListShare == null) {
        break missingId;
      }

      return new CustomSharedListSettingsDialogBinding((CardView) rootView, bCustomSharedListCancel,
          cvCustomWishAndContestDialogSettingsContainer, tvCustomSharedListAdd, tvCustomSharedListShare);
    }
    // For instance, if the share text is absent, id is R.id.tv_custom_shared_list_share and the
    // message ends in id/tv_custom_shared_list_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
