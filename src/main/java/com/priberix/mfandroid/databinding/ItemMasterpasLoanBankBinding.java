/*
 * Binds a layout whose FrameLayout root holds one ImageView, ivBankLogo, following the same
 * inflate-then-bind path as the other bindings.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemMasterpasLoanBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  private ItemMasterpasLoanBankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBankLogo) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterpasLoanBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterpasLoanBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_masterpas_loan_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterpasLoanBankBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. The lookup is checked inline, and
    // the NullPointerException names R.id.iv_bank_logo directly, in the same message format the
    // other bind methods use.
    ImageView ivBankLogo = rootView.findViewById(R.id.iv_bank_logo);
    if (ivBankLogo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_bank_logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ItemMasterpasLoanBankBinding((FrameLayout) rootView, ivBankLogo);
  }
}
