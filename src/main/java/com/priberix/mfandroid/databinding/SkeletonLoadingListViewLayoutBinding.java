/*
 * Binds the skeleton_loading_list_view_layout layout, whose root is itself a RecyclerView, so no
 * children are looked up. bind needs no id search: it checks for null, casts the root, and stores
 * that one object both as the root and as skeletonRecyclerView, so both fields reach the same
 * view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class SkeletonLoadingListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView skeletonRecyclerView;

  private SkeletonLoadingListViewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView skeletonRecyclerView) {
    this.rootView = rootView;
    this.skeletonRecyclerView = skeletonRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLoadingListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLoadingListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_loading_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLoadingListViewLayoutBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, throwing before the cast with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SkeletonLoadingListViewLayoutBinding((RecyclerView) rootView, recyclerView

    );
  }
}
