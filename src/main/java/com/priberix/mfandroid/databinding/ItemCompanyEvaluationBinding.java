/*
 * Maps one evaluation row of the item_company_evaluation layout to typed fields. The row has a
 * buyer line, a rating bar and text, up to three tags, a product card with image and name, a
 * separator and voting views. inflate builds the tree from the resource and hands the root to
 * bind. bind resolves 17 child views by id in a fixed sequence and then passes them to the private
 * constructor. The first lookup that returns null aborts the whole bind with a
 * NullPointerException naming that id, so no partially filled binding ever exists. The root itself
 * must be a ConstraintLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;
import com.google.android.material.card.MaterialCardView;

public final class ItemCompanyEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView buyerNameAndDateText;

  @NonNull
  public final OSTextView emptyCommentText;

  @NonNull
  public final OSTextView firstTag;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final OSTextView productNameText;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final OSTextView ratingText;

  @NonNull
  public final OSTextView secondTag;

  /**
   * Declared as plain View, so any view class carrying the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final OSTextView thirdTag;

  @NonNull
  public final OSTextView voteCountText;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing it affects several vote views at once.
   */
  @NonNull
  public final Group voteGroup;

  @NonNull
  public final OSTextView voteSuccessText;

  @NonNull
  public final OSTextView voteText;

  /**
   * Only bind calls this, passing the 17 children in the same order it looks them up.
   */
  private ItemCompanyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView buyerNameAndDateText, @NonNull OSTextView emptyCommentText,
      @NonNull OSTextView firstTag, @NonNull MaterialCardView productCardView,
      @NonNull AppCompatImageView productImageView, @NonNull ConstraintLayout productLayout,
      @NonNull OSTextView productNameText, @NonNull BaseRatingBar ratingBar,
      @NonNull OSTextView ratingText, @NonNull OSTextView secondTag, @NonNull View separator,
      @NonNull ConstraintLayout tagLayout, @NonNull OSTextView thirdTag,
      @NonNull OSTextView voteCountText, @NonNull Group voteGroup,
      @NonNull OSTextView voteSuccessText, @NonNull OSTextView voteText) {
    this.rootView = rootView;
    this.buyerNameAndDateText = buyerNameAndDateText;
    this.emptyCommentText = emptyCommentText;
    this.firstTag = firstTag;
    this.productCardView = productCardView;
    this.productImageView = productImageView;
    this.productLayout = productLayout;
    this.productNameText = productNameText;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.secondTag = secondTag;
    this.separator = separator;
    this.tagLayout = tagLayout;
    this.thirdTag = thirdTag;
    this.voteCountText = voteCountText;
    this.voteGroup = voteGroup;
    this.voteSuccessText = voteSuccessText;
    this.voteText = voteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The root is attached by hand when requested,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups follow a fixed sequence, and the first null ends the block. With both first_tag
      // and rating_bar absent, for example, the error names first_tag, because first_tag is
      // checked earlier.
      id = R.id.buyer_name_and_date_text;
      OSTextView buyerNameAndDateText = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameAndDateText == null) {
        break missingId;
      }

      id = R.id.empty_comment_text;
      OSTextView emptyCommentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentText == null) {
        break missingId;
      }

      id = R.id.first_tag;
      OSTextView firstTag = ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.product_card_view;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // Nested containers such as productLayout are found by the same id lookup as their contents.
      // They are held separately so callers can work with the whole section.
      id = R.id.product_layout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      OSTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      OSTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.second_tag;
      OSTextView secondTag = ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.third_tag;
      OSTextView thirdTag = ViewBindings.findChildViewById(rootView, id);
      if (thirdTag == null) {
        break missingId;
      }

      id = R.id.vote_count_text;
      OSTextView voteCountText = ViewBindings.findChildViewById(rootView, id);
      if (voteCountText == null) {
        break missingId;
      }

      // The Group is fetched like any other view. A layout without vote_group fails here even if
      // every vote view it would reference exists.
      id = R.id.vote_group;
      Group voteGroup = ViewBindings.findChildViewById(rootView, id);
      if (voteGroup == null) {
        break missingId;
      }

      id = R.id.vote_success_text;
      OSTextView voteSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (voteSuccessText == null) {
        break missingId;
      }

      id = R.id.vote_text;
      OSTextView voteText = ViewBindings.findChildViewById(rootView, id);
      if (voteText == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. Many arguments share the OSTextView type, so
      // swapping two of them would still compile but would bind the wrong text view to a field.
      // The argument order must match the constructor's parameter list.
      return new ItemCompanyEvaluationBinding((ConstraintLayout) rootView, buyerNameAndDateText,
          emptyCommentText, firstTag, productCardView, productImageView, productLayout,
          productNameText, ratingBar, ratingText, secondTag, separator, tagLayout, thirdTag,
          voteCountText, voteGroup, voteSuccessText, voteText);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
