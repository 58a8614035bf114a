/*
 * Binds the market_seller_campaign_text_item_row layout, whose only view is an OSTextView at its
 * top. The same object is therefore held twice, as the root and as tvSellerCampaignText.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketSellerCampaignTextItemRowBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView tvSellerCampaignText;

  private MarketSellerCampaignTextItemRowBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView tvSellerCampaignText) {
    this.rootView = rootView;
    this.tvSellerCampaignText = tvSellerCampaignText;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSellerCampaignTextItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSellerCampaignTextItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with parent for layout params but not attached here; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.market_seller_campaign_text_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSellerCampaignTextItemRowBinding bind(@NonNull View rootView) {
    // No lookup follows, and casting null succeeds in Java, so without this check a null root
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's top view is not an OSTextView.
    OSTextView tvSellerCampaignText = (OSTextView) rootView;

    return new MarketSellerCampaignTextItemRowBinding((OSTextView) rootView, tvSellerCampaignText
        );
  }
}
