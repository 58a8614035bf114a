/*
 * Binds the item_installment_container layout, a LinearLayout root with six required children: two
 * image views, two inner LinearLayouts, a text view and a plain View. A caller inflates the layout
 * through inflate, which passes the root to bind, or binds an existing root. bind looks up the six
 * ids in declaration order, and the first one not found aborts with an exception naming it. The
 * two inner LinearLayouts are the containers a caller fills with installment content.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemInstallmentContainerBinding implements ViewBinding {
  /**
   * Root is a LinearLayout, so bind casts to that type and fails on any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customInstallmentBankLogoIv;

  /**
   * Bound from the snake_case id custom_installment_list_container_ll; the field name is its
   * camelCase form, so renaming the id in the layout changes this field name too.
   */
  @NonNull
  public final LinearLayout customInstallmentListContainerLl;

  @NonNull
  public final ImageView installmentPageGetirKartBannerIV;

  @NonNull
  public final OSTextView installmentPageGetirKartDescTV;

  @NonNull
  public final LinearLayout installmentPageGetirKartInstallmentContainerLL;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; it is found by the id
   * v_item_installment_top_line.
   */
  @NonNull
  public final View vItemInstallmentTopLine;

  private ItemInstallmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customInstallmentBankLogoIv,
      @NonNull LinearLayout customInstallmentListContainerLl,
      @NonNull ImageView installmentPageGetirKartBannerIV,
      @NonNull OSTextView installmentPageGetirKartDescTV,
      @NonNull LinearLayout installmentPageGetirKartInstallmentContainerLL,
      @NonNull View vItemInstallmentTopLine) {
    this.rootView = rootView;
    this.customInstallmentBankLogoIv = customInstallmentBankLogoIv;
    this.customInstallmentListContainerLl = customInstallmentListContainerLl;
    this.installmentPageGetirKartBannerIV = installmentPageGetirKartBannerIV;
    this.installmentPageGetirKartDescTV = installmentPageGetirKartDescTV;
    this.installmentPageGetirKartInstallmentContainerLL = installmentPageGetirKartInstallmentContainerLL;
    this.vItemInstallmentTopLine = vItemInstallmentTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the LinearLayout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_installment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups use the layout's own ids, which mix snake_case and camelCase; each must match the
      // XML exactly or bind throws for it.
      id = R.id.custom_installment_bank_logo_iv;
      ImageView customInstallmentBankLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (customInstallmentBankLogoIv == null) {
        break missingId;
      }

      id = R.id.custom_installment_list_container_ll;
      LinearLayout customInstallmentListContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (customInstallmentListContainerLl == null) {
        break missingId;
      }

      id = R.id.installmentPageGetirKartBannerIV;
      ImageView installmentPageGetirKartBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (installmentPageGetirKartBannerIV == null) {
        break missingId;
      }

      id = R.id.installmentPageGetirKartDescTV;
      OSTextView installmentPageGetirKartDescTV = ViewBindings.findChildViewById(rootView, id);
      if (installmentPageGetirKartDescTV == null) {
        break missingId;
      }

      id = R.id.installmentPageGetirKartInstallmentContainerLL;
      LinearLayout installmentPageGetirKartInstallmentContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (installmentPageGetirKartInstallmentContainerLL == null) {
        break missingId;
      }

      // Last lookup, so a missing top line is reported only when all five earlier views were
      // found.
      id = R.id.v_item_installment_top_line;
      View vItemInstallmentTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemInstallmentTopLine == null) {
        break missingId;
      }

      // All six views were found at this point; the cast requires rootView to be the LinearLayout
      // root of this layout.
      return new ItemInstallmentContainerBinding((LinearLayout) rootView,
          customInstallmentBankLogoIv, customInstallmentListContainerLl,
          installmentPageGetirKartBannerIV, installmentPageGetirKartDescTV,
          installmentPageGetirKartInstallmentContainerLL, vItemInstallmentTopLine);
    }
    // Resolves the failing id to its resource name so the exception reports which of the six views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
