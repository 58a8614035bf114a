/*
 * Binds the product_review_fragment layout: a LinearLayout root with five required children, which
 * are two text views, a filter layout, a spinner and a list view. inflate builds the tree and
 * calls bind, which resolves each child by id. bind returns a binding only when all five are
 * present, and otherwise throws with the resource name of the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Built only through bind; every public field is final and non-null once construction returns.
 */
public final class ProductReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView commentEmptyView;

  @NonNull
  public final HelveticaTextView productReviewFragmentEmptyTV;

  @NonNull
  public final LinearLayout productReviewFragmentFilterLL;

  @NonNull
  public final Spinner productReviewFragmentFilterSP;

  @NonNull
  public final ListView productReviewFragmentLV;

  private ProductReviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView commentEmptyView,
      @NonNull HelveticaTextView productReviewFragmentEmptyTV,
      @NonNull LinearLayout productReviewFragmentFilterLL, @NonNull Spinner productReviewFragmentFilterSP,
      @NonNull ListView productReviewFragmentLV) {
    this.rootView = rootView;
    this.commentEmptyView = commentEmptyView;
    this.productReviewFragmentEmptyTV = productReviewFragmentEmptyTV;
    this.productReviewFragmentFilterLL = productReviewFragmentFilterLL;
    this.productReviewFragmentFilterSP = productReviewFragmentFilterSP;
    this.productReviewFragmentLV = productReviewFragmentLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so the root has no
   * container LayoutParams.
   */
  @NonNull
  public static ProductReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told never to attach, so it returns the layout root and not parent. The root is
   * added afterwards only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ProductReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of another class under one of these ids fails at its assignment with
   * ClassCastException, before any missing-id check is reached.
   */
  @NonNull
  public static ProductReviewFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commentEmptyView;
      HelveticaTextView commentEmptyView = rootView.findViewById(id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.productReviewFragmentEmptyTV;
      HelveticaTextView productReviewFragmentEmptyTV = rootView.findViewById(id);
      if (productReviewFragmentEmptyTV == null) {
        break missingId;
      }

      id = R.id.productReviewFragmentFilterLL;
      LinearLayout productReviewFragmentFilterLL = rootView.findViewById(id);
      if (productReviewFragmentFilterLL == null) {
        break missingId;
      }

      id = R.id.productReviewFragmentFilterSP;
      Spinner productReviewFragmentFilterSP = rootView.findViewById(id);
      if (productReviewFragmentFilterSP == null) {
        break missingId;
      }

      id = R.id.productReviewFragmentLV;
      ListView productReviewFragmentLV = rootView.findViewById(id);
      if (productReviewFragmentLV == null) {
        break missingId;
      }

      // Reached only when the five lookups all succeeded; the cast also requires the root itself
      // to be a LinearLayout.
      return new ProductReviewFragmentBinding((LinearLayout) rootView, commentEmptyView,
          productReviewFragmentEmptyTV, productReviewFragmentFilterLL, productReviewFragmentFilterSP,
          productReviewFragmentLV);
    }
    // getResourceName gives the package:type/entry form; for example, the name ends in
    // id/productReviewFragmentFilterSP when the spinner is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
