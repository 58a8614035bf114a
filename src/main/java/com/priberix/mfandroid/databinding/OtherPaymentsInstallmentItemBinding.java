/*
 * Inflates other_payments_installment_item and binds its ConstraintLayout root and one
 * InstallmentView child. The inflate overloads delegate to bind, which returns the binding when
 * the child is found. Otherwise bind throws a NullPointerException naming installment_view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.newpayment.presentation.components.InstallmentView;

public final class OtherPaymentsInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InstallmentView installmentView;

  private OtherPaymentsInstallmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstallmentView installmentView) {
    this.rootView = rootView;
    this.installmentView = installmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentsInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentsInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root for bind; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.other_payments_installment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentsInstallmentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.installment_view;
      InstallmentView installmentView = ViewBindings.findChildViewById(rootView, id);
      if (installmentView == null) {
        break missingId;
      }

      return new OtherPaymentsInstallmentItemBinding((ConstraintLayout) rootView, installmentView);
    }
    // With a single lookup, id can only be installment_view here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
