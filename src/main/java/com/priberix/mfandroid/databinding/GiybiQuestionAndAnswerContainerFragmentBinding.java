/*
 * Binds the question-and-answer container layout: a RelativeLayout root holding a back ImageView,
 * a TabLayout, a RelativeLayout toolbar and a ViewPager. Both inflate methods pass the inflated
 * root to bind. bind looks up the four views in a fixed order and either returns a holder of final
 * references or throws for the first view it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class GiybiQuestionAndAnswerContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiybiQuestionsAndAnswersBack;

  @NonNull
  public final TabLayout tlQuestionsAndAnswers;

  @NonNull
  public final RelativeLayout toolbarQuestionAnswerRL;

  @NonNull
  public final ViewPager vpQuestionsAndAnswersContainer;

  /**
   * Private, so every instance is built by bind with views already checked to be non-null.
   * Parameters follow the same order bind uses.
   */
  private GiybiQuestionAndAnswerContainerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiQuestionsAndAnswersBack, @NonNull TabLayout tlQuestionsAndAnswers,
      @NonNull RelativeLayout toolbarQuestionAnswerRL,
      @NonNull ViewPager vpQuestionsAndAnswersContainer) {
    this.rootView = rootView;
    this.ivGiybiQuestionsAndAnswersBack = ivGiybiQuestionsAndAnswersBack;
    this.tlQuestionsAndAnswers = tlQuestionsAndAnswers;
    this.toolbarQuestionAnswerRL = toolbarQuestionAnswerRL;
    this.vpQuestionsAndAnswersContainer = vpQuestionsAndAnswersContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiQuestionAndAnswerContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiQuestionAndAnswerContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind needs.
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_question_and_answer_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiQuestionAndAnswerContainerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block gives every failed lookup one exit, with id holding the id that failed.
    // For example, if the toolbar is missing, the first two checks pass, the break leaves id as
    // R.id.toolbarQuestionAnswerRL, and the ViewPager is never searched.
    missingId: {
      id = R.id.ivGiybiQuestionsAndAnswersBack;
      ImageView ivGiybiQuestionsAndAnswersBack = rootView.findViewById(id);
      if (ivGiybiQuestionsAndAnswersBack == null) {
        break missingId;
      }

      id = R.id.tlQuestionsAndAnswers;
      TabLayout tlQuestionsAndAnswers = rootView.findViewById(id);
      if (tlQuestionsAndAnswers == null) {
        break missingId;
      }

      id = R.id.toolbarQuestionAnswerRL;
      RelativeLayout toolbarQuestionAnswerRL = rootView.findViewById(id);
      if (toolbarQuestionAnswerRL == null) {
        break missingId;
      }

      id = R.id.vpQuestionsAndAnswersContainer;
      ViewPager vpQuestionsAndAnswersContainer = rootView.findViewById(id);
      if (vpQuestionsAndAnswersContainer == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout, or it throws ClassCastException after
      // all four lookups have succeeded.
      return new GiybiQuestionAndAnswerContainerFragmentBinding((RelativeLayout) rootView,
          ivGiybiQuestionsAndAnswersBack, tlQuestionsAndAnswers, toolbarQuestionAnswerRL,
          vpQuestionsAndAnswersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
