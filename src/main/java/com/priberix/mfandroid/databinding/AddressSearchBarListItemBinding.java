/*
 * Binds the views of the address_search_bar_list_item layout into one object. inflate loads the
 * layout and hands its root to bind. bind looks up each required child by id, then either builds
 * the binding or throws, naming the first id it could not find. The root is kept as a
 * ConstraintLayout, and the description TextView and a LinearLayout are exposed as public final
 * fields that stay fixed after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class AddressSearchBarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Holds the view whose id is R.id.layout, not layout_2, so search the layout XML for layout when
   * tracing this field.
   */
  @NonNull
  public final LinearLayout layout_2;

  private AddressSearchBarListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchBarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSearchBarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the root to it. The root is added below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_search_bar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchBarListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      return new AddressSearchBarListItemBinding((ConstraintLayout) rootView, descriptionTextView,
          layout_2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
