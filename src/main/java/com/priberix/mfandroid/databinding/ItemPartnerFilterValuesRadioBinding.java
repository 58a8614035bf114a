/*
 * Wraps the item_partner_filter_values_radio layout, whose LinearLayoutCompat root holds a
 * RadioButton and a text view, with typed references to both. inflate builds the layout and hands
 * the root to bind. bind looks up rb_selection_status and then tv_name, throwing with the resource
 * name of the first one missing; otherwise the private constructor stores both views and the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPartnerFilterValuesRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton rbSelectionStatus;

  @NonNull
  public final OSTextView tvName;

  private ItemPartnerFilterValuesRadioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton rbSelectionStatus, @NonNull OSTextView tvName) {
    this.rootView = rootView;
    this.rbSelectionStatus = rbSelectionStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerFilterValuesRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerFilterValuesRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the layout root and not the parent. Adding to parent
    // happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_partner_filter_values_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerFilterValuesRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID, so a break out of the block leaves id naming the missing
    // view. If rb_selection_status is absent, tv_name is not searched.
    missingId: {
      id = R.id.rb_selection_status;
      RadioButton rbSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new ItemPartnerFilterValuesRadioBinding((LinearLayoutCompat) rootView,
          rbSelectionStatus, tvName);
    }
    // Converts the recorded ID to its resource name, so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
