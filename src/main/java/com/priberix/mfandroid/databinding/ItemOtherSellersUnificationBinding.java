/*
 * Holds typed references to the views of the item_other_sellers_unification layout, so callers can
 * reach them without repeated lookups. A caller gets an instance either from inflate, which builds
 * the layout from the resource and hands its root to bind, or by calling bind directly on a view
 * that is already inflated. bind looks up each required child by resource ID in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. Only when all
 * fifteen are found does it call the private constructor, whose final fields then stay tied to
 * that one view tree.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemOtherSellersUnificationBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind fills it by casting the
   * view it is given to ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btAddToCartOtherSellersItem;

  /**
   * A ConstraintLayout found below the root by bind. It cannot be rootView itself, because the
   * lookup searches only the root's children and their descendants.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Flow is a ConstraintLayout helper. bind fetches it by ID like any other child, so binding
   * fails if the layout lacks it.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBackOtherSellersItem;

  @NonNull
  public final ImageView ivBadgeOtherSellersItem;

  @NonNull
  public final ImageView ivSuperOtherSellersItem;

  @NonNull
  public final LinearProgressIndicator lpiOtherSellersItem;

  @NonNull
  public final OSTextView tvCargoDateOtherSellersItem;

  @NonNull
  public final OSTextView tvCargoOtherSellersItem;

  @NonNull
  public final OSTextView tvNoReviewOtherSellersItem;

  @NonNull
  public final OSTextView tvOldPriceOtherSellersItem;

  @NonNull
  public final OSTextView tvOpenProductOtherSellersItem;

  @NonNull
  public final OSTextView tvPriceOtherSellersItem;

  @NonNull
  public final OSTextView tvRatingOtherSellersItem;

  @NonNull
  public final OSTextView tvTitleOtherSellersItem;

  /**
   * Private so that instances come only from bind, after every view has been found. It stores the
   * references and makes no checks of its own.
   */
  private ItemOtherSellersUnificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btAddToCartOtherSellersItem, @NonNull ConstraintLayout clMain,
      @NonNull Flow flow, @NonNull ImageView ivBackOtherSellersItem,
      @NonNull ImageView ivBadgeOtherSellersItem, @NonNull ImageView ivSuperOtherSellersItem,
      @NonNull LinearProgressIndicator lpiOtherSellersItem,
      @NonNull OSTextView tvCargoDateOtherSellersItem, @NonNull OSTextView tvCargoOtherSellersItem,
      @NonNull OSTextView tvNoReviewOtherSellersItem, @NonNull OSTextView tvOldPriceOtherSellersItem,
      @NonNull OSTextView tvOpenProductOtherSellersItem, @NonNull OSTextView tvPriceOtherSellersItem,
      @NonNull OSTextView tvRatingOtherSellersItem, @NonNull OSTextView tvTitleOtherSellersItem) {
    this.rootView = rootView;
    this.btAddToCartOtherSellersItem = btAddToCartOtherSellersItem;
    this.clMain = clMain;
    this.flow = flow;
    this.ivBackOtherSellersItem = ivBackOtherSellersItem;
    this.ivBadgeOtherSellersItem = ivBadgeOtherSellersItem;
    this.ivSuperOtherSellersItem = ivSuperOtherSellersItem;
    this.lpiOtherSellersItem = lpiOtherSellersItem;
    this.tvCargoDateOtherSellersItem = tvCargoDateOtherSellersItem;
    this.tvCargoOtherSellersItem = tvCargoOtherSellersItem;
    this.tvNoReviewOtherSellersItem = tvNoReviewOtherSellersItem;
    this.tvOldPriceOtherSellersItem = tvOldPriceOtherSellersItem;
    this.tvOpenProductOtherSellersItem = tvOpenProductOtherSellersItem;
    this.tvPriceOtherSellersItem = tvPriceOtherSellersItem;
    this.tvRatingOtherSellersItem = tvRatingOtherSellersItem;
    this.tvTitleOtherSellersItem = tvTitleOtherSellersItem;
  }

  /**
   * Returns the same view that was passed to bind. A caller that inflated without attaching must
   * add this view to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's own layout_ attributes are not turned into layout
   * params by the inflater.
   */
  @NonNull
  public static ItemOtherSellersUnificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSellersUnificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attach, so the inflater can build layout params suited to
    // the parent without adding the view. Attaching by hand below keeps the returned view the
    // layout's own root; with attach true, inflate would return the parent and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.item_other_sellers_unification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSellersUnificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break out of this labeled block leaves id holding
    // the missing view's ID for the error below. A run that finds everything returns from inside
    // the block and never reaches the throw. For example, if every view up to lpiOtherSellersItem
    // is found but tvCargoDateOtherSellersItem is not, id equals R.id.tvCargoDateOtherSellersItem
    // at the break, and the later IDs are never searched.
    missingId: {
      id = R.id.btAddToCartOtherSellersItem;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup or holds no view with this ID.
      N11Button btAddToCartOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCartOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivBackOtherSellersItem;
      ImageView ivBackOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.ivBadgeOtherSellersItem;
      ImageView ivBadgeOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.ivSuperOtherSellersItem;
      ImageView ivSuperOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.lpiOtherSellersItem;
      LinearProgressIndicator lpiOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (lpiOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvCargoDateOtherSellersItem;
      OSTextView tvCargoDateOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDateOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvCargoOtherSellersItem;
      OSTextView tvCargoOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvNoReviewOtherSellersItem;
      OSTextView tvNoReviewOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReviewOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvOldPriceOtherSellersItem;
      OSTextView tvOldPriceOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvOpenProductOtherSellersItem;
      OSTextView tvOpenProductOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenProductOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvPriceOtherSellersItem;
      OSTextView tvPriceOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvRatingOtherSellersItem;
      OSTextView tvRatingOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.tvTitleOtherSellersItem;
      OSTextView tvTitleOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherSellersItem == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type fails here with
      // a ClassCastException, after all the lookups have passed.
      return new ItemOtherSellersUnificationBinding((ConstraintLayout) rootView,
          btAddToCartOtherSellersItem, clMain, flow, ivBackOtherSellersItem, ivBadgeOtherSellersItem,
          ivSuperOtherSellersItem, lpiOtherSellersItem, tvCargoDateOtherSellersItem,
          tvCargoOtherSellersItem, tvNoReviewOtherSellersItem, tvOldPriceOtherSellersItem,
          tvOpenProductOtherSellersItem, tvPriceOtherSellersItem, tvRatingOtherSellersItem,
          tvTitleOtherSellersItem);
    }
    // Turns the numeric ID left by the break into its resource name, so the exception names the
    // missing view. Throwing rather than returning null keeps the @NonNull promise on the result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
