/*
 * Gives typed access to one option row of a multi-selection list: a checkbox and its label text.
 * inflate builds the layout and passes its root to bind, and callers can also call bind on an
 * existing root. bind resolves both children by id and throws, naming the first missing id,
 * instead of returning a partial instance.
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

public final class ItemLiveSupportMultiSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMultiSelectionItem;

  @NonNull
  public final OSTextView tvMultiSelectionItem;

  private ItemLiveSupportMultiSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMultiSelectionItem, @NonNull OSTextView tvMultiSelectionItem) {
    this.rootView = rootView;
    this.cbMultiSelectionItem = cbMultiSelectionItem;
    this.tvMultiSelectionItem = tvMultiSelectionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the row itself; attaching happens
    // only below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.item_live_support_multi_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMultiSelectionItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    // The checkbox is looked up before the label, so if both are missing the error names
    // cb_multi_selection_item.
    missingId: {
      id = R.id.cb_multi_selection_item;
      CheckBox cbMultiSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiSelectionItem == null) {
        break missingId;
      }

      id = R.id.tv_multi_selection_item;
      OSTextView tvMultiSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelectionItem == null) {
        break missingId;
      }

      return new ItemLiveSupportMultiSelectionItemBinding((ConstraintLayout) rootView,
          cbMultiSelectionItem, tvMultiSelectionItem);
    }
    // getResourceName expands the failed id into package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
