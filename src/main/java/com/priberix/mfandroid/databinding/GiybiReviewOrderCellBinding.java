/*
 * Wraps the views of a review header cell, a title text and a spinner inside a filter container,
 * so callers can reach them as fields. The inflate methods build the layout and hand its root to
 * bind. bind finds the three children by id, throws if any is absent, and stores them with the
 * root in a new instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiReviewOrderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout filterViewOfHeader;

  @NonNull
  public final Spinner productReviewHeaderFilterSP;

  @NonNull
  public final OSTextView tvGiybiProductReviewOrderCellTitle;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private GiybiReviewOrderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout filterViewOfHeader, @NonNull Spinner productReviewHeaderFilterSP,
      @NonNull OSTextView tvGiybiProductReviewOrderCellTitle) {
    this.rootView = rootView;
    this.filterViewOfHeader = filterViewOfHeader;
    this.productReviewHeaderFilterSP = productReviewHeaderFilterSP;
    this.tvGiybiProductReviewOrderCellTitle = tvGiybiProductReviewOrderCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiReviewOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiReviewOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the value handed to bind is this layout's own root,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.giybi_review_order_cell, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiReviewOrderCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the id of the first view that
    // could not be found, and the lookups after it are skipped.
    missingId: {
      id = R.id.filterViewOfHeader;
      RelativeLayout filterViewOfHeader = rootView.findViewById(id);
      if (filterViewOfHeader == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderFilterSP;
      Spinner productReviewHeaderFilterSP = rootView.findViewById(id);
      if (productReviewHeaderFilterSP == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductReviewOrderCellTitle;
      OSTextView tvGiybiProductReviewOrderCellTitle = rootView.findViewById(id);
      if (tvGiybiProductReviewOrderCellTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new GiybiReviewOrderCellBinding((ConstraintLayout) rootView, filterViewOfHeader,
          productReviewHeaderFilterSP, tvGiybiProductReviewOrderCellTitle);
    }
    // getResourceName maps the recorded id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
