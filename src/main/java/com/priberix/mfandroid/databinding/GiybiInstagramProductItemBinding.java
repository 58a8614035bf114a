/*
 * Exposes the views of one product item layout, rooted at a RelativeLayout, as typed final fields
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * resolve. The constructor runs only after every lookup succeeds, so every field of a returned
 * binding is set. The root is reachable both through getRoot and through rlGiybiInsProductItem,
 * which hold the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiInstagramProductItemBinding implements ViewBinding {
  /**
   * Holds the same object as rlGiybiInsProductItem, because bind passes the root view into both
   * constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGiybiInsFavorite;

  @NonNull
  public final ImageView ivGiybiInsFavorite;

  @NonNull
  public final ImageView ivGiybiInsImage;

  @NonNull
  public final LinearLayout llGiybiInsGreenDiscount;

  @NonNull
  public final LinearLayout llGiybiInstagramItemPrice;

  @NonNull
  public final RelativeLayout rlGiybiInsProductItem;

  @NonNull
  public final OSTextView tvGiybiInsDiscountText;

  @NonNull
  public final OSTextView tvGiybiInsGreenPrice;

  @NonNull
  public final OSTextView tvGiybiInsPrice;

  @NonNull
  public final OSTextView tvGiybiInsPriceDiscount;

  @NonNull
  public final OSTextView tvGiybiInsProductTitle;

  private GiybiInstagramProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvGiybiInsFavorite, @NonNull ImageView ivGiybiInsFavorite,
      @NonNull ImageView ivGiybiInsImage, @NonNull LinearLayout llGiybiInsGreenDiscount,
      @NonNull LinearLayout llGiybiInstagramItemPrice, @NonNull RelativeLayout rlGiybiInsProductItem,
      @NonNull OSTextView tvGiybiInsDiscountText, @NonNull OSTextView tvGiybiInsGreenPrice,
      @NonNull OSTextView tvGiybiInsPrice, @NonNull OSTextView tvGiybiInsPriceDiscount,
      @NonNull OSTextView tvGiybiInsProductTitle) {
    this.rootView = rootView;
    this.cvGiybiInsFavorite = cvGiybiInsFavorite;
    this.ivGiybiInsFavorite = ivGiybiInsFavorite;
    this.ivGiybiInsImage = ivGiybiInsImage;
    this.llGiybiInsGreenDiscount = llGiybiInsGreenDiscount;
    this.llGiybiInstagramItemPrice = llGiybiInstagramItemPrice;
    this.rlGiybiInsProductItem = rlGiybiInsProductItem;
    this.tvGiybiInsDiscountText = tvGiybiInsDiscountText;
    this.tvGiybiInsGreenPrice = tvGiybiInsGreenPrice;
    this.tvGiybiInsPrice = tvGiybiInsPrice;
    this.tvGiybiInsPriceDiscount = tvGiybiInsPriceDiscount;
    this.tvGiybiInsProductTitle = tvGiybiInsProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiInstagramProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiInstagramProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams; attaching is done separately below
    // with false here so inflate returns the layout root itself rather than the parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.giybi_instagram_product_item, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiInstagramProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if ivGiybiInsImage and tvGiybiInsPrice were both absent, the checks stop at
    // ivGiybiInsImage, the third lookup, and the message names only that id.
    missingId: {
      id = R.id.cvGiybiInsFavorite;
      // findViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException rather than taking the missing-view path.
      CardView cvGiybiInsFavorite = rootView.findViewById(id);
      if (cvGiybiInsFavorite == null) {
        break missingId;
      }

      id = R.id.ivGiybiInsFavorite;
      ImageView ivGiybiInsFavorite = rootView.findViewById(id);
      if (ivGiybiInsFavorite == null) {
        break missingId;
      }

      id = R.id.ivGiybiInsImage;
      ImageView ivGiybiInsImage = rootView.findViewById(id);
      if (ivGiybiInsImage == null) {
        break missingId;
      }

      id = R.id.llGiybiInsGreenDiscount;
      LinearLayout llGiybiInsGreenDiscount = rootView.findViewById(id);
      if (llGiybiInsGreenDiscount == null) {
        break missingId;
      }

      id = R.id.llGiybiInstagramItemPrice;
      LinearLayout llGiybiInstagramItemPrice = rootView.findViewById(id);
      if (llGiybiInstagramItemPrice == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is needed and id is left unchanged; a root
      // that is not a RelativeLayout fails here with ClassCastException before the text views are
      // checked.
      RelativeLayout rlGiybiInsProductItem = (RelativeLayout) rootView;

      id = R.id.tvGiybiInsDiscountText;
      OSTextView tvGiybiInsDiscountText = rootView.findViewById(id);
      if (tvGiybiInsDiscountText == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsGreenPrice;
      OSTextView tvGiybiInsGreenPrice = rootView.findViewById(id);
      if (tvGiybiInsGreenPrice == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsPrice;
      OSTextView tvGiybiInsPrice = rootView.findViewById(id);
      if (tvGiybiInsPrice == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsPriceDiscount;
      OSTextView tvGiybiInsPriceDiscount = rootView.findViewById(id);
      if (tvGiybiInsPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsProductTitle;
      OSTextView tvGiybiInsProductTitle = rootView.findViewById(id);
      if (tvGiybiInsProductTitle == null) {
        break missingId;
      }

      return new GiybiInstagramProductItemBinding((RelativeLayout) rootView, cvGiybiInsFavorite,
          ivGiybiInsFavorite, ivGiybiInsImage, llGiybiInsGreenDiscount, llGiybiInstagramItemPrice,
          rlGiybiInsProductItem, tvGiybiInsDiscountText, tvGiybiInsGreenPrice, tvGiybiInsPrice,
          tvGiybiInsPriceDiscount, tvGiybiInsProductTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
