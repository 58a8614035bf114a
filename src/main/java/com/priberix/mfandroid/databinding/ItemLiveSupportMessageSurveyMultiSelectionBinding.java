/*
 * Binds the survey multi-selection message layout and exposes an avatar image, a
 * LinearLayoutCompat container and a text view. Each inflate overload leads to bind, which looks
 * up the three children in that order and returns a binding only when all of them exist. Otherwise
 * it throws NullPointerException naming the first ID not found. getRoot returns the same root view
 * that bind received, cast to ConstraintLayout.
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

/**
 * Instances come only from bind through the private constructor, so every public field is
 * non-null.
 */
public final class ItemLiveSupportMessageSurveyMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final LinearLayoutCompat llMessageMultiSelectionParent;

  @NonNull
  public final OSTextView tvMessageMultiSelectionText;

  private ItemLiveSupportMessageSurveyMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull LinearLayoutCompat llMessageMultiSelectionParent,
      @NonNull OSTextView tvMessageMultiSelectionText) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.llMessageMultiSelectionParent = llMessageMultiSelectionParent;
    this.tvMessageMultiSelectionText = tvMessageMultiSelectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyMultiSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the returned view the new root itself, which bind
   * needs. When attachToParent is true, the root is then added to parent, which must not be null.
   */
  @NonNull
  public static ItemLiveSupportMessageSurveyMultiSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_support_message_survey_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call, and on a null result the break leaves the
    // block with id still set. For example, a missing ll_message_multi_selection_parent leaves id
    // at that value, and tv_message_multi_selection_text is never looked up.
    missingId: {
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.ll_message_multi_selection_parent;
      LinearLayoutCompat llMessageMultiSelectionParent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageMultiSelectionParent == null) {
        break missingId;
      }

      id = R.id.tv_message_multi_selection_text;
      OSTextView tvMessageMultiSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMultiSelectionText == null) {
        break missingId;
      }

      return new ItemLiveSupportMessageSurveyMultiSelectionBinding((ConstraintLayout) rootView,
          ivMessageAvatar, llMessageMultiSelectionParent, tvMessageMultiSelectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
