/*
 * Binds the product_campaign_bottom_sheet layout: a LinearLayout root with a close ImageView and a
 * RecyclerView. inflate passes the new root to bind, which finds the close image and then the
 * list, and throws naming the first id not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ProductCampaignBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ProductCampaignBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCampaignBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCampaignBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; addView below
    // does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.product_campaign_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCampaignBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The field ivCloseButton is looked up under the resource id iv_close_button, so the error
      // message shows the resource form of the name.
      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Returns only after both lookups succeed. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ProductCampaignBottomSheetBinding((LinearLayout) rootView, ivCloseButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
