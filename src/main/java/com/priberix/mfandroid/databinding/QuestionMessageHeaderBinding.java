/*
 * Wraps the question_message_header layout, a LinearLayout root holding a cancel text view, two
 * image views and an EditText, and gives typed access to them. inflate builds the view tree and
 * then calls bind, which resolves the four ids in order and throws naming the first one it cannot
 * find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * All view fields are final and non-null once bind returns; the binding does not change them
 * afterwards.
 */
public final class QuestionMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView questionMessageHeaderCancelTV;

  @NonNull
  public final ImageView questionMessageHeaderClearAllTextIV;

  /**
   * Typed as the framework EditText, so text listeners and input settings can be applied to it
   * directly.
   */
  @NonNull
  public final EditText questionMessageHeaderET;

  @NonNull
  public final ImageView questionMessageHeaderIV;

  private QuestionMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView questionMessageHeaderCancelTV,
      @NonNull ImageView questionMessageHeaderClearAllTextIV,
      @NonNull EditText questionMessageHeaderET, @NonNull ImageView questionMessageHeaderIV) {
    this.rootView = rootView;
    this.questionMessageHeaderCancelTV = questionMessageHeaderCancelTV;
    this.questionMessageHeaderClearAllTextIV = questionMessageHeaderClearAllTextIV;
    this.questionMessageHeaderET = questionMessageHeaderET;
    this.questionMessageHeaderIV = questionMessageHeaderIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the header root as the return value, while a non-null parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.question_message_header, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks to the exception below; id then holds that first missing id.
    missingId: {
      id = R.id.questionMessageHeaderCancelTV;
      HelveticaTextView questionMessageHeaderCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageHeaderCancelTV == null) {
        break missingId;
      }

      id = R.id.questionMessageHeaderClearAllTextIV;
      ImageView questionMessageHeaderClearAllTextIV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageHeaderClearAllTextIV == null) {
        break missingId;
      }

      id = R.id.questionMessageHeaderET;
      EditText questionMessageHeaderET = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageHeaderET == null) {
        break missingId;
      }

      id = R.id.questionMessageHeaderIV;
      ImageView questionMessageHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageHeaderIV == null) {
        break missingId;
      }

      // The header root must be a LinearLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new QuestionMessageHeaderBinding((LinearLayout) rootView,
          questionMessageHeaderCancelTV, questionMessageHeaderClearAllTextIV,
          questionMessageHeaderET, questionMessageHeaderIV);
    }
    // Builds the message from the full resource name of the missing id, for example
    // com.priberix.mfandroid:id/questionMessageHeaderET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
