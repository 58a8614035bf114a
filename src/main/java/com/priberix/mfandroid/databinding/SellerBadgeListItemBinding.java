/*
 * Wraps the seller_badge_list_item layout: a LinearLayout root holding a divider, a type icon, and
 * title and description texts, exposed as typed final fields. Inflation hands the new tree to
 * bind. bind looks up the four children in a fixed order and either builds the binding or throws
 * naming the first id it could not find.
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

public final class SellerBadgeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final OSTextView sellerTypeDescriptionTextView;

  @NonNull
  public final ImageView sellerTypeIconImageview;

  @NonNull
  public final OSTextView sellerTypeTitleTextView;

  private SellerBadgeListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull OSTextView sellerTypeDescriptionTextView,
      @NonNull ImageView sellerTypeIconImageview, @NonNull OSTextView sellerTypeTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.sellerTypeDescriptionTextView = sellerTypeDescriptionTextView;
    this.sellerTypeIconImageview = sellerTypeIconImageview;
    this.sellerTypeTitleTextView = sellerTypeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerBadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerBadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.seller_badge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerBadgeListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each search so the failure path below reports the view that was absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sellerTypeDescriptionTextView;
      OSTextView sellerTypeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sellerTypeIconImageview;
      ImageView sellerTypeIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeIconImageview == null) {
        break missingId;
      }

      id = R.id.sellerTypeTitleTextView;
      OSTextView sellerTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than as the missing-view message.
      return new SellerBadgeListItemBinding((LinearLayout) rootView, divider,
          sellerTypeDescriptionTextView, sellerTypeIconImageview, sellerTypeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
