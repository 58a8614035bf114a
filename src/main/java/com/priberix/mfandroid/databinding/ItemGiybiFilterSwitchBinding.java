/*
 * Binds the item_giybi_filter_switch layout to a checkbox and a text view under a
 * LinearLayoutCompat root. Both inflate overloads converge on bind, which resolves the checkbox
 * first and the text view second, then hands them to the private constructor. A missing id aborts
 * with a NullPointerException naming it. Callers hold the binding to reach giybiFilterSwitchItemCB
 * and giybiFilterSwitchItemTV without repeating id lookups.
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

public final class ItemGiybiFilterSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox giybiFilterSwitchItemCB;

  @NonNull
  public final OSTextView giybiFilterSwitchItemTV;

  private ItemGiybiFilterSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox giybiFilterSwitchItemCB,
      @NonNull OSTextView giybiFilterSwitchItemTV) {
    this.rootView = rootView;
    this.giybiFilterSwitchItemCB = giybiFilterSwitchItemCB;
    this.giybiFilterSwitchItemTV = giybiFilterSwitchItemTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiybiFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the view then has no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiybiFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional addView below attaches the view, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_giybi_filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiybiFilterSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.giybiFilterSwitchItemCB;
      // The checkbox is checked before the text view, so with both missing the exception reports
      // giybiFilterSwitchItemCB.
      AppCompatCheckBox giybiFilterSwitchItemCB = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterSwitchItemCB == null) {
        break missingId;
      }

      id = R.id.giybiFilterSwitchItemTV;
      OSTextView giybiFilterSwitchItemTV = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterSwitchItemTV == null) {
        break missingId;
      }

      // Only reached after both lookups passed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ItemGiybiFilterSwitchBinding((LinearLayoutCompat) rootView, giybiFilterSwitchItemCB,
          giybiFilterSwitchItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
