/*
 * Binds the views of the wishlist detail row settings layout to typed fields, so callers can reach
 * them without looking them up by id. The inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id, fails fast by naming the first one that is missing,
 * and builds the binding. getRoot returns the LinearLayout at the top of that layout. The
 * constructor is private, so instances come only from these static factories and their fields
 * never change.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class WishlistDetailRowSettingsBinding implements ViewBinding {

  /**
   * Top-level view of the inflated layout. bind casts the root it is given to this type, so the
   * layout's root element must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWishlistDetailRowSettingsBasket;

  @NonNull
  public final LinearLayout llWishlistDetailRowSettingAdd;

  @NonNull
  public final LinearLayout llWishlistDetailRowSettingAddToAnother;

  @NonNull
  public final LinearLayout llWishlistDetailRowSettingDelete;

  @NonNull
  public final HelveticaTextView tvWishlistDetailRowSettingsAddBasket;

  private WishlistDetailRowSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWishlistDetailRowSettingsBasket,
      @NonNull LinearLayout llWishlistDetailRowSettingAdd,
      @NonNull LinearLayout llWishlistDetailRowSettingAddToAnother,
      @NonNull LinearLayout llWishlistDetailRowSettingDelete,
      @NonNull HelveticaTextView tvWishlistDetailRowSettingsAddBasket) {
    this.rootView = rootView;
    this.ivWishlistDetailRowSettingsBasket = ivWishlistDetailRowSettingsBasket;
    this.llWishlistDetailRowSettingAdd = llWishlistDetailRowSettingAdd;
    this.llWishlistDetailRowSettingAddToAnother = llWishlistDetailRowSettingAddToAnother;
    this.llWishlistDetailRowSettingDelete = llWishlistDetailRowSettingDelete;
    this.tvWishlistDetailRowSettingsAddBasket = tvWishlistDetailRowSettingsAddBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistDetailRowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are left for whoever later adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistDetailRowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Adding the view by hand keeps root pointing at the inflated
    // layout rather than at parent, which is what LayoutInflater returns when it attaches. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.wishlist_detail_row_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistDetailRowSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names the view that was missing. Lookups run in field order, and only the first absent view
    // is reported.
    missingId: {
      id = R.id.iv_wishlist_detail_row_settings_basket;
      ImageView ivWishlistDetailRowSettingsBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlistDetailRowSettingsBasket == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_detail_row_setting_add;
      LinearLayout llWishlistDetailRowSettingAdd = ViewBindings.findChildViewById(rootView, id);
      if (llWishlistDetailRowSettingAdd == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_detail_row_setting_add_to_another;
      LinearLayout llWishlistDetailRowSettingAddToAnother = ViewBindings.findChildViewById(rootView, id);
      if (llWishlistDetailRowSettingAddToAnother == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_detail_row_setting_delete;
      LinearLayout llWishlistDetailRowSettingDelete = ViewBindings.findChildViewById(rootView, id);
      if (llWishlistDetailRowSettingDelete == null) {
        break missingId;
      }

      id = R.id.tv_wishlist_detail_row_settings_add_basket;
      HelveticaTextView tvWishlistDetailRowSettingsAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailRowSettingsAddBasket == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new WishlistDetailRowSettingsBinding((LinearLayout) rootView,
          ivWishlistDetailRowSettingsBasket, llWishlistDetailRowSettingAdd,
          llWishlistDetailRowSettingAddToAnother, llWishlistDetailRowSettingDelete,
          tvWishlistDetailRowSettingsAddBasket);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
