/*
 * Binds the pdp_warranty_layout layout, whose root is a LinearLayout, to six typed child fields.
 * Both inflate methods end in bind, which finds each child by id in constructor order. If a child
 * is missing, bind stops at the first one and throws a NullPointerException naming it; otherwise
 * it builds the binding with the root cast to LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * All fields are final and set once, so a binding reflects the view tree only as found when bind
 * ran.
 */
public final class PdpWarrantyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox productDetailsWarrantyCB;

  @NonNull
  public final LinearLayout productDetailsWarrantyContainerLL;

  @NonNull
  public final OSTextView productDetailsWarrantyDetailTV;

  @NonNull
  public final OSTextView productDetailsWarrantyPriceTV;

  @NonNull
  public final View productDetailsWarrantySpaceView;

  @NonNull
  public final OSTextView productDetailsWarrantyTV;

  /**
   * Private, so a binding exists only after bind has found all six views. Four of the parameters
   * are OSTextView, so argument order decides which view each field receives.
   */
  private PdpWarrantyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox productDetailsWarrantyCB,
      @NonNull LinearLayout productDetailsWarrantyContainerLL,
      @NonNull OSTextView productDetailsWarrantyDetailTV,
      @NonNull OSTextView productDetailsWarrantyPriceTV, @NonNull View productDetailsWarrantySpaceView,
      @NonNull OSTextView productDetailsWarrantyTV) {
    this.rootView = rootView;
    this.productDetailsWarrantyCB = productDetailsWarrantyCB;
    this.productDetailsWarrantyContainerLL = productDetailsWarrantyContainerLL;
    this.productDetailsWarrantyDetailTV = productDetailsWarrantyDetailTV;
    this.productDetailsWarrantyPriceTV = productDetailsWarrantyPriceTV;
    this.productDetailsWarrantySpaceView = productDetailsWarrantySpaceView;
    this.productDetailsWarrantyTV = productDetailsWarrantyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, because attaching is deferred. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pdp_warranty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpWarrantyLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.productDetailsWarrantyCB;
      // The found view must really be an AppCompatCheckBox. A view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      AppCompatCheckBox productDetailsWarrantyCB = rootView.findViewById(R.id.productDetailsWarrantyCB);
      if (productDetailsWarrantyCB == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyContainerLL;
      // findViewById also checks rootView itself, so this lookup would return the root if the root
      // carried this id.
      LinearLayout productDetailsWarrantyContainerLL = rootView.findViewById(R.id.productDetailsWarrantyContainerLL);
      if (productDetailsWarrantyContainerLL == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyDetailTV;
      OSTextView productDetailsWarrantyDetailTV = rootView.findViewById(R.id.productDetailsWarrantyDetailTV);
      if (productDetailsWarrantyDetailTV == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyPriceTV;
      OSTextView productDetailsWarrantyPriceTV = rootView.findViewById(R.id.productDetailsWarrantyPriceTV);
      if (productDetailsWarrantyPriceTV == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantySpaceView;
      // Declared as plain View, so any class of view with this id is accepted.
      View productDetailsWarrantySpaceView = rootView.findViewById(R.id.productDetailsWarrantySpaceView);
      if (productDetailsWarrantySpaceView == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyTV;
      OSTextView productDetailsWarrantyTV = rootView.findViewById(R.id.productDetailsWarrantyTV);
      if (productDetailsWarrantyTV == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even when every child lookup succeeded.
      return new PdpWarrantyLayoutBinding((LinearLayout) rootView, productDetailsWarrantyCB,
          productDetailsWarrantyContainerLL, productDetailsWarrantyDetailTV,
          productDetailsWarrantyPriceTV, productDetailsWarrantySpaceView, productDetailsWarrantyTV);
    }
    // Only a break reaches here. Example: if productDetailsWarrantyCB is present but
    // productDetailsWarrantyContainerLL is not, id holds R.id.productDetailsWarrantyContainerLL,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
