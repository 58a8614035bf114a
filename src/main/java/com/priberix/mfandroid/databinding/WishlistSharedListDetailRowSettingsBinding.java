/*
 * Binds the wishlist shared list detail row settings layout, a LinearLayout root holding two
 * LinearLayout children. inflate builds the tree and passes it to bind, which finds both children
 * by id and either returns the binding or throws with the missing id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class WishlistSharedListDetailRowSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWishlistSharedDetailRowSettingAddBasket;

  @NonNull
  public final LinearLayout llWishlistSharedDetailRowSettingAddToAnother;

  private WishlistSharedListDetailRowSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWishlistSharedDetailRowSettingAddBasket,
      @NonNull LinearLayout llWishlistSharedDetailRowSettingAddToAnother) {
    this.rootView = rootView;
    this.llWishlistSharedDetailRowSettingAddBasket = llWishlistSharedDetailRowSettingAddBasket;
    this.llWishlistSharedDetailRowSettingAddToAnother = llWishlistSharedDetailRowSettingAddToAnother;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistSharedListDetailRowSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistSharedListDetailRowSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wishlist_shared_list_detail_row_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistSharedListDetailRowSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this labeled block report whichever view
    // was not found; the add-basket row is checked first, so if both are missing only it is named.
    missingId: {
      id = R.id.ll_wishlist_shared_detail_row_setting_add_basket;
      LinearLayout llWishlistSharedDetailRowSettingAddBasket = rootView.findViewById(id);
      if (llWishlistSharedDetailRowSettingAddBasket == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_shared_detail_row_setting_add_to_another;
      LinearLayout llWishlistSharedDetailRowSettingAddToAnother = rootView.findViewById(id);
      if (llWishlistSharedDetailRowSettingAddToAnother == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new WishlistSharedListDetailRowSettingsBinding((LinearLayout) rootView,
          llWishlistSharedDetailRowSettingAddBasket, llWishlistSharedDetailRowSettingAddToAnother);
    }
    // Reached only after a break, so id is always one of the two ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
