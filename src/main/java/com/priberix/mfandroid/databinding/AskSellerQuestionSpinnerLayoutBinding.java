/*
 * Wraps the ask_seller_question_spinner_layout layout, whose root is a single OSTextView with no
 * children. bind therefore does no lookup: it casts the root and stores it twice.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AskSellerQuestionSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  /**
   * The same object as rootView: the layout's only view, exposed under this name.
   */
  @NonNull
  public final OSTextView standardSpinnerFormat;

  private AskSellerQuestionSpinnerLayoutBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView standardSpinnerFormat) {
    this.rootView = rootView;
    this.standardSpinnerFormat = standardSpinnerFormat;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AskSellerQuestionSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskSellerQuestionSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_seller_question_spinner_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskSellerQuestionSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null rootView would yield a binding
    // whose non-null fields hold null. A root of another type still throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OSTextView standardSpinnerFormat = (OSTextView) rootView;

    return new AskSellerQuestionSpinnerLayoutBinding((OSTextView) rootView, standardSpinnerFormat);
  }
}
