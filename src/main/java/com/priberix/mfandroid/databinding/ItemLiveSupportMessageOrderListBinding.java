/*
 * Binds the order list chat item layout, giving typed access to its RecyclerView of order items
 * and its message text view. inflate creates the view tree and hands the root to bind. bind, which
 * can also be called on an existing view, either finds both children or throws, so a returned
 * instance never holds a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemLiveSupportMessageOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessageOrderItems;

  @NonNull
  public final TextView tvMessageText;

  private ItemLiveSupportMessageOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessageOrderItems, @NonNull TextView tvMessageText) {
    this.rootView = rootView;
    this.rvMessageOrderItems = rvMessageOrderItems;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so nothing is added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than the parent is what gets bound. A
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_live_support_message_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // rv_message_order_items is checked first, so when both children are missing the error names
    // that one.
    missingId: {
      id = R.id.rv_message_order_items;
      // Searches the root's descendants for the id, so a view with the same id elsewhere on screen
      // is not picked up.
      RecyclerView rvMessageOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageOrderItems == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // No adapter or layout manager is set on the RecyclerView here; the binding only hands over
      // the reference.
      return new ItemLiveSupportMessageOrderListBinding((ConstraintLayout) rootView,
          rvMessageOrderItems, tvMessageText);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
