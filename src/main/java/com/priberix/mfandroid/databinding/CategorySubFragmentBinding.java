/*
 * Builds a holder for a category sub-screen whose CoordinatorLayout root contains a FrameLayout, a
 * RecyclerView and an included toolbar layout. Inflating passes through bind, which resolves the
 * three ids in order. It wraps the toolbar in its own ToolbarCategoryBinding, so callers reach the
 * toolbar's children through that nested holder rather than through a raw view. Any missing id
 * ends the lookup and becomes an exception naming it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class CategorySubFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flDynamicLandingPage;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Nested holder for the included toolbar, built in bind from the view found under its id.
   */
  @NonNull
  public final ToolbarCategoryBinding toolbarCategoryRootFragment;

  private CategorySubFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flDynamicLandingPage, @NonNull RecyclerView rvCategory,
      @NonNull ToolbarCategoryBinding toolbarCategoryRootFragment) {
    this.rootView = rootView;
    this.flDynamicLandingPage = flDynamicLandingPage;
    this.rvCategory = rvCategory;
    this.toolbarCategoryRootFragment = toolbarCategoryRootFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens in the next step when requested,
    // and that step dereferences parent.
    View root = inflater.inflate(R.layout.category_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flDynamicLandingPage;
      FrameLayout flDynamicLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicLandingPage == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.toolbarCategoryRootFragment;
      // The include is looked up as a plain View because only its own binding class knows its
      // inner views. The null check comes first, so a missing include is reported by this id
      // instead of failing inside the nested bind.
      View toolbarCategoryRootFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryRootFragment == null) {
        break missingId;
      }
      ToolbarCategoryBinding binding_toolbarCategoryRootFragment = ToolbarCategoryBinding.bind(toolbarCategoryRootFragment);

      return new CategorySubFragmentBinding((CoordinatorLayout) rootView, flDynamicLandingPage,
          rvCategory, binding_toolbarCategoryRootFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
