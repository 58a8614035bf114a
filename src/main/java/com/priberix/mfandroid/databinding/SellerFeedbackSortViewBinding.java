/*
 * Builds the binding for the seller feedback sort layout. inflate creates the view tree, can add
 * it to a parent, and passes the layout's own root to bind. bind finds each required child by id
 * and then builds the binding. If a child is missing, it throws with the id of the first one not
 * found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * Binds the seller_feedback_sort_view layout, whose root is a LinearLayout. The same class
 * binds this layout when it is included inside a larger screen.
 */
public final class SellerFeedbackSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind stores the root under both fields.
   */
  @NonNull
  public final LinearLayout sellerFeedbackFragmentFilterLL;

  @NonNull
  public final View sellerFeedbackFragmentTransparentView;

  @NonNull
  public final RelativeLayout sellerPageFilterLayout;

  @NonNull
  public final Spinner sellerPageFilterSP;

  private SellerFeedbackSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sellerFeedbackFragmentFilterLL,
      @NonNull View sellerFeedbackFragmentTransparentView,
      @NonNull RelativeLayout sellerPageFilterLayout, @NonNull Spinner sellerPageFilterSP) {
    this.rootView = rootView;
    this.sellerFeedbackFragmentFilterLL = sellerFeedbackFragmentFilterLL;
    this.sellerFeedbackFragmentTransparentView = sellerFeedbackFragmentTransparentView;
    this.sellerPageFilterLayout = sellerPageFilterLayout;
    this.sellerPageFilterSP = sellerPageFilterSP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerFeedbackSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML do not become layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerFeedbackSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the layout's own top view, so bind
    // gets it rather than the parent.
    View root = inflater.inflate(R.layout.seller_feedback_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerFeedbackSortViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout sellerFeedbackFragmentFilterLL = (LinearLayout) rootView;

      id = R.id.sellerFeedbackFragmentTransparentView;
      // findViewById searches the whole subtree under the root, not only its direct children.
      View sellerFeedbackFragmentTransparentView = rootView.findViewById(id);
      if (sellerFeedbackFragmentTransparentView == null) {
        break missingId;
      }

      id = R.id.sellerPageFilterLayout;
      RelativeLayout sellerPageFilterLayout = rootView.findViewById(id);
      if (sellerPageFilterLayout == null) {
        break missingId;
      }

      id = R.id.sellerPageFilterSP;
      Spinner sellerPageFilterSP = rootView.findViewById(id);
      if (sellerPageFilterSP == null) {
        break missingId;
      }

      return new SellerFeedbackSortViewBinding((LinearLayout) rootView,
          sellerFeedbackFragmentFilterLL, sellerFeedbackFragmentTransparentView,
          sellerPageFilterLayout, sellerPageFilterSP);
    }
    // The numeric id is turned into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
