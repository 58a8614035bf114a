/*
 * Binds related_words_main_search, a ConstraintLayout whose one bound child is the RecyclerView of
 * related words. The two inflate overloads build the tree and feed it to bind. bind confirms the
 * RecyclerView exists and returns a holder, or throws naming its id.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class RelatedWordsMainSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRelatedWords;

  private RelatedWordsMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRelatedWords) {
    this.rootView = rootView;
    this.recyclerViewRelatedWords = recyclerViewRelatedWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedWordsMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedWordsMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a later addView keeps the value passed to bind the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.related_words_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedWordsMainSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerViewRelatedWords;
      RecyclerView recyclerViewRelatedWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedWords == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RelatedWordsMainSearchBinding((ConstraintLayout) rootView,
          recyclerViewRelatedWords);
    }
    // The resource name, in package:type/entry form, makes the message readable instead of a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
