/*
 * Binds the item_product_detail_sub_info layout, whose one named child is the os_tv_detail text
 * view, to a typed field. inflate builds the view tree and passes it to bind. bind either returns
 * a binding with both the root and the text view set, or throws naming the missing id.
 */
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

public final class ItemProductDetailSubInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osTvDetail;

  private ItemProductDetailSubInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osTvDetail) {
    this.rootView = rootView;
    this.osTvDetail = osTvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSubInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.os_tv_detail;
      // The search covers only the root's descendants, so a root that itself carried os_tv_detail
      // would not satisfy this lookup.
      OSTextView osTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (osTvDetail == null) {
        break missingId;
      }

      return new ItemProductDetailSubInfoBinding((ConstraintLayout) rootView, osTvDetail);
    }
    // The message carries the full resource name, such as package:id/os_tv_detail, rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
