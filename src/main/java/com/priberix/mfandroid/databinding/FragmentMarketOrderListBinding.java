/*
 * Wraps the market order list layout, whose only required child is the RecyclerView
 * market11OrdersRV. inflate builds the layout and hands it to bind, and bind finds the
 * RecyclerView or throws NullPointerException naming its id if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class FragmentMarketOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView market11OrdersRV;

  private FragmentMarketOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView market11OrdersRV) {
    this.rootView = rootView;
    this.market11OrdersRV = market11OrdersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachment, if
    // requested, happens by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_market_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOrderListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.market11OrdersRV;
      RecyclerView market11OrdersRV = rootView.findViewById(id);
      if (market11OrdersRV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException.
      return new FragmentMarketOrderListBinding((LinearLayout) rootView, market11OrdersRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
