/*
 * Turns the comment card layout into one object holding typed references to its eight named child
 * views and its CardView root. inflate builds the view from the layout and passes it to bind; bind
 * can also be called on a view that already exists. bind looks the views up in a fixed order and
 * constructs the object only if every lookup succeeds; otherwise it throws with the resource name
 * of the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSellerCommentsItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind sets it by casting the view it was given, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is final and non-null once built, because bind returns only after
   * each lookup has found a view.
   */
  @NonNull
  public final MontserratTextView commentsItemIsReviewHelpfulTV;

  @NonNull
  public final ImageView commentsItemProductIV;

  @NonNull
  public final LinearLayout commentsItemProductLL;

  @NonNull
  public final MontserratTextView commentsItemProductNameTV;

  @NonNull
  public final MontserratTextView commentsItemThxToReviewTV;

  @NonNull
  public final MontserratTextView commentsItemUserCommentTV;

  @NonNull
  public final MontserratTextView commentsItemUserCommentTitleTV;

  @NonNull
  public final MontserratTextView commentsItemYesTV;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked against null.
   */
  private ModaSellerCommentsItemBinding(@NonNull CardView rootView,
      @NonNull MontserratTextView commentsItemIsReviewHelpfulTV,
      @NonNull ImageView commentsItemProductIV, @NonNull LinearLayout commentsItemProductLL,
      @NonNull MontserratTextView commentsItemProductNameTV,
      @NonNull MontserratTextView commentsItemThxToReviewTV,
      @NonNull MontserratTextView commentsItemUserCommentTV,
      @NonNull MontserratTextView commentsItemUserCommentTitleTV,
      @NonNull MontserratTextView commentsItemYesTV) {
    this.rootView = rootView;
    this.commentsItemIsReviewHelpfulTV = commentsItemIsReviewHelpfulTV;
    this.commentsItemProductIV = commentsItemProductIV;
    this.commentsItemProductLL = commentsItemProductLL;
    this.commentsItemProductNameTV = commentsItemProductNameTV;
    this.commentsItemThxToReviewTV = commentsItemThxToReviewTV;
    this.commentsItemUserCommentTV = commentsItemUserCommentTV;
    this.commentsItemUserCommentTitleTV = commentsItemUserCommentTitleTV;
    this.commentsItemYesTV = commentsItemYesTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSellerCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters to the root
    // without adding it, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.moda_seller_comments_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerCommentsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, whichever one comes back null, the error path
      // can name it.
      id = R.id.commentsItemIsReviewHelpfulTV;
      // findViewById checks rootView itself and then its descendants; if an id occurs more than
      // once, the first match it returns is kept.
      MontserratTextView commentsItemIsReviewHelpfulTV = rootView.findViewById(id);
      if (commentsItemIsReviewHelpfulTV == null) {
        break missingId;
      }

      id = R.id.commentsItemProductIV;
      ImageView commentsItemProductIV = rootView.findViewById(id);
      if (commentsItemProductIV == null) {
        break missingId;
      }

      id = R.id.commentsItemProductLL;
      LinearLayout commentsItemProductLL = rootView.findViewById(id);
      if (commentsItemProductLL == null) {
        break missingId;
      }

      id = R.id.commentsItemProductNameTV;
      MontserratTextView commentsItemProductNameTV = rootView.findViewById(id);
      if (commentsItemProductNameTV == null) {
        break missingId;
      }

      id = R.id.commentsItemThxToReviewTV;
      MontserratTextView commentsItemThxToReviewTV = rootView.findViewById(id);
      if (commentsItemThxToReviewTV == null) {
        break missingId;
      }

      id = R.id.commentsItemUserCommentTV;
      MontserratTextView commentsItemUserCommentTV = rootView.findViewById(id);
      if (commentsItemUserCommentTV == null) {
        break missingId;
      }

      id = R.id.commentsItemUserCommentTitleTV;
      MontserratTextView commentsItemUserCommentTitleTV = rootView.findViewById(id);
      if (commentsItemUserCommentTitleTV == null) {
        break missingId;
      }

      id = R.id.commentsItemYesTV;
      MontserratTextView commentsItemYesTV = rootView.findViewById(id);
      if (commentsItemYesTV == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed and throws ClassCastException if the
      // root is not a CardView.
      return new ModaSellerCommentsItemBinding((CardView) rootView, commentsItemIsReviewHelpfulTV,
          commentsItemProductIV, commentsItemProductLL, commentsItemProductNameTV,
          commentsItemThxToReviewTV, commentsItemUserCommentTV, commentsItemUserCommentTitleTV,
          commentsItemYesTV);
    }
    // For example, if commentsItemProductIV is absent, the first lookup passes, id stays at
    // R.id.commentsItemProductIV, and getResourceName turns it into a name of the form
    // package:id/commentsItemProductIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
