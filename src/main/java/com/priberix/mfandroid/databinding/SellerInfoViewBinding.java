/*
 * Binds the views of the seller_info_view layout to typed fields so callers can reach each child
 * view without their own id lookups. The layout is inflated by inflate, or an existing root is
 * passed to bind, which looks up every child view in a fixed order. If any lookup finds nothing,
 * bind stops and throws an exception that names the first missing id. Every field is final and set
 * once in the private constructor, so an instance only exists once all of its views were found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * An instance can only be made through bind, directly or from one of the inflate overloads, so all
 * of its fields are non-null.
 */
public final class SellerInfoViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root to that
   * type; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView askQuestionToSellerTV;

  @NonNull
  public final N11Button btnFollowSeller;

  @NonNull
  public final N11Button btnUnfollowSeller;

  @NonNull
  public final ConstraintLayout dividerCL;

  @NonNull
  public final ImageView ivSellerTypeIcon;

  @NonNull
  public final OSTextView noReviewTV;

  @NonNull
  public final OSTextView sellerAskQuestionTV;

  @NonNull
  public final ConstraintLayout sellerCommentsAreaCL;

  @NonNull
  public final OSTextView sellerCommentsTV;

  @NonNull
  public final ProgressBar sellerGradePB;

  @NonNull
  public final OSTextView sellerGradeTV;

  @NonNull
  public final OSTextView sellerInfoTitleTV;

  @NonNull
  public final OSTextView sellerNameTV;

  /**
   * Stores the references that bind found; it runs no lookups or checks itself, so its only caller
   * is bind, after every view was found.
   */
  private SellerInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView askQuestionToSellerTV, @NonNull N11Button btnFollowSeller,
      @NonNull N11Button btnUnfollowSeller, @NonNull ConstraintLayout dividerCL,
      @NonNull ImageView ivSellerTypeIcon, @NonNull OSTextView noReviewTV,
      @NonNull OSTextView sellerAskQuestionTV, @NonNull ConstraintLayout sellerCommentsAreaCL,
      @NonNull OSTextView sellerCommentsTV, @NonNull ProgressBar sellerGradePB,
      @NonNull OSTextView sellerGradeTV, @NonNull OSTextView sellerInfoTitleTV,
      @NonNull OSTextView sellerNameTV) {
    this.rootView = rootView;
    this.askQuestionToSellerTV = askQuestionToSellerTV;
    this.btnFollowSeller = btnFollowSeller;
    this.btnUnfollowSeller = btnUnfollowSeller;
    this.dividerCL = dividerCL;
    this.ivSellerTypeIcon = ivSellerTypeIcon;
    this.noReviewTV = noReviewTV;
    this.sellerAskQuestionTV = sellerAskQuestionTV;
    this.sellerCommentsAreaCL = sellerCommentsAreaCL;
    this.sellerCommentsTV = sellerCommentsTV;
    this.sellerGradePB = sellerGradePB;
    this.sellerGradeTV = sellerGradeTV;
    this.sellerInfoTitleTV = sellerInfoTitleTV;
    this.sellerNameTV = sellerNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a parent and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // bind needs that root, since it looks up children of the view it is given.
    View root = inflater.inflate(R.layout.seller_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the error path below,
    // while id still holds the id that failed, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.askQuestionToSellerTV;
      OSTextView askQuestionToSellerTV = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionToSellerTV == null) {
        break missingId;
      }

      id = R.id.btnFollowSeller;
      N11Button btnFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowSeller == null) {
        break missingId;
      }

      id = R.id.btnUnfollowSeller;
      N11Button btnUnfollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollowSeller == null) {
        break missingId;
      }

      id = R.id.dividerCL;
      ConstraintLayout dividerCL = ViewBindings.findChildViewById(rootView, id);
      if (dividerCL == null) {
        break missingId;
      }

      // The resource id here is iv_seller_type_icon while the field is ivSellerTypeIcon, so an
      // error for this view shows the snake_case layout name rather than the field name.
      id = R.id.iv_seller_type_icon;
      ImageView ivSellerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerTypeIcon == null) {
        break missingId;
      }

      id = R.id.noReviewTV;
      OSTextView noReviewTV = ViewBindings.findChildViewById(rootView, id);
      if (noReviewTV == null) {
        break missingId;
      }

      id = R.id.sellerAskQuestionTV;
      OSTextView sellerAskQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerAskQuestionTV == null) {
        break missingId;
      }

      id = R.id.sellerCommentsAreaCL;
      ConstraintLayout sellerCommentsAreaCL = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentsAreaCL == null) {
        break missingId;
      }

      id = R.id.sellerCommentsTV;
      OSTextView sellerCommentsTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentsTV == null) {
        break missingId;
      }

      id = R.id.sellerGradePB;
      ProgressBar sellerGradePB = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradePB == null) {
        break missingId;
      }

      id = R.id.sellerGradeTV;
      OSTextView sellerGradeTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerInfoTitleTV;
      OSTextView sellerInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.sellerNameTV;
      OSTextView sellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTV == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view; the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new SellerInfoViewBinding((ConstraintLayout) rootView, askQuestionToSellerTV,
          btnFollowSeller, btnUnfollowSeller, dividerCL, ivSellerTypeIcon, noReviewTV,
          sellerAskQuestionTV, sellerCommentsAreaCL, sellerCommentsTV, sellerGradePB, sellerGradeTV,
          sellerInfoTitleTV, sellerNameTV);
    }
    // getResourceName turns the failing int id into readable package:type/entry text, for example
    // ending in id/sellerGradePB when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException with the resource name in the message,
    // so the failure points at the layout rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
