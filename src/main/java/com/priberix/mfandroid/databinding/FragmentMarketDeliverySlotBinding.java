/*
 * Gathers the thirteen views of a layout with a LinearLayout root: a toolbar with its text, a
 * recycler view, a button in a container layout, and two relative-layout rows. Each row holds two
 * text views and an untyped view. inflate builds the tree and passes its root to bind. bind looks
 * each view up by ID in declaration order and builds the binding only when all thirteen exist;
 * otherwise it throws, naming the first absent ID. The fields are public and final, so a caller
 * reads the views directly and the set stays fixed for the binding's lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentMarketDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView marketDeliverySlotDateTV;

  @NonNull
  public final OSTextView marketDeliverySlotDayNameTV;

  /**
   * Typed as plain View, so any widget carrying this ID is accepted without a class check; a
   * caller needing a specific widget type must cast it and handle a mismatch.
   */
  @NonNull
  public final View marketDeliverySlotDayRadioButton;

  @NonNull
  public final OSTextView marketDeliverySlotNextDateTV;

  @NonNull
  public final OSTextView marketDeliverySlotNextDayNameTV;

  @NonNull
  public final RelativeLayout marketDeliverySlotNextDayRL;

  /**
   * Like marketDeliverySlotDayRadioButton, this is typed as View, so its lookup below cannot fail
   * with ClassCastException.
   */
  @NonNull
  public final View marketDeliverySlotNextDayRadioButton;

  @NonNull
  public final OSButton marketDeliverySlotPaymentButton;

  @NonNull
  public final LinearLayout marketDeliverySlotPaymentContainerLL;

  @NonNull
  public final RecyclerView marketDeliverySlotRV;

  @NonNull
  public final RelativeLayout marketDeliverySlotTodayRL;

  @NonNull
  public final Toolbar marketDeliverySlotToolbar;

  @NonNull
  public final OSTextView toolbarText;

  /**
   * Private, so only bind creates instances, and only after all thirteen values have passed a null
   * check; the order of parameters matches the order of the lookups in bind.
   */
  private FragmentMarketDeliverySlotBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView marketDeliverySlotDateTV, @NonNull OSTextView marketDeliverySlotDayNameTV,
      @NonNull View marketDeliverySlotDayRadioButton, @NonNull OSTextView marketDeliverySlotNextDateTV,
      @NonNull OSTextView marketDeliverySlotNextDayNameTV,
      @NonNull RelativeLayout marketDeliverySlotNextDayRL,
      @NonNull View marketDeliverySlotNextDayRadioButton,
      @NonNull OSButton marketDeliverySlotPaymentButton,
      @NonNull LinearLayout marketDeliverySlotPaymentContainerLL,
      @NonNull RecyclerView marketDeliverySlotRV, @NonNull RelativeLayout marketDeliverySlotTodayRL,
      @NonNull Toolbar marketDeliverySlotToolbar, @NonNull OSTextView toolbarText) {
    this.rootView = rootView;
    this.marketDeliverySlotDateTV = marketDeliverySlotDateTV;
    this.marketDeliverySlotDayNameTV = marketDeliverySlotDayNameTV;
    this.marketDeliverySlotDayRadioButton = marketDeliverySlotDayRadioButton;
    this.marketDeliverySlotNextDateTV = marketDeliverySlotNextDateTV;
    this.marketDeliverySlotNextDayNameTV = marketDeliverySlotNextDayNameTV;
    this.marketDeliverySlotNextDayRL = marketDeliverySlotNextDayRL;
    this.marketDeliverySlotNextDayRadioButton = marketDeliverySlotNextDayRadioButton;
    this.marketDeliverySlotPaymentButton = marketDeliverySlotPaymentButton;
    this.marketDeliverySlotPaymentContainerLL = marketDeliverySlotPaymentContainerLL;
    this.marketDeliverySlotRV = marketDeliverySlotRV;
    this.marketDeliverySlotTodayRL = marketDeliverySlotTodayRL;
    this.marketDeliverySlotToolbar = marketDeliverySlotToolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params; attaching is separate,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_market_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDeliverySlotBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.marketDeliverySlotDateTV;
      // findViewById searches the root and every descendant; a view with this ID that is not an
      // OSTextView throws ClassCastException here rather than the missing-view error, as do the
      // other typed lookups below.
      OSTextView marketDeliverySlotDateTV = rootView.findViewById(id);
      if (marketDeliverySlotDateTV == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotDayNameTV;
      OSTextView marketDeliverySlotDayNameTV = rootView.findViewById(id);
      if (marketDeliverySlotDayNameTV == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotDayRadioButton;
      // Assigned to View, so only a missing ID can fail this step; any view class is accepted.
      View marketDeliverySlotDayRadioButton = rootView.findViewById(id);
      if (marketDeliverySlotDayRadioButton == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotNextDateTV;
      OSTextView marketDeliverySlotNextDateTV = rootView.findViewById(id);
      if (marketDeliverySlotNextDateTV == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotNextDayNameTV;
      OSTextView marketDeliverySlotNextDayNameTV = rootView.findViewById(id);
      if (marketDeliverySlotNextDayNameTV == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotNextDayRL;
      RelativeLayout marketDeliverySlotNextDayRL = rootView.findViewById(id);
      if (marketDeliverySlotNextDayRL == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotNextDayRadioButton;
      View marketDeliverySlotNextDayRadioButton = rootView.findViewById(id);
      if (marketDeliverySlotNextDayRadioButton == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotPaymentButton;
      // A view with this ID must be an OSButton; a plain button would throw ClassCastException at
      // this assignment.
      OSButton marketDeliverySlotPaymentButton = rootView.findViewById(id);
      if (marketDeliverySlotPaymentButton == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotPaymentContainerLL;
      LinearLayout marketDeliverySlotPaymentContainerLL = rootView.findViewById(id);
      if (marketDeliverySlotPaymentContainerLL == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotRV;
      RecyclerView marketDeliverySlotRV = rootView.findViewById(id);
      if (marketDeliverySlotRV == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotTodayRL;
      RelativeLayout marketDeliverySlotTodayRL = rootView.findViewById(id);
      if (marketDeliverySlotTodayRL == null) {
        break missingId;
      }

      id = R.id.marketDeliverySlotToolbar;
      Toolbar marketDeliverySlotToolbar = rootView.findViewById(id);
      if (marketDeliverySlotToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      OSTextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root must also be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentMarketDeliverySlotBinding((LinearLayout) rootView,
          marketDeliverySlotDateTV, marketDeliverySlotDayNameTV, marketDeliverySlotDayRadioButton,
          marketDeliverySlotNextDateTV, marketDeliverySlotNextDayNameTV, marketDeliverySlotNextDayRL,
          marketDeliverySlotNextDayRadioButton, marketDeliverySlotPaymentButton,
          marketDeliverySlotPaymentContainerLL, marketDeliverySlotRV, marketDeliverySlotTodayRL,
          marketDeliverySlotToolbar, toolbarText);
    }
    // id still holds the ID of the failed lookup, so only the first missing view in declaration
    // order is reported; if both toolbar views were absent, the message would name
    // marketDeliverySlotToolbar, not toolbarText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
