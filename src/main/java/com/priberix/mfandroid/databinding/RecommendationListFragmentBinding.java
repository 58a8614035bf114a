/*
 * Binds recommendation_list_fragment, a LinearLayout with an included centered-title toolbar and a
 * RecyclerView for the recommendation list. inflate creates the tree and passes it to bind, which
 * first resolves and binds the toolbar, then the list. It returns a holder only when both exist.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class RecommendationListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; its root is the view carrying the baseToolbar id.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final RecyclerView recommendationListRV;

  private RecommendationListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull RecyclerView recommendationListRV) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.recommendationListRV = recommendationListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root while parent still supplies
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recommendation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the RecyclerView lookup. A missing child inside the toolbar
      // layout therefore surfaces first, from ToolbarTitleCenteredBinding.bind, even when
      // recommendationListRV is also missing.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.recommendationListRV;
      RecyclerView recommendationListRV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationListRV == null) {
        break missingId;
      }

      return new RecommendationListFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          recommendationListRV);
    }
    // Reached only through a break, after id has been set to the id that failed, so the name
    // reported matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
