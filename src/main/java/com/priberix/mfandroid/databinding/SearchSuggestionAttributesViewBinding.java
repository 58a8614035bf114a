/*
 * Binds the suggestion-attributes view, a LinearLayout root holding a container and a title text.
 * inflate builds the tree from its layout resource without attaching it and then optionally adds
 * it to the parent. bind checks both required children before building the holder, so a returned
 * instance never holds a null field. The root must be a LinearLayout, because bind casts it
 * without a check.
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

public final class SearchSuggestionAttributesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchSuggestionAttributesContainer;

  @NonNull
  public final HelveticaTextView tvSearchSuggestionAttributesTitle;

  private SearchSuggestionAttributesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchSuggestionAttributesContainer,
      @NonNull HelveticaTextView tvSearchSuggestionAttributesTitle) {
    this.rootView = rootView;
    this.llSearchSuggestionAttributesContainer = llSearchSuggestionAttributesContainer;
    this.tvSearchSuggestionAttributesTitle = tvSearchSuggestionAttributesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionAttributesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionAttributesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's root itself comes back for bind to cast. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_suggestion_attributes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionAttributesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The container is looked up first, then the title. The first null stops the sequence, so if
    // both are absent only the container's id is reported.
    missingId: {
      id = R.id.ll_search_suggestion_attributes_container;
      LinearLayout llSearchSuggestionAttributesContainer = rootView.findViewById(id);
      if (llSearchSuggestionAttributesContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_suggestion_attributes_title;
      HelveticaTextView tvSearchSuggestionAttributesTitle = rootView.findViewById(id);
      if (tvSearchSuggestionAttributesTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of another type fails here with
      // ClassCastException.
      return new SearchSuggestionAttributesViewBinding((LinearLayout) rootView,
          llSearchSuggestionAttributesContainer, tvSearchSuggestionAttributesTitle);
    }
    // Runs only after a break. It resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
