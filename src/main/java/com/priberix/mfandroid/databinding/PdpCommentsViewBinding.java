/*
 * Binds the pdp_comments_view layout into eight typed fields: a LinearLayout root with review
 * counts, a rating text, a rating bar, a picked-reviews RecyclerView and an all-reviews container.
 * The inflate methods inflate the layout and finish in bind, which may also be handed a root
 * inflated elsewhere. bind resolves every child by id in a fixed order and calls the private
 * constructor only once all eight are found. The first miss ends binding with a
 * NullPointerException naming that id. All fields are final, so the references stay fixed for the
 * life of the binding.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpCommentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allReviewsContainer;

  @NonNull
  public final OSTextView numberOfCommentsTV;

  @NonNull
  public final OSTextView numberOfReviewsTV;

  @NonNull
  public final RecyclerView pickedReviewsRV;

  @NonNull
  public final OSTextView productCommentsTitleTV;

  @NonNull
  public final OSTextView productDetailsAllReviewsTV;

  @NonNull
  public final OSTextView ratingTV;

  @NonNull
  public final OSRatingBar reviewScoreRB;

  /**
   * Stores the root and the eight children as given. Being private, it is only reached from bind
   * after every lookup has returned non-null.
   */
  private PdpCommentsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allReviewsContainer, @NonNull OSTextView numberOfCommentsTV,
      @NonNull OSTextView numberOfReviewsTV, @NonNull RecyclerView pickedReviewsRV,
      @NonNull OSTextView productCommentsTitleTV, @NonNull OSTextView productDetailsAllReviewsTV,
      @NonNull OSTextView ratingTV, @NonNull OSRatingBar reviewScoreRB) {
    this.rootView = rootView;
    this.allReviewsContainer = allReviewsContainer;
    this.numberOfCommentsTV = numberOfCommentsTV;
    this.numberOfReviewsTV = numberOfReviewsTV;
    this.pickedReviewsRV = pickedReviewsRV;
    this.productCommentsTitleTV = productCommentsTitleTV;
    this.productDetailsAllReviewsTV = productDetailsAllReviewsTV;
    this.ratingTV = ratingTV;
    this.reviewScoreRB = reviewScoreRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and false, so the root is created without parent
   * layout params and left unattached.
   */
  @NonNull
  public static PdpCommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_comments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCommentsViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order matters only for the report. With both ratingTV and reviewScoreRB absent, the block
    // stops at ratingTV because it comes first, and reviewScoreRB is never looked up.
    missingId: {
      id = R.id.allReviewsContainer;
      LinearLayout allReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allReviewsContainer == null) {
        break missingId;
      }

      id = R.id.numberOfCommentsTV;
      OSTextView numberOfCommentsTV = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCommentsTV == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTV;
      OSTextView numberOfReviewsTV = ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviewsTV == null) {
        break missingId;
      }

      id = R.id.pickedReviewsRV;
      RecyclerView pickedReviewsRV = ViewBindings.findChildViewById(rootView, id);
      if (pickedReviewsRV == null) {
        break missingId;
      }

      id = R.id.productCommentsTitleTV;
      OSTextView productCommentsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productCommentsTitleTV == null) {
        break missingId;
      }

      id = R.id.productDetailsAllReviewsTV;
      OSTextView productDetailsAllReviewsTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAllReviewsTV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      OSTextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.reviewScoreRB;
      OSRatingBar reviewScoreRB = ViewBindings.findChildViewById(rootView, id);
      if (reviewScoreRB == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; allReviewsContainer is a different LinearLayout
      // found below it, not the root.
      return new PdpCommentsViewBinding((LinearLayout) rootView, allReviewsContainer,
          numberOfCommentsTV, numberOfReviewsTV, pickedReviewsRV, productCommentsTitleTV,
          productDetailsAllReviewsTV, ratingTV, reviewScoreRB);
    }
    // For a missing pickedReviewsRV, the message becomes the fixed prefix followed by a name
    // ending in id/pickedReviewsRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
