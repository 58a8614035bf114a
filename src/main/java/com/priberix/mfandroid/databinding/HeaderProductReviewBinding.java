/*
 * Inflates or binds the header_product_review layout and keeps non-null references to seventeen of
 * its views: the LinearLayout root, a filter container and spinner, a card, an inner LinearLayout,
 * a rating bar, an average text view, and five count-text and progress-bar pairs, one per star
 * level. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. As a result, every instance has passed the full presence check, and all its fields
 * are final and set exactly once.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class HeaderProductReviewBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the given root to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterViewOfHeader;

  /**
   * The count text views and progress bars come in pairs for one to five stars. Nothing in this
   * class ties a pair together beyond the shared name prefix.
   */
  @NonNull
  public final HelveticaTextView fiveStarCountTV;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final HelveticaTextView fourStarCountTV;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final HelveticaTextView oneStarCountTV;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final HelveticaTextView productReviewHeaderAvgStarTV;

  @NonNull
  public final Spinner productReviewHeaderFilterSP;

  @NonNull
  public final CardView productReviewHeaderMainCV;

  @NonNull
  public final LinearLayout productReviewHeaderMainLL;

  @NonNull
  public final RatingBar productReviewHeaderRB;

  @NonNull
  public final HelveticaTextView threeStarCountTV;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final HelveticaTextView twoStarCountTV;

  @NonNull
  public final ProgressBar twoStarProgress;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private HeaderProductReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filterViewOfHeader, @NonNull HelveticaTextView fiveStarCountTV,
      @NonNull ProgressBar fiveStarProgress, @NonNull HelveticaTextView fourStarCountTV,
      @NonNull ProgressBar fourStarProgress, @NonNull HelveticaTextView oneStarCountTV,
      @NonNull ProgressBar oneStarProgress, @NonNull HelveticaTextView productReviewHeaderAvgStarTV,
      @NonNull Spinner productReviewHeaderFilterSP, @NonNull CardView productReviewHeaderMainCV,
      @NonNull LinearLayout productReviewHeaderMainLL, @NonNull RatingBar productReviewHeaderRB,
      @NonNull HelveticaTextView threeStarCountTV, @NonNull ProgressBar threeStarProgress,
      @NonNull HelveticaTextView twoStarCountTV, @NonNull ProgressBar twoStarProgress) {
    this.rootView = rootView;
    this.filterViewOfHeader = filterViewOfHeader;
    this.fiveStarCountTV = fiveStarCountTV;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarCountTV = fourStarCountTV;
    this.fourStarProgress = fourStarProgress;
    this.oneStarCountTV = oneStarCountTV;
    this.oneStarProgress = oneStarProgress;
    this.productReviewHeaderAvgStarTV = productReviewHeaderAvgStarTV;
    this.productReviewHeaderFilterSP = productReviewHeaderFilterSP;
    this.productReviewHeaderMainCV = productReviewHeaderMainCV;
    this.productReviewHeaderMainLL = productReviewHeaderMainLL;
    this.productReviewHeaderRB = productReviewHeaderRB;
    this.threeStarCountTV = threeStarCountTV;
    this.threeStarProgress = threeStarProgress;
    this.twoStarCountTV = twoStarCountTV;
    this.twoStarProgress = twoStarProgress;
  }

  /**
   * Returns the same root on every call; this is the view a caller adds to a parent or sets as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes have no parent to be resolved
   * against and are dropped, and the result is detached.
   */
  @NonNull
  public static HeaderProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root itself
    // rather than the parent, while the parent still supplies layout params. The addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.header_product_review, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, even
      // though parent is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id anywhere in rootView's subtree, in the order below. When
   * several views are absent, only the first in this order is reported; for example, with both
   * fourStarCountTV and twoStarProgress absent, the message names fourStarCountTV.
   */
  @NonNull
  public static HeaderProductReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id, looks up, then breaks on null. Leaving out the id assignment in a
      // step would make a failure there report the previous view's name.
      id = R.id.filterViewOfHeader;
      RelativeLayout filterViewOfHeader = rootView.findViewById(id);
      if (filterViewOfHeader == null) {
        break missingId;
      }

      id = R.id.fiveStarCountTV;
      HelveticaTextView fiveStarCountTV = rootView.findViewById(id);
      if (fiveStarCountTV == null) {
        break missingId;
      }

      id = R.id.fiveStarProgress;
      ProgressBar fiveStarProgress = rootView.findViewById(id);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.fourStarCountTV;
      HelveticaTextView fourStarCountTV = rootView.findViewById(id);
      if (fourStarCountTV == null) {
        break missingId;
      }

      id = R.id.fourStarProgress;
      ProgressBar fourStarProgress = rootView.findViewById(id);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.oneStarCountTV;
      HelveticaTextView oneStarCountTV = rootView.findViewById(id);
      if (oneStarCountTV == null) {
        break missingId;
      }

      id = R.id.oneStarProgress;
      ProgressBar oneStarProgress = rootView.findViewById(id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderAvgStarTV;
      HelveticaTextView productReviewHeaderAvgStarTV = rootView.findViewById(id);
      if (productReviewHeaderAvgStarTV == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderFilterSP;
      Spinner productReviewHeaderFilterSP = rootView.findViewById(id);
      if (productReviewHeaderFilterSP == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderMainCV;
      CardView productReviewHeaderMainCV = rootView.findViewById(id);
      if (productReviewHeaderMainCV == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderMainLL;
      LinearLayout productReviewHeaderMainLL = rootView.findViewById(id);
      if (productReviewHeaderMainLL == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderRB;
      RatingBar productReviewHeaderRB = rootView.findViewById(id);
      if (productReviewHeaderRB == null) {
        break missingId;
      }

      id = R.id.threeStarCountTV;
      HelveticaTextView threeStarCountTV = rootView.findViewById(id);
      if (threeStarCountTV == null) {
        break missingId;
      }

      id = R.id.threeStarProgress;
      ProgressBar threeStarProgress = rootView.findViewById(id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.twoStarCountTV;
      HelveticaTextView twoStarCountTV = rootView.findViewById(id);
      if (twoStarCountTV == null) {
        break missingId;
      }

      id = R.id.twoStarProgress;
      ProgressBar twoStarProgress = rootView.findViewById(id);
      if (twoStarProgress == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still assumes the root is a
      // LinearLayout.
      return new HeaderProductReviewBinding((LinearLayout) rootView, filterViewOfHeader,
          fiveStarCountTV, fiveStarProgress, fourStarCountTV, fourStarProgress, oneStarCountTV,
          oneStarProgress, productReviewHeaderAvgStarTV, productReviewHeaderFilterSP,
          productReviewHeaderMainCV, productReviewHeaderMainLL, productReviewHeaderRB,
          threeStarCountTV, threeStarProgress, twoStarCountTV, twoStarProgress);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // by name rather than a raw integer. The local String can share the label's name because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
