/*
 * Binds the question-and-answer list layout: a ConstraintLayout root holding an ask button, a
 * RelativeLayout around it, a RecyclerView and an OSTextView. Callers inflate through one of the
 * inflate methods or call bind on an existing root. bind finds the four views in order, returns an
 * immutable holder, or throws naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiQuestionAndAnswerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton btnGiybiAskQuestion;

  @NonNull
  public final RelativeLayout rlGiybiAskQuestion;

  @NonNull
  public final RecyclerView rvGiybiQuestionAndAnswer;

  @NonNull
  public final OSTextView tvGiybiThereIsNoQuestions;

  /**
   * Private, so instances exist only after bind has found all four views. The argument order must
   * match the fields.
   */
  private GiybiQuestionAndAnswerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton btnGiybiAskQuestion, @NonNull RelativeLayout rlGiybiAskQuestion,
      @NonNull RecyclerView rvGiybiQuestionAndAnswer,
      @NonNull OSTextView tvGiybiThereIsNoQuestions) {
    this.rootView = rootView;
    this.btnGiybiAskQuestion = btnGiybiAskQuestion;
    this.rlGiybiAskQuestion = rlGiybiAskQuestion;
    this.rvGiybiQuestionAndAnswer = rvGiybiQuestionAndAnswer;
    this.tvGiybiThereIsNoQuestions = tvGiybiThereIsNoQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiQuestionAndAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiQuestionAndAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root itself goes to bind. The parent supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_question_and_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiQuestionAndAnswerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failing view. For
    // example, a layout without rvGiybiQuestionAndAnswer passes the first two checks and exits
    // with that id, and tvGiybiThereIsNoQuestions is never searched.
    missingId: {
      id = R.id.btnGiybiAskQuestion;
      OSButton btnGiybiAskQuestion = rootView.findViewById(id);
      if (btnGiybiAskQuestion == null) {
        break missingId;
      }

      id = R.id.rlGiybiAskQuestion;
      RelativeLayout rlGiybiAskQuestion = rootView.findViewById(id);
      if (rlGiybiAskQuestion == null) {
        break missingId;
      }

      id = R.id.rvGiybiQuestionAndAnswer;
      RecyclerView rvGiybiQuestionAndAnswer = rootView.findViewById(id);
      if (rvGiybiQuestionAndAnswer == null) {
        break missingId;
      }

      id = R.id.tvGiybiThereIsNoQuestions;
      OSTextView tvGiybiThereIsNoQuestions = rootView.findViewById(id);
      if (tvGiybiThereIsNoQuestions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new GiybiQuestionAndAnswerFragmentBinding((ConstraintLayout) rootView,
          btnGiybiAskQuestion, rlGiybiAskQuestion, rvGiybiQuestionAndAnswer,
          tvGiybiThereIsNoQuestions);
    }
    // The message uses the resource's full name from getResourceName, so the failure shows which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
