/*
 * Wraps the question_answer_product_image_item layout, whose root is a FrameLayout, and exposes
 * its single image view questionImageIV. Callers either inflate the layout through inflate, which
 * hands the new view tree to bind, or pass an existing tree straight to bind. Both paths either
 * yield a holder with final fields or fail inside bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class QuestionAnswerProductImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView questionImageIV;

  private QuestionAnswerProductImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView questionImageIV) {
    this.rootView = rootView;
    this.questionImageIV = questionImageIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from the
    // parent while still returning the layout's own root, which bind needs. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.question_answer_product_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerProductImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last looked-up resource, so a break reports exactly the view that was
    // absent.
    missingId: {
      id = R.id.questionImageIV;
      AppCompatImageView questionImageIV = ViewBindings.findChildViewById(rootView, id);
      if (questionImageIV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new QuestionAnswerProductImageItemBinding((FrameLayout) rootView, questionImageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
