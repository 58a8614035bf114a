/*
 * Binds the masterpass_card_list_row layout, a LinearLayout row with text views for a card name, a
 * card number and a delete label, plus an image view named as a selector. bind takes the root
 * itself as the card container, then looks up the four children by id in order. The first one not
 * found aborts with an exception naming it. inflate creates the row, optionally attaches it, and
 * returns the bound holder.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MasterpassCardListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout masterpassCardContainerLL;

  @NonNull
  public final OSTextView masterpassCardNameTV;

  @NonNull
  public final OSTextView masterpassCardNumberTV;

  @NonNull
  public final OSTextView masterpassDeleteCardTV;

  @NonNull
  public final ImageView masterpassPaymentTypeSelector;

  private MasterpassCardListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout masterpassCardContainerLL,
      @NonNull OSTextView masterpassCardNameTV,
      @NonNull OSTextView masterpassCardNumberTV,
      @NonNull OSTextView masterpassDeleteCardTV,
      @NonNull ImageView masterpassPaymentTypeSelector) {
    this.rootView = rootView;
    this.masterpassCardContainerLL = masterpassCardContainerLL;
    this.masterpassCardNameTV = masterpassCardNameTV;
    this.masterpassCardNumberTV = masterpassCardNumberTV;
    this.masterpassDeleteCardTV = masterpassDeleteCardTV;
    this.masterpassPaymentTypeSelector = masterpassPaymentTypeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterpassCardListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterpassCardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the row is attached by addView afterwards, so inflate's
    // result is the row and not the parent.
    View root = inflater.inflate(R.layout.masterpass_card_list_row, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterpassCardListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing view can be reported. No break can happen before id is first assigned.
      LinearLayout masterpassCardContainerLL = (LinearLayout) rootView;

      id = R.id.masterpassCardNameTV;
      OSTextView masterpassCardNameTV = ViewBindings.findChildViewById(rootView, id);
      if (masterpassCardNameTV == null) {
        break missingId;
      }

      id = R.id.masterpassCardNumberTV;
      OSTextView masterpassCardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (masterpassCardNumberTV == null) {
        break missingId;
      }

      id = R.id.masterpassDeleteCardTV;
      OSTextView masterpassDeleteCardTV = ViewBindings.findChildViewById(rootView, id);
      if (masterpassDeleteCardTV == null) {
        break missingId;
      }

      id = R.id.masterpassPaymentTypeSelector;
      ImageView masterpassPaymentTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (masterpassPaymentTypeSelector == null) {
        break missingId;
      }

      return new MasterpassCardListRowBinding((LinearLayout) rootView, masterpassCardContainerLL,
          masterpassCardNameTV, masterpassCardNumberTV, masterpassDeleteCardTV,
          masterpassPaymentTypeSelector);
    }
    // For example, with the name and number present but the delete label absent, id holds
    // R.id.masterpassDeleteCardTV, and the selector is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
