/*
 * Inflates or wraps the address-areas layout and keeps typed references to its children, two of
 * which are wrapped again in nested LayoutAddressAreaBinding objects. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. As a result, an instance exists
 * only after every required lookup has succeeded. If a child is absent, bind throws a
 * NullPointerException whose message names the first missing resource.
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

public final class LayoutAddressAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddressAreaBinding deliverAddress;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutAddressAreaBinding invoiceAddress;

  private LayoutAddressAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddressAreaBinding deliverAddress, @NonNull View divider,
      @NonNull LayoutAddressAreaBinding invoiceAddress) {
    this.rootView = rootView;
    this.deliverAddress = deliverAddress;
    this.divider = divider;
    this.invoiceAddress = invoiceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so the inflater can derive layout params from it
   * without attaching the view. The view is added afterwards only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  @NonNull
  public static LayoutAddressAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressAreasBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first missing view, and every later lookup is skipped.
    missingId: {
      id = R.id.deliver_address;
      View deliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddress == null) {
        break missingId;
      }
      // The deliver-address view is wrapped by the nested binding right away, and the invoice view
      // below gets the same treatment. The constructor receives those wrappers, not the raw views.
      LayoutAddressAreaBinding binding_deliverAddress = LayoutAddressAreaBinding.bind(deliverAddress);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoice_address;
      View invoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddress == null) {
        break missingId;
      }
      LayoutAddressAreaBinding binding_invoiceAddress = LayoutAddressAreaBinding.bind(invoiceAddress);

      return new LayoutAddressAreasBinding((ConstraintLayout) rootView, binding_deliverAddress,
          divider, binding_invoiceAddress);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // the name ends in id/divider when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
