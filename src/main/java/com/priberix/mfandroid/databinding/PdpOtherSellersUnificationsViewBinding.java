/*
 * Binds the pdp_other_sellers_unifications_view layout and exposes its close icon, title container
 * and text, seller RecyclerView, sorting-info block, and show-more text as final fields. The root
 * ConstraintLayout is exposed both through getRoot and through one public field. inflate creates
 * the tree and always delegates to bind. bind resolves seven children by id in a fixed order and
 * stops at the first one missing. In that case no binding is created, and a NullPointerException
 * names that id's resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpOtherSellersUnificationsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoViewCloseIV;

  /**
   * This field is the root itself, assigned by cast in bind, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llPdpOtherSellersUnifications;

  @NonNull
  public final OSTextView otherSellersTV;

  /**
   * Unlike the field above, this is a distinct child ConstraintLayout, found by id below the root.
   */
  @NonNull
  public final ConstraintLayout otherSellersTitleContainerCL;

  @NonNull
  public final RecyclerView otherSellersUnificationRV;

  @NonNull
  public final LinearLayout sortingInfoView;

  @NonNull
  public final OSTextView tvSellerSortingInfo;

  @NonNull
  public final OSTextView tvShowMoreOtherSellersView;

  private PdpOtherSellersUnificationsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoViewCloseIV,
      @NonNull ConstraintLayout llPdpOtherSellersUnifications, @NonNull OSTextView otherSellersTV,
      @NonNull ConstraintLayout otherSellersTitleContainerCL,
      @NonNull RecyclerView otherSellersUnificationRV, @NonNull LinearLayout sortingInfoView,
      @NonNull OSTextView tvSellerSortingInfo, @NonNull OSTextView tvShowMoreOtherSellersView) {
    this.rootView = rootView;
    this.infoViewCloseIV = infoViewCloseIV;
    this.llPdpOtherSellersUnifications = llPdpOtherSellersUnifications;
    this.otherSellersTV = otherSellersTV;
    this.otherSellersTitleContainerCL = otherSellersTitleContainerCL;
    this.otherSellersUnificationRV = otherSellersUnificationRV;
    this.sortingInfoView = sortingInfoView;
    this.tvSellerSortingInfo = tvSellerSortingInfo;
    this.tvShowMoreOtherSellersView = tvShowMoreOtherSellersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpOtherSellersUnificationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpOtherSellersUnificationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the parent contributes only layout params. attachToParent true
    // requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.pdp_other_sellers_unifications_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpOtherSellersUnificationsViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: close icon, title text, title container, list, sorting layout,
      // sorting text, show-more text. The first null skips all the later lookups.
      id = R.id.infoViewCloseIV;
      AppCompatImageView infoViewCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (infoViewCloseIV == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout llPdpOtherSellersUnifications = (ConstraintLayout) rootView;

      id = R.id.otherSellersTV;
      OSTextView otherSellersTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersTV == null) {
        break missingId;
      }

      id = R.id.otherSellersTitleContainerCL;
      ConstraintLayout otherSellersTitleContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersTitleContainerCL == null) {
        break missingId;
      }

      id = R.id.otherSellersUnificationRV;
      RecyclerView otherSellersUnificationRV = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersUnificationRV == null) {
        break missingId;
      }

      id = R.id.sortingInfoView;
      LinearLayout sortingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sortingInfoView == null) {
        break missingId;
      }

      id = R.id.tvSellerSortingInfo;
      OSTextView tvSellerSortingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerSortingInfo == null) {
        break missingId;
      }

      id = R.id.tvShowMoreOtherSellersView;
      OSTextView tvShowMoreOtherSellersView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreOtherSellersView == null) {
        break missingId;
      }

      return new PdpOtherSellersUnificationsViewBinding((ConstraintLayout) rootView, infoViewCloseIV,
          llPdpOtherSellersUnifications, otherSellersTV, otherSellersTitleContainerCL,
          otherSellersUnificationRV, sortingInfoView, tvSellerSortingInfo,
          tvShowMoreOtherSellersView);
    }
    // For example, if every view through otherSellersUnificationRV is found but sortingInfoView is
    // not, id holds R.id.sortingInfoView. The message then names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
