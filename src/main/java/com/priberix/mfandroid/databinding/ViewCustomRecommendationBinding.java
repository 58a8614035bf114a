/*
 * Binds the view_custom_recommendation layout: a FrameLayout root holding a title OSTextView, a
 * RecyclerView and a nested placeholder layout. bind resolves the placeholder through
 * ViewCustomRecommendationPlaceholderBinding.bind, so that class's checks run inside this one. The
 * result exposes the placeholder as a sub-binding rather than a bare view. The inflate methods
 * feed bind, and a missing id ends in a NullPointerException that names it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewCustomRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind gives the root this second public name instead of looking up
   * a child.
   */
  @NonNull
  public final FrameLayout clCustomRecommendation;

  /**
   * Its getRoot is the view found under id clCustomRecommendationPlaceholder.
   */
  @NonNull
  public final ViewCustomRecommendationPlaceholderBinding clCustomRecommendationPlaceholder;

  @NonNull
  public final RecyclerView rvCustomRecommendation;

  @NonNull
  public final OSTextView tvTitleCustomRecommendation;

  private ViewCustomRecommendationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clCustomRecommendation,
      @NonNull ViewCustomRecommendationPlaceholderBinding clCustomRecommendationPlaceholder,
      @NonNull RecyclerView rvCustomRecommendation,
      @NonNull OSTextView tvTitleCustomRecommendation) {
    this.rootView = rootView;
    this.clCustomRecommendation = clCustomRecommendation;
    this.clCustomRecommendationPlaceholder = clCustomRecommendationPlaceholder;
    this.rvCustomRecommendation = rvCustomRecommendation;
    this.tvTitleCustomRecommendation = tvTitleCustomRecommendation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, reaches bind. Attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.view_custom_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root itself needs no lookup and cannot fail on a missing id. It throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout clCustomRecommendation = (FrameLayout) rootView;

      id = R.id.clCustomRecommendationPlaceholder;
      View clCustomRecommendationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clCustomRecommendationPlaceholder == null) {
        break missingId;
      }
      // This inner bind can throw its own NullPointerException, naming an id such as
      // ll1CustomRecommendationPlaceholder, before the RecyclerView and title here are checked.
      ViewCustomRecommendationPlaceholderBinding binding_clCustomRecommendationPlaceholder = ViewCustomRecommendationPlaceholderBinding.bind(clCustomRecommendationPlaceholder);

      id = R.id.rvCustomRecommendation;
      RecyclerView rvCustomRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomRecommendation == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomRecommendation;
      OSTextView tvTitleCustomRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomRecommendation == null) {
        break missingId;
      }

      return new ViewCustomRecommendationBinding((FrameLayout) rootView, clCustomRecommendation,
          binding_clCustomRecommendationPlaceholder, rvCustomRecommendation,
          tvTitleCustomRecommendation);
    }
    // id holds the last id tried, so the message names the placeholder, the RecyclerView or the
    // title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
