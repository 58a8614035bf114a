/*
 * Gives typed access to the home favorites section layout: a container, a show-all row with its
 * text, a title, a product RecyclerView and a shimmer placeholder. inflate builds
 * R.layout.view_home_page_favorites and passes the root to bind, which resolves the six children
 * by id in a fixed order. Partway through, bind builds a nested
 * HomeRecommendationPlaceholderBinding from the placeholder view, so that subtree is validated
 * before the two text views. The binding is constructed only after every lookup succeeds.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewHomePageFavoritesBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout; a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Typed binding of the placeholder subtree, built by HomeRecommendationPlaceholderBinding.bind,
   * rather than the raw included view.
   */
  @NonNull
  public final HomeRecommendationPlaceholderBinding shimmerHomePlaceholder;

  @NonNull
  public final OSTextView tvShowAll;

  @NonNull
  public final OSTextView tvTitle;

  private ViewHomePageFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llShowAll,
      @NonNull RecyclerView rvProduct,
      @NonNull HomeRecommendationPlaceholderBinding shimmerHomePlaceholder,
      @NonNull OSTextView tvShowAll, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llShowAll = llShowAll;
    this.rvProduct = rvProduct;
    this.shimmerHomePlaceholder = shimmerHomePlaceholder;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attachment is done manually below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_page_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run container, show-all row, list, placeholder, show-all text, then title.
      // Whichever missing id comes first in that order is the one reported.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.llShowAll;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shimmerHomePlaceholder;
      View shimmerHomePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomePlaceholder == null) {
        break missingId;
      }
      // The nested bind runs here, before tvShowAll and tvTitle are looked up. An exception from a
      // missing placeholder child therefore takes precedence over missing text views.
      HomeRecommendationPlaceholderBinding binding_shimmerHomePlaceholder = HomeRecommendationPlaceholderBinding.bind(shimmerHomePlaceholder);

      id = R.id.tvShowAll;
      OSTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups return views.
      return new ViewHomePageFavoritesBinding((ConstraintLayout) rootView, clContainer, llShowAll,
          rvProduct, binding_shimmerHomePlaceholder, tvShowAll, tvTitle);
    }
    // For example, if only tvTitle is absent, id holds R.id.tvTitle and the message ends with its
    // package:id/tvTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
