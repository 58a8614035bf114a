/*
 * Binds fragment_product_review to typed fields, with two included layouts wrapped in their own
 * binding classes instead of being held as raw views. inflate builds the tree and hands it to
 * bind, which looks up each child under the root in a fixed order, and the private constructor
 * then stores them. A missing child ends bind with a NullPointerException that names its resource;
 * otherwise every field is set and non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds a nested binding rather than a view; the included layout's root is reached through this
   * object's getRoot.
   */
  @NonNull
  public final ProductReviewEmptyScreenBinding emptyState;

  @NonNull
  public final ToolbarProductReviewBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ProductReviewEmptyScreenBinding emptyState,
      @NonNull ToolbarProductReviewBinding include, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.emptyState = emptyState;
    this.include = include;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attach stays false so the returned view is the
    // layout root, and addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // The include is first looked up as a plain View, so a missing include is reported under its
      // own id before any nested binding is built.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wraps the included subtree, so its children are reached through emptyState rather than
      // through this class.
      ProductReviewEmptyScreenBinding binding_emptyState = ProductReviewEmptyScreenBinding.bind(emptyState);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarProductReviewBinding binding_include = ToolbarProductReviewBinding.bind(include);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentProductReviewBinding((ConstraintLayout) rootView, barrier,
          binding_emptyState, binding_include, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
