/*
 * Holds direct references to the views of the question_fragment layout so callers need not look
 * them up one by one. Either inflate overload creates the layout and hands its root to bind, which
 * finds six child views by id, stops at the first missing one and throws. Otherwise it builds an
 * instance whose final fields never change afterwards. The root is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class QuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton askQuestionBtn;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout llQuestionPagePending;

  @NonNull
  public final LinearLayout n11EmptyLayout;

  @NonNull
  public final CardView questionEmptyCV;

  @NonNull
  public final ListView questionList;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private QuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton askQuestionBtn, @NonNull FrameLayout bottomContainer,
      @NonNull LinearLayout llQuestionPagePending, @NonNull LinearLayout n11EmptyLayout,
      @NonNull CardView questionEmptyCV, @NonNull ListView questionList) {
    this.rootView = rootView;
    this.askQuestionBtn = askQuestionBtn;
    this.bottomContainer = bottomContainer;
    this.llQuestionPagePending = llQuestionPagePending;
    this.n11EmptyLayout = n11EmptyLayout;
    this.questionEmptyCV = questionEmptyCV;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order; if both the button and the list are absent, only
    // ask_question_btn is named in the error because the block is left at the first null.
    missingId: {
      id = R.id.ask_question_btn;
      HelveticaButton askQuestionBtn = rootView.findViewById(id);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.llQuestionPagePending;
      LinearLayout llQuestionPagePending = rootView.findViewById(id);
      if (llQuestionPagePending == null) {
        break missingId;
      }

      id = R.id.n11EmptyLayout;
      LinearLayout n11EmptyLayout = rootView.findViewById(id);
      if (n11EmptyLayout == null) {
        break missingId;
      }

      id = R.id.questionEmptyCV;
      CardView questionEmptyCV = rootView.findViewById(id);
      if (questionEmptyCV == null) {
        break missingId;
      }

      id = R.id.questionList;
      ListView questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      return new QuestionFragmentBinding((LinearLayout) rootView, askQuestionBtn, bottomContainer,
          llQuestionPagePending, n11EmptyLayout, questionEmptyCV, questionList);
    }
    // Reached only by a break, when id still holds the id that was just looked up and found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
