/*
 * Holds typed references to the fashion layout: a FrameLayout root containing a RecyclerView and a
 * shimmer layout. inflate builds the tree and passes its root to bind, which looks up both
 * children by ID and builds the holder only if both are found.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewFashionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFashionView;

  @NonNull
  public final ShimmerFrameLayout sflFashionView;

  private ViewFashionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFashionView,
      @NonNull ShimmerFrameLayout sflFashionView) {
    this.rootView = rootView;
    this.rvFashionView = rvFashionView;
    this.sflFashionView = sflFashionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView below does the attaching, and
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFashionBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, so if both IDs are missing the error names rv_fashion_view.
    missingId: {
      id = R.id.rv_fashion_view;
      RecyclerView rvFashionView = ViewBindings.findChildViewById(rootView, id);
      if (rvFashionView == null) {
        break missingId;
      }

      id = R.id.sfl_fashion_view;
      ShimmerFrameLayout sflFashionView = ViewBindings.findChildViewById(rootView, id);
      if (sflFashionView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewFashionBinding((FrameLayout) rootView, rvFashionView, sflFashionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
