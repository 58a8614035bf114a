/*
 * Inflates or wraps the review_item layout and exposes its twelve required child views as typed
 * final fields, with the layout's ConstraintLayout root returned by getRoot. Both inflate
 * overloads lead into bind, which looks up each child by resource ID in a fixed order and builds
 * the binding only once every lookup has succeeded. A missing child or a root of another type
 * makes bind throw rather than return a partly filled binding, so callers can use every field
 * without null checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.ProductImageView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;

public final class ReviewItemBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView commentText;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final HelveticaTextView deleteText;

  @NonNull
  public final Group editGroup;

  @NonNull
  public final HelveticaTextView editText;

  @NonNull
  public final View editView;

  @NonNull
  public final OSTextView emptyCommentText;

  @NonNull
  public final HelveticaTextView productDescriptionText;

  @NonNull
  public final ProductImageView productImage;

  @NonNull
  public final HelveticaTextView productNameText;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final OSTextView scoreText;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already found to be non-null.
   */
  private ReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull OSTextView commentText,
      @NonNull ConstraintLayout constraintLayout4, @NonNull HelveticaTextView deleteText,
      @NonNull Group editGroup, @NonNull HelveticaTextView editText, @NonNull View editView,
      @NonNull OSTextView emptyCommentText, @NonNull HelveticaTextView productDescriptionText,
      @NonNull ProductImageView productImage, @NonNull HelveticaTextView productNameText,
      @NonNull BaseRatingBar ratingBar, @NonNull OSTextView scoreText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.constraintLayout4 = constraintLayout4;
    this.deleteText = deleteText;
    this.editGroup = editGroup;
    this.editText = editText;
    this.editView = editView;
    this.emptyCommentText = emptyCommentText;
    this.productDescriptionText = productDescriptionText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the root's layout_
   * attributes take effect only once some container adds it.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below runs on
   * it.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attachToRoot true would return the parent
    // instead of the layout's own root, and bind would then search the wrong view; a non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, but rootView must be a ConstraintLayout with all
   * twelve IDs among its descendants.
   */
  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this labeled block,
    // id still holds the ID that was not found and the code after the block can name it.
    missingId: {
      // The lookups run in this fixed order and stop at the first miss, so only the earliest
      // missing ID is reported even when several are absent. findChildViewById searches below the
      // root but never matches the root itself, and a view of a different class under this ID
      // fails with ClassCastException at the assignment rather than arriving as null.
      id = R.id.comment_text;
      OSTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.delete_text;
      HelveticaTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit_group;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.edit_text;
      HelveticaTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_view;
      View editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.empty_comment_text;
      OSTextView emptyCommentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentText == null) {
        break missingId;
      }

      id = R.id.product_description_text;
      HelveticaTextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.product_image;
      ProductImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      HelveticaTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score_text;
      OSTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The root is cast last, so a wrong
      // root type surfaces as ClassCastException only after every child was found.
      return new ReviewItemBinding((ConstraintLayout) rootView, commentText, constraintLayout4,
          deleteText, editGroup, editText, editView, emptyCommentText, productDescriptionText,
          productImage, productNameText, ratingBar, scoreText);
    }
    // Example: if comment_text is found but constraintLayout4 is not, the break leaves id at
    // R.id.constraintLayout4, and getResourceName turns it into that ID's full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path the caller gets no binding object at all, only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
