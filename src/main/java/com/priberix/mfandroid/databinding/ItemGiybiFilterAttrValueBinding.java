/*
 * Wraps one inflated item_giybi_filter_attr_value layout and exposes its name text view and
 * selection checkbox as final fields. Either inflate overload turns the layout resource into views
 * and hands the root to bind, which resolves each child by id and is the only path into the
 * private constructor. A binding therefore always holds every required child, or it is never
 * created: bind throws instead of returning a partial object. The root must be a
 * LinearLayoutCompat, because bind casts it.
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

public final class ItemGiybiFilterAttrValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView nameTV;

  @NonNull
  public final AppCompatCheckBox selectionStatusCB;

  private ItemGiybiFilterAttrValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView nameTV, @NonNull AppCompatCheckBox selectionStatusCB) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.selectionStatusCB = selectionStatusCB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiybiFilterAttrValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiybiFilterAttrValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; the addView below attaches it only when asked, before the children
    // are bound.
    View root = inflater.inflate(R.layout.item_giybi_filter_attr_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiybiFilterAttrValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nameTV;
      OSTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.selectionStatusCB;
      AppCompatCheckBox selectionStatusCB = ViewBindings.findChildViewById(rootView, id);
      if (selectionStatusCB == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the
      // layout's root is some other view type.
      return new ItemGiybiFilterAttrValueBinding((LinearLayoutCompat) rootView, nameTV,
          selectionStatusCB);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a package:id/name
    // string for the message; with nameTV absent the message names nameTV even if the checkbox is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
