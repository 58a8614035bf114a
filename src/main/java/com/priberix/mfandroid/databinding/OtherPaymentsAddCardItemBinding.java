/*
 * Inflates other_payments_add_card_item and binds its LinearLayoutCompat root, an AddCardView and
 * two included layouts. Each included layout is found as a plain View and then passed to its own
 * binding class's bind. As a result those fields hold nested bindings instead of raw views. A
 * missing child in bind ends in a NullPointerException naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.newpayment.presentation.components.AddCardView;

public final class OtherPaymentsAddCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AddCardView addCardView;

  /**
   * A nested binding that bind builds from an included view, not a view itself; the included
   * layout's root and children are reached through it.
   */
  @NonNull
  public final ViewPaymentUseBalanceGetirBinding payWithGetir;

  @NonNull
  public final ViewPaymentUseGetirBinding paymentUseGetir;

  private OtherPaymentsAddCardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AddCardView addCardView, @NonNull ViewPaymentUseBalanceGetirBinding payWithGetir,
      @NonNull ViewPaymentUseGetirBinding paymentUseGetir) {
    this.rootView = rootView;
    this.addCardView = addCardView;
    this.payWithGetir = payWithGetir;
    this.paymentUseGetir = paymentUseGetir;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentsAddCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentsAddCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root that bind expects; attaching by
    // hand afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_payments_add_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentsAddCardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, add_card_view first; id is set before each one, so a break
    // reports exactly the lookup that failed.
    missingId: {
      id = R.id.add_card_view;
      AddCardView addCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.payWithGetir;
      View payWithGetir = ViewBindings.findChildViewById(rootView, id);
      if (payWithGetir == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; the
      // constructor stores the wrapped binding, not this view.
      ViewPaymentUseBalanceGetirBinding binding_payWithGetir = ViewPaymentUseBalanceGetirBinding.bind(payWithGetir);

      id = R.id.paymentUseGetir;
      View paymentUseGetir = ViewBindings.findChildViewById(rootView, id);
      if (paymentUseGetir == null) {
        break missingId;
      }
      ViewPaymentUseGetirBinding binding_paymentUseGetir = ViewPaymentUseGetirBinding.bind(paymentUseGetir);

      return new OtherPaymentsAddCardItemBinding((LinearLayoutCompat) rootView, addCardView,
          binding_payWithGetir, binding_paymentUseGetir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
