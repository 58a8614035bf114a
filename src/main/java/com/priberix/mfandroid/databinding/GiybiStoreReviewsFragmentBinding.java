/*
 * Wraps the inflated store reviews layout so callers reach its children through final fields
 * instead of repeated lookups; the layout has a LinearLayout root holding a RecyclerView and an
 * OSTextView. Either inflate overload inflates the layout and then calls bind. bind can also be
 * called on a view inflated elsewhere: it resolves each child by id and builds the instance
 * through the private constructor. Once built, the fields never change, so the binding stays tied
 * to the one view tree it was created from.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiStoreReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGiybiStoreComments;

  @NonNull
  public final OSTextView tvGiybiThereIsNoStoreCommentsYet;

  private GiybiStoreReviewsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiybiStoreComments,
      @NonNull OSTextView tvGiybiThereIsNoStoreCommentsYet) {
    this.rootView = rootView;
    this.rvGiybiStoreComments = rvGiybiStoreComments;
    this.tvGiybiThereIsNoStoreCommentsYet = tvGiybiThereIsNoStoreCommentsYet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiStoreReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiStoreReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params on the root, and attachToParent alone
    // decides whether the root is attached. With the single-argument overload the parent is null
    // and nothing is attached.
    View root = inflater.inflate(R.layout.giybi_store_reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiStoreReviewsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.rvGiybiStoreComments;
      RecyclerView rvGiybiStoreComments = rootView.findViewById(id);
      if (rvGiybiStoreComments == null) {
        break missingId;
      }

      id = R.id.tvGiybiThereIsNoStoreCommentsYet;
      OSTextView tvGiybiThereIsNoStoreCommentsYet = rootView.findViewById(id);
      if (tvGiybiThereIsNoStoreCommentsYet == null) {
        break missingId;
      }

      return new GiybiStoreReviewsFragmentBinding((LinearLayout) rootView, rvGiybiStoreComments,
          tvGiybiThereIsNoStoreCommentsYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
