/*
 * Binds the views of the item_hot_deals_product layout to typed fields so callers can reach them
 * without repeated lookups. A caller either uses one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or calls bind directly on a root already inflated from that
 * layout. bind looks up all fourteen child views in a fixed order and builds the object only when
 * every one is found. If any is missing it throws and names the first missing id. All fields are
 * final, so a built instance always points at the same views under getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemHotDealsProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the given root to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HelveticaTextView hotDealsProductFreeShipmentTV;

  @NonNull
  public final AppCompatImageView hotDealsProductIV;

  @NonNull
  public final HelveticaTextView hotDealsProductNameTV;

  @NonNull
  public final HelveticaTextView hotDealsProductPriceDiscountTV;

  @NonNull
  public final LinearLayoutCompat hotDealsProductPriceLL;

  @NonNull
  public final HelveticaTextView hotDealsProductPriceTV;

  @NonNull
  public final LinearLayoutCompat hotDealsProductRatingLL;

  @NonNull
  public final RatingBar hotDealsProductRatingRB;

  @NonNull
  public final HelveticaTextView hotDealsProductRatingTV;

  @NonNull
  public final HelveticaTextView hotDealsProductStockInfo2TV;

  @NonNull
  public final HelveticaTextView hotDealsProductStockInfoTV;

  @NonNull
  public final AppCompatImageView hotDealsProductTimeIV;

  @NonNull
  public final HelveticaTextView hotDealsProductUnknownPriceTV;

  @NonNull
  public final HelveticaTextView tvPriceDiscountBadge;

  /**
   * Private, so the only way to get an instance is through bind, which passes in fourteen views it
   * has already checked for null.
   */
  private ItemHotDealsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelveticaTextView hotDealsProductFreeShipmentTV,
      @NonNull AppCompatImageView hotDealsProductIV, @NonNull HelveticaTextView hotDealsProductNameTV,
      @NonNull HelveticaTextView hotDealsProductPriceDiscountTV,
      @NonNull LinearLayoutCompat hotDealsProductPriceLL,
      @NonNull HelveticaTextView hotDealsProductPriceTV,
      @NonNull LinearLayoutCompat hotDealsProductRatingLL, @NonNull RatingBar hotDealsProductRatingRB,
      @NonNull HelveticaTextView hotDealsProductRatingTV,
      @NonNull HelveticaTextView hotDealsProductStockInfo2TV,
      @NonNull HelveticaTextView hotDealsProductStockInfoTV,
      @NonNull AppCompatImageView hotDealsProductTimeIV,
      @NonNull HelveticaTextView hotDealsProductUnknownPriceTV,
      @NonNull HelveticaTextView tvPriceDiscountBadge) {
    this.rootView = rootView;
    this.hotDealsProductFreeShipmentTV = hotDealsProductFreeShipmentTV;
    this.hotDealsProductIV = hotDealsProductIV;
    this.hotDealsProductNameTV = hotDealsProductNameTV;
    this.hotDealsProductPriceDiscountTV = hotDealsProductPriceDiscountTV;
    this.hotDealsProductPriceLL = hotDealsProductPriceLL;
    this.hotDealsProductPriceTV = hotDealsProductPriceTV;
    this.hotDealsProductRatingLL = hotDealsProductRatingLL;
    this.hotDealsProductRatingRB = hotDealsProductRatingRB;
    this.hotDealsProductRatingTV = hotDealsProductRatingTV;
    this.hotDealsProductStockInfo2TV = hotDealsProductStockInfo2TV;
    this.hotDealsProductStockInfoTV = hotDealsProductStockInfoTV;
    this.hotDealsProductTimeIV = hotDealsProductTimeIV;
    this.hotDealsProductUnknownPriceTV = hotDealsProductUnknownPriceTV;
    this.tvPriceDiscountBadge = tvPriceDiscountBadge;
  }

  /**
   * Returns the same view that was handed to bind, which is what a caller adds to a list row or a
   * parent hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemHotDealsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDealsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item's own root rather than the
    // parent, while a non-null parent still supplies the layout params; with true here, bind would
    // receive the parent and its cast would fail.
    View root = inflater.inflate(R.layout.item_hot_deals_product, parent, false);
    // Attachment is done by hand after inflation, so the returned binding wraps the item root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; the child lookups search below it, and the final
   * cast requires a ConstraintLayout.
   */
  @NonNull
  public static ItemHotDealsProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both hotDealsProductIV and
      // tvPriceDiscountBadge were absent, the error would name hotDealsProductIV.
      id = R.id.hotDealsProductFreeShipmentTV;
      HelveticaTextView hotDealsProductFreeShipmentTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductFreeShipmentTV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductIV;
      AppCompatImageView hotDealsProductIV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductIV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductNameTV;
      HelveticaTextView hotDealsProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductNameTV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductPriceDiscountTV;
      HelveticaTextView hotDealsProductPriceDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductPriceDiscountTV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductPriceLL;
      LinearLayoutCompat hotDealsProductPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductPriceLL == null) {
        break missingId;
      }

      id = R.id.hotDealsProductPriceTV;
      HelveticaTextView hotDealsProductPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductPriceTV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductRatingLL;
      LinearLayoutCompat hotDealsProductRatingLL = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductRatingLL == null) {
        break missingId;
      }

      id = R.id.hotDealsProductRatingRB;
      RatingBar hotDealsProductRatingRB = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductRatingRB == null) {
        break missingId;
      }

      id = R.id.hotDealsProductRatingTV;
      HelveticaTextView hotDealsProductRatingTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductRatingTV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductStockInfo2TV;
      HelveticaTextView hotDealsProductStockInfo2TV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductStockInfo2TV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductStockInfoTV;
      HelveticaTextView hotDealsProductStockInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductStockInfoTV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductTimeIV;
      AppCompatImageView hotDealsProductTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductTimeIV == null) {
        break missingId;
      }

      id = R.id.hotDealsProductUnknownPriceTV;
      HelveticaTextView hotDealsProductUnknownPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsProductUnknownPriceTV == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscountBadge;
      HelveticaTextView tvPriceDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscountBadge == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so no field of the new binding is
      // null.
      return new ItemHotDealsProductBinding((ConstraintLayout) rootView,
          hotDealsProductFreeShipmentTV, hotDealsProductIV, hotDealsProductNameTV,
          hotDealsProductPriceDiscountTV, hotDealsProductPriceLL, hotDealsProductPriceTV,
          hotDealsProductRatingLL, hotDealsProductRatingRB, hotDealsProductRatingTV,
          hotDealsProductStockInfo2TV, hotDealsProductStockInfoTV, hotDealsProductTimeIV,
          hotDealsProductUnknownPriceTV, tvPriceDiscountBadge);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a half-bound object whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
