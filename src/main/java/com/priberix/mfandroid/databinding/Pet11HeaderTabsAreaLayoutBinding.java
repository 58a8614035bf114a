/*
 * Wraps an inflated pet11_header_tabs_area_layout, keeping its LinearLayout root and three
 * OSTextView children as fields so callers do not repeat view lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by id and returns a filled
 * instance, or throws an exception naming the first child it could not find. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class Pet11HeaderTabsAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvPet11GoGarage11;

  @NonNull
  public final OSTextView tvPet11GoGiybi;

  @NonNull
  public final OSTextView tvPet11GoN11;

  private Pet11HeaderTabsAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvPet11GoGarage11, @NonNull OSTextView tvPet11GoGiybi,
      @NonNull OSTextView tvPet11GoN11) {
    this.rootView = rootView;
    this.tvPet11GoGarage11 = tvPet11GoGarage11;
    this.tvPet11GoGiybi = tvPet11GoGiybi;
    this.tvPet11GoN11 = tvPet11GoN11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pet11HeaderTabsAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pet11HeaderTabsAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. attachToRoot is
    // false so the call returns the inflated view itself rather than the parent. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pet11_header_tabs_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pet11HeaderTabsAreaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. Lookups run in field order: if both tvPet11GoGiybi and tvPet11GoN11 are absent, only
    // tvPet11GoGiybi is reported.
    missingId: {
      id = R.id.tvPet11GoGarage11;
      OSTextView tvPet11GoGarage11 = rootView.findViewById(id);
      if (tvPet11GoGarage11 == null) {
        break missingId;
      }

      id = R.id.tvPet11GoGiybi;
      OSTextView tvPet11GoGiybi = rootView.findViewById(id);
      if (tvPet11GoGiybi == null) {
        break missingId;
      }

      id = R.id.tvPet11GoN11;
      OSTextView tvPet11GoN11 = rootView.findViewById(id);
      if (tvPet11GoN11 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Pet11HeaderTabsAreaLayoutBinding((LinearLayout) rootView, tvPet11GoGarage11,
          tvPet11GoGiybi, tvPet11GoN11);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
