/*
 * Holds typed references to the views of the question_message_item_row layout so callers can fill
 * a row without repeated lookups. Both inflate overloads end in bind. bind can also be handed an
 * already inflated root directly. bind looks up nine child views by id in a fixed order and builds
 * the instance only when every one is found. The first missing view aborts with an exception
 * naming its resource. All references are final, so an instance stays tied to the one view tree it
 * was bound from.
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

public final class QuestionMessageItemRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView questionMessageItemRowAnswerTV;

  @NonNull
  public final ImageView questionMessageItemRowArrowIV;

  @NonNull
  public final HelveticaTextView questionMessageItemRowDateTV;

  @NonNull
  public final ProgressBar questionMessageItemRowPB;

  @NonNull
  public final ImageView questionMessageItemRowProductIV;

  @NonNull
  public final HelveticaTextView questionMessageItemRowProductTitleTV;

  @NonNull
  public final HelveticaTextView questionMessageItemRowQuestionTitleTV;

  @NonNull
  public final HelveticaTextView questionMessageItemRowSellerNameTV;

  @NonNull
  public final HelveticaTextView questionMessageItemRowStatusTV;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private QuestionMessageItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView questionMessageItemRowAnswerTV,
      @NonNull ImageView questionMessageItemRowArrowIV,
      @NonNull HelveticaTextView questionMessageItemRowDateTV,
      @NonNull ProgressBar questionMessageItemRowPB,
      @NonNull ImageView questionMessageItemRowProductIV,
      @NonNull HelveticaTextView questionMessageItemRowProductTitleTV,
      @NonNull HelveticaTextView questionMessageItemRowQuestionTitleTV,
      @NonNull HelveticaTextView questionMessageItemRowSellerNameTV,
      @NonNull HelveticaTextView questionMessageItemRowStatusTV) {
    this.rootView = rootView;
    this.questionMessageItemRowAnswerTV = questionMessageItemRowAnswerTV;
    this.questionMessageItemRowArrowIV = questionMessageItemRowArrowIV;
    this.questionMessageItemRowDateTV = questionMessageItemRowDateTV;
    this.questionMessageItemRowPB = questionMessageItemRowPB;
    this.questionMessageItemRowProductIV = questionMessageItemRowProductIV;
    this.questionMessageItemRowProductTitleTV = questionMessageItemRowProductTitleTV;
    this.questionMessageItemRowQuestionTitleTV = questionMessageItemRowQuestionTitleTV;
    this.questionMessageItemRowSellerNameTV = questionMessageItemRowSellerNameTV;
    this.questionMessageItemRowStatusTV = questionMessageItemRowStatusTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere;
   * this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static QuestionMessageItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMessageItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is done by hand below, so that bind gets the row root and not the parent, which inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.question_message_item_row, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMessageItemRowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed lookup it still holds the resource that was
    // not found.
    int id;
    // A labelled block serves as a forward jump: success returns from inside it, and any null
    // breaks out to the error path. For example, if the date view is absent, the answer and arrow
    // lookups pass, id holds the date id, and the last six lookups are skipped.
    missingId: {
      id = R.id.questionMessageItemRowAnswerTV;
      HelveticaTextView questionMessageItemRowAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowAnswerTV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowArrowIV;
      ImageView questionMessageItemRowArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowArrowIV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowDateTV;
      HelveticaTextView questionMessageItemRowDateTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowDateTV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowPB;
      ProgressBar questionMessageItemRowPB = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowPB == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowProductIV;
      ImageView questionMessageItemRowProductIV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowProductIV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowProductTitleTV;
      HelveticaTextView questionMessageItemRowProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowProductTitleTV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowQuestionTitleTV;
      HelveticaTextView questionMessageItemRowQuestionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowQuestionTitleTV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowSellerNameTV;
      HelveticaTextView questionMessageItemRowSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowSellerNameTV == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowStatusTV;
      HelveticaTextView questionMessageItemRowStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowStatusTV == null) {
        break missingId;
      }

      return new QuestionMessageItemRowBinding((LinearLayout) rootView,
          questionMessageItemRowAnswerTV, questionMessageItemRowArrowIV,
          questionMessageItemRowDateTV, questionMessageItemRowPB, questionMessageItemRowProductIV,
          questionMessageItemRowProductTitleTV, questionMessageItemRowQuestionTitleTV,
          questionMessageItemRowSellerNameTV, questionMessageItemRowStatusTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // layout lacking a view therefore fails at bind time rather than at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
