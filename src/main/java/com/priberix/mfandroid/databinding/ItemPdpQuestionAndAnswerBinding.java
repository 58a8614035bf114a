/*
 * Gives typed access to the item_pdp_question_and_answer layout, whose ConstraintLayout root holds
 * question, answer and private-question views. Both inflate overloads end in bind, which finds
 * nine descendants by id and passes them with the root to the private constructor. The result is
 * an instance whose fields are all set, or a NullPointerException naming the first missing view.
 * getRoot returns the same object that bind cast from its argument.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPdpQuestionAndAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerCL;

  @NonNull
  public final OSTextView answerContentTV;

  @NonNull
  public final OSTextView answerDateTV;

  @NonNull
  public final OSTextView noAnswerTV;

  @NonNull
  public final LinearLayout privateQuestionInfoLL;

  @NonNull
  public final OSTextView questionContentTV;

  @NonNull
  public final OSTextView questionDateTV;

  @NonNull
  public final OSTextView questionTitleIconTV;

  @NonNull
  public final OSTextView questionTitleTV;

  private ItemPdpQuestionAndAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerCL, @NonNull OSTextView answerContentTV,
      @NonNull OSTextView answerDateTV, @NonNull OSTextView noAnswerTV,
      @NonNull LinearLayout privateQuestionInfoLL, @NonNull OSTextView questionContentTV,
      @NonNull OSTextView questionDateTV, @NonNull OSTextView questionTitleIconTV,
      @NonNull OSTextView questionTitleTV) {
    this.rootView = rootView;
    this.answerCL = answerCL;
    this.answerContentTV = answerContentTV;
    this.answerDateTV = answerDateTV;
    this.noAnswerTV = noAnswerTV;
    this.privateQuestionInfoLL = privateQuestionInfoLL;
    this.questionContentTV = questionContentTV;
    this.questionDateTV = questionDateTV;
    this.questionTitleIconTV = questionTitleIconTV;
    this.questionTitleTV = questionTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attachToRoot false. The explicit
    // addView below does the attaching, so a caller passing attachToParent true must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pdp_question_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpQuestionAndAnswerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each lookup updates id before it searches, so a break always leaves id naming the view that
    // was just not found. Lookups follow the order listed. If noAnswerTV and questionDateTV were
    // both absent, only noAnswerTV would be reported.
    missingId: {
      id = R.id.answerCL;
      // findChildViewById infers its return type from the variable it is assigned to. A descendant
      // that has this id but another view class fails with ClassCastException here, not with the
      // missing-view message.
      ConstraintLayout answerCL = ViewBindings.findChildViewById(rootView, id);
      if (answerCL == null) {
        break missingId;
      }

      id = R.id.answerContentTV;
      OSTextView answerContentTV = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTV == null) {
        break missingId;
      }

      id = R.id.answerDateTV;
      OSTextView answerDateTV = ViewBindings.findChildViewById(rootView, id);
      if (answerDateTV == null) {
        break missingId;
      }

      id = R.id.noAnswerTV;
      OSTextView noAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (noAnswerTV == null) {
        break missingId;
      }

      id = R.id.privateQuestionInfoLL;
      LinearLayout privateQuestionInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (privateQuestionInfoLL == null) {
        break missingId;
      }

      id = R.id.questionContentTV;
      OSTextView questionContentTV = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTV == null) {
        break missingId;
      }

      id = R.id.questionDateTV;
      OSTextView questionDateTV = ViewBindings.findChildViewById(rootView, id);
      if (questionDateTV == null) {
        break missingId;
      }

      id = R.id.questionTitleIconTV;
      OSTextView questionTitleIconTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleIconTV == null) {
        break missingId;
      }

      id = R.id.questionTitleTV;
      OSTextView questionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTV == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException once every child lookup has passed.
      return new ItemPdpQuestionAndAnswerBinding((ConstraintLayout) rootView, answerCL,
          answerContentTV, answerDateTV, noAnswerTV, privateQuestionInfoLL, questionContentTV,
          questionDateTV, questionTitleIconTV, questionTitleTV);
    }
    // The message carries the resource name, for example ending in id/questionTitleTV, rather than
    // the raw integer, so the missing view can be matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
