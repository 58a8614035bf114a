/*
 * Wraps the item_partner_filter_values_checkbox layout, whose LinearLayoutCompat root holds a
 * checkbox and a text view, with typed references to both. inflate builds the layout and passes
 * the root to bind. bind finds cb_selection_status and then tv_name, throwing with the name of the
 * first one missing; otherwise the private constructor stores both views with the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPartnerFilterValuesCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectionStatus;

  @NonNull
  public final OSTextView tvName;

  private ItemPartnerFilterValuesCheckboxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSelectionStatus, @NonNull OSTextView tvName) {
    this.rootView = rootView;
    this.cbSelectionStatus = cbSelectionStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerFilterValuesCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerFilterValuesCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root itself. It is added to parent by hand below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_filter_values_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerFilterValuesCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. If
    // cb_selection_status is absent, tv_name is never searched.
    missingId: {
      id = R.id.cb_selection_status;
      AppCompatCheckBox cbSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the layout's root to be that type, or a
      // ClassCastException follows.
      return new ItemPartnerFilterValuesCheckboxBinding((LinearLayoutCompat) rootView,
          cbSelectionStatus, tvName);
    }
    // Looks up the resource name for the ID left by the break and throws it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
