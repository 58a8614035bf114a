/*
 * Binds the pdp_question_and_answer_fragment layout, which has a ConstraintLayout root, to typed
 * fields for ten child entries. One of those entries is itself a nested binding for the toolbar.
 * Both inflate overloads funnel into bind, which resolves each ID in field order, wraps the
 * toolbar view with ToolbarTitleCenteredBinding.bind, and then calls the private constructor. The
 * first ID that finds nothing aborts with an exception naming it, so no instance is built with
 * gaps.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpQuestionAndAnswerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alertViewContainer;

  @NonNull
  public final OSTextView askQuestionButton;

  /**
   * Typed as RelativeLayout; bind needs the view under this ID to be one.
   */
  @NonNull
  public final RelativeLayout askQuestionContainerCL;

  @NonNull
  public final OSTextView askQuestionNoQaButton;

  /**
   * Holds the nested binding object rather than the toolbar view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final OSTextView noQuestionDescriptionTV;

  @NonNull
  public final ImageView noQuestionIV;

  @NonNull
  public final OSTextView noQuestionTitleTV;

  @NonNull
  public final ConstraintLayout noQuestionsCL;

  @NonNull
  public final RecyclerView pdpQuestionsAndAnswersRV;

  /**
   * Private, so bind is the sole factory; it assigns the arguments without checking them.
   */
  private PdpQuestionAndAnswerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alertViewContainer, @NonNull OSTextView askQuestionButton,
      @NonNull RelativeLayout askQuestionContainerCL, @NonNull OSTextView askQuestionNoQaButton,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull OSTextView noQuestionDescriptionTV, @NonNull ImageView noQuestionIV,
      @NonNull OSTextView noQuestionTitleTV, @NonNull ConstraintLayout noQuestionsCL,
      @NonNull RecyclerView pdpQuestionsAndAnswersRV) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.askQuestionButton = askQuestionButton;
    this.askQuestionContainerCL = askQuestionContainerCL;
    this.askQuestionNoQaButton = askQuestionNoQaButton;
    this.baseToolbar = baseToolbar;
    this.noQuestionDescriptionTV = noQuestionDescriptionTV;
    this.noQuestionIV = noQuestionIV;
    this.noQuestionTitleTV = noQuestionTitleTV;
    this.noQuestionsCL = noQuestionsCL;
    this.pdpQuestionsAndAnswersRV = pdpQuestionsAndAnswersRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpQuestionAndAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpQuestionAndAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.pdp_question_and_answer_fragment, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpQuestionAndAnswerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break.
      id = R.id.alertViewContainer;
      RelativeLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.askQuestionButton;
      OSTextView askQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionButton == null) {
        break missingId;
      }

      id = R.id.askQuestionContainerCL;
      RelativeLayout askQuestionContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionContainerCL == null) {
        break missingId;
      }

      id = R.id.askQuestionNoQaButton;
      OSTextView askQuestionNoQaButton = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionNoQaButton == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked, and anything it throws escapes
      // directly rather than through the missingId exit.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.noQuestionDescriptionTV;
      OSTextView noQuestionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionDescriptionTV == null) {
        break missingId;
      }

      id = R.id.noQuestionIV;
      ImageView noQuestionIV = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionIV == null) {
        break missingId;
      }

      id = R.id.noQuestionTitleTV;
      OSTextView noQuestionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionTitleTV == null) {
        break missingId;
      }

      id = R.id.noQuestionsCL;
      ConstraintLayout noQuestionsCL = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionsCL == null) {
        break missingId;
      }

      id = R.id.pdpQuestionsAndAnswersRV;
      RecyclerView pdpQuestionsAndAnswersRV = ViewBindings.findChildViewById(rootView, id);
      if (pdpQuestionsAndAnswersRV == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root must be a ConstraintLayout for
      // this cast.
      return new PdpQuestionAndAnswerFragmentBinding((ConstraintLayout) rootView, alertViewContainer,
          askQuestionButton, askQuestionContainerCL, askQuestionNoQaButton, binding_baseToolbar,
          noQuestionDescriptionTV, noQuestionIV, noQuestionTitleTV, noQuestionsCL,
          pdpQuestionsAndAnswersRV);
    }
    // If noQuestionIV and pdpQuestionsAndAnswersRV are both absent, the message names only
    // noQuestionIV, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
