/*
 * Binds the item_pdp_picked_review_summary layout: a ConstraintLayout root with seven named
 * children. Among them are an ImageButton, a LinearLayout container and several text views.
 * inflate creates the tree and hands it to bind. bind looks each child up by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * The private constructor limits creation to bind, and all fields are final once set.
 */
public final class ItemPdpPickedReviewSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentSummary;

  /**
   * Typed as ImageButton despite the iv prefix; the view with this id in the layout must be an
   * ImageButton for bind's assignment to succeed.
   */
  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final ImageView ivReadMore;

  /**
   * A LinearLayout container found by id like the other children. It is separate from the
   * ivReadMore and tvReadMore views, which are looked up on their own.
   */
  @NonNull
  public final LinearLayout lnrReadMore;

  @NonNull
  public final OSTextView tvAiSummary;

  @NonNull
  public final OSTextView tvReadMore;

  @NonNull
  public final OSTextView tvWhatUserSay;

  /**
   * Stores the already-checked views in bind's order.
   */
  private ItemPdpPickedReviewSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentSummary, @NonNull ImageButton ivInfo,
      @NonNull ImageView ivReadMore, @NonNull LinearLayout lnrReadMore,
      @NonNull OSTextView tvAiSummary, @NonNull OSTextView tvReadMore,
      @NonNull OSTextView tvWhatUserSay) {
    this.rootView = rootView;
    this.ivCommentSummary = ivCommentSummary;
    this.ivInfo = ivInfo;
    this.ivReadMore = ivReadMore;
    this.lnrReadMore = lnrReadMore;
    this.tvAiSummary = tvAiSummary;
    this.tvReadMore = tvReadMore;
    this.tvWhatUserSay = tvWhatUserSay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root has no container for layout params and is returned detached.
   */
  @NonNull
  public static ItemPdpPickedReviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpPickedReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.item_pdp_picked_review_summary, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpPickedReviewSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named on failure.
    int id;
    // A null result leaves the block with id set to the missing view's id. Success always returns
    // from inside the block.
    missingId: {
      id = R.id.ivCommentSummary;
      ImageView ivCommentSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSummary == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivReadMore;
      ImageView ivReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReadMore == null) {
        break missingId;
      }

      id = R.id.lnrReadMore;
      LinearLayout lnrReadMore = ViewBindings.findChildViewById(rootView, id);
      if (lnrReadMore == null) {
        break missingId;
      }

      id = R.id.tvAiSummary;
      OSTextView tvAiSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSummary == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      OSTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvWhatUserSay;
      OSTextView tvWhatUserSay = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatUserSay == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ItemPdpPickedReviewSummaryBinding((ConstraintLayout) rootView, ivCommentSummary,
          ivInfo, ivReadMore, lnrReadMore, tvAiSummary, tvReadMore, tvWhatUserSay);
    }
    // Example: if ivInfo is missing, id is R.id.ivInfo when the block exits, and the message names
    // that id's resource entry, such as package:id/ivInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
