/*
 * Binds the suggested_words_row layout, a LinearLayout root holding one HelveticaTextView for a
 * suggested word. Either inflate overload inflates the layout, attaches the root to the parent
 * only when attachToParent is true, and hands it to bind. bind finds the text view by ID and
 * builds the binding or throws, naming the missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SuggestedWordsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView suggestedWordTV;

  private SuggestedWordsRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView suggestedWordTV) {
    this.rootView = rootView;
    this.suggestedWordTV = suggestedWordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedWordsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedWordsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not attach the view itself; the explicit
    // addView below is the only attachment, so the row is never added twice.
    View root = inflater.inflate(R.layout.suggested_words_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedWordsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the search so that a failed lookup leaves the exception with the
    // resource name of suggestedWordTV.
    missingId: {
      id = R.id.suggestedWordTV;
      HelveticaTextView suggestedWordTV = rootView.findViewById(R.id.suggestedWordTV);
      if (suggestedWordTV == null) {
        break missingId;
      }

      return new SuggestedWordsRowBinding((LinearLayout) rootView, suggestedWordTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
