/*
 * Binds the survey message layout and exposes a LinearLayoutCompat container and a rating message
 * text view. Both inflate routes hand the new root to bind, which requires both children to exist
 * by ID and the root to be a ConstraintLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * The fields are final and filled only through the private constructor called from bind, so a
 * binding never holds a partial set of views.
 */
public final class ItemLiveSupportMessageSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLiveSupportRatingParent;

  @NonNull
  public final OSTextView tvRatingMessage;

  private ItemLiveSupportMessageSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llLiveSupportRatingParent,
      @NonNull OSTextView tvRatingMessage) {
    this.rootView = rootView;
    this.llLiveSupportRatingParent = llLiveSupportRatingParent;
    this.tvRatingMessage = tvRatingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_support_message_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyBinding bind(@NonNull View rootView) {
    int id;
    // If ll_live_support_rating_parent is missing, id still equals that ID when the block is left.
    // tv_rating_message is then never checked, and the error names the container.
    missingId: {
      id = R.id.ll_live_support_rating_parent;
      LinearLayoutCompat llLiveSupportRatingParent = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSupportRatingParent == null) {
        break missingId;
      }

      id = R.id.tv_rating_message;
      OSTextView tvRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingMessage == null) {
        break missingId;
      }

      return new ItemLiveSupportMessageSurveyBinding((ConstraintLayout) rootView,
          llLiveSupportRatingParent, tvRatingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
