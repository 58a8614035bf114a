/*
 * Wraps the seller_campaign_list_item layout, whose ConstraintLayout root holds date and title
 * texts and leading and trailing icons. The inflate overloads produce the tree and delegate to
 * bind. bind resolves each child by id and throws with the resource name of the first absent one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerCampaignListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor is private, so only bind sets it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView dateTextView;

  @NonNull
  public final ImageView leadingIconImageView;

  @NonNull
  public final OSTextView titleTextView;

  @NonNull
  public final ImageView trailingIconImageView;

  private SellerCampaignListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView dateTextView, @NonNull ImageView leadingIconImageView,
      @NonNull OSTextView titleTextView, @NonNull ImageView trailingIconImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.leadingIconImageView = leadingIconImageView;
    this.titleTextView = titleTextView;
    this.trailingIconImageView = trailingIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerCampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerCampaignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent; a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.seller_campaign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerCampaignListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order; bind stops at the first missing child, so later ids are not
      // checked.
      id = R.id.dateTextView;
      OSTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.leadingIconImageView;
      ImageView leadingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (leadingIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      OSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trailingIconImageView;
      ImageView trailingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailingIconImageView == null) {
        break missingId;
      }

      // Constructed only once every child is non-null, matching the @NonNull fields.
      return new SellerCampaignListItemBinding((ConstraintLayout) rootView, dateTextView,
          leadingIconImageView, titleTextView, trailingIconImageView);
    }
    // The message carries the entry name of the absent id, so a missing dateTextView yields a name
    // ending in id/dateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
