/*
 * Gives typed access to the five views of the seller_info_bottom_sheet layout, whose root must be
 * a LinearLayout. inflate builds the tree and hands its root to bind. bind looks up each child by
 * id in turn and then either passes all five to the private constructor or throws
 * NullPointerException naming the first id that was not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id iv_close_button, so a missing-view message names iv_close_button rather than
   * this field's name.
   */
  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final LinearLayout sellerBadgeLayout;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView sellerBadgeRecyclerView;

  @NonNull
  public final CardView sellerPointCardView;

  @NonNull
  public final OSTextView sellerPointTextView;

  private SellerInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseButton, @NonNull LinearLayout sellerBadgeLayout,
      @NonNull RecyclerView sellerBadgeRecyclerView, @NonNull CardView sellerPointCardView,
      @NonNull OSTextView sellerPointTextView) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.sellerBadgeLayout = sellerBadgeLayout;
    this.sellerBadgeRecyclerView = sellerBadgeRecyclerView;
    this.sellerPointCardView = sellerPointCardView;
    this.sellerPointTextView = sellerPointTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind then
    // casts to LinearLayout. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.seller_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found; the
    // LinearLayout cast runs only once all five views are found.
    missingId: {
      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.sellerBadgeLayout;
      LinearLayout sellerBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgeLayout == null) {
        break missingId;
      }

      id = R.id.sellerBadgeRecyclerView;
      RecyclerView sellerBadgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sellerBadgeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sellerPointCardView;
      CardView sellerPointCardView = ViewBindings.findChildViewById(rootView, id);
      if (sellerPointCardView == null) {
        break missingId;
      }

      id = R.id.sellerPointTextView;
      OSTextView sellerPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerPointTextView == null) {
        break missingId;
      }

      return new SellerInfoBottomSheetBinding((LinearLayout) rootView, ivCloseButton,
          sellerBadgeLayout, sellerBadgeRecyclerView, sellerPointCardView, sellerPointTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
