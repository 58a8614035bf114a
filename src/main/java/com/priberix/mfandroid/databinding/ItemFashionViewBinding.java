/*
 * Binds the item_fashion_view card: a CardView root holding an image, a LinearLayout named
 * linearLayout9 and two OSTextView fields. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up the four children in field order and throws on the first one it
 * cannot find, so an instance only exists when every child resolved.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Every field is final and non-null once constructed, so callers can use them without null checks.
 */
public final class ItemFashionViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemFashionView;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final OSTextView tvItemFashionDate;

  @NonNull
  public final OSTextView tvItemFashionName;

  /**
   * The two OSTextView parameters have the same type, so their positional order must match the
   * field order.
   */
  private ItemFashionViewBinding(@NonNull CardView rootView, @NonNull ImageView ivItemFashionView,
      @NonNull LinearLayout linearLayout9, @NonNull OSTextView tvItemFashionDate,
      @NonNull OSTextView tvItemFashionName) {
    this.rootView = rootView;
    this.ivItemFashionView = ivItemFashionView;
    this.linearLayout9 = linearLayout9;
    this.tvItemFashionDate = tvItemFashionDate;
    this.tvItemFashionName = tvItemFashionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fashion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go image, linearLayout9, date, name. If the image and linearLayout9 resolve but
    // tv_item_fashion_date does not, id is left at R.id.tv_item_fashion_date and that name is
    // reported.
    missingId: {
      id = R.id.iv_item_fashion_view;
      ImageView ivItemFashionView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFashionView == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.tv_item_fashion_date;
      OSTextView tvItemFashionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFashionDate == null) {
        break missingId;
      }

      id = R.id.tv_item_fashion_name;
      OSTextView tvItemFashionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFashionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise ClassCastException is
      // thrown instead of the missing-ID error.
      return new ItemFashionViewBinding((CardView) rootView, ivItemFashionView, linearLayout9,
          tvItemFashionDate, tvItemFashionName);
    }
    // Converts the failing ID into a resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
