/*
 * Wraps the views of the seller_and_buyer_question_item layout so callers reach each child through
 * a typed final field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind finds every required child by id, stops at the first one absent and
 * throws with that id's resource name. Otherwise it builds the binding through the private
 * constructor. The binding keeps no state beyond these references, so a caller holds one instance
 * per inflated row and reads its fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SellerAndBuyerQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQuestionStatus;

  /**
   * Not found by id: bind assigns the root itself here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llProductQuestionView;

  @NonNull
  public final LinearLayout llQuestionStatus;

  @NonNull
  public final ShapeableImageView questionMessageItemRowProductIV;

  @NonNull
  public final OSTextView tvProductTitle;

  @NonNull
  public final OSTextView tvQuestionAnswer;

  @NonNull
  public final OSTextView tvQuestionDateTime;

  @NonNull
  public final OSTextView tvQuestionStatus;

  @NonNull
  public final OSTextView tvQuestionTitle;

  @NonNull
  public final OSTextView tvSellerName;

  @NonNull
  public final OSTextView tvSellerTitle;

  private SellerAndBuyerQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivQuestionStatus,
      @NonNull LinearLayout llProductQuestionView, @NonNull LinearLayout llQuestionStatus,
      @NonNull ShapeableImageView questionMessageItemRowProductIV,
      @NonNull OSTextView tvProductTitle, @NonNull OSTextView tvQuestionAnswer,
      @NonNull OSTextView tvQuestionDateTime, @NonNull OSTextView tvQuestionStatus,
      @NonNull OSTextView tvQuestionTitle, @NonNull OSTextView tvSellerName,
      @NonNull OSTextView tvSellerTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivQuestionStatus = ivQuestionStatus;
    this.llProductQuestionView = llProductQuestionView;
    this.llQuestionStatus = llQuestionStatus;
    this.questionMessageItemRowProductIV = questionMessageItemRowProductIV;
    this.tvProductTitle = tvProductTitle;
    this.tvQuestionAnswer = tvQuestionAnswer;
    this.tvQuestionDateTime = tvQuestionDateTime;
    this.tvQuestionStatus = tvQuestionStatus;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSellerName = tvSellerName;
    this.tvSellerTitle = tvSellerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static SellerAndBuyerQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerAndBuyerQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the inflater can build layout params from the parent,
    // then attaches by hand below; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.seller_and_buyer_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated tree, for example a row view handed back for reuse; each call builds
   * a new binding, and the root must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static SellerAndBuyerQuestionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id before searching so that, on a break, id names the view that was
      // missing; with two views absent, only the first in this order is reported.
      id = R.id.iv_arrow;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_question_status;
      ImageView ivQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionStatus == null) {
        break missingId;
      }

      // The root is the product question view, so it is cast rather than looked up; this cast runs
      // before the remaining lookups, so a root that is not a LinearLayout fails here before any
      // later id is checked.
      LinearLayout llProductQuestionView = (LinearLayout) rootView;

      id = R.id.ll_question_status;
      LinearLayout llQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionStatus == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowProductIV;
      ShapeableImageView questionMessageItemRowProductIV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowProductIV == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      OSTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_answer;
      OSTextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_date_time;
      OSTextView tvQuestionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDateTime == null) {
        break missingId;
      }

      id = R.id.tv_question_status;
      OSTextView tvQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      OSTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      OSTextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_seller_title;
      OSTextView tvSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTitle == null) {
        break missingId;
      }

      return new SellerAndBuyerQuestionItemBinding((LinearLayout) rootView, ivArrow,
          ivQuestionStatus, llProductQuestionView, llQuestionStatus, questionMessageItemRowProductIV,
          tvProductTitle, tvQuestionAnswer, tvQuestionDateTime, tvQuestionStatus, tvQuestionTitle,
          tvSellerName, tvSellerTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent
    // tv_seller_title is reported by a name ending in id/tv_seller_title rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so a returned binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
