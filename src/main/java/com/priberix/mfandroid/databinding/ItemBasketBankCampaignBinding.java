/*
 * Binds the item_basket_bank_campaign layout, whose LinearLayout root contains a required
 * ImageView. inflate builds the tree and passes the root to bind. bind finds the image by ID and
 * stores it with the root. The root is also exposed as the public field basketBankCampaignRootLL.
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

public final class ItemBasketBankCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView basketBankCampaignImageIV;

  /**
   * Always the same object as rootView and getRoot, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout basketBankCampaignRootLL;

  private ItemBasketBankCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView basketBankCampaignImageIV,
      @NonNull LinearLayout basketBankCampaignRootLL) {
    this.rootView = rootView;
    this.basketBankCampaignImageIV = basketBankCampaignImageIV;
    this.basketBankCampaignRootLL = basketBankCampaignRootLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBankCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBankCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_basket_bank_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBankCampaignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.basketBankCampaignImageIV;
      // A null result, meaning no descendant of the root carries this ID, leaves the block so the
      // ID can be named.
      ImageView basketBankCampaignImageIV = ViewBindings.findChildViewById(rootView, id);
      if (basketBankCampaignImageIV == null) {
        break missingId;
      }

      // This needs no lookup and cannot fail except through the cast. The cast throws a
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout basketBankCampaignRootLL = (LinearLayout) rootView;

      return new ItemBasketBankCampaignBinding((LinearLayout) rootView,
          basketBankCampaignImageIV, basketBankCampaignRootLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
