/*
 * Holds typed references to the views of the seller and buyer question detail layout, so callers
 * reach the toolbar, message input, send icon, product row and message list without repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind. bind resolves each
 * required child id in a fixed order and either builds the holder or throws, naming the first
 * absent id. Every field is final and set once through the private constructor, so a binding stays
 * tied to the view tree it was built from. The layout root must be a ConstraintLayout, since bind
 * casts it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSellerAndBuyerQuestionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; declared as ConstraintLayout because bind
   * casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View BottomDivider;

  @NonNull
  public final View TopDivider;

  @NonNull
  public final RelativeLayout alertViewContainer;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivProductDetailDirectionArrow;

  @NonNull
  public final AppCompatImageView ivSendMessage;

  @NonNull
  public final LinearLayout llFeedbackInfoArea;

  @NonNull
  public final LinearLayout llMessageTypingArea;

  @NonNull
  public final LinearLayout llMessageTypingContainerArea;

  @NonNull
  public final LinearLayout llProductArea;

  @NonNull
  public final LinearLayout llProductDetailDirectionArea;

  @NonNull
  public final ShapeableImageView questionMessageItemRowProductIV;

  @NonNull
  public final RecyclerView rvSellerAndBuyerMessages;

  @NonNull
  public final OSTextView titleText;

  @NonNull
  public final OSTextView tvProductDetailDirection;

  @NonNull
  public final OSTextView tvProductTitle;

  @NonNull
  public final OSTextView tvSellerName;

  @NonNull
  public final OSTextView tvSellerTitle;

  /**
   * Private, so bind is the only way in; by the time it runs every lookup has returned a non-null
   * view, which is what backs the NonNull marks on the fields.
   */
  private FragmentSellerAndBuyerQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View BottomDivider, @NonNull View TopDivider, @NonNull RelativeLayout alertViewContainer,
      @NonNull Toolbar baseToolbar, @NonNull OSEditText etMessageInput,
      @NonNull View horizontalLine, @NonNull ImageView ivProductDetailDirectionArrow,
      @NonNull AppCompatImageView ivSendMessage, @NonNull LinearLayout llFeedbackInfoArea,
      @NonNull LinearLayout llMessageTypingArea, @NonNull LinearLayout llMessageTypingContainerArea,
      @NonNull LinearLayout llProductArea, @NonNull LinearLayout llProductDetailDirectionArea,
      @NonNull ShapeableImageView questionMessageItemRowProductIV,
      @NonNull RecyclerView rvSellerAndBuyerMessages, @NonNull OSTextView titleText,
      @NonNull OSTextView tvProductDetailDirection, @NonNull OSTextView tvProductTitle,
      @NonNull OSTextView tvSellerName, @NonNull OSTextView tvSellerTitle) {
    this.rootView = rootView;
    this.BottomDivider = BottomDivider;
    this.TopDivider = TopDivider;
    this.alertViewContainer = alertViewContainer;
    this.baseToolbar = baseToolbar;
    this.etMessageInput = etMessageInput;
    this.horizontalLine = horizontalLine;
    this.ivProductDetailDirectionArrow = ivProductDetailDirectionArrow;
    this.ivSendMessage = ivSendMessage;
    this.llFeedbackInfoArea = llFeedbackInfoArea;
    this.llMessageTypingArea = llMessageTypingArea;
    this.llMessageTypingContainerArea = llMessageTypingContainerArea;
    this.llProductArea = llProductArea;
    this.llProductDetailDirectionArea = llProductDetailDirectionArea;
    this.questionMessageItemRowProductIV = questionMessageItemRowProductIV;
    this.rvSellerAndBuyerMessages = rvSellerAndBuyerMessages;
    this.titleText = titleText;
    this.tvProductDetailDirection = tvProductDetailDirection;
    this.tvProductTitle = tvProductTitle;
    this.tvSellerName = tvSellerName;
    this.tvSellerTitle = tvSellerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerAndBuyerQuestionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view is left detached and its root layout params
    // are not resolved against a container; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerAndBuyerQuestionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; a non-null parent still supplies the layout params the root gets.
    View root = inflater.inflate(R.layout.fragment_seller_and_buyer_question_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerAndBuyerQuestionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and leaves id holding the
    // id that was just tried. For example, if the four views before et_message_input are found but
    // it is not, id equals R.id.et_message_input when control reaches the throw below.
    missingId: {
      id = R.id.BottomDivider;
      // The order of these lookups matters only for which id is reported when more than one is
      // absent; every one must succeed before a binding is built.
      View BottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (BottomDivider == null) {
        break missingId;
      }

      id = R.id.TopDivider;
      View TopDivider = ViewBindings.findChildViewById(rootView, id);
      if (TopDivider == null) {
        break missingId;
      }

      id = R.id.alertViewContainer;
      // The result is typed by the variable it is assigned to, so a view that carries this id but
      // is not a RelativeLayout fails with ClassCastException here instead of the missing-view
      // exception.
      RelativeLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      OSEditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_direction_arrow;
      ImageView ivProductDetailDirectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailDirectionArrow == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      AppCompatImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_feedback_info_area;
      LinearLayout llFeedbackInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackInfoArea == null) {
        break missingId;
      }

      id = R.id.ll_message_typing_area;
      LinearLayout llMessageTypingArea = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTypingArea == null) {
        break missingId;
      }

      id = R.id.ll_message_typing_container_area;
      LinearLayout llMessageTypingContainerArea = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTypingContainerArea == null) {
        break missingId;
      }

      id = R.id.ll_product_area;
      LinearLayout llProductArea = ViewBindings.findChildViewById(rootView, id);
      if (llProductArea == null) {
        break missingId;
      }

      id = R.id.ll_product_detail_direction_area;
      LinearLayout llProductDetailDirectionArea = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailDirectionArea == null) {
        break missingId;
      }

      id = R.id.questionMessageItemRowProductIV;
      ShapeableImageView questionMessageItemRowProductIV = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageItemRowProductIV == null) {
        break missingId;
      }

      id = R.id.rv_seller_and_buyer_messages;
      RecyclerView rvSellerAndBuyerMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerAndBuyerMessages == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_direction;
      OSTextView tvProductDetailDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailDirection == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      OSTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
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

      // The root itself is never looked up by id; this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentSellerAndBuyerQuestionDetailBinding((ConstraintLayout) rootView,
          BottomDivider, TopDivider, alertViewContainer, baseToolbar, etMessageInput,
          horizontalLine, ivProductDetailDirectionArrow, ivSendMessage, llFeedbackInfoArea,
          llMessageTypingArea, llMessageTypingContainerArea, llProductArea,
          llProductDetailDirectionArea, questionMessageItemRowProductIV, rvSellerAndBuyerMessages,
          titleText, tvProductDetailDirection, tvProductTitle, tvSellerName, tvSellerTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view with NullPointerException; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
