/*
 * Binds a row layout whose root is a LinearLayout and that holds a question text view and an
 * answer text view. Either inflate overload leads to bind, which looks up the answer view first,
 * then the question view. It builds the binding only if both exist, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FaqsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView faqsRowAnswerTV;

  @NonNull
  public final HelveticaTextView faqsRowQuestionTV;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FaqsRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView faqsRowAnswerTV,
      @NonNull HelveticaTextView faqsRowQuestionTV) {
    this.rootView = rootView;
    this.faqsRowAnswerTV = faqsRowAnswerTV;
    this.faqsRowQuestionTV = faqsRowQuestionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; when attachToParent is
    // true it is added to parent right after.
    View root = inflater.inflate(R.layout.faqs_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsRowBinding bind(@NonNull View rootView) {
    // The first failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      // The answer is checked before the question, so a row missing both reports the answer id.
      id = R.id.faqsRowAnswerTV;
      HelveticaTextView faqsRowAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (faqsRowAnswerTV == null) {
        break missingId;
      }

      id = R.id.faqsRowQuestionTV;
      HelveticaTextView faqsRowQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (faqsRowQuestionTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new FaqsRowBinding((LinearLayout) rootView, faqsRowAnswerTV, faqsRowQuestionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
