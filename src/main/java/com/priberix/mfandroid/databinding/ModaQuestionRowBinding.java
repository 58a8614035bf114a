/*
 * Gives typed access to the views of the moda_question_row layout, whose root is a CardView
 * holding ten required children. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. Bind looks up every child by id
 * and either builds the holder with all of them or throws. A returned instance therefore never
 * carries a null view, and its fields stay fixed for the life of the binding.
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
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaQuestionRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MontserratTextView answerDateTv;

  @NonNull
  public final MontserratTextView answerText;

  @NonNull
  public final MontserratTextView dateTextView;

  @NonNull
  public final MontserratTextView privateQuestionTextView;

  @NonNull
  public final MontserratTextView questionText;

  @NonNull
  public final MontserratTextView questionTitle;

  @NonNull
  public final LinearLayout sellerLl;

  @NonNull
  public final MontserratTextView sellerNameTv;

  @NonNull
  public final MontserratTextView statusTv;

  @NonNull
  public final MontserratTextView userTextView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ModaQuestionRowBinding(@NonNull CardView rootView, @NonNull MontserratTextView answerDateTv,
      @NonNull MontserratTextView answerText, @NonNull MontserratTextView dateTextView,
      @NonNull MontserratTextView privateQuestionTextView, @NonNull MontserratTextView questionText,
      @NonNull MontserratTextView questionTitle, @NonNull LinearLayout sellerLl,
      @NonNull MontserratTextView sellerNameTv, @NonNull MontserratTextView statusTv,
      @NonNull MontserratTextView userTextView) {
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
  public static ModaQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params that fit the
    // parent's type without adding the view. Inflating with attach true would return the parent
    // instead of the row, and bind would then run on the wrong root.
    View root = inflater.inflate(R.layout.moda_question_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaQuestionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: each null lookup breaks out with id
    // still set to the id that failed, and only the full success path returns from inside it.
    missingId: {
      id = R.id.answer_date_tv;
      MontserratTextView answerDateTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDateTv == null) {
        break missingId;
      }

      id = R.id.answer_text;
      MontserratTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      MontserratTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.private_question_text_view;
      MontserratTextView privateQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateQuestionTextView == null) {
        break missingId;
      }

      id = R.id.question_text;
      MontserratTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_title;
      MontserratTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.seller_ll;
      LinearLayout sellerLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerLl == null) {
        break missingId;
      }

      id = R.id.seller_name_tv;
      MontserratTextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      MontserratTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.user_text_view;
      MontserratTextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      return new ModaQuestionRowBinding((CardView) rootView, answerDateTv, answerText, dateTextView,
          privateQuestionTextView, questionText, questionTitle, sellerLl, sellerNameTv, statusTv,
          userTextView);
    }
    // Checks run in field order, so if both answer_text and status_tv are absent, only answer_text
    // is named; getResourceName turns the int into a full name of the form package:id/answer_text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
