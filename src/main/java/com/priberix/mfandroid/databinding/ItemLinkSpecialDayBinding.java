/*
 * Wraps the inflated item_link_special_day layout, whose root is a CardView, and exposes its image
 * view and three OSTextView children as final fields. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which finds every required child by id before the constructor runs, so a binding never exists
 * with a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLinkSpecialDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLinkSpecialDay;

  @NonNull
  public final OSTextView tvLinkSpecialDay;

  @NonNull
  public final OSTextView tvSubTitleLinkSpecialDay;

  @NonNull
  public final OSTextView tvTitleLinkSpecialDay;

  private ItemLinkSpecialDayBinding(@NonNull CardView rootView, @NonNull ImageView ivLinkSpecialDay,
      @NonNull OSTextView tvLinkSpecialDay, @NonNull OSTextView tvSubTitleLinkSpecialDay,
      @NonNull OSTextView tvTitleLinkSpecialDay) {
    this.rootView = rootView;
    this.ivLinkSpecialDay = ivLinkSpecialDay;
    this.tvLinkSpecialDay = tvLinkSpecialDay;
    this.tvSubTitleLinkSpecialDay = tvSubTitleLinkSpecialDay;
    this.tvTitleLinkSpecialDay = tvTitleLinkSpecialDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_link_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkSpecialDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivLinkSpecialDay;
      ImageView ivLinkSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkSpecialDay == null) {
        break missingId;
      }

      id = R.id.tvLinkSpecialDay;
      OSTextView tvLinkSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSpecialDay == null) {
        break missingId;
      }

      id = R.id.tvSubTitleLinkSpecialDay;
      OSTextView tvSubTitleLinkSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleLinkSpecialDay == null) {
        break missingId;
      }

      id = R.id.tvTitleLinkSpecialDay;
      OSTextView tvTitleLinkSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLinkSpecialDay == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemLinkSpecialDayBinding((CardView) rootView, ivLinkSpecialDay, tvLinkSpecialDay,
          tvSubTitleLinkSpecialDay, tvTitleLinkSpecialDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
