/*
 * Inflates or wraps the installment container layout and exposes its bank logo image, list
 * container and top line view as typed fields. Both inflate overloads end in bind. bind looks up
 * each required child by id and either builds the binding or throws naming the first missing id,
 * so a built instance never holds a null field.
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

import com.priberix.mfandroid.R;

public final class ModaItemInstallmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customInstallmentBankLogoIv;

  @NonNull
  public final LinearLayout customInstallmentListContainerLl;

  @NonNull
  public final View vItemInstallmentTopLine;

  private ModaItemInstallmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customInstallmentBankLogoIv,
      @NonNull LinearLayout customInstallmentListContainerLl,
      @NonNull View vItemInstallmentTopLine) {
    this.rootView = rootView;
    this.customInstallmentBankLogoIv = customInstallmentBankLogoIv;
    this.customInstallmentListContainerLl = customInstallmentListContainerLl;
    this.vItemInstallmentTopLine = vItemInstallmentTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaItemInstallmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaItemInstallmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below on request, and then a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.moda_item_installment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaItemInstallmentContainerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each lookup sets id first, so after a break it names the view that was not found. For
    // example, with the logo present but the list container absent, the message names
    // custom_installment_list_container_ll.
    missingId: {
      id = R.id.custom_installment_bank_logo_iv;
      ImageView customInstallmentBankLogoIv = rootView.findViewById(id);
      if (customInstallmentBankLogoIv == null) {
        break missingId;
      }

      id = R.id.custom_installment_list_container_ll;
      LinearLayout customInstallmentListContainerLl = rootView.findViewById(id);
      if (customInstallmentListContainerLl == null) {
        break missingId;
      }

      id = R.id.v_item_installment_top_line;
      View vItemInstallmentTopLine = rootView.findViewById(id);
      if (vItemInstallmentTopLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ModaItemInstallmentContainerBinding((LinearLayout) rootView,
          customInstallmentBankLogoIv, customInstallmentListContainerLl, vItemInstallmentTopLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
