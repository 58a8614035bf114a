/*
 * Binds the review_input_view layout, rooted in a ConstraintLayout, to an edit field, a counter
 * label, an error label and an inner ConstraintLayout. inflate and bind both end in one
 * construction path, and bind only builds an instance once all four children are found. The layout
 * IDs are snake_case while the fields are camelCase, so an error message names the layout ID
 * rather than the Java field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

public final class ReviewInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HelveticaTextView counterText;

  @NonNull
  public final OSTextView errorTextView;

  /**
   * This is a separate ConstraintLayout found inside the root, not an alias of rootView.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final AppCompatEditText reviewEditText;

  private ReviewInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelveticaTextView counterText, @NonNull OSTextView errorTextView,
      @NonNull ConstraintLayout inputLayout, @NonNull AppCompatEditText reviewEditText) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.errorTextView = errorTextView;
    this.inputLayout = inputLayout;
    this.reviewEditText = reviewEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachment is done through addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID under lookup, so breaking out lets the code after the block look up its
    // resource name.
    missingId: {
      // For example, if counter_text is absent, the message ends with the resource name for
      // counter_text and the later three lookups never run.
      id = R.id.counter_text;
      HelveticaTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      OSTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.review_edit_text;
      AppCompatEditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ReviewInputViewBinding((ConstraintLayout) rootView, counterText, errorTextView,
          inputLayout, reviewEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
