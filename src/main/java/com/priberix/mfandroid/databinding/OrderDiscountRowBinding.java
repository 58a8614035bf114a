/*
 * Binds the order_discount_row layout, giving typed access to its LinearLayout root and to two
 * HelveticaTextViews, discountLabel and discountValue. inflate creates the tree and hands it to
 * bind, which finds both children or throws, naming the first one not found.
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

public final class OrderDiscountRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView discountLabel;

  @NonNull
  public final HelveticaTextView discountValue;

  private OrderDiscountRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView discountLabel, @NonNull HelveticaTextView discountValue) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDiscountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDiscountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the row root. When attachment is requested,
    // addView does it afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_discount_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDiscountRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // discountLabel is checked before discountValue, so when both are absent the error reports
    // discountLabel; id keeps the last ID tried for that message.
    missingId: {
      id = R.id.discountLabel;
      HelveticaTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountValue;
      HelveticaTextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; binding a view of another type
      // fails here with ClassCastException.
      return new OrderDiscountRowBinding((LinearLayout) rootView, discountLabel, discountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
