/*
 * Gives typed access to the item_price_filter layout: a LinearLayoutCompat root holding an expand
 * icon, nested price-range containers, min and max price inputs, an alert text and a divider. Both
 * inflate overloads end in bind. bind finds seven descendants by id and builds the binding only
 * when all are present, otherwise throwing a NullPointerException that names the first missing id.
 * The root is kept privately and returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPriceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPriceRangeExpand;

  @NonNull
  public final LinearLayoutCompat llPriceRange;

  @NonNull
  public final LinearLayout llPriceRangeArea;

  @NonNull
  public final OSEditText maxPriceET;

  @NonNull
  public final OSEditText minPriceET;

  @NonNull
  public final OSTextView tvPriceAlert;

  @NonNull
  public final View vLastDividerPageFirst;

  private ItemPriceFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPriceRangeExpand, @NonNull LinearLayoutCompat llPriceRange,
      @NonNull LinearLayout llPriceRangeArea, @NonNull OSEditText maxPriceET,
      @NonNull OSEditText minPriceET, @NonNull OSTextView tvPriceAlert,
      @NonNull View vLastDividerPageFirst) {
    this.rootView = rootView;
    this.ivPriceRangeExpand = ivPriceRangeExpand;
    this.llPriceRange = llPriceRange;
    this.llPriceRangeArea = llPriceRangeArea;
    this.maxPriceET = maxPriceET;
    this.minPriceET = minPriceET;
    this.tvPriceAlert = tvPriceAlert;
    this.vLastDividerPageFirst = vLastDividerPageFirst;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, because attachToRoot is false. addView
    // below attaches the view, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run from ivPriceRangeExpand down to vLastDividerPageFirst, and the first null one
    // exits the block. If both minPriceET and tvPriceAlert were missing, only minPriceET would
    // appear in the message.
    missingId: {
      id = R.id.ivPriceRangeExpand;
      AppCompatImageView ivPriceRangeExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRangeExpand == null) {
        break missingId;
      }

      id = R.id.llPriceRange;
      LinearLayoutCompat llPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRange == null) {
        break missingId;
      }

      id = R.id.llPriceRangeArea;
      LinearLayout llPriceRangeArea = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRangeArea == null) {
        break missingId;
      }

      id = R.id.maxPriceET;
      OSEditText maxPriceET = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceET == null) {
        break missingId;
      }

      id = R.id.minPriceET;
      OSEditText minPriceET = ViewBindings.findChildViewById(rootView, id);
      if (minPriceET == null) {
        break missingId;
      }

      id = R.id.tvPriceAlert;
      OSTextView tvPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAlert == null) {
        break missingId;
      }

      id = R.id.vLastDividerPageFirst;
      // The divider is declared as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View vLastDividerPageFirst = ViewBindings.findChildViewById(rootView, id);
      if (vLastDividerPageFirst == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs last. A root of another type throws ClassCastException
      // only after every child was found.
      return new ItemPriceFilterBinding((LinearLayoutCompat) rootView, ivPriceRangeExpand,
          llPriceRange, llPriceRangeArea, maxPriceET, minPriceET, tvPriceAlert,
          vLastDividerPageFirst);
    }
    // id still holds the failed lookup's value here. getResourceName turns it into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
