/*
 * Binds the basket_address_area layout: a LinearLayout root holding two LinearLayouts, two
 * OSTextViews and two ImageViews. inflate builds the tree and passes the root to bind. bind finds
 * the six children by id in order and throws at the first one missing. The root has no named field
 * and is reached only through getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BasketAddressAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressCL;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final OSTextView addressSelectTV;

  @NonNull
  public final OSTextView addressSelectTitleTV;

  @NonNull
  public final ImageView locationArrowIv;

  @NonNull
  public final ImageView locationIv;

  /**
   * Private, so instances come only from bind with all six children found.
   */
  private BasketAddressAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressCL,
      @NonNull LinearLayout addressLL, @NonNull OSTextView addressSelectTV,
      @NonNull OSTextView addressSelectTitleTV, @NonNull ImageView locationArrowIv,
      @NonNull ImageView locationIv) {
    this.rootView = rootView;
    this.addressCL = addressCL;
    this.addressLL = addressLL;
    this.addressSelectTV = addressSelectTV;
    this.addressSelectTitleTV = addressSelectTitleTV;
    this.locationArrowIv = locationArrowIv;
    this.locationIv = locationIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a container; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.basket_address_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAddressAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.addressCL;
      // Searches beneath the root and returns null when absent. The first null ends the block and
      // skips the remaining lookups.
      LinearLayout addressCL = ViewBindings.findChildViewById(rootView, id);
      if (addressCL == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.addressSelectTV;
      OSTextView addressSelectTV = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectTV == null) {
        break missingId;
      }

      id = R.id.addressSelectTitleTV;
      OSTextView addressSelectTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectTitleTV == null) {
        break missingId;
      }

      id = R.id.locationArrowIv;
      ImageView locationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (locationArrowIv == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root of another type that
      // holds every id passes the lookups and then throws ClassCastException.
      return new BasketAddressAreaBinding((LinearLayout) rootView, addressCL, addressLL,
          addressSelectTV, addressSelectTitleTV, locationArrowIv, locationIv);
    }
    // id still holds the failed lookup. For example, with locationArrowIv absent, the message
    // names it and locationIv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
