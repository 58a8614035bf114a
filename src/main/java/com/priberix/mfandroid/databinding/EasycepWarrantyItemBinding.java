/*
 * Binds the easycep_warranty_item layout: a LinearLayout root with an image, a description
 * container, a quote button and a ConstraintLayout holding detail and price text. inflate always
 * delegates to bind, which looks up each required child in a fixed order and builds the binding
 * only when all are present. The root is exposed twice, as the private rootView returned by
 * getRoot and as the public easycepRootViewLL field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class EasycepWarrantyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionContainerLL;

  @NonNull
  public final ImageView easycepIV;

  @NonNull
  public final LinearLayout easycepRootViewLL;

  @NonNull
  public final OSTextView getQuoteButtonTV;

  @NonNull
  public final ConstraintLayout productDetailsWarrantyContainerCL;

  @NonNull
  public final OSTextView productDetailsWarrantyDetailTV;

  @NonNull
  public final OSTextView productDetailsWarrantyPriceTV;

  private EasycepWarrantyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionContainerLL, @NonNull ImageView easycepIV,
      @NonNull LinearLayout easycepRootViewLL, @NonNull OSTextView getQuoteButtonTV,
      @NonNull ConstraintLayout productDetailsWarrantyContainerCL,
      @NonNull OSTextView productDetailsWarrantyDetailTV,
      @NonNull OSTextView productDetailsWarrantyPriceTV) {
    this.rootView = rootView;
    this.descriptionContainerLL = descriptionContainerLL;
    this.easycepIV = easycepIV;
    this.easycepRootViewLL = easycepRootViewLL;
    this.getQuoteButtonTV = getQuoteButtonTV;
    this.productDetailsWarrantyContainerCL = productDetailsWarrantyContainerCL;
    this.productDetailsWarrantyDetailTV = productDetailsWarrantyDetailTV;
    this.productDetailsWarrantyPriceTV = productDetailsWarrantyPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasycepWarrantyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasycepWarrantyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind runs on a standalone root. With a parent
    // given but attachToParent false, the parent only shapes the layout parameters. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.easycep_warranty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasycepWarrantyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id always holds the id of
    // the lookup just attempted, so the exception after the block names exactly that view. For
    // example, if getQuoteButtonTV is absent, the two earlier lookups succeed and the message
    // names getQuoteButtonTV.
    missingId: {
      id = R.id.descriptionContainerLL;
      LinearLayout descriptionContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerLL == null) {
        break missingId;
      }

      id = R.id.easycepIV;
      ImageView easycepIV = ViewBindings.findChildViewById(rootView, id);
      if (easycepIV == null) {
        break missingId;
      }

      // Not searched for: this field is the root itself, cast the same way as in the constructor
      // call. It is therefore the same object getRoot returns, and a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout easycepRootViewLL = (LinearLayout) rootView;

      id = R.id.getQuoteButtonTV;
      OSTextView getQuoteButtonTV = ViewBindings.findChildViewById(rootView, id);
      if (getQuoteButtonTV == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyContainerCL;
      ConstraintLayout productDetailsWarrantyContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyContainerCL == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyDetailTV;
      OSTextView productDetailsWarrantyDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyDetailTV == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyPriceTV;
      OSTextView productDetailsWarrantyPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyPriceTV == null) {
        break missingId;
      }

      return new EasycepWarrantyItemBinding((LinearLayout) rootView, descriptionContainerLL,
          easycepIV, easycepRootViewLL, getQuoteButtonTV, productDetailsWarrantyContainerCL,
          productDetailsWarrantyDetailTV, productDetailsWarrantyPriceTV);
    }
    // Converts the stored numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
