/*
 * Wraps a row view inflated from the question_answer_product_row layout and exposes its eighteen
 * id-tagged child views as typed, final fields, so callers can fill the row without repeated
 * lookups. Every instance comes from bind, which each inflate overload calls on the freshly
 * inflated root. bind resolves the ids one by one in a fixed order, and the first one it cannot
 * find aborts with an exception naming that id. When all are found, it casts the root to
 * LinearLayout and hands everything to the private constructor, which only stores the references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances hold no state beyond the view references, so two bindings created from the same root
 * point at the same view objects.
 */
public final class QuestionAnswerProductRowBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout, and returned by getRoot; bind checks for no
   * id on this view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * returns a binding only after every lookup has produced a view.
   */
  @NonNull
  public final HelveticaTextView questionAnswerProductBuyerContentTV;

  @NonNull
  public final HelveticaTextView questionAnswerProductBuyerDateTV;

  @NonNull
  public final LinearLayout questionAnswerProductBuyerLL;

  @NonNull
  public final HorizontalScrollView questionAnswerProductImagesHSV;

  @NonNull
  public final LinearLayout questionAnswerProductImagesLL;

  @NonNull
  public final ImageView questionAnswerProductSellerArrowIV;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerContentTV;

  @NonNull
  public final HelveticaTextView questionAnswerProductSellerDateTV;

  @NonNull
  public final LinearLayout questionAnswerProductSellerLL;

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

  @NonNull
  public final LinearLayout questionAnswerProductVoteLL;

  @NonNull
  public final HelveticaTextView questionAnswerProductVoteThanksTV;

  /**
   * Stores the views exactly as given; it stays private so that bind is the only path, and bind
   * passes values it has already checked for null.
   */
  private QuestionAnswerProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView questionAnswerProductBuyerContentTV,
      @NonNull HelveticaTextView questionAnswerProductBuyerDateTV,
      @NonNull LinearLayout questionAnswerProductBuyerLL,
      @NonNull HorizontalScrollView questionAnswerProductImagesHSV,
      @NonNull LinearLayout questionAnswerProductImagesLL,
      @NonNull ImageView questionAnswerProductSellerArrowIV,
      @NonNull HelveticaTextView questionAnswerProductSellerContentTV,
      @NonNull HelveticaTextView questionAnswerProductSellerDateTV,
      @NonNull LinearLayout questionAnswerProductSellerLL,
      @NonNull HelveticaTextView questionAnswerProductSellerNameTV,
      @NonNull ImageView questionAnswerProductSellerNoIV,
      @NonNull LinearLayout questionAnswerProductSellerNoLL,
      @NonNull HelveticaTextView questionAnswerProductSellerNoTV,
      @NonNull ImageView questionAnswerProductSellerYesIV,
      @NonNull LinearLayout questionAnswerProductSellerYesLL,
      @NonNull HelveticaTextView questionAnswerProductSellerYesTV,
      @NonNull LinearLayout questionAnswerProductVoteLL,
      @NonNull HelveticaTextView questionAnswerProductVoteThanksTV) {
    this.rootView = rootView;
    this.questionAnswerProductBuyerContentTV = questionAnswerProductBuyerContentTV;
    this.questionAnswerProductBuyerDateTV = questionAnswerProductBuyerDateTV;
    this.questionAnswerProductBuyerLL = questionAnswerProductBuyerLL;
    this.questionAnswerProductImagesHSV = questionAnswerProductImagesHSV;
    this.questionAnswerProductImagesLL = questionAnswerProductImagesLL;
    this.questionAnswerProductSellerArrowIV = questionAnswerProductSellerArrowIV;
    this.questionAnswerProductSellerContentTV = questionAnswerProductSellerContentTV;
    this.questionAnswerProductSellerDateTV = questionAnswerProductSellerDateTV;
    this.questionAnswerProductSellerLL = questionAnswerProductSellerLL;
    this.questionAnswerProductSellerNameTV = questionAnswerProductSellerNameTV;
    this.questionAnswerProductSellerNoIV = questionAnswerProductSellerNoIV;
    this.questionAnswerProductSellerNoLL = questionAnswerProductSellerNoLL;
    this.questionAnswerProductSellerNoTV = questionAnswerProductSellerNoTV;
    this.questionAnswerProductSellerYesIV = questionAnswerProductSellerYesIV;
    this.questionAnswerProductSellerYesLL = questionAnswerProductSellerYesLL;
    this.questionAnswerProductSellerYesTV = questionAnswerProductSellerYesTV;
    this.questionAnswerProductVoteLL = questionAnswerProductVoteLL;
    this.questionAnswerProductVoteThanksTV = questionAnswerProductVoteThanksTV;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the row without casting it themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters against, so layout
   * attributes on the XML root are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static QuestionAnswerProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, inflate would return the parent
    // instead of the row root, and bind would then search the wrong view. Passing parent still
    // lets the inflater create LayoutParams that match that parent.
    View root = inflater.inflate(R.layout.question_answer_product_row, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example a reused list row, and does no
   * inflation itself.
   */
  @NonNull
  public static QuestionAnswerProductRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    // A break out of this labeled block skips the successful return and falls through to the
    // exception below.
    missingId: {
      // The lookup order decides which id is reported. For example, if both
      // questionAnswerProductBuyerDateTV and questionAnswerProductVoteLL are missing, the break
      // happens at the date view, so only that id appears in the message.
      id = R.id.questionAnswerProductBuyerContentTV;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException here rather than being reported as missing.
      HelveticaTextView questionAnswerProductBuyerContentTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductBuyerContentTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductBuyerDateTV;
      HelveticaTextView questionAnswerProductBuyerDateTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductBuyerDateTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductBuyerLL;
      LinearLayout questionAnswerProductBuyerLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductBuyerLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductImagesHSV;
      HorizontalScrollView questionAnswerProductImagesHSV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductImagesHSV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductImagesLL;
      LinearLayout questionAnswerProductImagesLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductImagesLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerArrowIV;
      ImageView questionAnswerProductSellerArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerArrowIV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerContentTV;
      HelveticaTextView questionAnswerProductSellerContentTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerContentTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerDateTV;
      HelveticaTextView questionAnswerProductSellerDateTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerDateTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerLL;
      LinearLayout questionAnswerProductSellerLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNameTV;
      HelveticaTextView questionAnswerProductSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerNameTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNoIV;
      ImageView questionAnswerProductSellerNoIV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerNoIV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNoLL;
      LinearLayout questionAnswerProductSellerNoLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerNoLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerNoTV;
      HelveticaTextView questionAnswerProductSellerNoTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerNoTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerYesIV;
      ImageView questionAnswerProductSellerYesIV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerYesIV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerYesLL;
      LinearLayout questionAnswerProductSellerYesLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerYesLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductSellerYesTV;
      HelveticaTextView questionAnswerProductSellerYesTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductSellerYesTV == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductVoteLL;
      LinearLayout questionAnswerProductVoteLL = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductVoteLL == null) {
        break missingId;
      }

      id = R.id.questionAnswerProductVoteThanksTV;
      HelveticaTextView questionAnswerProductVoteThanksTV = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerProductVoteThanksTV == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException, even
      // though every child lookup succeeded.
      return new QuestionAnswerProductRowBinding((LinearLayout) rootView,
          questionAnswerProductBuyerContentTV, questionAnswerProductBuyerDateTV,
          questionAnswerProductBuyerLL, questionAnswerProductImagesHSV,
          questionAnswerProductImagesLL, questionAnswerProductSellerArrowIV,
          questionAnswerProductSellerContentTV, questionAnswerProductSellerDateTV,
          questionAnswerProductSellerLL, questionAnswerProductSellerNameTV,
          questionAnswerProductSellerNoIV, questionAnswerProductSellerNoLL,
          questionAnswerProductSellerNoTV, questionAnswerProductSellerYesIV,
          questionAnswerProductSellerYesLL, questionAnswerProductSellerYesTV,
          questionAnswerProductVoteLL, questionAnswerProductVoteThanksTV);
    }
    // Turns the numeric id into its full resource name, package:type/entry, for example
    // com.priberix.mfandroid:id/questionAnswerProductSellerYesTV, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch a more specific exception type will
    // not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
