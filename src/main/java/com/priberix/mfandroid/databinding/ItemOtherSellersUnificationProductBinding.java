/*
 * Gives typed access to the views of the item_other_sellers_unification_product layout. inflate
 * builds that layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up thirteen required children by resource ID in declaration order and
 * throws at the first one missing. Otherwise it hands them, with the root, to the private
 * constructor, whose final fields then stay fixed for that view tree.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemOtherSellersUnificationProductBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToBasketButton;

  @NonNull
  public final OSTextView cargoDateTV;

  @NonNull
  public final OSTextView cargoTitleTV;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivSuperOtherSellersItem;

  @NonNull
  public final ImageView noStorePointInfoIV;

  @NonNull
  public final OSTextView priceBadgeTV;

  @NonNull
  public final OSTextView priceTV;

  @NonNull
  public final OSTextView sellerGradeTV;

  @NonNull
  public final OSTextView sellerTitleTV;

  @NonNull
  public final OSTextView tvSellerType;

  /**
   * Typed as ImageView. bind looks it up under R.id.tv_seller_type_icon.
   */
  @NonNull
  public final ImageView tvSellerTypeIcon;

  /**
   * Private so that a binding exists only after bind has found every view. It only stores the
   * references.
   */
  private ItemOtherSellersUnificationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToBasketButton, @NonNull OSTextView cargoDateTV,
      @NonNull OSTextView cargoTitleTV, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Flow flow, @NonNull ImageView ivSuperOtherSellersItem,
      @NonNull ImageView noStorePointInfoIV, @NonNull OSTextView priceBadgeTV,
      @NonNull OSTextView priceTV, @NonNull OSTextView sellerGradeTV,
      @NonNull OSTextView sellerTitleTV, @NonNull OSTextView tvSellerType,
      @NonNull ImageView tvSellerTypeIcon) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.cargoDateTV = cargoDateTV;
    this.cargoTitleTV = cargoTitleTV;
    this.constraintLayout4 = constraintLayout4;
    this.flow = flow;
    this.ivSuperOtherSellersItem = ivSuperOtherSellersItem;
    this.noStorePointInfoIV = noStorePointInfoIV;
    this.priceBadgeTV = priceBadgeTV;
    this.priceTV = priceTV;
    this.sellerGradeTV = sellerGradeTV;
    this.sellerTitleTV = sellerTitleTV;
    this.tvSellerType = tvSellerType;
    this.tvSellerTypeIcon = tvSellerTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemOtherSellersUnificationProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSellersUnificationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the call returns the layout root rather than
    // the parent. The parent is used only to build matching layout params, and bind then searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_other_sellers_unification_product, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSellersUnificationProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first view not found. For
    // example, if priceBadgeTV is absent, id is R.id.priceBadgeTV at the break, and priceTV and
    // the later views are never searched.
    missingId: {
      id = R.id.addToBasketButton;
      // Searches only below rootView, and returns null if rootView is not a ViewGroup or has no
      // descendant with this ID.
      ImageView addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      id = R.id.cargoDateTV;
      OSTextView cargoDateTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoDateTV == null) {
        break missingId;
      }

      id = R.id.cargoTitleTV;
      OSTextView cargoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoTitleTV == null) {
        break missingId;
      }

      // Layout IDs mix camelCase and snake_case, as here and at tv_seller_type below. Each field
      // name is the ID with underscores removed and the following letter capitalized.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivSuperOtherSellersItem;
      ImageView ivSuperOtherSellersItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperOtherSellersItem == null) {
        break missingId;
      }

      id = R.id.noStorePointInfoIV;
      ImageView noStorePointInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (noStorePointInfoIV == null) {
        break missingId;
      }

      id = R.id.priceBadgeTV;
      OSTextView priceBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      OSTextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.sellerGradeTV;
      OSTextView sellerGradeTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerTitleTV;
      OSTextView sellerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleTV == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws a ClassCastException here, even though every
      // child was found.
      return new ItemOtherSellersUnificationProductBinding((ConstraintLayout) rootView,
          addToBasketButton, cargoDateTV, cargoTitleTV, constraintLayout4, flow,
          ivSuperOtherSellersItem, noStorePointInfoIV, priceBadgeTV, priceTV, sellerGradeTV,
          sellerTitleTV, tvSellerType, tvSellerTypeIcon);
    }
    // Converts the ID held at the break into its resource name, so the thrown NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
