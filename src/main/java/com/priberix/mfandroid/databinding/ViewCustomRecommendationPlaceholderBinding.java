/*
 * Binds the view_custom_recommendation_placeholder layout, a ConstraintLayout with two
 * LinearLayout children and one ImageView, to typed fields. inflate creates the views and bind
 * finds the three children by id. ViewCustomRecommendationBinding.bind also calls bind directly on
 * a placeholder view it has located, so this class serves both standalone and nested use. A
 * missing id ends binding with a NullPointerException naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ViewCustomRecommendationPlaceholderBinding implements ViewBinding {
  /**
   * When nested, this is the view ViewCustomRecommendationBinding found under
   * clCustomRecommendationPlaceholder. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll1CustomRecommendationPlaceholder;

  @NonNull
  public final LinearLayout ll2CustomRecommendationPlaceholder;

  /**
   * Held as an ImageView, so text methods are not available through this field.
   */
  @NonNull
  public final ImageView tvTitleCustomRecommendationPlaceholder;

  private ViewCustomRecommendationPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll1CustomRecommendationPlaceholder,
      @NonNull LinearLayout ll2CustomRecommendationPlaceholder,
      @NonNull ImageView tvTitleCustomRecommendationPlaceholder) {
    this.rootView = rootView;
    this.ll1CustomRecommendationPlaceholder = ll1CustomRecommendationPlaceholder;
    this.ll2CustomRecommendationPlaceholder = ll2CustomRecommendationPlaceholder;
    this.tvTitleCustomRecommendationPlaceholder = tvTitleCustomRecommendationPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRecommendationPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRecommendationPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the placeholder root as the returned view. The parent, if any, only
    // provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.view_custom_recommendation_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRecommendationPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are searched in field order, and each id is recorded before its null check.
      // The first missing one breaks out with id still pointing at it.
      id = R.id.ll1CustomRecommendationPlaceholder;
      LinearLayout ll1CustomRecommendationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ll1CustomRecommendationPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll2CustomRecommendationPlaceholder;
      LinearLayout ll2CustomRecommendationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ll2CustomRecommendationPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomRecommendationPlaceholder;
      ImageView tvTitleCustomRecommendationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomRecommendationPlaceholder == null) {
        break missingId;
      }

      return new ViewCustomRecommendationPlaceholderBinding((ConstraintLayout) rootView,
          ll1CustomRecommendationPlaceholder, ll2CustomRecommendationPlaceholder,
          tvTitleCustomRecommendationPlaceholder);
    }
    // Turns the recorded id into its full resource name, so a missing second LinearLayout is
    // reported as an id ending in ll2CustomRecommendationPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
