/*
 * Binds the item_market_seller_main_campaign layout: a RelativeLayout root holding a RecyclerView
 * and a title text view. bind looks up campaignRV, then campaignTitleTV, and throws a
 * NullPointerException naming whichever id is first not found. The inflate overloads create the
 * tree and defer to bind. The binding only holds references and does not configure the
 * RecyclerView.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketSellerMainCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView campaignRV;

  @NonNull
  public final OSTextView campaignTitleTV;

  private ItemMarketSellerMainCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView campaignRV, @NonNull OSTextView campaignTitleTV) {
    this.rootView = rootView;
    this.campaignRV = campaignRV;
    this.campaignTitleTV = campaignTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSellerMainCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerMainCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, and attaching waits for the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_seller_main_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerMainCampaignBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the code after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.campaignRV;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      RecyclerView campaignRV = rootView.findViewById(id);
      if (campaignRV == null) {
        break missingId;
      }

      id = R.id.campaignTitleTV;
      OSTextView campaignTitleTV = rootView.findViewById(id);
      if (campaignTitleTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A layout root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemMarketSellerMainCampaignBinding((RelativeLayout) rootView, campaignRV,
          campaignTitleTV);
    }
    // Example: if campaignRV is found but campaignTitleTV is not, id holds R.id.campaignTitleTV,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
