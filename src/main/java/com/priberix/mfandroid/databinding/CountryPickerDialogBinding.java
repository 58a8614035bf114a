/*
 * Holds the views of one inflated country_picker_dialog layout under a ConstraintLayout root: a
 * close view, the country RecyclerView, a title text and a nested topLayout. Both inflate
 * overloads funnel into bind, which is also the entry point for a root inflated elsewhere. bind
 * checks the four ids in order and throws on the first one missing, so a built instance never has
 * an unset view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class CountryPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView countriesRV;

  @NonNull
  public final OSTextView mainTitleTV;

  /**
   * A child ConstraintLayout found by id; it is a different view from the rootView returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private CountryPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull RecyclerView countriesRV,
      @NonNull OSTextView mainTitleTV, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.countriesRV = countriesRV;
    this.mainTitleTV = mainTitleTV;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the addView below does the attaching.
    // For that reason parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.country_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id that was being checked. For example, if countriesRV is absent,
    // closeView has already been found, but the message cites countriesRV.
    missingId:
    {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.countriesRV;
      RecyclerView countriesRV = ViewBindings.findChildViewById(rootView, id);
      if (countriesRV == null) {
        break missingId;
      }

      id = R.id.mainTitleTV;
      OSTextView mainTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTV == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of country_picker_dialog;
      // another root type throws a ClassCastException.
      return new CountryPickerDialogBinding((ConstraintLayout) rootView, closeView, countriesRV,
          mainTitleTV, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
