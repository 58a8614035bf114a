/*
 * Holds the views of one item_giybi_filter_product_attribute row: two text views, optionTV and
 * typeNameTV, and the rightArrow image, all under a LinearLayoutCompat root. Callers obtain it
 * through inflate or bind, and both end in bind, which looks up the three children in the order
 * optionTV, rightArrow, typeNameTV and only then calls the private constructor. Any absent child
 * stops the chain with a NullPointerException naming that id, so the public fields are never null
 * once a binding exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemGiybiFilterProductAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView optionTV;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final OSTextView typeNameTV;

  /**
   * Private and unchecked; bind has already verified every argument, so this only stores
   * references, all final.
   */
  private ItemGiybiFilterProductAttributeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView optionTV, @NonNull AppCompatImageView rightArrow,
      @NonNull OSTextView typeNameTV) {
    this.rootView = rootView;
    this.optionTV = optionTV;
    this.rightArrow = rightArrow;
    this.typeNameTV = typeNameTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiybiFilterProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiybiFilterProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching through addView afterwards keeps one path for
    // both attach cases while still using the parent's layout params.
    View root = inflater.inflate(R.layout.item_giybi_filter_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiybiFilterProductAttributeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.optionTV;
      OSTextView optionTV = ViewBindings.findChildViewById(rootView, id);
      if (optionTV == null) {
        break missingId;
      }

      // If optionTV was found but rightArrow is absent, id now holds rightArrow's id and the break
      // reports that one.
      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.typeNameTV;
      OSTextView typeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTV == null) {
        break missingId;
      }

      return new ItemGiybiFilterProductAttributeBinding((LinearLayoutCompat) rootView, optionTV,
          rightArrow, typeNameTV);
    }
    // The message is "Missing required view with ID: " followed by the resource name of whichever
    // id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
