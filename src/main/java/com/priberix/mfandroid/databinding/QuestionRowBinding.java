/*
 * Binds the question_row layout, whose root is a CardView, to ten final view fields for displaying
 * a question and its answer. Callers either inflate through one of the two inflate methods, which
 * both delegate to bind, or pass an existing root straight to bind. bind resolves the views in a
 * fixed order and constructs the binding only if none is missing. Otherwise it throws with the
 * resource name of the first absent view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class QuestionRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so the layout's top-level element must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HelveticaTextView answerDateTv;

  @NonNull
  public final HelveticaTextView answerText;

  @NonNull
  public final HelveticaTextView dateTextView;

  @NonNull
  public final HelveticaTextView privateQuestionTextView;

  @NonNull
  public final HelveticaTextView questionText;

  @NonNull
  public final HelveticaTextView questionTitle;

  @NonNull
  public final LinearLayout sellerLl;

  @NonNull
  public final HelveticaTextView sellerNameTv;

  @NonNull
  public final HelveticaTextView statusTv;

  @NonNull
  public final HelveticaTextView userTextView;

  /**
   * Only bind calls this, after confirming that all ten views exist.
   */
  private QuestionRowBinding(@NonNull CardView rootView, @NonNull HelveticaTextView answerDateTv,
      @NonNull HelveticaTextView answerText, @NonNull HelveticaTextView dateTextView,
      @NonNull HelveticaTextView privateQuestionTextView, @NonNull HelveticaTextView questionText,
      @NonNull HelveticaTextView questionTitle, @NonNull LinearLayout sellerLl,
      @NonNull HelveticaTextView sellerNameTv, @NonNull HelveticaTextView statusTv,
      @NonNull HelveticaTextView userTextView) {
    this.rootView = rootView;
    this.answerDateTv = answerDateTv;
    this.answerText = answerText;
    this.dateTextView = dateTextView;
    this.privateQuestionTextView = privateQuestionTextView;
    this.questionText = questionText;
    this.questionTitle = questionTitle;
    this.sellerLl = sellerLl;
    this.sellerNameTv = sellerNameTv;
    this.statusTv = statusTv;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the inflater read the root's
    // layout parameters. The manual addView keeps the returned view as the card rather than the
    // parent.
    View root = inflater.inflate(R.layout.question_row, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionRowBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so a break leaves it naming the view that
    // was missing. Lookups run in field order, so when several views are absent, answer_date_tv is
    // reported first.
    missingId: {
      id = R.id.answer_date_tv;
      HelveticaTextView answerDateTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDateTv == null) {
        break missingId;
      }

      id = R.id.answer_text;
      HelveticaTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      HelveticaTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.private_question_text_view;
      HelveticaTextView privateQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateQuestionTextView == null) {
        break missingId;
      }

      id = R.id.question_text;
      HelveticaTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_title;
      HelveticaTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.seller_ll;
      LinearLayout sellerLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerLl == null) {
        break missingId;
      }

      id = R.id.seller_name_tv;
      HelveticaTextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      HelveticaTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.user_text_view;
      HelveticaTextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups, including the seller_ll container, returned a view.
      return new QuestionRowBinding((CardView) rootView, answerDateTv, answerText, dateTextView,
          privateQuestionTextView, questionText, questionTitle, sellerLl, sellerNameTv, statusTv,
          userTextView);
    }
    // The thrown exception is unchecked, so a mismatched layout stops execution at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
