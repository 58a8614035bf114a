/*
 * Holds typed references to the views of the question-and-answer cell layout: a ConstraintLayout
 * root, a nested ConstraintLayout, a LinearLayout and seven of the app's text view widgets.
 * Instances come from inflate, which inflates the layout and passes its root to bind, or from bind
 * directly on an existing root. bind requires all nine views, so any view a caller plans to hide
 * or show must still exist in the layout. The constructor only runs once every lookup has
 * succeeded, so each public field of a returned instance refers to a view found in that layout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiQuestionAndAnswerCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiybiQuestionAndAnswerCellAnswer;

  @NonNull
  public final OSTextView giybiQuestionAndAnswerCellAnswerDate;

  @NonNull
  public final LinearLayout llPrivateQuestionInfo;

  @NonNull
  public final OSTextView tvGiybiQuestionAndAnswerCellAnswerBody;

  @NonNull
  public final OSTextView tvGiybiQuestionAndAnswerCellAnswerTitle;

  @NonNull
  public final OSTextView tvGiybiQuestionAndAnswerCellQuestionBody;

  @NonNull
  public final OSTextView tvGiybiQuestionAndAnswerCellQuestionDate;

  @NonNull
  public final OSTextView tvGiybiQuestionAndAnswerCellQuestionTitle;

  @NonNull
  public final OSTextView tvGiybiThereIsNoAnswers;

  /**
   * Private, so the only way to build an instance is through bind. The argument order must match
   * the order of the fields and of bind's call.
   */
  private GiybiQuestionAndAnswerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiybiQuestionAndAnswerCellAnswer,
      @NonNull OSTextView giybiQuestionAndAnswerCellAnswerDate,
      @NonNull LinearLayout llPrivateQuestionInfo,
      @NonNull OSTextView tvGiybiQuestionAndAnswerCellAnswerBody,
      @NonNull OSTextView tvGiybiQuestionAndAnswerCellAnswerTitle,
      @NonNull OSTextView tvGiybiQuestionAndAnswerCellQuestionBody,
      @NonNull OSTextView tvGiybiQuestionAndAnswerCellQuestionDate,
      @NonNull OSTextView tvGiybiQuestionAndAnswerCellQuestionTitle,
      @NonNull OSTextView tvGiybiThereIsNoAnswers) {
    this.rootView = rootView;
    this.clGiybiQuestionAndAnswerCellAnswer = clGiybiQuestionAndAnswerCellAnswer;
    this.giybiQuestionAndAnswerCellAnswerDate = giybiQuestionAndAnswerCellAnswerDate;
    this.llPrivateQuestionInfo = llPrivateQuestionInfo;
    this.tvGiybiQuestionAndAnswerCellAnswerBody = tvGiybiQuestionAndAnswerCellAnswerBody;
    this.tvGiybiQuestionAndAnswerCellAnswerTitle = tvGiybiQuestionAndAnswerCellAnswerTitle;
    this.tvGiybiQuestionAndAnswerCellQuestionBody = tvGiybiQuestionAndAnswerCellQuestionBody;
    this.tvGiybiQuestionAndAnswerCellQuestionDate = tvGiybiQuestionAndAnswerCellQuestionDate;
    this.tvGiybiQuestionAndAnswerCellQuestionTitle = tvGiybiQuestionAndAnswerCellQuestionTitle;
    this.tvGiybiThereIsNoAnswers = tvGiybiThereIsNoAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiQuestionAndAnswerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own width and height attributes produce no layout params. A
    // caller that needs them should use the three-argument form with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiQuestionAndAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the cell's own root rather than the parent. The
    // parent is still passed so the root can get layout params from it.
    View root = inflater.inflate(R.layout.giybi_question_and_answer_cell, parent, false);
    // Manual attaching follows the caller's flag. A true flag with a null parent fails here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiQuestionAndAnswerCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each of the nine lookups sets id before searching. A failed check breaks out with id naming
    // exactly that view, and no later view is searched. For example, if only llPrivateQuestionInfo
    // is missing, the first two lookups pass and the third breaks with id equal to
    // R.id.llPrivateQuestionInfo.
    missingId: {
      id = R.id.clGiybiQuestionAndAnswerCellAnswer;
      ConstraintLayout clGiybiQuestionAndAnswerCellAnswer = rootView.findViewById(id);
      if (clGiybiQuestionAndAnswerCellAnswer == null) {
        break missingId;
      }

      id = R.id.giybiQuestionAndAnswerCellAnswerDate;
      OSTextView giybiQuestionAndAnswerCellAnswerDate = rootView.findViewById(id);
      if (giybiQuestionAndAnswerCellAnswerDate == null) {
        break missingId;
      }

      id = R.id.llPrivateQuestionInfo;
      LinearLayout llPrivateQuestionInfo = rootView.findViewById(id);
      if (llPrivateQuestionInfo == null) {
        break missingId;
      }

      id = R.id.tvGiybiQuestionAndAnswerCellAnswerBody;
      OSTextView tvGiybiQuestionAndAnswerCellAnswerBody = rootView.findViewById(id);
      if (tvGiybiQuestionAndAnswerCellAnswerBody == null) {
        break missingId;
      }

      id = R.id.tvGiybiQuestionAndAnswerCellAnswerTitle;
      OSTextView tvGiybiQuestionAndAnswerCellAnswerTitle = rootView.findViewById(id);
      if (tvGiybiQuestionAndAnswerCellAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiQuestionAndAnswerCellQuestionBody;
      OSTextView tvGiybiQuestionAndAnswerCellQuestionBody = rootView.findViewById(id);
      if (tvGiybiQuestionAndAnswerCellQuestionBody == null) {
        break missingId;
      }

      id = R.id.tvGiybiQuestionAndAnswerCellQuestionDate;
      OSTextView tvGiybiQuestionAndAnswerCellQuestionDate = rootView.findViewById(id);
      if (tvGiybiQuestionAndAnswerCellQuestionDate == null) {
        break missingId;
      }

      id = R.id.tvGiybiQuestionAndAnswerCellQuestionTitle;
      OSTextView tvGiybiQuestionAndAnswerCellQuestionTitle = rootView.findViewById(id);
      if (tvGiybiQuestionAndAnswerCellQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiThereIsNoAnswers;
      OSTextView tvGiybiThereIsNoAnswers = rootView.findViewById(id);
      if (tvGiybiThereIsNoAnswers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // when every child view was found.
      return new GiybiQuestionAndAnswerCellBinding((ConstraintLayout) rootView,
          clGiybiQuestionAndAnswerCellAnswer, giybiQuestionAndAnswerCellAnswerDate,
          llPrivateQuestionInfo, tvGiybiQuestionAndAnswerCellAnswerBody,
          tvGiybiQuestionAndAnswerCellAnswerTitle, tvGiybiQuestionAndAnswerCellQuestionBody,
          tvGiybiQuestionAndAnswerCellQuestionDate, tvGiybiQuestionAndAnswerCellQuestionTitle,
          tvGiybiThereIsNoAnswers);
    }
    // A missing view is reported as a NullPointerException, so callers that want to handle a
    // layout mismatch must catch that type. The message carries the full resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
