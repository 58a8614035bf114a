/*
 * Binds product_guarantee_row: a LinearLayout root with a checkbox, a RelativeLayout and a
 * LinearLayout container, three HelveticaTextViews and a plain View. inflate produces the row and
 * calls bind. bind searches for all seven children by id, in declaration order, and builds the
 * instance only if every one is found. Otherwise it throws naming the first missing id, so the
 * public fields are never null on a returned binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ProductGuaranteeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox productGuaranteeCB;

  /**
   * A RelativeLayout found by id somewhere under the root, distinct from the root LinearLayout.
   */
  @NonNull
  public final RelativeLayout productGuaranteeCheckRL;

  @NonNull
  public final HelveticaTextView productGuaranteeDescTV;

  /**
   * Found by id like the other fields, so it may be any descendant LinearLayout, not the root.
   */
  @NonNull
  public final LinearLayout productGuaranteeInfoLL;

  @NonNull
  public final HelveticaTextView productGuaranteePriceTV;

  @NonNull
  public final HelveticaTextView productGuaranteeShowDetailTV;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View productGuaranteeSpaceView;

  private ProductGuaranteeRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox productGuaranteeCB,
      @NonNull RelativeLayout productGuaranteeCheckRL,
      @NonNull HelveticaTextView productGuaranteeDescTV,
      @NonNull LinearLayout productGuaranteeInfoLL,
      @NonNull HelveticaTextView productGuaranteePriceTV,
      @NonNull HelveticaTextView productGuaranteeShowDetailTV, @NonNull View productGuaranteeSpaceView) {
    this.rootView = rootView;
    this.productGuaranteeCB = productGuaranteeCB;
    this.productGuaranteeCheckRL = productGuaranteeCheckRL;
    this.productGuaranteeDescTV = productGuaranteeDescTV;
    this.productGuaranteeInfoLL = productGuaranteeInfoLL;
    this.productGuaranteePriceTV = productGuaranteePriceTV;
    this.productGuaranteeShowDetailTV = productGuaranteeShowDetailTV;
    this.productGuaranteeSpaceView = productGuaranteeSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGuaranteeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGuaranteeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row itself; the parent, if given, only shapes
    // layout params. When attachToParent is true the row is added afterwards, and a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.product_guarantee_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGuaranteeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one id variable, each assigned just before its search, so a break leaves
    // it on the failing view. For example, with productGuaranteeDescTV absent, the block exits at
    // the third step, productGuaranteeInfoLL and later views are never searched, and the message
    // names productGuaranteeDescTV.
    missingId: {
      id = R.id.productGuaranteeCB;
      // findViewById infers its type from this variable, so a view with this id but another class
      // throws ClassCastException here instead of taking the break path.
      AppCompatCheckBox productGuaranteeCB = rootView.findViewById(id);
      if (productGuaranteeCB == null) {
        break missingId;
      }

      id = R.id.productGuaranteeCheckRL;
      RelativeLayout productGuaranteeCheckRL = rootView.findViewById(id);
      if (productGuaranteeCheckRL == null) {
        break missingId;
      }

      id = R.id.productGuaranteeDescTV;
      HelveticaTextView productGuaranteeDescTV = rootView.findViewById(id);
      if (productGuaranteeDescTV == null) {
        break missingId;
      }

      id = R.id.productGuaranteeInfoLL;
      LinearLayout productGuaranteeInfoLL = rootView.findViewById(id);
      if (productGuaranteeInfoLL == null) {
        break missingId;
      }

      id = R.id.productGuaranteePriceTV;
      HelveticaTextView productGuaranteePriceTV = rootView.findViewById(id);
      if (productGuaranteePriceTV == null) {
        break missingId;
      }

      id = R.id.productGuaranteeShowDetailTV;
      HelveticaTextView productGuaranteeShowDetailTV = rootView.findViewById(id);
      if (productGuaranteeShowDetailTV == null) {
        break missingId;
      }

      id = R.id.productGuaranteeSpaceView;
      View productGuaranteeSpaceView = rootView.findViewById(id);
      if (productGuaranteeSpaceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ProductGuaranteeRowBinding((LinearLayout) rootView, productGuaranteeCB,
          productGuaranteeCheckRL, productGuaranteeDescTV, productGuaranteeInfoLL,
          productGuaranteePriceTV, productGuaranteeShowDetailTV, productGuaranteeSpaceView);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
