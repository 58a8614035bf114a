/*
 * Binds the promotion_filter_view layout: a RelativeLayout root holding sixteen required children.
 * They are a FloatingActionButton, a SwitchCompat, four LinearLayouts, two RelativeLayouts, three
 * ImageViews, four HelveticaTextViews and one plain View. inflate passes the inflated root to
 * bind, which resolves the children by id in declaration order and passes them to the private
 * constructor. A missing child makes bind throw a NullPointerException naming the first absent id.
 * A child of the wrong class fails with a ClassCastException instead.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PromotionFilterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton promotionApplyFab;

  @NonNull
  public final LinearLayout promotionAttributeListLL;

  @NonNull
  public final ImageView promotionCategoryArrowIV;

  @NonNull
  public final HelveticaTextView promotionCategoryAttributeTV;

  @NonNull
  public final RelativeLayout promotionCategoryContainerRL;

  @NonNull
  public final HelveticaTextView promotionCategoryTitleTV;

  @NonNull
  public final LinearLayout promotionClearAllFilterLL;

  @NonNull
  public final ImageView promotionFilterCloseIV;

  /**
   * Typed as SwitchCompat, so the view at this id must be a SwitchCompat or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final SwitchCompat promotionFreeShipmentCB;

  @NonNull
  public final LinearLayout promotionProductFeatureContainerLL;

  @NonNull
  public final RelativeLayout promotionSortingContainerRL;

  @NonNull
  public final ImageView promotionSortingRightArrowIV;

  @NonNull
  public final HelveticaTextView promotionSortingTitleTV;

  @NonNull
  public final HelveticaTextView promotionSortingTypeTV;

  @NonNull
  public final LinearLayout promotionTitleContainerLL;

  /**
   * Declared as plain View, so any view class at this id satisfies bind; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View promotionTitleDividerV;

  /**
   * The parameter order matches the field order and must match the argument order in bind. Many
   * neighbouring parameters share a type, such as the four HelveticaTextViews, so a swap there
   * would still compile and bind views to the wrong fields.
   */
  private PromotionFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton promotionApplyFab,
      @NonNull LinearLayout promotionAttributeListLL,
      @NonNull ImageView promotionCategoryArrowIV,
      @NonNull HelveticaTextView promotionCategoryAttributeTV,
      @NonNull RelativeLayout promotionCategoryContainerRL,
      @NonNull HelveticaTextView promotionCategoryTitleTV,
      @NonNull LinearLayout promotionClearAllFilterLL, @NonNull ImageView promotionFilterCloseIV,
      @NonNull SwitchCompat promotionFreeShipmentCB,
      @NonNull LinearLayout promotionProductFeatureContainerLL,
      @NonNull RelativeLayout promotionSortingContainerRL,
      @NonNull ImageView promotionSortingRightArrowIV,
      @NonNull HelveticaTextView promotionSortingTitleTV,
      @NonNull HelveticaTextView promotionSortingTypeTV,
      @NonNull LinearLayout promotionTitleContainerLL, @NonNull View promotionTitleDividerV) {
    // Each field is assigned once here and never reassigned, because all are final.
    this.rootView = rootView;
    this.promotionApplyFab = promotionApplyFab;
    this.promotionAttributeListLL = promotionAttributeListLL;
    this.promotionCategoryArrowIV = promotionCategoryArrowIV;
    this.promotionCategoryAttributeTV = promotionCategoryAttributeTV;
    this.promotionCategoryContainerRL = promotionCategoryContainerRL;
    this.promotionCategoryTitleTV = promotionCategoryTitleTV;
    this.promotionClearAllFilterLL = promotionClearAllFilterLL;
    this.promotionFilterCloseIV = promotionFilterCloseIV;
    this.promotionFreeShipmentCB = promotionFreeShipmentCB;
    this.promotionProductFeatureContainerLL = promotionProductFeatureContainerLL;
    this.promotionSortingContainerRL = promotionSortingContainerRL;
    this.promotionSortingRightArrowIV = promotionSortingRightArrowIV;
    this.promotionSortingTitleTV = promotionSortingTitleTV;
    this.promotionSortingTypeTV = promotionSortingTypeTV;
    this.promotionTitleContainerLL = promotionTitleContainerLL;
    this.promotionTitleDividerV = promotionTitleDividerV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.promotion_filter_view, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFilterViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Sixteen lookups run in this order and the first null skips the rest: if
      // promotionFreeShipmentCB and promotionTitleDividerV are both absent, the message names only
      // promotionFreeShipmentCB.
      id = R.id.promotionApplyFab;
      FloatingActionButton promotionApplyFab = ViewBindings.findChildViewById(rootView, id);
      if (promotionApplyFab == null) {
        break missingId;
      }

      id = R.id.promotionAttributeListLL;
      LinearLayout promotionAttributeListLL = ViewBindings.findChildViewById(rootView, id);
      if (promotionAttributeListLL == null) {
        break missingId;
      }

      id = R.id.promotionCategoryArrowIV;
      ImageView promotionCategoryArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryArrowIV == null) {
        break missingId;
      }

      id = R.id.promotionCategoryAttributeTV;
      HelveticaTextView promotionCategoryAttributeTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryAttributeTV == null) {
        break missingId;
      }

      id = R.id.promotionCategoryContainerRL;
      RelativeLayout promotionCategoryContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryContainerRL == null) {
        break missingId;
      }

      id = R.id.promotionCategoryTitleTV;
      HelveticaTextView promotionCategoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryTitleTV == null) {
        break missingId;
      }

      id = R.id.promotionClearAllFilterLL;
      LinearLayout promotionClearAllFilterLL = ViewBindings.findChildViewById(rootView, id);
      if (promotionClearAllFilterLL == null) {
        break missingId;
      }

      id = R.id.promotionFilterCloseIV;
      ImageView promotionFilterCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionFilterCloseIV == null) {
        break missingId;
      }

      id = R.id.promotionFreeShipmentCB;
      // If the view at this id is an android.widget.Switch or a CheckBox rather than a
      // SwitchCompat, the assignment throws ClassCastException, not the missing-view error.
      SwitchCompat promotionFreeShipmentCB = ViewBindings.findChildViewById(rootView, id);
      if (promotionFreeShipmentCB == null) {
        break missingId;
      }

      id = R.id.promotionProductFeatureContainerLL;
      LinearLayout promotionProductFeatureContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (promotionProductFeatureContainerLL == null) {
        break missingId;
      }

      id = R.id.promotionSortingContainerRL;
      RelativeLayout promotionSortingContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (promotionSortingContainerRL == null) {
        break missingId;
      }

      id = R.id.promotionSortingRightArrowIV;
      ImageView promotionSortingRightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionSortingRightArrowIV == null) {
        break missingId;
      }

      id = R.id.promotionSortingTitleTV;
      HelveticaTextView promotionSortingTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionSortingTitleTV == null) {
        break missingId;
      }

      id = R.id.promotionSortingTypeTV;
      HelveticaTextView promotionSortingTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionSortingTypeTV == null) {
        break missingId;
      }

      id = R.id.promotionTitleContainerLL;
      LinearLayout promotionTitleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleContainerLL == null) {
        break missingId;
      }

      id = R.id.promotionTitleDividerV;
      // Any view class passes this lookup, since the target type is View.
      View promotionTitleDividerV = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleDividerV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all sixteen children are found, so a
      // wrong root type is reported after the child checks.
      return new PromotionFilterViewBinding((RelativeLayout) rootView, promotionApplyFab,
          promotionAttributeListLL, promotionCategoryArrowIV, promotionCategoryAttributeTV,
          promotionCategoryContainerRL, promotionCategoryTitleTV, promotionClearAllFilterLL,
          promotionFilterCloseIV, promotionFreeShipmentCB, promotionProductFeatureContainerLL,
          promotionSortingContainerRL, promotionSortingRightArrowIV, promotionSortingTitleTV,
          promotionSortingTypeTV, promotionTitleContainerLL, promotionTitleDividerV);
    }
    // id holds the id whose lookup failed; getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
