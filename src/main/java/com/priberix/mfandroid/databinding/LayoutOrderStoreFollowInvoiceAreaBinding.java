/*
 * Holds the views of R.layout.layout_order_store_follow_invoice_area, rooted in a
 * ConstraintLayout: a LinearLayout, a nested ConstraintLayout, two ImageViews and three
 * OSTextViews. inflate loads the layout without attaching it, optionally adds it to the parent,
 * and hands the root to bind. bind resolves all seven children by id in field order and stops at
 * the first one absent. The resulting object only holds references; text, images and listeners are
 * set by callers through its public fields.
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

public final class LayoutOrderStoreFollowInvoiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFollowStore;

  @NonNull
  public final ConstraintLayout clShowInvoice;

  @NonNull
  public final ImageView imgFollowSeller;

  @NonNull
  public final ImageView ivShowInvoice;

  @NonNull
  public final OSTextView osTvShowInvoice;

  @NonNull
  public final OSTextView osTvStoreName;

  @NonNull
  public final OSTextView txtFollowSeller;

  private LayoutOrderStoreFollowInvoiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFollowStore, @NonNull ConstraintLayout clShowInvoice,
      @NonNull ImageView imgFollowSeller, @NonNull ImageView ivShowInvoice,
      @NonNull OSTextView osTvShowInvoice, @NonNull OSTextView osTvStoreName,
      @NonNull OSTextView txtFollowSeller) {
    this.rootView = rootView;
    this.btnFollowStore = btnFollowStore;
    this.clShowInvoice = clShowInvoice;
    this.imgFollowSeller = imgFollowSeller;
    this.ivShowInvoice = ivShowInvoice;
    this.osTvShowInvoice = osTvShowInvoice;
    this.osTvStoreName = osTvStoreName;
    this.txtFollowSeller = txtFollowSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderStoreFollowInvoiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderStoreFollowInvoiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, is used only to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_order_store_follow_invoice_area, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderStoreFollowInvoiceAreaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // The labeled block lets every failed lookup jump to one error path; reaching the return means
    // all seven views were found.
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names
      // btnFollowStore before any later one.
      id = R.id.btnFollowStore;
      LinearLayout btnFollowStore = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowStore == null) {
        break missingId;
      }

      id = R.id.cl_show_invoice;
      ConstraintLayout clShowInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clShowInvoice == null) {
        break missingId;
      }

      id = R.id.imgFollowSeller;
      ImageView imgFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowSeller == null) {
        break missingId;
      }

      id = R.id.iv_show_invoice;
      ImageView ivShowInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivShowInvoice == null) {
        break missingId;
      }

      id = R.id.os_tv_show_invoice;
      OSTextView osTvShowInvoice = ViewBindings.findChildViewById(rootView, id);
      if (osTvShowInvoice == null) {
        break missingId;
      }

      id = R.id.os_tv_store_name;
      OSTextView osTvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (osTvStoreName == null) {
        break missingId;
      }

      id = R.id.txtFollowSeller;
      OSTextView txtFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowSeller == null) {
        break missingId;
      }

      // After all lookups pass, this cast still throws ClassCastException if the bound view is not
      // a ConstraintLayout.
      return new LayoutOrderStoreFollowInvoiceAreaBinding((ConstraintLayout) rootView,
          btnFollowStore, clShowInvoice, imgFollowSeller, ivShowInvoice, osTvShowInvoice,
          osTvStoreName, txtFollowSeller);
    }
    // id keeps the value set just before the failed lookup, e.g. R.id.iv_show_invoice when only
    // that view is missing, and getResourceName turns it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
