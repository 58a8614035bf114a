/*
 * Holds typed references to the views of the custom_wish_list_settings_dialog layout, so callers
 * reach the cancel button and four text options without repeated lookups. Both inflate overloads
 * end in bind, which searches the root for each required id in turn. It calls the private
 * constructor only once every lookup has returned a view. A failed lookup ends in a
 * NullPointerException naming the id rather than in a binding with null fields. getRoot returns
 * the CardView that bind received, which is also exposed as the container field.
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

public final class CustomWishListSettingsDialogBinding implements ViewBinding {
  /**
   * Same object as cvCustomWishAndContestDialogSettingsContainer, since bind passes the root for
   * both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HelveticaButton bCustomWishListSettingsCancel;

  @NonNull
  public final CardView cvCustomWishAndContestDialogSettingsContainer;

  @NonNull
  public final HelveticaTextView tvCustomWishListSettingsDeleteList;

  @NonNull
  public final HelveticaTextView tvCustomWishListSettingsEdit;

  @NonNull
  public final HelveticaTextView tvCustomWishListSettingsJoin;

  @NonNull
  public final HelveticaTextView tvCustomWishListSettingsShareList;

  private CustomWishListSettingsDialogBinding(@NonNull CardView rootView,
      @NonNull HelveticaButton bCustomWishListSettingsCancel,
      @NonNull CardView cvCustomWishAndContestDialogSettingsContainer,
      @NonNull HelveticaTextView tvCustomWishListSettingsDeleteList,
      @NonNull HelveticaTextView tvCustomWishListSettingsEdit,
      @NonNull HelveticaTextView tvCustomWishListSettingsJoin,
      @NonNull HelveticaTextView tvCustomWishListSettingsShareList) {
    this.rootView = rootView;
    this.bCustomWishListSettingsCancel = bCustomWishListSettingsCancel;
    this.cvCustomWishAndContestDialogSettingsContainer = cvCustomWishAndContestDialogSettingsContainer;
    this.tvCustomWishListSettingsDeleteList = tvCustomWishListSettingsDeleteList;
    this.tvCustomWishListSettingsEdit = tvCustomWishListSettingsEdit;
    this.tvCustomWishListSettingsJoin = tvCustomWishListSettingsJoin;
    this.tvCustomWishListSettingsShareList = tvCustomWishListSettingsShareList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWishListSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWishListSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's layout
    // params and attaching is done below; passing attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.custom_wish_list_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWishListSettingsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.b_custom_wish_list_settings_cancel;
      HelveticaButton bCustomWishListSettingsCancel = rootView.findViewById(id);
      if (bCustomWishListSettingsCancel == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched, so it needs no null check; a
      // root that is not a CardView throws ClassCastException here, after the cancel button was
      // found.
      CardView cvCustomWishAndContestDialogSettingsContainer = (CardView) rootView;

      id = R.id.tv_custom_wish_list_settings_delete_list;
      HelveticaTextView tvCustomWishListSettingsDeleteList = rootView.findViewById(id);
      if (tvCustomWishListSettingsDeleteList == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish_list_settings_edit;
      HelveticaTextView tvCustomWishListSettingsEdit = rootView.findViewById(id);
      if (tvCustomWishListSettingsEdit == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish_list_settings_join;
      HelveticaTextView tvCustomWishListSettingsJoin = rootView.findViewById(id);
      if (tvCustomWishListSettingsJoin == null) {
        break missingId;
      }

      id = R.id.tv_custom_wish_list_settings_share_list;
      HelveticaTextView tvCustomWishListSettingsShareList = rootView.findViewById(id);
      if (tvCustomWishListSettingsShareList == null) {
        break missingId;
      }

      return new CustomWishListSettingsDialogBinding((CardView) rootView,
          bCustomWishListSettingsCancel, cvCustomWishAndContestDialogSettingsContainer,
          tvCustomWishListSettingsDeleteList, tvCustomWishListSettingsEdit,
          tvCustomWishListSettingsJoin, tvCustomWishListSettingsShareList);
    }
    // getResourceName turns the int into package:type/name form, so a break after the edit lookup
    // yields a message ending in id/tv_custom_wish_list_settings_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
