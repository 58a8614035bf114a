/*
 * Binds the views of the question_answer_product_header layout to final fields. inflate creates
 * the layout and passes its root to bind. bind finds an ImageView, a ProgressBar and two text
 * views by id, and reuses the root LinearLayout itself as the product layout field. If any
 * looked-up child is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class QuestionAnswerProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionAnswerProductFragmentIV;

  @NonNull
  public final ProgressBar questionAnswerProductFragmentPB;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout questionAnswerProductFragmentProductLL;

  @NonNull
  public final HelveticaTextView questionAnswerProductFragmentSellerNameTV;

  @NonNull
  public final HelveticaTextView questionAnswerProductFragmentTitleTV;

  /**
   * rootView and questionAnswerProductFragmentProductLL receive the same LinearLayout from bind.
   */
  private QuestionAnswerProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionAnswerProductFragmentIV,
      @NonNull ProgressBar questionAnswerProductFragmentPB,
      @NonNull LinearLayout questionAnswerProductFragmentProductLL,
      @NonNull HelveticaTextView questionAnswerProductFragmentSellerNameTV,
      @NonNull HelveticaTextView questionAnswerProductFragmentTitleTV) {
    this.rootView = rootView;
    this.questionAnswerProductFragmentIV = questionAnswerProductFragmentIV;
    this.questionAnswerProductFragmentPB = questionAnswerProductFragmentPB;
    this.questionAnswerProductFragmentProductLL = questionAnswerProductFragmentProductLL;
    this.questionAnswerProductFragmentSellerNameTV = questionAnswerProductFragmentSellerNameTV;
    this.questionAnswerProductFragmentTitleTV = questionAnswerProductFragmentTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_answer_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerProductHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.questionAnswerProductFragmentIV;
      ImageView questionAnswerProductFragmentIV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentIV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductFragmentPB;
      ProgressBar questionAnswerProductFragmentPB = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentPB == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than looked up, and it needs no null
      // check because rootView is required non-null.
      LinearLayout questionAnswerProductFragmentProductLL = (LinearLayout) rootView;

      id = R.id.questionAnswerProductFragmentSellerNameTV;
      HelveticaTextView questionAnswerProductFragmentSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentSellerNameTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductFragmentTitleTV;
      HelveticaTextView questionAnswerProductFragmentTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductFragmentTitleTV == null) {
        break missingId;
      }

      return new QuestionAnswerProductHeaderBinding((LinearLayout) rootView,
          questionAnswerProductFragmentIV, questionAnswerProductFragmentPB,
          questionAnswerProductFragmentProductLL, questionAnswerProductFragmentSellerNameTV,
          questionAnswerProductFragmentTitleTV);
    }
    // Reached only after a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
