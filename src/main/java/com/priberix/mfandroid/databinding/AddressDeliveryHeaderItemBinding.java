/*
 * Inflates a header item that holds an add-address text view and a title text view, and returns a
 * holder that keeps both alongside the ConstraintLayout root. The two inflate methods share one
 * path: inflate without attaching, add the root to the parent if asked, then bind. bind looks up
 * the children in a fixed order and throws a NullPointerException naming the resource of the first
 * one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressDeliveryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView tvAddAddress;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither public field is ever null.
   */
  private AddressDeliveryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView tvAddAddress, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.tvAddAddress = tvAddAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDeliveryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDeliveryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_delivery_header_item, parent, false);
    // If this flag is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDeliveryHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id still holding the id it was looking for, and that id
    // drives the error message built below.
    missingId: {
      // tv_add_address is checked before tv_title, and the first missing one is the one reported.
      id = R.id.tv_add_address;
      OSTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type fails here
      // rather than at the lookups.
      return new AddressDeliveryHeaderItemBinding((ConstraintLayout) rootView, tvAddAddress,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
