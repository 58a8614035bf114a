/*
 * Binds the item_giybi_filter_product_rate layout, whose root is a RelativeLayout, and exposes
 * ratingBarText, tick and starsRow. inflate produces the view tree and defers to bind, which finds
 * the two children by id and rejects the layout with a NullPointerException naming the first
 * absent one. starsRow is not a child lookup: it is the root itself, so starsRow and getRoot()
 * return the same object, and changes made through either affect the whole item.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemGiybiFilterProductRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView ratingBarText;

  @NonNull
  public final RelativeLayout starsRow;

  @NonNull
  public final AppCompatImageView tick;

  private ItemGiybiFilterProductRateBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView ratingBarText, @NonNull RelativeLayout starsRow,
      @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.ratingBarText = ratingBarText;
    this.starsRow = starsRow;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiybiFilterProductRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiybiFilterProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_giybi_filter_product_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiybiFilterProductRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ratingBarText;
      OSTextView ratingBarText = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarText == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so no id check applies; a root of
      // another type throws ClassCastException at this cast before tick is looked up.
      RelativeLayout starsRow = (RelativeLayout) rootView;

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as starsRow.
      return new ItemGiybiFilterProductRateBinding((RelativeLayout) rootView, ratingBarText,
          starsRow, tick);
    }
    // If ratingBarText is absent, the message names ratingBarText and tick is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
