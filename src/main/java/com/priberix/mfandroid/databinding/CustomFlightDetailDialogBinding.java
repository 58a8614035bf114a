/*
 * Wraps the inflated flight-detail dialog layout in an object that exposes each required child
 * view as a final field. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up every id in a fixed order and calls the private constructor only after all lookups
 * succeed. The root LinearLayout also serves as the main container field. A missing id ends the
 * lookup with a NullPointerException naming that id, so a half-filled binding is never returned.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomFlightDetailDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a HelveticaTextView even though its id carries the button prefix. Only the select
   * action below is a HelveticaButton.
   */
  @NonNull
  public final HelveticaTextView bFlightDetailCancelButton;

  @NonNull
  public final HelveticaButton bFlightDetailSelectButton;

  @NonNull
  public final ImageView ivFlightDetailBusinessPriceSelect;

  @NonNull
  public final ImageView ivFlightDetailEkonomiPriceSelect;

  @NonNull
  public final ImageView ivFlightDetailPromotionPriceSelect;

  @NonNull
  public final LinearLayout llCustomFlightDetailContainer;

  /**
   * Same object as rootView. bind assigns the root itself here instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llCustomFlightDetailMainContainer;

  @NonNull
  public final LinearLayout llCustomFlightDetailTransferContainer;

  @NonNull
  public final RelativeLayout rlFlightDetailBusinessPriceContainer;

  @NonNull
  public final RelativeLayout rlFlightDetailEkonomiPriceContainer;

  @NonNull
  public final RelativeLayout rlFlightDetailPromotionPriceContainer;

  @NonNull
  public final HelveticaTextView tvFlightDetailBusinessDescription;

  @NonNull
  public final HelveticaTextView tvFlightDetailBusinessPrice;

  @NonNull
  public final HelveticaTextView tvFlightDetailEkoDescription;

  @NonNull
  public final HelveticaTextView tvFlightDetailEkoPrice;

  @NonNull
  public final HelveticaTextView tvFlightDetailProDescription;

  @NonNull
  public final HelveticaTextView tvFlightDetailProPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomFlightDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView bFlightDetailCancelButton,
      @NonNull HelveticaButton bFlightDetailSelectButton,
      @NonNull ImageView ivFlightDetailBusinessPriceSelect,
      @NonNull ImageView ivFlightDetailEkonomiPriceSelect,
      @NonNull ImageView ivFlightDetailPromotionPriceSelect,
      @NonNull LinearLayout llCustomFlightDetailContainer,
      @NonNull LinearLayout llCustomFlightDetailMainContainer,
      @NonNull LinearLayout llCustomFlightDetailTransferContainer,
      @NonNull RelativeLayout rlFlightDetailBusinessPriceContainer,
      @NonNull RelativeLayout rlFlightDetailEkonomiPriceContainer,
      @NonNull RelativeLayout rlFlightDetailPromotionPriceContainer,
      @NonNull HelveticaTextView tvFlightDetailBusinessDescription,
      @NonNull HelveticaTextView tvFlightDetailBusinessPrice,
      @NonNull HelveticaTextView tvFlightDetailEkoDescription,
      @NonNull HelveticaTextView tvFlightDetailEkoPrice,
      @NonNull HelveticaTextView tvFlightDetailProDescription,
      @NonNull HelveticaTextView tvFlightDetailProPrice) {
    this.rootView = rootView;
    this.bFlightDetailCancelButton = bFlightDetailCancelButton;
    this.bFlightDetailSelectButton = bFlightDetailSelectButton;
    this.ivFlightDetailBusinessPriceSelect = ivFlightDetailBusinessPriceSelect;
    this.ivFlightDetailEkonomiPriceSelect = ivFlightDetailEkonomiPriceSelect;
    this.ivFlightDetailPromotionPriceSelect = ivFlightDetailPromotionPriceSelect;
    this.llCustomFlightDetailContainer = llCustomFlightDetailContainer;
    this.llCustomFlightDetailMainContainer = llCustomFlightDetailMainContainer;
    this.llCustomFlightDetailTransferContainer = llCustomFlightDetailTransferContainer;
    this.rlFlightDetailBusinessPriceContainer = rlFlightDetailBusinessPriceContainer;
    this.rlFlightDetailEkonomiPriceContainer = rlFlightDetailEkonomiPriceContainer;
    this.rlFlightDetailPromotionPriceContainer = rlFlightDetailPromotionPriceContainer;
    this.tvFlightDetailBusinessDescription = tvFlightDetailBusinessDescription;
    this.tvFlightDetailBusinessPrice = tvFlightDetailBusinessPrice;
    this.tvFlightDetailEkoDescription = tvFlightDetailEkoDescription;
    this.tvFlightDetailEkoPrice = tvFlightDetailEkoPrice;
    this.tvFlightDetailProDescription = tvFlightDetailProDescription;
    this.tvFlightDetailProPrice = tvFlightDetailProPrice;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the same view as
   * llCustomFlightDetailMainContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static CustomFlightDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFlightDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so that inflate returns the layout root. With true, the inflater would return
    // the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.custom_flight_detail_dialog, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFlightDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before the lookup, so on break the variable holds exactly the id
    // that failed. For example, if the select button is absent, id is
    // R.id.b_flight_detail_select_button, and the cancel button found just before it is discarded.
    missingId: {
      id = R.id.b_flight_detail_cancel_button;
      HelveticaTextView bFlightDetailCancelButton = rootView.findViewById(id);
      if (bFlightDetailCancelButton == null) {
        break missingId;
      }

      id = R.id.b_flight_detail_select_button;
      HelveticaButton bFlightDetailSelectButton = rootView.findViewById(id);
      if (bFlightDetailSelectButton == null) {
        break missingId;
      }

      id = R.id.iv_flight_detail_business_price_select;
      ImageView ivFlightDetailBusinessPriceSelect = rootView.findViewById(id);
      if (ivFlightDetailBusinessPriceSelect == null) {
        break missingId;
      }

      id = R.id.iv_flight_detail_ekonomi_price_select;
      ImageView ivFlightDetailEkonomiPriceSelect = rootView.findViewById(id);
      if (ivFlightDetailEkonomiPriceSelect == null) {
        break missingId;
      }

      id = R.id.iv_flight_detail_promotion_price_select;
      ImageView ivFlightDetailPromotionPriceSelect = rootView.findViewById(id);
      if (ivFlightDetailPromotionPriceSelect == null) {
        break missingId;
      }

      id = R.id.ll_custom_flight_detail_container;
      LinearLayout llCustomFlightDetailContainer = rootView.findViewById(id);
      if (llCustomFlightDetailContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is this container. The cast throws ClassCastException
      // unless the layout's top element is a LinearLayout.
      LinearLayout llCustomFlightDetailMainContainer = (LinearLayout) rootView;

      id = R.id.ll_custom_flight_detail_transfer_container;
      LinearLayout llCustomFlightDetailTransferContainer = rootView.findViewById(id);
      if (llCustomFlightDetailTransferContainer == null) {
        break missingId;
      }

      id = R.id.rl_flight_detail_business_price_container;
      RelativeLayout rlFlightDetailBusinessPriceContainer = rootView.findViewById(id);
      if (rlFlightDetailBusinessPriceContainer == null) {
        break missingId;
      }

      id = R.id.rl_flight_detail_ekonomi_price_container;
      RelativeLayout rlFlightDetailEkonomiPriceContainer = rootView.findViewById(id);
      if (rlFlightDetailEkonomiPriceContainer == null) {
        break missingId;
      }

      id = R.id.rl_flight_detail_promotion_price_container;
      RelativeLayout rlFlightDetailPromotionPriceContainer = rootView.findViewById(id);
      if (rlFlightDetailPromotionPriceContainer == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_business_description;
      HelveticaTextView tvFlightDetailBusinessDescription = rootView.findViewById(id);
      if (tvFlightDetailBusinessDescription == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_business_price;
      HelveticaTextView tvFlightDetailBusinessPrice = rootView.findViewById(id);
      if (tvFlightDetailBusinessPrice == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_eko_description;
      HelveticaTextView tvFlightDetailEkoDescription = rootView.findViewById(id);
      if (tvFlightDetailEkoDescription == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_eko_price;
      HelveticaTextView tvFlightDetailEkoPrice = rootView.findViewById(id);
      if (tvFlightDetailEkoPrice == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_pro_description;
      HelveticaTextView tvFlightDetailProDescription = rootView.findViewById(id);
      if (tvFlightDetailProDescription == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail_pro_price;
      HelveticaTextView tvFlightDetailProPrice = rootView.findViewById(id);
      if (tvFlightDetailProPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen id lookups have returned a view.
      return new CustomFlightDetailDialogBinding((LinearLayout) rootView,
          bFlightDetailCancelButton, bFlightDetailSelectButton, ivFlightDetailBusinessPriceSelect,
          ivFlightDetailEkonomiPriceSelect, ivFlightDetailPromotionPriceSelect,
          llCustomFlightDetailContainer, llCustomFlightDetailMainContainer,
          llCustomFlightDetailTransferContainer, rlFlightDetailBusinessPriceContainer,
          rlFlightDetailEkonomiPriceContainer, rlFlightDetailPromotionPriceContainer,
          tvFlightDetailBusinessDescription, tvFlightDetailBusinessPrice,
          tvFlightDetailEkoDescription, tvFlightDetailEkoPrice, tvFlightDetailProDescription,
          tvFlightDetailProPrice);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
