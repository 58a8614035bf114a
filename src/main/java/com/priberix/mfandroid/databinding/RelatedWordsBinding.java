/*
 * Binds the related_words layout, whose ConstraintLayout root holds a RecyclerView and an
 * OSTextView header. Inflating passes the root to bind, which resolves both ids in turn and either
 * returns an instance or throws a NullPointerException naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class RelatedWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRelatedWords;

  /**
   * Shares the id textViewHeader with RelatedCategoriesBinding but is typed OSTextView here, so
   * the view under that id in this layout must be an OSTextView or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final OSTextView textViewHeader;

  private RelatedWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRelatedWords, @NonNull OSTextView textViewHeader) {
    this.rootView = rootView;
    this.recyclerViewRelatedWords = recyclerViewRelatedWords;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, so bind always receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.related_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order decides the report: with both views absent, the message names
      // recyclerViewRelatedWords.
      id = R.id.recyclerViewRelatedWords;
      RecyclerView recyclerViewRelatedWords = rootView.findViewById(id);
      if (recyclerViewRelatedWords == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      OSTextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new RelatedWordsBinding((ConstraintLayout) rootView, recyclerViewRelatedWords,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
