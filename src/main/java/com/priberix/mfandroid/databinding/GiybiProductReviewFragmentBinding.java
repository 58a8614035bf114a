/*
 * Wraps the review screen layout, whose root is a LinearLayout, and hands out typed references to
 * its back ImageView and its RecyclerView. Both inflate methods end in bind, which looks each view
 * up by id once and stores it in a final field, so later access needs no further lookups.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class GiybiProductReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiybiProductReviewBack;

  @NonNull
  public final RecyclerView rv;

  private GiybiProductReviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiybiProductReviewBack, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivGiybiProductReviewBack = ivGiybiProductReviewBack;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root gets layout params from it.
    // Because the root is only added here on request, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_product_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductReviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivGiybiProductReviewBack;
      ImageView ivGiybiProductReviewBack = rootView.findViewById(id);
      if (ivGiybiProductReviewBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new GiybiProductReviewFragmentBinding((LinearLayout) rootView,
          ivGiybiProductReviewBack, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
