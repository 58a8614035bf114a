/*
 * Binds the basket seller row. inflate builds R.layout.new_basket_item_seller_layout and passes
 * the root to bind, which finds nine child views and keeps them in public final fields beside the
 * LinearLayout root. The nine are text views, image views and two ConstraintLayout containers.
 * Every view is required: bind checks them one by one and throws a NullPointerException naming the
 * first id it cannot find, so an instance exists only once all nine are present. Callers then read
 * the fields directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class NewBasketItemSellerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView abroadSellerDescriptionTV;

  @NonNull
  public final ConstraintLayout abroadSellerInfoContainerCL;

  @NonNull
  public final ImageView abroadSellerInfoIV;

  @NonNull
  public final OSTextView basketItemSellerNameTV;

  @NonNull
  public final OSTextView basketSellerPointValueTV;

  @NonNull
  public final ConstraintLayout officialSellerBadgeCL;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final OSTextView tvSellerType;

  @NonNull
  public final ImageView tvSellerTypeIcon;

  /**
   * Only bind calls this, passing views already checked non-null in the same order as the fields.
   */
  private NewBasketItemSellerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView abroadSellerDescriptionTV,
      @NonNull ConstraintLayout abroadSellerInfoContainerCL, @NonNull ImageView abroadSellerInfoIV,
      @NonNull OSTextView basketItemSellerNameTV, @NonNull OSTextView basketSellerPointValueTV,
      @NonNull ConstraintLayout officialSellerBadgeCL, @NonNull ImageView rightArrowIV,
      @NonNull OSTextView tvSellerType, @NonNull ImageView tvSellerTypeIcon) {
    this.rootView = rootView;
    this.abroadSellerDescriptionTV = abroadSellerDescriptionTV;
    this.abroadSellerInfoContainerCL = abroadSellerInfoContainerCL;
    this.abroadSellerInfoIV = abroadSellerInfoIV;
    this.basketItemSellerNameTV = basketItemSellerNameTV;
    this.basketSellerPointValueTV = basketSellerPointValueTV;
    this.officialSellerBadgeCL = officialSellerBadgeCL;
    this.rightArrowIV = rightArrowIV;
    this.tvSellerType = tvSellerType;
    this.tvSellerTypeIcon = tvSellerTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBasketItemSellerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build fitting layout params for the root, and addView
   * does the attach, which needs parent non-null when attachToParent is true. bind then runs on
   * the root the same way in both cases.
   */
  @NonNull
  public static NewBasketItemSellerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_basket_item_seller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasketItemSellerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // Checks follow field order, from abroadSellerDescriptionTV first to tvSellerTypeIcon last,
    // and a break jumps past the return to the throw below.
    missingId: {
      id = R.id.abroadSellerDescriptionTV;
      OSTextView abroadSellerDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (abroadSellerDescriptionTV == null) {
        break missingId;
      }

      id = R.id.abroadSellerInfoContainerCL;
      // findChildViewById is generic, so its result is typed by the variable; a view with this id
      // but a different class fails with ClassCastException rather than yielding null.
      ConstraintLayout abroadSellerInfoContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (abroadSellerInfoContainerCL == null) {
        break missingId;
      }

      id = R.id.abroadSellerInfoIV;
      ImageView abroadSellerInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (abroadSellerInfoIV == null) {
        break missingId;
      }

      id = R.id.basketItemSellerNameTV;
      OSTextView basketItemSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemSellerNameTV == null) {
        break missingId;
      }

      id = R.id.basketSellerPointValueTV;
      OSTextView basketSellerPointValueTV = ViewBindings.findChildViewById(rootView, id);
      if (basketSellerPointValueTV == null) {
        break missingId;
      }

      id = R.id.officialSellerBadgeCL;
      ConstraintLayout officialSellerBadgeCL = ViewBindings.findChildViewById(rootView, id);
      if (officialSellerBadgeCL == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      // The layout ids tv_seller_type and tv_seller_type_icon use underscores, while their fields
      // are named tvSellerType and tvSellerTypeIcon.
      id = R.id.tv_seller_type;
      OSTextView tvSellerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerType == null) {
        break missingId;
      }

      id = R.id.tv_seller_type_icon;
      ImageView tvSellerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTypeIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new NewBasketItemSellerLayoutBinding((LinearLayout) rootView,
          abroadSellerDescriptionTV, abroadSellerInfoContainerCL, abroadSellerInfoIV,
          basketItemSellerNameTV, basketSellerPointValueTV, officialSellerBadgeCL, rightArrowIV,
          tvSellerType, tvSellerTypeIcon);
    }
    // This is reached only by a break, and the message carries the resource name of id. For
    // example, a missing rightArrowIV yields a name ending in id/rightArrowIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
