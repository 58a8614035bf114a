/*
 * Gives typed access to every view of the delivery info list item layout: five divider layouts,
 * five shipment container layouts, a delivery type title and five title and value text pairs. The
 * inflate overloads create the layout and hand its root to bind. bind looks up all twenty-one
 * views in a fixed order and either builds the binding or throws naming the first id that was not
 * found. The private constructor only stores what bind found, so a built instance never holds a
 * null field. Callers fill the text fields and read getRoot, the item's top-level
 * ConstraintLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiProductDeliveryInfoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llDivider1;

  @NonNull
  public final LinearLayout llDivider2;

  @NonNull
  public final LinearLayout llDivider3;

  @NonNull
  public final LinearLayout llDivider4;

  @NonNull
  public final ConstraintLayout shipmentCompanyContainer;

  @NonNull
  public final ConstraintLayout shipmentDestinationContainer;

  @NonNull
  public final ConstraintLayout shipmentFeeContainer;

  @NonNull
  public final ConstraintLayout shipmentSourceCityContainer;

  @NonNull
  public final ConstraintLayout shipmentStartDateContainer;

  @NonNull
  public final OSTextView tvDeliveryTypeTitle;

  @NonNull
  public final OSTextView tvShipmentCompanyTitle;

  @NonNull
  public final OSTextView tvShipmentCompanyValue;

  @NonNull
  public final OSTextView tvShipmentDestinationTitle;

  @NonNull
  public final OSTextView tvShipmentDestinationValue;

  @NonNull
  public final OSTextView tvShipmentFeeTitle;

  @NonNull
  public final OSTextView tvShipmentFeeValue;

  @NonNull
  public final OSTextView tvShipmentSourceCityTitle;

  @NonNull
  public final OSTextView tvShipmentSourceCityValue;

  @NonNull
  public final OSTextView tvShipmentStartDateTitle;

  @NonNull
  public final OSTextView tvShipmentStartDateValue;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. Many parameters
   * share a type, so the argument order in bind must match this list exactly: a swap would still
   * compile and would silently bind the wrong view.
   */
  private GiybiProductDeliveryInfoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider, @NonNull LinearLayout llDivider1,
      @NonNull LinearLayout llDivider2, @NonNull LinearLayout llDivider3,
      @NonNull LinearLayout llDivider4, @NonNull ConstraintLayout shipmentCompanyContainer,
      @NonNull ConstraintLayout shipmentDestinationContainer,
      @NonNull ConstraintLayout shipmentFeeContainer,
      @NonNull ConstraintLayout shipmentSourceCityContainer,
      @NonNull ConstraintLayout shipmentStartDateContainer,
      @NonNull OSTextView tvDeliveryTypeTitle, @NonNull OSTextView tvShipmentCompanyTitle,
      @NonNull OSTextView tvShipmentCompanyValue, @NonNull OSTextView tvShipmentDestinationTitle,
      @NonNull OSTextView tvShipmentDestinationValue, @NonNull OSTextView tvShipmentFeeTitle,
      @NonNull OSTextView tvShipmentFeeValue, @NonNull OSTextView tvShipmentSourceCityTitle,
      @NonNull OSTextView tvShipmentSourceCityValue, @NonNull OSTextView tvShipmentStartDateTitle,
      @NonNull OSTextView tvShipmentStartDateValue) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.llDivider1 = llDivider1;
    this.llDivider2 = llDivider2;
    this.llDivider3 = llDivider3;
    this.llDivider4 = llDivider4;
    this.shipmentCompanyContainer = shipmentCompanyContainer;
    this.shipmentDestinationContainer = shipmentDestinationContainer;
    this.shipmentFeeContainer = shipmentFeeContainer;
    this.shipmentSourceCityContainer = shipmentSourceCityContainer;
    this.shipmentStartDateContainer = shipmentStartDateContainer;
    this.tvDeliveryTypeTitle = tvDeliveryTypeTitle;
    this.tvShipmentCompanyTitle = tvShipmentCompanyTitle;
    this.tvShipmentCompanyValue = tvShipmentCompanyValue;
    this.tvShipmentDestinationTitle = tvShipmentDestinationTitle;
    this.tvShipmentDestinationValue = tvShipmentDestinationValue;
    this.tvShipmentFeeTitle = tvShipmentFeeTitle;
    this.tvShipmentFeeValue = tvShipmentFeeValue;
    this.tvShipmentSourceCityTitle = tvShipmentSourceCityTitle;
    this.tvShipmentSourceCityValue = tvShipmentSourceCityValue;
    this.tvShipmentStartDateTitle = tvShipmentStartDateTitle;
    this.tvShipmentStartDateValue = tvShipmentStartDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductDeliveryInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_ size
    // attributes are dropped and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductDeliveryInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs, while a given
    // parent still supplies layout params; attachToParent true then calls addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.giybi_product_delivery_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break always leaves id on the view that failed.
   * With several views absent, only the first in this order is reported; for example, missing
   * llDivider2 and tvShipmentFeeValue reports llDivider2.
   */
  @NonNull
  public static GiybiProductDeliveryInfoListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so whichever view with this id the
      // search meets first is the one bound.
      id = R.id.llDivider;
      LinearLayout llDivider = rootView.findViewById(id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.llDivider1;
      LinearLayout llDivider1 = rootView.findViewById(id);
      if (llDivider1 == null) {
        break missingId;
      }

      id = R.id.llDivider2;
      LinearLayout llDivider2 = rootView.findViewById(id);
      if (llDivider2 == null) {
        break missingId;
      }

      id = R.id.llDivider3;
      LinearLayout llDivider3 = rootView.findViewById(id);
      if (llDivider3 == null) {
        break missingId;
      }

      id = R.id.llDivider4;
      LinearLayout llDivider4 = rootView.findViewById(id);
      if (llDivider4 == null) {
        break missingId;
      }

      // The declared type drives the cast inside the generic findViewById: if this id belongs to a
      // view that is not a ConstraintLayout, the assignment throws ClassCastException rather than
      // breaking out.
      id = R.id.shipmentCompanyContainer;
      ConstraintLayout shipmentCompanyContainer = rootView.findViewById(id);
      if (shipmentCompanyContainer == null) {
        break missingId;
      }

      id = R.id.shipmentDestinationContainer;
      ConstraintLayout shipmentDestinationContainer = rootView.findViewById(id);
      if (shipmentDestinationContainer == null) {
        break missingId;
      }

      id = R.id.shipmentFeeContainer;
      ConstraintLayout shipmentFeeContainer = rootView.findViewById(id);
      if (shipmentFeeContainer == null) {
        break missingId;
      }

      id = R.id.shipmentSourceCityContainer;
      ConstraintLayout shipmentSourceCityContainer = rootView.findViewById(id);
      if (shipmentSourceCityContainer == null) {
        break missingId;
      }

      id = R.id.shipmentStartDateContainer;
      ConstraintLayout shipmentStartDateContainer = rootView.findViewById(id);
      if (shipmentStartDateContainer == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTypeTitle;
      OSTextView tvDeliveryTypeTitle = rootView.findViewById(id);
      if (tvDeliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvShipmentCompanyTitle;
      OSTextView tvShipmentCompanyTitle = rootView.findViewById(id);
      if (tvShipmentCompanyTitle == null) {
        break missingId;
      }

      // Each value field is looked up right after its title, so a layout missing both halves of a
      // pair reports the title's id.
      id = R.id.tvShipmentCompanyValue;
      OSTextView tvShipmentCompanyValue = rootView.findViewById(id);
      if (tvShipmentCompanyValue == null) {
        break missingId;
      }

      id = R.id.tvShipmentDestinationTitle;
      OSTextView tvShipmentDestinationTitle = rootView.findViewById(id);
      if (tvShipmentDestinationTitle == null) {
        break missingId;
      }

      id = R.id.tvShipmentDestinationValue;
      OSTextView tvShipmentDestinationValue = rootView.findViewById(id);
      if (tvShipmentDestinationValue == null) {
        break missingId;
      }

      id = R.id.tvShipmentFeeTitle;
      OSTextView tvShipmentFeeTitle = rootView.findViewById(id);
      if (tvShipmentFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvShipmentFeeValue;
      OSTextView tvShipmentFeeValue = rootView.findViewById(id);
      if (tvShipmentFeeValue == null) {
        break missingId;
      }

      id = R.id.tvShipmentSourceCityTitle;
      OSTextView tvShipmentSourceCityTitle = rootView.findViewById(id);
      if (tvShipmentSourceCityTitle == null) {
        break missingId;
      }

      id = R.id.tvShipmentSourceCityValue;
      OSTextView tvShipmentSourceCityValue = rootView.findViewById(id);
      if (tvShipmentSourceCityValue == null) {
        break missingId;
      }

      id = R.id.tvShipmentStartDateTitle;
      OSTextView tvShipmentStartDateTitle = rootView.findViewById(id);
      if (tvShipmentStartDateTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.tvShipmentStartDateValue;
      OSTextView tvShipmentStartDateValue = rootView.findViewById(id);
      if (tvShipmentStartDateValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; another type throws
      // ClassCastException rather than the missing-view error.
      return new GiybiProductDeliveryInfoListItemBinding((ConstraintLayout) rootView, llDivider,
          llDivider1, llDivider2, llDivider3, llDivider4, shipmentCompanyContainer,
          shipmentDestinationContainer, shipmentFeeContainer, shipmentSourceCityContainer,
          shipmentStartDateContainer, tvDeliveryTypeTitle, tvShipmentCompanyTitle,
          tvShipmentCompanyValue, tvShipmentDestinationTitle, tvShipmentDestinationValue,
          tvShipmentFeeTitle, tvShipmentFeeValue, tvShipmentSourceCityTitle,
          tvShipmentSourceCityValue, tvShipmentStartDateTitle, tvShipmentStartDateValue);
    }
    // Only reached through a break; getResourceName turns the failed numeric id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
