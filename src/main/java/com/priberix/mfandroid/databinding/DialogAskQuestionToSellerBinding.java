/*
 * Holds direct references to the views of the R.layout.dialog_ask_question_to_seller layout, so
 * callers avoid repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child by id, then either builds a binding with every field set
 * or throws, naming the first absent id. The root and the thirteen child fields are final and set
 * only in the private constructor, so a binding never changes which views it points to.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Use the {@link com.priberix.mfandroid.databinding.DialogAskQuestionToSellerBinding#inflate} or
 * {@link com.priberix.mfandroid.databinding.DialogAskQuestionToSellerBinding#bind} for instantiation.
 */
public final class DialogAskQuestionToSellerBinding implements ViewBinding {
  /**
   * This is the inflated layout's top view. bind casts it to LinearLayout, so the layout must have
   * a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final N11Button cancelButton;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RadioGroup exposedToPublicRG;

  @NonNull
  public final OSTextView mainTitleTV;

  @NonNull
  public final RadioButton privateQuestionRB;

  @NonNull
  public final RadioButton publicQuestionRB;

  @NonNull
  public final OSEditText questionBodyET;

  @NonNull
  public final OSEditText questionTitleET;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final N11Button sendButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Spinner topicsSpinner;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already found and null-checked.
   */
  private DialogAskQuestionToSellerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull N11Button cancelButton,
      @NonNull ImageView closeView, @NonNull RadioGroup exposedToPublicRG,
      @NonNull OSTextView mainTitleTV, @NonNull RadioButton privateQuestionRB,
      @NonNull RadioButton publicQuestionRB, @NonNull OSEditText questionBodyET,
      @NonNull OSEditText questionTitleET, @NonNull NestedScrollView scrollView,
      @NonNull N11Button sendButton, @NonNull ConstraintLayout topLayout,
      @NonNull Spinner topicsSpinner) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.cancelButton = cancelButton;
    this.closeView = closeView;
    this.exposedToPublicRG = exposedToPublicRG;
    this.mainTitleTV = mainTitleTV;
    this.privateQuestionRB = privateQuestionRB;
    this.publicQuestionRB = publicQuestionRB;
    this.questionBodyET = questionBodyET;
    this.questionTitleET = questionTitleET;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.topLayout = topLayout;
    this.topicsSpinner = topicsSpinner;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against any
   * parent.
   */
  @NonNull
  public static DialogAskQuestionToSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent because parent.addView is called on it; passing null
   * with true throws NullPointerException.
   */
  @NonNull
  public static DialogAskQuestionToSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dialog_ask_question_to_seller, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, so when several ids are missing the exception names the first
   * one. For example, if cancelButton and topicsSpinner are both absent, the message ends with the
   * resource name of cancelButton, of the form package:id/cancelButton.
   */
  @NonNull
  public static DialogAskQuestionToSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alertViewContainer;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, and the null check after each lookup relies on that.
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      N11Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.exposedToPublicRG;
      RadioGroup exposedToPublicRG = ViewBindings.findChildViewById(rootView, id);
      if (exposedToPublicRG == null) {
        break missingId;
      }

      id = R.id.mainTitleTV;
      OSTextView mainTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTV == null) {
        break missingId;
      }

      id = R.id.privateQuestionRB;
      RadioButton privateQuestionRB = ViewBindings.findChildViewById(rootView, id);
      if (privateQuestionRB == null) {
        break missingId;
      }

      id = R.id.publicQuestionRB;
      RadioButton publicQuestionRB = ViewBindings.findChildViewById(rootView, id);
      if (publicQuestionRB == null) {
        break missingId;
      }

      id = R.id.questionBodyET;
      OSEditText questionBodyET = ViewBindings.findChildViewById(rootView, id);
      if (questionBodyET == null) {
        break missingId;
      }

      id = R.id.questionTitleET;
      OSEditText questionTitleET = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleET == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      N11Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topicsSpinner;
      Spinner topicsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicsSpinner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogAskQuestionToSellerBinding((LinearLayout) rootView, alertViewContainer,
          cancelButton, closeView, exposedToPublicRG, mainTitleTV, privateQuestionRB,
          publicQuestionRB, questionBodyET, questionTitleET, scrollView, sendButton, topLayout,
          topicsSpinner);
    }
    // id still holds the last value assigned before the break, so it identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
