/*
 * Binds the wishlist product add layout to typed view fields. inflate builds the view tree from
 * the layout resource and passes it to bind, which looks up each required child by id and returns
 * the binding, or throws naming the first id it cannot find. The root must be a LinearLayout,
 * because bind casts it for both rootView and llWishlistProductAddConteiner. Once built, an
 * instance is immutable, and getRoot returns the same root that was given to bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class WishlistProductAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aadList;

  @NonNull
  public final HelveticaButton bWishlistProductAddSaveBtn;

  @NonNull
  public final ImageView ivWishlistProductAddClose;

  @NonNull
  public final LinearLayout llWishlistProductAddConteiner;

  @NonNull
  public final LinearLayout llWishlistProductAddNewWishList;

  @NonNull
  public final ListView lvWishlistProductAddWishList;

  @NonNull
  public final HelveticaTextView tvWishlistProductAddListTitle;

  @NonNull
  public final HelveticaTextView wishListAddNewList;

  private WishlistProductAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView aadList,
      @NonNull HelveticaButton bWishlistProductAddSaveBtn, @NonNull ImageView ivWishlistProductAddClose,
      @NonNull LinearLayout llWishlistProductAddConteiner,
      @NonNull LinearLayout llWishlistProductAddNewWishList, @NonNull ListView lvWishlistProductAddWishList,
      @NonNull HelveticaTextView tvWishlistProductAddListTitle,
      @NonNull HelveticaTextView wishListAddNewList) {
    this.rootView = rootView;
    this.aadList = aadList;
    this.bWishlistProductAddSaveBtn = bWishlistProductAddSaveBtn;
    this.ivWishlistProductAddClose = ivWishlistProductAddClose;
    this.llWishlistProductAddConteiner = llWishlistProductAddConteiner;
    this.llWishlistProductAddNewWishList = llWishlistProductAddNewWishList;
    this.lvWishlistProductAddWishList = lvWishlistProductAddWishList;
    this.tvWishlistProductAddListTitle = tvWishlistProductAddListTitle;
    this.wishListAddNewList = wishListAddNewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so layout attributes that depend on a parent are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still supply layout params, and it is
    // added by hand below; parent must be non-null whenever attachToParent is true, since it is
    // dereferenced then.
    View root = inflater.inflate(R.layout.wishlist_product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistProductAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the missing view's id; the lookups run in this order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.aadList;
      ImageView aadList = rootView.findViewById(id);
      if (aadList == null) {
        break missingId;
      }

      id = R.id.b_wishlist_product_add_save_btn;
      HelveticaButton bWishlistProductAddSaveBtn = rootView.findViewById(id);
      if (bWishlistProductAddSaveBtn == null) {
        break missingId;
      }

      id = R.id.iv_wishlist_product_add_close;
      ImageView ivWishlistProductAddClose = rootView.findViewById(id);
      if (ivWishlistProductAddClose == null) {
        break missingId;
      }

      // This field is the root itself rather than a child lookup, so it and rootView refer to the
      // same LinearLayout and no null check is needed.
      LinearLayout llWishlistProductAddConteiner = (LinearLayout) rootView;

      id = R.id.ll_wishlist_product_add_new_wishList;
      LinearLayout llWishlistProductAddNewWishList = rootView.findViewById(id);
      if (llWishlistProductAddNewWishList == null) {
        break missingId;
      }

      id = R.id.lv_wishlist_product_add_wishList;
      ListView lvWishlistProductAddWishList = rootView.findViewById(id);
      if (lvWishlistProductAddWishList == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_product_add_list_title;
      HelveticaTextView tvWishlistProductAddListTitle = rootView.findViewById(id);
      if (tvWishlistProductAddListTitle == null) {
        break missingId;
      }

      id = R.id.wishListAddNewList;
      HelveticaTextView wishListAddNewList = rootView.findViewById(id);
      if (wishListAddNewList == null) {
        break missingId;
      }

      return new WishlistProductAddBinding((LinearLayout) rootView, aadList, bWishlistProductAddSaveBtn,
          ivWishlistProductAddClose, llWishlistProductAddConteiner, llWishlistProductAddNewWishList,
          lvWishlistProductAddWishList, tvWishlistProductAddListTitle, wishListAddNewList);
    }
    // getResourceName turns the numeric id into its resource name, e.g. a missing close icon gives
    // a message ending in iv_wishlist_product_add_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
