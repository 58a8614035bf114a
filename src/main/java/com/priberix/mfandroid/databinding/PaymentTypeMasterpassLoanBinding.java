/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, so the binding's
 * root is that parent rather than a view from the layout. inflate attaches the layout's content to
 * the parent and then calls bind on the parent. bind looks up the list, two text views and the
 * selector image by id. Only this two-argument inflate is offered, so a container is always
 * needed.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PaymentTypeMasterpassLoanBinding implements ViewBinding {
  /**
   * The root is typed as View, not a layout class, because it is whatever parent the views were
   * added to, and bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView ListOptions;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentTypeSelector;

  @NonNull
  public final HelveticaTextView secondTextView;

  private PaymentTypeMasterpassLoanBinding(@NonNull View rootView,
      @NonNull RecyclerView ListOptions, @NonNull HelveticaTextView firstTextView,
      @NonNull ImageView paymentTypeSelector, @NonNull HelveticaTextView secondTextView) {
    this.rootView = rootView;
    this.ListOptions = ListOptions;
    this.firstTextView = firstTextView;
    this.paymentTypeSelector = paymentTypeSelector;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeMasterpassLoanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected explicitly before the inflater
    // is called with it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated content into parent instead
    // of returning a detached view.
    inflater.inflate(R.layout.payment_type_masterpass_loan, parent);
    // Lookups start from parent, so they cover every descendant of parent, not only the newly
    // inflated views.
    return bind(parent);
  }

  @NonNull
  public static PaymentTypeMasterpassLoanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ListOptions;
      // A view with this id that is not a RecyclerView fails with ClassCastException here rather
      // than taking the break.
      RecyclerView ListOptions = rootView.findViewById(id);
      if (ListOptions == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      HelveticaTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeSelector;
      ImageView paymentTypeSelector = rootView.findViewById(id);
      if (paymentTypeSelector == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      HelveticaTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type can serve as the root.
      return new PaymentTypeMasterpassLoanBinding(rootView, ListOptions, firstTextView,
          paymentTypeSelector, secondTextView);
    }
    // If secondTextView alone is absent, the three earlier lookups succeed, id ends as
    // R.id.secondTextView, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
