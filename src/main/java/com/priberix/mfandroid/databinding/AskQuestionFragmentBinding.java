/*
 * Binds the ask_question_fragment layout to typed references for its LinearLayout root and ten
 * child views. The two inflate overloads build the view tree and pass it to bind. bind can also
 * wrap a tree that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the object only when every one is found; otherwise it throws with the resource name of
 * the first id that is absent. All fields are final and set once in the private constructor, so a
 * binding keeps pointing at the tree it was built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class AskQuestionFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView askQuestionDescTV;

  @NonNull
  public final OSTextView askQuestionFashionDescTV;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final N11Button btnAskQuestionFashion;

  @NonNull
  public final HelveticaButton btnAskQuestionProduct;

  @NonNull
  public final HelveticaButton privateBtn;

  @NonNull
  public final HelveticaButton publicBtn;

  @NonNull
  public final EditText questionBodyET;

  @NonNull
  public final EditText questionTitleET;

  @NonNull
  public final MaterialSpinner topicsSpinner;

  /**
   * Private, so instances come only from bind, after each of the ten lookups has returned
   * non-null.
   */
  private AskQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView askQuestionDescTV, @NonNull OSTextView askQuestionFashionDescTV,
      @NonNull FrameLayout bottomContainer, @NonNull N11Button btnAskQuestionFashion,
      @NonNull HelveticaButton btnAskQuestionProduct, @NonNull HelveticaButton privateBtn,
      @NonNull HelveticaButton publicBtn, @NonNull EditText questionBodyET,
      @NonNull EditText questionTitleET, @NonNull MaterialSpinner topicsSpinner) {
    this.rootView = rootView;
    this.askQuestionDescTV = askQuestionDescTV;
    this.askQuestionFashionDescTV = askQuestionFashionDescTV;
    this.bottomContainer = bottomContainer;
    this.btnAskQuestionFashion = btnAskQuestionFashion;
    this.btnAskQuestionProduct = btnAskQuestionProduct;
    this.privateBtn = privateBtn;
    this.publicBtn = publicBtn;
    this.questionBodyET = questionBodyET;
    this.questionTitleET = questionTitleET;
    this.topicsSpinner = topicsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static AskQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout params of the XML root are created against it, but
    // attachToRoot is false, so the inflater never adds the view; any attaching happens in the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ask_question_fragment, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a caller that
    // asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the throw after the block can read whichever id
    // failed.
    int id;
    // Any break skips the constructor call and drops to the throw that follows the block.
    missingId: {
      // Each id is stored before its lookup. For example, if questionBodyET is absent, id still
      // holds R.id.questionBodyET when the break fires, and the views already found are discarded.
      id = R.id.askQuestionDescTV;
      HelveticaTextView askQuestionDescTV = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionDescTV == null) {
        break missingId;
      }

      id = R.id.askQuestionFashionDescTV;
      OSTextView askQuestionFashionDescTV = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionFashionDescTV == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnAskQuestionFashion;
      N11Button btnAskQuestionFashion = ViewBindings.findChildViewById(rootView, id);
      if (btnAskQuestionFashion == null) {
        break missingId;
      }

      id = R.id.btnAskQuestionProduct;
      HelveticaButton btnAskQuestionProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAskQuestionProduct == null) {
        break missingId;
      }

      id = R.id.privateBtn;
      HelveticaButton privateBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateBtn == null) {
        break missingId;
      }

      id = R.id.publicBtn;
      HelveticaButton publicBtn = ViewBindings.findChildViewById(rootView, id);
      if (publicBtn == null) {
        break missingId;
      }

      id = R.id.questionBodyET;
      EditText questionBodyET = ViewBindings.findChildViewById(rootView, id);
      if (questionBodyET == null) {
        break missingId;
      }

      id = R.id.questionTitleET;
      EditText questionTitleET = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleET == null) {
        break missingId;
      }

      id = R.id.topicsSpinner;
      MaterialSpinner topicsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicsSpinner == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id error.
      return new AskQuestionFragmentBinding((LinearLayout) rootView, askQuestionDescTV,
          askQuestionFashionDescTV, bottomContainer, btnAskQuestionFashion, btnAskQuestionProduct,
          privateBtn, publicBtn, questionBodyET, questionTitleET, topicsSpinner);
    }
    // getResourceName turns the integer id into its full package:id/name form, for example ending
    // in id/topicsSpinner, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
