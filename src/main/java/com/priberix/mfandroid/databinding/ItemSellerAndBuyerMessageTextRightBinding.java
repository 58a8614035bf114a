/*
 * Binds the item_seller_and_buyer_message_text_right layout, a LinearLayout root holding two
 * OSTextViews, one for a created date and one for message text. inflate builds the view tree and
 * hands it to bind. bind looks up tv_created_date and then tv_message_text, stopping at the first
 * that is absent. Unlike the left-hand message layout, no image, thumbs or title views are bound
 * here.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemSellerAndBuyerMessageTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvCreatedDate;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemSellerAndBuyerMessageTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvCreatedDate, @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.tvCreatedDate = tvCreatedDate;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerAndBuyerMessageTextRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAndBuyerMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The view is attached separately below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_seller_and_buyer_message_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAndBuyerMessageTextRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If tv_created_date is present but tv_message_text is not, id holds R.id.tv_message_text at
    // the break and the exception names that resource.
    missingId: {
      id = R.id.tv_created_date;
      OSTextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      return new ItemSellerAndBuyerMessageTextRightBinding((LinearLayout) rootView, tvCreatedDate,
          tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
