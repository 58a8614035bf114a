/*
 * Binds the product_review_row layout, a LinearLayout root holding twelve required children,
 * including a card view, a rating bar, two image views and several text views. Either inflate
 * method builds the tree and passes its root to bind. bind looks up each child by id, stops at the
 * first absent one and throws with its resource name; otherwise it builds the binding through the
 * private constructor. getRoot returns the root to attach, and the public final fields give direct
 * access to each child afterwards.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * There is no public constructor, so bind is the only path and each field that reaches callers has
 * already passed a null check.
 */
public final class ProductReviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView productReviewHeaderMainCV;

  @NonNull
  public final HelveticaTextView productReviewRowContentTV;

  @NonNull
  public final ImageView productReviewRowIV;

  @NonNull
  public final LinearLayout productReviewRowInfoLL;

  @NonNull
  public final ImageView productReviewRowProductIV;

  @NonNull
  public final HelveticaTextView productReviewRowProductTitleTV;

  @NonNull
  public final RatingBar productReviewRowRB;

  @NonNull
  public final HelveticaTextView productReviewRowTitleTV;

  @NonNull
  public final HelveticaTextView productReviewRowUserAndDateTV;

  @NonNull
  public final RelativeLayout productReviewRowVoteRL;

  @NonNull
  public final HelveticaTextView productReviewRowVoteYesTV;

  @NonNull
  public final HelveticaTextView productReviewRowVotedTV;

  /**
   * The thirteen arguments follow the field order. Adding a view to the layout means adding a
   * field, a parameter here and a lookup in bind, all in the same position.
   */
  private ProductReviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView productReviewHeaderMainCV,
      @NonNull HelveticaTextView productReviewRowContentTV, @NonNull ImageView productReviewRowIV,
      @NonNull LinearLayout productReviewRowInfoLL, @NonNull ImageView productReviewRowProductIV,
      @NonNull HelveticaTextView productReviewRowProductTitleTV, @NonNull RatingBar productReviewRowRB,
      @NonNull HelveticaTextView productReviewRowTitleTV,
      @NonNull HelveticaTextView productReviewRowUserAndDateTV,
      @NonNull RelativeLayout productReviewRowVoteRL,
      @NonNull HelveticaTextView productReviewRowVoteYesTV,
      @NonNull HelveticaTextView productReviewRowVotedTV) {
    this.rootView = rootView;
    this.productReviewHeaderMainCV = productReviewHeaderMainCV;
    this.productReviewRowContentTV = productReviewRowContentTV;
    this.productReviewRowIV = productReviewRowIV;
    this.productReviewRowInfoLL = productReviewRowInfoLL;
    this.productReviewRowProductIV = productReviewRowProductIV;
    this.productReviewRowProductTitleTV = productReviewRowProductTitleTV;
    this.productReviewRowRB = productReviewRowRB;
    this.productReviewRowTitleTV = productReviewRowTitleTV;
    this.productReviewRowUserAndDateTV = productReviewRowUserAndDateTV;
    this.productReviewRowVoteRL = productReviewRowVoteRL;
    this.productReviewRowVoteYesTV = productReviewRowVoteYesTV;
    this.productReviewRowVotedTV = productReviewRowVotedTV;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the row root is left unattached and without container
   * LayoutParams.
   */
  @NonNull
  public static ProductReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root's LayoutParams be built for that container even when
   * attachToParent is false. inflate itself never attaches, because that would make it return the
   * parent; the root is added here only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ProductReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_review_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order against the root and its descendants. The generic findViewById
   * casts each result, so a view of a different class under a listed id throws ClassCastException
   * at that line.
   */
  @NonNull
  public static ProductReviewRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Example: with the card view, the content text and productReviewRowIV found but
    // productReviewRowInfoLL absent, the break leaves id at R.id.productReviewRowInfoLL, and the
    // remaining eight lookups never run.
    missingId: {
      id = R.id.productReviewHeaderMainCV;
      CardView productReviewHeaderMainCV = rootView.findViewById(id);
      if (productReviewHeaderMainCV == null) {
        break missingId;
      }

      id = R.id.productReviewRowContentTV;
      HelveticaTextView productReviewRowContentTV = rootView.findViewById(id);
      if (productReviewRowContentTV == null) {
        break missingId;
      }

      id = R.id.productReviewRowIV;
      ImageView productReviewRowIV = rootView.findViewById(id);
      if (productReviewRowIV == null) {
        break missingId;
      }

      id = R.id.productReviewRowInfoLL;
      LinearLayout productReviewRowInfoLL = rootView.findViewById(id);
      if (productReviewRowInfoLL == null) {
        break missingId;
      }

      id = R.id.productReviewRowProductIV;
      ImageView productReviewRowProductIV = rootView.findViewById(id);
      if (productReviewRowProductIV == null) {
        break missingId;
      }

      id = R.id.productReviewRowProductTitleTV;
      HelveticaTextView productReviewRowProductTitleTV = rootView.findViewById(id);
      if (productReviewRowProductTitleTV == null) {
        break missingId;
      }

      id = R.id.productReviewRowRB;
      RatingBar productReviewRowRB = rootView.findViewById(id);
      if (productReviewRowRB == null) {
        break missingId;
      }

      id = R.id.productReviewRowTitleTV;
      HelveticaTextView productReviewRowTitleTV = rootView.findViewById(id);
      if (productReviewRowTitleTV == null) {
        break missingId;
      }

      id = R.id.productReviewRowUserAndDateTV;
      HelveticaTextView productReviewRowUserAndDateTV = rootView.findViewById(id);
      if (productReviewRowUserAndDateTV == null) {
        break missingId;
      }

      id = R.id.productReviewRowVoteRL;
      RelativeLayout productReviewRowVoteRL = rootView.findViewById(id);
      if (productReviewRowVoteRL == null) {
        break missingId;
      }

      id = R.id.productReviewRowVoteYesTV;
      HelveticaTextView productReviewRowVoteYesTV = rootView.findViewById(id);
      if (productReviewRowVoteYesTV == null) {
        break missingId;
      }

      id = R.id.productReviewRowVotedTV;
      HelveticaTextView productReviewRowVotedTV = rootView.findViewById(id);
      if (productReviewRowVotedTV == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view; the cast needs the root itself to be a
      // LinearLayout.
      return new ProductReviewRowBinding((LinearLayout) rootView, productReviewHeaderMainCV,
          productReviewRowContentTV, productReviewRowIV, productReviewRowInfoLL,
          productReviewRowProductIV, productReviewRowProductTitleTV, productReviewRowRB,
          productReviewRowTitleTV, productReviewRowUserAndDateTV, productReviewRowVoteRL,
          productReviewRowVoteYesTV, productReviewRowVotedTV);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/productReviewRowInfoLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
