/*
 * Inflates the layout of an item that holds a checkbox and a text view, and wraps its root in an
 * object with direct references to both children. Both inflate overloads end in bind, which looks
 * up each child by id and either returns the holder or throws an exception naming the first id it
 * could not find. The root view must be a ConstraintLayout, because bind casts it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressBillingSameAsDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final OSTextView tvInfo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance it
   * returns has both child views present.
   */
  private AddressBillingSameAsDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull OSTextView tvInfo) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBillingSameAsDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBillingSameAsDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so the returned root is the item itself and not the
    // parent; the parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.address_billing_same_as_delivery_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBillingSameAsDeliveryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return, leaving id set to the lookup that
    // failed.
    missingId: {
      // The check box is looked up first, so if both views are missing the message names
      // check_box.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AddressBillingSameAsDeliveryItemBinding((ConstraintLayout) rootView, checkBox,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
