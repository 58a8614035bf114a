/*
 * Binds the pdp_part_finder_view layout, a RelativeLayout containing car-compatibility views,
 * part-finder title and car-name views, and price-tracker views, and exposes ten of its children
 * as final fields. inflate builds the tree and delegates to bind. bind looks up each child by id
 * below the root in declared order. It returns a fully populated binding only when all ten are
 * present. Otherwise it throws NullPointerException naming the first missing resource. Fields are
 * assigned once in the private constructor and never change afterwards.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpPartFinderViewBinding implements ViewBinding {
  /**
   * No public field aliases the root RelativeLayout, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pdpCarCompatibilityAreaLL;

  @NonNull
  public final ImageView pdpCarCompatibilityIV;

  @NonNull
  public final OSTextView pdpCarCompatibilityTextTV;

  @NonNull
  public final LinearLayout pdpPartFinderCarChangeLL;

  @NonNull
  public final OSTextView pdpPartFinderCarNameTV;

  @NonNull
  public final OSTextView pdpPartFinderNoCarTV;

  @NonNull
  public final OSTextView pdpPartFinderTitleTV;

  @NonNull
  public final LinearLayout productDetailsPriceTrackerDescLL;

  @NonNull
  public final ImageView productDetailsPriceTrackerDetailIV;

  @NonNull
  public final ImageView productDetailsPriceTrackerIV;

  private PdpPartFinderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pdpCarCompatibilityAreaLL, @NonNull ImageView pdpCarCompatibilityIV,
      @NonNull OSTextView pdpCarCompatibilityTextTV,
      @NonNull LinearLayout pdpPartFinderCarChangeLL, @NonNull OSTextView pdpPartFinderCarNameTV,
      @NonNull OSTextView pdpPartFinderNoCarTV, @NonNull OSTextView pdpPartFinderTitleTV,
      @NonNull LinearLayout productDetailsPriceTrackerDescLL,
      @NonNull ImageView productDetailsPriceTrackerDetailIV,
      @NonNull ImageView productDetailsPriceTrackerIV) {
    this.rootView = rootView;
    this.pdpCarCompatibilityAreaLL = pdpCarCompatibilityAreaLL;
    this.pdpCarCompatibilityIV = pdpCarCompatibilityIV;
    this.pdpCarCompatibilityTextTV = pdpCarCompatibilityTextTV;
    this.pdpPartFinderCarChangeLL = pdpPartFinderCarChangeLL;
    this.pdpPartFinderCarNameTV = pdpPartFinderCarNameTV;
    this.pdpPartFinderNoCarTV = pdpPartFinderNoCarTV;
    this.pdpPartFinderTitleTV = pdpPartFinderTitleTV;
    this.productDetailsPriceTrackerDescLL = productDetailsPriceTrackerDescLL;
    this.productDetailsPriceTrackerDetailIV = productDetailsPriceTrackerDetailIV;
    this.productDetailsPriceTrackerIV = productDetailsPriceTrackerIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpPartFinderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are ignored. Use the
    // three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPartFinderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach set to false, and attaching is left to the addView below. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.pdp_part_finder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpPartFinderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups follow, in the order the fields are declared. Each one stores its id in id
      // before searching, so the throw path below always reports the lookup that failed.
      id = R.id.pdpCarCompatibilityAreaLL;
      LinearLayout pdpCarCompatibilityAreaLL = ViewBindings.findChildViewById(rootView, id);
      if (pdpCarCompatibilityAreaLL == null) {
        break missingId;
      }

      id = R.id.pdpCarCompatibilityIV;
      ImageView pdpCarCompatibilityIV = ViewBindings.findChildViewById(rootView, id);
      if (pdpCarCompatibilityIV == null) {
        break missingId;
      }

      id = R.id.pdpCarCompatibilityTextTV;
      OSTextView pdpCarCompatibilityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (pdpCarCompatibilityTextTV == null) {
        break missingId;
      }

      id = R.id.pdpPartFinderCarChangeLL;
      LinearLayout pdpPartFinderCarChangeLL = ViewBindings.findChildViewById(rootView, id);
      if (pdpPartFinderCarChangeLL == null) {
        break missingId;
      }

      id = R.id.pdpPartFinderCarNameTV;
      OSTextView pdpPartFinderCarNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pdpPartFinderCarNameTV == null) {
        break missingId;
      }

      id = R.id.pdpPartFinderNoCarTV;
      OSTextView pdpPartFinderNoCarTV = ViewBindings.findChildViewById(rootView, id);
      if (pdpPartFinderNoCarTV == null) {
        break missingId;
      }

      id = R.id.pdpPartFinderTitleTV;
      OSTextView pdpPartFinderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pdpPartFinderTitleTV == null) {
        break missingId;
      }

      id = R.id.productDetailsPriceTrackerDescLL;
      LinearLayout productDetailsPriceTrackerDescLL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPriceTrackerDescLL == null) {
        break missingId;
      }

      id = R.id.productDetailsPriceTrackerDetailIV;
      ImageView productDetailsPriceTrackerDetailIV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPriceTrackerDetailIV == null) {
        break missingId;
      }

      id = R.id.productDetailsPriceTrackerIV;
      ImageView productDetailsPriceTrackerIV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPriceTrackerIV == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned non-null. The RelativeLayout cast
      // happens here, after every lookup, so a missing child is reported before a wrong root type
      // would be.
      return new PdpPartFinderViewBinding((RelativeLayout) rootView, pdpCarCompatibilityAreaLL,
          pdpCarCompatibilityIV, pdpCarCompatibilityTextTV, pdpPartFinderCarChangeLL,
          pdpPartFinderCarNameTV, pdpPartFinderNoCarTV, pdpPartFinderTitleTV,
          productDetailsPriceTrackerDescLL, productDetailsPriceTrackerDetailIV,
          productDetailsPriceTrackerIV);
    }
    // For example, with the first nine views present and productDetailsPriceTrackerIV absent, id
    // is R.id.productDetailsPriceTrackerIV. The exception message then ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
