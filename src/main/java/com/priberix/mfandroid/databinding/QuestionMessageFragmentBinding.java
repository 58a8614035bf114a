/*
 * Wraps the view tree of the question_message_fragment layout, whose root is a SwipeRefreshLayout.
 * It exposes its child views as typed fields, along with a nested binding for an included
 * empty-states subtree. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, and then calls bind. bind looks up each id in turn and stops at the first one that
 * is absent. Unlike the other fields, mainSRL is not found by id: it is the root object itself, so
 * getRoot and mainSRL return the same instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class QuestionMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a view, so code reaches the included layout's children through
   * this object's own fields.
   */
  @NonNull
  public final EmptyStatesLayoutBinding emptyStatesLayout;

  @NonNull
  public final LinearLayout llQuestionMessagePagePending;

  /**
   * Refers to the same object as rootView; refresh callbacks or spinner state set through either
   * reference affect one widget.
   */
  @NonNull
  public final SwipeRefreshLayout mainSRL;

  @NonNull
  public final LinearLayout questionMessageFragmentEmptyLL;

  @NonNull
  public final ListView questionMessageFragmentLV;

  @NonNull
  public final LinearLayout questionMessageFragmentSearchEmptyLL;

  @NonNull
  public final LinearLayout questionPageCardViewLayout;

  @NonNull
  public final CardView questionPageRecommendation;

  @NonNull
  public final HelveticaTextView questionPageRecommendationCardViewTitle;

  @NonNull
  public final ScrollView svQuestionPageRecommendationArea;

  /**
   * Kept as a plain View, so only View-level methods such as visibility and click handling are
   * available on it without a cast.
   */
  @NonNull
  public final View transparentView;

  private QuestionMessageFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStatesLayoutBinding emptyStatesLayout,
      @NonNull LinearLayout llQuestionMessagePagePending,
      @NonNull SwipeRefreshLayout mainSRL,
      @NonNull LinearLayout questionMessageFragmentEmptyLL,
      @NonNull ListView questionMessageFragmentLV,
      @NonNull LinearLayout questionMessageFragmentSearchEmptyLL,
      @NonNull LinearLayout questionPageCardViewLayout,
      @NonNull CardView questionPageRecommendation,
      @NonNull HelveticaTextView questionPageRecommendationCardViewTitle,
      @NonNull ScrollView svQuestionPageRecommendationArea, @NonNull View transparentView) {
    this.rootView = rootView;
    this.emptyStatesLayout = emptyStatesLayout;
    this.llQuestionMessagePagePending = llQuestionMessagePagePending;
    this.mainSRL = mainSRL;
    this.questionMessageFragmentEmptyLL = questionMessageFragmentEmptyLL;
    this.questionMessageFragmentLV = questionMessageFragmentLV;
    this.questionMessageFragmentSearchEmptyLL = questionMessageFragmentSearchEmptyLL;
    this.questionPageCardViewLayout = questionPageCardViewLayout;
    this.questionPageRecommendation = questionPageRecommendation;
    this.questionPageRecommendationCardViewTitle = questionPageRecommendationCardViewTitle;
    this.svQuestionPageRecommendationArea = svQuestionPageRecommendationArea;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so the inflater returns the fragment root and
    // not the parent.
    View root = inflater.inflate(R.layout.question_message_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included subtree is found by its id first; only if it exists is it passed on to be
      // bound as a whole.
      id = R.id.empty_states_layout;
      View emptyStatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatesLayout == null) {
        break missingId;
      }
      // Binding the include happens before the remaining lookups, so any failure raised inside it
      // surfaces before this method checks its own ids.
      EmptyStatesLayoutBinding binding_emptyStatesLayout = EmptyStatesLayoutBinding.bind(emptyStatesLayout);

      id = R.id.llQuestionMessagePagePending;
      LinearLayout llQuestionMessagePagePending = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionMessagePagePending == null) {
        break missingId;
      }

      // The root view itself is the mainSRL swipe layout
      SwipeRefreshLayout mainSRL = (SwipeRefreshLayout) rootView;

      id = R.id.questionMessageFragmentEmptyLL;
      LinearLayout questionMessageFragmentEmptyLL = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageFragmentEmptyLL == null) {
        break missingId;
      }

      id = R.id.questionMessageFragmentLV;
      ListView questionMessageFragmentLV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageFragmentLV == null) {
        break missingId;
      }

      id = R.id.questionMessageFragmentSearchEmptyLL;
      LinearLayout questionMessageFragmentSearchEmptyLL = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageFragmentSearchEmptyLL == null) {
        break missingId;
      }

      id = R.id.questionPageCardViewLayout;
      LinearLayout questionPageCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionPageCardViewLayout == null) {
        break missingId;
      }

      id = R.id.questionPageRecommendation;
      CardView questionPageRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (questionPageRecommendation == null) {
        break missingId;
      }

      id = R.id.questionPageRecommendationCardViewTitle;
      HelveticaTextView questionPageRecommendationCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionPageRecommendationCardViewTitle == null) {
        break missingId;
      }

      id = R.id.sv_questionPageRecommendationArea;
      ScrollView svQuestionPageRecommendationArea = ViewBindings.findChildViewById(rootView, id);
      if (svQuestionPageRecommendationArea == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Casts the root again, so mainSRL and the stored rootView are one object. A root of any
      // other class throws ClassCastException, both in the mainSRL cast above and here.
      return new QuestionMessageFragmentBinding((SwipeRefreshLayout) rootView,
          binding_emptyStatesLayout, llQuestionMessagePagePending, mainSRL,
          questionMessageFragmentEmptyLL, questionMessageFragmentLV,
          questionMessageFragmentSearchEmptyLL, questionPageCardViewLayout, questionPageRecommendation,
          questionPageRecommendationCardViewTitle, svQuestionPageRecommendationArea, transparentView);
    }
    // Only reached by a break, when id holds the first unresolved id in lookup order;
    // getResourceName turns it into the readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
