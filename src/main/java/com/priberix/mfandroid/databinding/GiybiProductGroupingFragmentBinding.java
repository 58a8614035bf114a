/*
 * Holds typed references to a fragment layout showing product groupings: a RecyclerView, a close
 * image and a text for the other-colour count. Both inflate methods end in bind, which looks the
 * three children up in that order and either returns an instance with all of them set or throws
 * naming the first one not found. The ConstraintLayout root is private and returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiProductGroupingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giybiProductGroupingRV;

  @NonNull
  public final ImageView ivCloseGrouping;

  @NonNull
  public final OSTextView tvOtherColorCount;

  private GiybiProductGroupingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giybiProductGroupingRV, @NonNull ImageView ivCloseGrouping,
      @NonNull OSTextView tvOtherColorCount) {
    this.rootView = rootView;
    this.giybiProductGroupingRV = giybiProductGroupingRV;
    this.ivCloseGrouping = ivCloseGrouping;
    this.tvOtherColorCount = tvOtherColorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductGroupingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML get no LayoutParams
    // until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductGroupingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the fragment root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.giybi_product_grouping_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductGroupingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Storing the id first lets the message after the block name the RecyclerView if it alone is
      // missing, and later ids overwrite it only once this lookup succeeds.
      id = R.id.giybiProductGroupingRV;
      RecyclerView giybiProductGroupingRV = ViewBindings.findChildViewById(rootView, id);
      if (giybiProductGroupingRV == null) {
        break missingId;
      }

      id = R.id.ivCloseGrouping;
      ImageView ivCloseGrouping = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGrouping == null) {
        break missingId;
      }

      id = R.id.tvOtherColorCount;
      OSTextView tvOtherColorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherColorCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new GiybiProductGroupingFragmentBinding((ConstraintLayout) rootView,
          giybiProductGroupingRV, ivCloseGrouping, tvOtherColorCount);
    }
    // Reached only through a break, with id holding the last id tried, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
