/*
 * Wraps the inflated order-status message row and gives typed access to its avatar image, its two
 * seller-group components and its two text views. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated view to bind. Both routes end in bind, which
 * looks up all five children by ID and either returns a fully filled binding or throws. Every
 * field is final and points into the same view tree that getRoot returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.SellerGroupFrameProgressComponent;
import com.priberix.mfandroid.ui.livesupport.presentation.SellerGroupFrameInformationComponent;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class ItemLiveSupportMessageOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final SellerGroupFrameProgressComponent sellerGroup;

  @NonNull
  public final SellerGroupFrameInformationComponent sellerGroupInformation;

  @NonNull
  public final OSTextView tvDeliveryProblemLink;

  @NonNull
  public final OSTextView tvMessageOrderStatusTitle;

  private ItemLiveSupportMessageOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull SellerGroupFrameProgressComponent sellerGroup,
      @NonNull SellerGroupFrameInformationComponent sellerGroupInformation,
      @NonNull OSTextView tvDeliveryProblemLink, @NonNull OSTextView tvMessageOrderStatusTitle) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.sellerGroup = sellerGroup;
    this.sellerGroupInformation = sellerGroupInformation;
    this.tvDeliveryProblemLink = tvDeliveryProblemLink;
    this.tvMessageOrderStatusTitle = tvMessageOrderStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but false, so the root takes its layout parameters from parent
   * without being attached. Attaching happens only through addView when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static ItemLiveSupportMessageOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_support_message_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderStatusBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the labeled block is left,
    // id still holds the first missing view. For example, if seller_group is absent, the later
    // lookups never run and the message names seller_group.
    int id;
    missingId: {
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.seller_group;
      SellerGroupFrameProgressComponent sellerGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerGroup == null) {
        break missingId;
      }

      id = R.id.seller_group_information;
      SellerGroupFrameInformationComponent sellerGroupInformation = ViewBindings.findChildViewById(rootView, id);
      if (sellerGroupInformation == null) {
        break missingId;
      }

      id = R.id.tv_delivery_problem_link;
      OSTextView tvDeliveryProblemLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProblemLink == null) {
        break missingId;
      }

      id = R.id.tv_message_order_status_title;
      OSTextView tvMessageOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOrderStatusTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemLiveSupportMessageOrderStatusBinding((ConstraintLayout) rootView,
          ivMessageAvatar, sellerGroup, sellerGroupInformation, tvDeliveryProblemLink,
          tvMessageOrderStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
