/*
 * Binds the item_partner_filter_values_title layout, whose LinearLayoutCompat root holds one
 * required text view, tv_name. inflate builds it and passes the root to bind, which looks up that
 * single view and builds the binding, throwing if the view is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPartnerFilterValuesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView tvName;

  private ItemPartnerFilterValuesTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerFilterValuesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerFilterValuesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root; it is added to parent below only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_filter_values_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerFilterValuesTitleBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if takes the place of a labeled block. A missing tv_name
    // raises a NullPointerException carrying its resource name.
    int id = R.id.tv_name;
    OSTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayoutCompat.
    return new ItemPartnerFilterValuesTitleBinding((LinearLayoutCompat) rootView, tvName);
  }
}
