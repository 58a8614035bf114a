/*
 * Holds typed references to the views of a question-answer seller row: three text views plus two
 * groups of an ImageView, a LinearLayout and a text view, one group per Yes and No field name.
 * inflate creates R.layout.question_answer_product_seller_row and passes the root to bind. bind
 * finds all nine children by id before calling the private constructor. If any lookup fails, bind
 * throws with the failing id's resource name, so callers get either a fully populated binding or
 * an exception.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * All fields are final and assigned once in the private constructor, so instances come only from
 * bind or the inflate overloads.
 */
public final class QuestionAnswerProductSellerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerContentTV;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerDateTV;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerNameTV;

  @NonNull
  public final ImageView questionAnswerProductSellerNoIV;

  @NonNull
  public final LinearLayout questionAnswerProductSellerNoLL;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerNoTV;

  @NonNull
  public final ImageView questionAnswerProductSellerYesIV;

  @NonNull
  public final LinearLayout questionAnswerProductSellerYesLL;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerYesTV;

  /**
   * Three parameters in a row are HelveticaTextView, and the Yes and No groups repeat the same
   * three types, so mixing up argument order would still compile; bind passes them in declaration
   * order.
   */
  private QuestionAnswerProductSellerRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView questionAnswerProductSellerContentTV,
      @NonNull HelveticaTextView questionAnswerProductSellerDateTV,
      @NonNull HelveticaTextView questionAnswerProductSellerNameTV,
      @NonNull ImageView questionAnswerProductSellerNoIV,
      @NonNull LinearLayout questionAnswerProductSellerNoLL,
      @NonNull HelveticaTextView questionAnswerProductSellerNoTV,
      @NonNull ImageView questionAnswerProductSellerYesIV,
      @NonNull LinearLayout questionAnswerProductSellerYesLL,
      @NonNull HelveticaTextView questionAnswerProductSellerYesTV) {
    this.rootView = rootView;
    this.questionAnswerProductSellerContentTV = questionAnswerProductSellerContentTV;
    this.questionAnswerProductSellerDateTV = questionAnswerProductSellerDateTV;
    this.questionAnswerProductSellerNameTV = questionAnswerProductSellerNameTV;
    this.questionAnswerProductSellerNoIV = questionAnswerProductSellerNoIV;
    this.questionAnswerProductSellerNoLL = questionAnswerProductSellerNoLL;
    this.questionAnswerProductSellerNoTV = questionAnswerProductSellerNoTV;
    this.questionAnswerProductSellerYesIV = questionAnswerProductSellerYesIV;
    this.questionAnswerProductSellerYesLL = questionAnswerProductSellerYesLL;
    this.questionAnswerProductSellerYesTV = questionAnswerProductSellerYesTV;
  }

  /**
   * Returns the view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static QuestionAnswerProductSellerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerProductSellerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row's own root, which bind
    // expects; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.question_answer_product_seller_row, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order: content, date, name, then the No group, then the Yes group.
   * For example, if questionAnswerProductSellerNoTV and questionAnswerProductSellerYesTV are both
   * missing, the No check runs first and breaks out, so only the No id appears in the exception.
   */
  @NonNull
  public static QuestionAnswerProductSellerRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.questionAnswerProductSellerContentTV;
      HelveticaTextView questionAnswerProductSellerContentTV = rootView.findViewById(id);
      if (questionAnswerProductSellerContentTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerDateTV;
      HelveticaTextView questionAnswerProductSellerDateTV = rootView.findViewById(id);
      if (questionAnswerProductSellerDateTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNameTV;
      HelveticaTextView questionAnswerProductSellerNameTV = rootView.findViewById(id);
      if (questionAnswerProductSellerNameTV == null) {
        break missingId;
      }

      // Each Yes or No group is checked as icon, then container, then text, so a layout that drops
      // a whole group fails on its ImageView first.
      id = R.id.questionAnswerProductSellerNoIV;
      ImageView questionAnswerProductSellerNoIV = rootView.findViewById(id);
      if (questionAnswerProductSellerNoIV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNoLL;
      LinearLayout questionAnswerProductSellerNoLL = rootView.findViewById(id);
      if (questionAnswerProductSellerNoLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNoTV;
      HelveticaTextView questionAnswerProductSellerNoTV = rootView.findViewById(id);
      if (questionAnswerProductSellerNoTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerYesIV;
      ImageView questionAnswerProductSellerYesIV = rootView.findViewById(id);
      if (questionAnswerProductSellerYesIV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerYesLL;
      LinearLayout questionAnswerProductSellerYesLL = rootView.findViewById(id);
      if (questionAnswerProductSellerYesLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerYesTV;
      HelveticaTextView questionAnswerProductSellerYesTV = rootView.findViewById(id);
      if (questionAnswerProductSellerYesTV == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new QuestionAnswerProductSellerRowBinding((LinearLayout) rootView,
          questionAnswerProductSellerContentTV, questionAnswerProductSellerDateTV,
          questionAnswerProductSellerNameTV, questionAnswerProductSellerNoIV,
          questionAnswerProductSellerNoLL, questionAnswerProductSellerNoTV,
          questionAnswerProductSellerYesIV, questionAnswerProductSellerYesLL,
          questionAnswerProductSellerYesTV);
    }
    // Resolves the last id assigned before the break into its resource name, so the message ends
    // in id/ followed by the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
