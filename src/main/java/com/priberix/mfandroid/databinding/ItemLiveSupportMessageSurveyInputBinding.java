/*
 * Wraps the survey input layout and holds its OSEditText and its OSTextView as final references.
 * inflate creates the tree and passes its root to bind. bind finds both children by ID and throws
 * a NullPointerException with the resource name of whichever is missing first.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageSurveyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSEditText etSurveyInput;

  @NonNull
  public final OSTextView tvSurveyInputCharCount;

  private ItemLiveSupportMessageSurveyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSEditText etSurveyInput, @NonNull OSTextView tvSurveyInputCharCount) {
    this.rootView = rootView;
    this.etSurveyInput = etSurveyInput;
    this.tvSurveyInputCharCount = tvSurveyInputCharCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the new root. Attaching is
    // left to addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_support_message_survey_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageSurveyInputBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: et_survey_input is checked first, so if both views are
    // absent the message names it.
    missingId: {
      id = R.id.et_survey_input;
      OSEditText etSurveyInput = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyInput == null) {
        break missingId;
      }

      id = R.id.tv_survey_input_char_count;
      OSTextView tvSurveyInputCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyInputCharCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ItemLiveSupportMessageSurveyInputBinding((ConstraintLayout) rootView, etSurveyInput,
          tvSurveyInputCharCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
