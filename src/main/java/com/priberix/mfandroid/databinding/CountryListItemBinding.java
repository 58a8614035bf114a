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

/**
 * Binding for country_list_item; every referenced child must exist or bind throws.
 */
public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView; // The root view for the layout

  // Views in the country_list_item XML layout
  @NonNull
  public final OSTextView countryFlagTV; // Country flag text view

  @NonNull
  public final OSTextView countryNameTV; // Country name text view

  @NonNull
  public final OSTextView dialCodeTV; // Dial code text view

  // Constructor to initialize the binding object
  private CountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView countryFlagTV, @NonNull OSTextView countryNameTV,
      @NonNull OSTextView dialCodeTV) {
    this.rootView = rootView;
    this.countryFlagTV = countryFlagTV;
    this.countryNameTV = countryNameTV;
    this.dialCodeTV = dialCodeTV;
  }

  // Returns the root view of the inflated layout
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates the layout using a LayoutInflater
  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout using a LayoutInflater, parent view group, and flag for attaching to parent
  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from parent while bind still gets the item root.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  // Binds the layout views to their respective IDs in the code
  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error below names exactly the view not found.
    missingId:
    {
      id = R.id.countryFlagTV;
      OSTextView countryFlagTV = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagTV == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      OSTextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.dialCodeTV;
      OSTextView dialCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (dialCodeTV == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new CountryListItemBinding((ConstraintLayout) rootView, countryFlagTV, countryNameTV, dialCodeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing view's resource name rather than binding partially.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
