/*
 * Gives typed access to a layout whose root is a single HelveticaTextView. Both inflate overloads
 * create the view and hand it to bind, and bind also wraps views inflated elsewhere. The only
 * state is the root reference.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class RelatedCateoryTextviewBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  /**
   * Private, so instances come only from bind after its null check and cast.
   */
  private RelatedCateoryTextviewBinding(@NonNull HelveticaTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCateoryTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCateoryTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent lends layout parameters without being attached. The attach step
    // below dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.related_cateory_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCateoryTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than HelveticaTextView fails here with ClassCastException.
    return new RelatedCateoryTextviewBinding((HelveticaTextView) rootView);
  }
}
