/*
 * Gives typed access to the views of the order_detail_address layout, a LinearLayout root holding
 * four HelveticaTextView children for the buyer's name, address, phone number and a line. The
 * inflate overloads create the layout and pass its root to bind. Bind resolves each child by id
 * and throws naming the first absent one, so a returned binding has no null fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderDetailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView buyerAddress;

  @NonNull
  public final HelveticaTextView buyerNameSurname;

  @NonNull
  public final HelveticaTextView buyerPhoneNumber;

  @NonNull
  public final HelveticaTextView lineView;

  /**
   * Private, so bindings only come from bind after all four children are found.
   */
  private OrderDetailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView buyerAddress, @NonNull HelveticaTextView buyerNameSurname,
      @NonNull HelveticaTextView buyerPhoneNumber, @NonNull HelveticaTextView lineView) {
    this.rootView = rootView;
    this.buyerAddress = buyerAddress;
    this.buyerNameSurname = buyerNameSurname;
    this.buyerPhoneNumber = buyerPhoneNumber;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root is not in any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, but attaching is deferred to addView, so bind always
    // receives the address root.
    View root = inflater.inflate(R.layout.order_detail_address, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run address, name, phone, line; the first null one breaks out with id set to it.
    missingId: {
      id = R.id.buyerAddress;
      HelveticaTextView buyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (buyerAddress == null) {
        break missingId;
      }

      id = R.id.buyerNameSurname;
      HelveticaTextView buyerNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameSurname == null) {
        break missingId;
      }

      id = R.id.buyerPhoneNumber;
      HelveticaTextView buyerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lineView;
      HelveticaTextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderDetailAddressBinding((LinearLayout) rootView, buyerAddress, buyerNameSurname,
          buyerPhoneNumber, lineView);
    }
    // Builds the message from the resource name, for example one ending in id/buyerPhoneNumber
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
