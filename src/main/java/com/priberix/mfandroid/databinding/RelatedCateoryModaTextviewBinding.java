/*
 * Gives typed access to a layout whose root is a single MontserratTextView. Both inflate overloads
 * create the view and pass it to bind, and bind wraps an existing view directly. The binding holds
 * only that root and nothing else.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class RelatedCateoryModaTextviewBinding implements ViewBinding {
  @NonNull
  private final MontserratTextView rootView;

  /**
   * Private, so every instance comes from bind, which has already null-checked and cast the view.
   */
  private RelatedCateoryModaTextviewBinding(@NonNull MontserratTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCateoryModaTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCateoryModaTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. Attaching
    // is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.related_cateory_moda_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCateoryModaTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MontserratTextView.
    return new RelatedCateoryModaTextviewBinding((MontserratTextView) rootView);
  }
}
