/*
 * Wraps an inflated filter_product_point_view layout so callers reach its six children through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which looks
 * up each child once by id, in a fixed order, and then either builds the binding or throws, naming
 * the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FilterProductPointViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton applyBtn;

  @NonNull
  public final HelveticaTextView attributeName;

  @NonNull
  public final HelveticaTextView cleanBtn;

  @NonNull
  public final ImageView ratingBackButton;

  @NonNull
  public final RelativeLayout rlRatingHeader;

  @NonNull
  public final LinearLayout starsRowLL;

  private FilterProductPointViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton applyBtn, @NonNull HelveticaTextView attributeName,
      @NonNull HelveticaTextView cleanBtn, @NonNull ImageView ratingBackButton,
      @NonNull RelativeLayout rlRatingHeader, @NonNull LinearLayout starsRowLL) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.attributeName = attributeName;
    this.cleanBtn = cleanBtn;
    this.ratingBackButton = ratingBackButton;
    this.rlRatingHeader = rlRatingHeader;
    this.starsRowLL = starsRowLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterProductPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterProductPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the layout root, which
    // would break the RelativeLayout cast in bind. The parent therefore only supplies layout
    // params, and attaching is done below, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.filter_product_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterProductPointViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyBtn;
      HelveticaButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.attributeName;
      HelveticaTextView attributeName = rootView.findViewById(id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.cleanBtn;
      HelveticaTextView cleanBtn = rootView.findViewById(id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.ratingBackButton;
      ImageView ratingBackButton = rootView.findViewById(id);
      if (ratingBackButton == null) {
        break missingId;
      }

      id = R.id.rl_rating_header;
      RelativeLayout rlRatingHeader = rootView.findViewById(id);
      if (rlRatingHeader == null) {
        break missingId;
      }

      id = R.id.starsRowLL;
      LinearLayout starsRowLL = rootView.findViewById(id);
      if (starsRowLL == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every public field of the binding
      // is non-null.
      return new FilterProductPointViewBinding((RelativeLayout) rootView, applyBtn, attributeName,
          cleanBtn, ratingBackButton, rlRatingHeader, starsRowLL);
    }
    // Only the first missing id is reported. If attributeName and starsRowLL were both absent, id
    // still holds R.id.attributeName here, and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
