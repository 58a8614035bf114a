/*
 * Gives typed access to the views of the single-selection survey message row: an avatar image, a
 * selection container and a message text. Callers use inflate to build the layout, or call bind
 * directly on a root they already hold. Either path ends in bind, which finds each child by id and
 * creates the one instance through the private constructor. Binding fails with an exception if a
 * child is missing, so every public field of a returned instance is non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageSurveySingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final LinearLayoutCompat llMessageSingleSelectionParent;

  @NonNull
  public final OSTextView tvMessageMultiSelectionText;

  private ItemLiveSupportMessageSurveySingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull LinearLayoutCompat llMessageSingleSelectionParent,
      @NonNull OSTextView tvMessageMultiSelectionText) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.llMessageSingleSelectionParent = llMessageSingleSelectionParent;
    this.tvMessageMultiSelectionText = tvMessageMultiSelectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageSurveySingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveySingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is what bind must receive; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_live_support_message_survey_single_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveySingleSelectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    // Children are checked in a fixed order, so only the first absent one is reported: if both
    // ll_message_single_selection_parent and tv_message_multi_selection_text are missing, the
    // message names ll_message_single_selection_parent.
    missingId: {
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.ll_message_single_selection_parent;
      LinearLayoutCompat llMessageSingleSelectionParent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageSingleSelectionParent == null) {
        break missingId;
      }

      id = R.id.tv_message_multi_selection_text;
      OSTextView tvMessageMultiSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMultiSelectionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; if it is another view type, the cast throws
      // ClassCastException even after every child was found.
      return new ItemLiveSupportMessageSurveySingleSelectionBinding((ConstraintLayout) rootView,
          ivMessageAvatar, llMessageSingleSelectionParent, tvMessageMultiSelectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
