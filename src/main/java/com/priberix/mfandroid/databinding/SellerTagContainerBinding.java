/*
 * Wraps the seller_tag_container layout, whose root is a LinearLayout holding several
 * HelveticaTextView children. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id and hands the found views to the private constructor, which
 * stores them in final fields. Callers read the views through the public fields and getRoot once
 * either entry point returns. A missing child stops binding with a NullPointerException that names
 * the absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SellerTagContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree. The same LinearLayout object is also exposed as
   * sellerTagContainerMainLL, so both references always point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView sellerTagContainerBusinessName;

  @NonNull
  public final HelveticaTextView sellerTagContainerCompanyName;

  @NonNull
  public final LinearLayout sellerTagContainerMainLL;

  @NonNull
  public final HelveticaTextView sellerTagContainerMersisNo;

  @NonNull
  public final HelveticaTextView sellerTagContainerRegisteredEmail;

  @NonNull
  public final HelveticaTextView sellerTagContainerRegisteredTrademark;

  @NonNull
  public final HelveticaTextView sellerTagContainerTaxNumber;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before the fields are set.
   */
  private SellerTagContainerBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView sellerTagContainerBusinessName,
      @NonNull HelveticaTextView sellerTagContainerCompanyName,
      @NonNull LinearLayout sellerTagContainerMainLL,
      @NonNull HelveticaTextView sellerTagContainerMersisNo,
      @NonNull HelveticaTextView sellerTagContainerRegisteredEmail,
      @NonNull HelveticaTextView sellerTagContainerRegisteredTrademark,
      @NonNull HelveticaTextView sellerTagContainerTaxNumber) {
    this.rootView = rootView;
    this.sellerTagContainerBusinessName = sellerTagContainerBusinessName;
    this.sellerTagContainerCompanyName = sellerTagContainerCompanyName;
    this.sellerTagContainerMainLL = sellerTagContainerMainLL;
    this.sellerTagContainerMersisNo = sellerTagContainerMersisNo;
    this.sellerTagContainerRegisteredEmail = sellerTagContainerRegisteredEmail;
    this.sellerTagContainerRegisteredTrademark = sellerTagContainerRegisteredTrademark;
    this.sellerTagContainerTaxNumber = sellerTagContainerTaxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to create LayoutParams for
    // the root, and the root's own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerTagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams here. The explicit addView below does the attaching, and a null parent with
    // attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.seller_tag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerTagContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id holding the first view that was not found. Views after it are never searched.
    missingId: {
      id = R.id.sellerTagContainerBusinessName;
      HelveticaTextView sellerTagContainerBusinessName = rootView.findViewById(id);
      if (sellerTagContainerBusinessName == null) {
        break missingId;
      }

      id = R.id.sellerTagContainerCompanyName;
      HelveticaTextView sellerTagContainerCompanyName = rootView.findViewById(id);
      if (sellerTagContainerCompanyName == null) {
        break missingId;
      }

      // No lookup for this field: it is the root itself, cast to LinearLayout. A root of another
      // class fails here with ClassCastException rather than with the missing-id error.
      LinearLayout sellerTagContainerMainLL = (LinearLayout) rootView;

      id = R.id.sellerTagContainerMersisNo;
      HelveticaTextView sellerTagContainerMersisNo = rootView.findViewById(id);
      if (sellerTagContainerMersisNo == null) {
        break missingId;
      }

      id = R.id.sellerTagContainerRegisteredEmail;
      HelveticaTextView sellerTagContainerRegisteredEmail = rootView.findViewById(id);
      if (sellerTagContainerRegisteredEmail == null) {
        break missingId;
      }

      id = R.id.sellerTagContainerRegisteredTrademark;
      HelveticaTextView sellerTagContainerRegisteredTrademark = rootView.findViewById(id);
      if (sellerTagContainerRegisteredTrademark == null) {
        break missingId;
      }

      id = R.id.sellerTagContainerTaxNumber;
      HelveticaTextView sellerTagContainerTaxNumber = rootView.findViewById(id);
      if (sellerTagContainerTaxNumber == null) {
        break missingId;
      }

      return new SellerTagContainerBinding((LinearLayout) rootView,
          sellerTagContainerBusinessName, sellerTagContainerCompanyName, sellerTagContainerMainLL,
          sellerTagContainerMersisNo, sellerTagContainerRegisteredEmail,
          sellerTagContainerRegisteredTrademark, sellerTagContainerTaxNumber);
    }
    // Example: if the business-name view exists but the company-name view is absent, id still
    // equals R.id.sellerTagContainerCompanyName. getResourceName returns its full
    // package:type/entry name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
