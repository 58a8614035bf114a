/*
 * Wraps the inflated story_view layout so callers reach its placeholder layout and RecyclerView
 * through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each required child by ID and either builds the
 * binding or throws, naming the first missing ID. Because the root doubles as the dots field
 * layout, getRoot and dotsFieldsLayout return the same RelativeLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class StoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dotsFieldsLayout;

  @NonNull
  public final RelativeLayout storyViewPlaceholderRL;

  @NonNull
  public final RecyclerView storyViewRV;

  private StoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dotsFieldsLayout, @NonNull RelativeLayout storyViewPlaceholderRL,
      @NonNull RecyclerView storyViewRV) {
    this.rootView = rootView;
    this.dotsFieldsLayout = dotsFieldsLayout;
    this.storyViewPlaceholderRL = storyViewPlaceholderRL;
    this.storyViewRV = storyViewRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it
    // but leaves attachment to the step below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before either ID is checked.
    missingId: {
      // The root view itself is the dots field layout.
      RelativeLayout dotsFieldsLayout = (RelativeLayout) rootView;

      id = R.id.storyViewPlaceholderRL;
      RelativeLayout storyViewPlaceholderRL = rootView.findViewById(R.id.storyViewPlaceholderRL);
      if (storyViewPlaceholderRL == null) {
        break missingId;
      }

      id = R.id.storyViewRV;
      RecyclerView storyViewRV = rootView.findViewById(R.id.storyViewRV);
      if (storyViewRV == null) {
        break missingId;
      }

      return new StoryViewBinding((RelativeLayout) rootView, dotsFieldsLayout,
          storyViewPlaceholderRL, storyViewRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
