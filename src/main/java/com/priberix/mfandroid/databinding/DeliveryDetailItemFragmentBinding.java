/*
 * Gives typed access to the views of the delivery_detail_item_fragment layout. It exposes
 * seventeen children under a LinearLayout root: eleven HelveticaTextView text views, four
 * LinearLayout containers and two plain View dividers. Callers use either inflate overload, which
 * inflates the layout and passes the root to bind, or call bind on a view they already have. bind
 * resolves each child by id in a fixed order and builds the instance through the private
 * constructor, failing on the first absent view. The instance holds only final references and does
 * no work of its own.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class DeliveryDetailItemFragmentBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found beneath the root by its own id; it is a separate field from rootView.
     */
    @NonNull
    public final LinearLayout deliveryDetailContainerLL;

    @NonNull
    public final HelveticaTextView deliveryDetailFragmentDeliveryCountriesTV;

    @NonNull
    public final LinearLayout deliveryDetailRowsContainer;

    @NonNull
    public final HelveticaTextView paymentTypeTitle;

    @NonNull
    public final HelveticaTextView shipmentCityTextView;

    @NonNull
    public final LinearLayout shipmentCompanyContainer;

    /**
     * Typed as plain View, so any view type under this id satisfies the assignment in bind; only
     * its presence is checked.
     */
    @NonNull
    public final View shipmentCompanyContainerDivider;

    @NonNull
    public final HelveticaTextView shipmentCompanyTextView;

    @NonNull
    public final HelveticaTextView shipmentConditionTextView;

    @NonNull
    public final LinearLayout shipmentDeliveryCitiesContainer;

    @NonNull
    public final HelveticaTextView shipmentDeliveryCityTextView;

    /**
     * Like the other divider, this needs only some view with the id to be present.
     */
    @NonNull
    public final View shipmentDividerView;

    @NonNull
    public final HelveticaTextView shipmentTimeTextView;

    @NonNull
    public final HelveticaTextView shipmentTypeTextView;

    @NonNull
    public final HelveticaTextView tvDeliveryDetailItemCompanyTitle;

    @NonNull
    public final HelveticaTextView tvDeliveryDetailItemShipmentCostTitle;

    @NonNull
    public final HelveticaTextView tvDeliveryDetailItemShipmentTimeTitle;

    private DeliveryDetailItemFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout deliveryDetailContainerLL,
            @NonNull HelveticaTextView deliveryDetailFragmentDeliveryCountriesTV,
            @NonNull LinearLayout deliveryDetailRowsContainer, @NonNull HelveticaTextView paymentTypeTitle,
            @NonNull HelveticaTextView shipmentCityTextView, @NonNull LinearLayout shipmentCompanyContainer,
            @NonNull View shipmentCompanyContainerDivider, @NonNull HelveticaTextView shipmentCompanyTextView,
            @NonNull HelveticaTextView shipmentConditionTextView, @NonNull LinearLayout shipmentDeliveryCitiesContainer,
            @NonNull HelveticaTextView shipmentDeliveryCityTextView, @NonNull View shipmentDividerView,
            @NonNull HelveticaTextView shipmentTimeTextView, @NonNull HelveticaTextView shipmentTypeTextView,
            @NonNull HelveticaTextView tvDeliveryDetailItemCompanyTitle,
            @NonNull HelveticaTextView tvDeliveryDetailItemShipmentCostTitle,
            @NonNull HelveticaTextView tvDeliveryDetailItemShipmentTimeTitle) {
        this.rootView = rootView;
        this.deliveryDetailContainerLL = deliveryDetailContainerLL;
        this.deliveryDetailFragmentDeliveryCountriesTV = deliveryDetailFragmentDeliveryCountriesTV;
        this.deliveryDetailRowsContainer = deliveryDetailRowsContainer;
        this.paymentTypeTitle = paymentTypeTitle;
        this.shipmentCityTextView = shipmentCityTextView;
        this.shipmentCompanyContainer = shipmentCompanyContainer;
        this.shipmentCompanyContainerDivider = shipmentCompanyContainerDivider;
        this.shipmentCompanyTextView = shipmentCompanyTextView;
        this.shipmentConditionTextView = shipmentConditionTextView;
        this.shipmentDeliveryCitiesContainer = shipmentDeliveryCitiesContainer;
        this.shipmentDeliveryCityTextView = shipmentDeliveryCityTextView;
        this.shipmentDividerView = shipmentDividerView;
        this.shipmentTimeTextView = shipmentTimeTextView;
        this.shipmentTypeTextView = shipmentTypeTextView;
        this.tvDeliveryDetailItemCompanyTitle = tvDeliveryDetailItemCompanyTitle;
        this.tvDeliveryDetailItemShipmentCostTitle = tvDeliveryDetailItemShipmentCostTitle;
        this.tvDeliveryDetailItemShipmentTimeTitle = tvDeliveryDetailItemShipmentTimeTitle;
    }

    /**
     * Returns the narrowed LinearLayout type, so callers can use it as a layout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static DeliveryDetailItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static DeliveryDetailItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so the call returns the layout root rather than parent.
        // Parent is still given so that layout params matching it are created.
        View root = inflater.inflate(R.layout.delivery_detail_item_fragment, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a bind failure leaves it already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, so when several views are absent the exception reports the
     * earliest one.
     */
    @NonNull
    public static DeliveryDetailItemFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id holding the value just tried. The
        // success path returns inside the block, so the lines after it run only for an absent
        // view.
        missingId: {
            id = R.id.deliveryDetailContainerLL;
            // findChildViewById yields null when nothing under rootView has this id. A view with
            // the id but an unrelated type throws ClassCastException at this assignment, not the
            // missing-view exception.
            LinearLayout deliveryDetailContainerLL = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailContainerLL == null) {
                break missingId;
            }

            id = R.id.deliveryDetailFragmentDeliveryCountriesTV;
            HelveticaTextView deliveryDetailFragmentDeliveryCountriesTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailFragmentDeliveryCountriesTV == null) {
                break missingId;
            }

            id = R.id.deliveryDetailRowsContainer;
            LinearLayout deliveryDetailRowsContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailRowsContainer == null) {
                break missingId;
            }

            id = R.id.paymentTypeTitle;
            HelveticaTextView paymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeTitle == null) {
                break missingId;
            }

            id = R.id.shipmentCityTextView;
            HelveticaTextView shipmentCityTextView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentCityTextView == null) {
                break missingId;
            }

            id = R.id.shipmentCompanyContainer;
            LinearLayout shipmentCompanyContainer = ViewBindings.findChildViewById(rootView, id);
            if (shipmentCompanyContainer == null) {
                break missingId;
            }

            id = R.id.shipmentCompanyContainerDivider;
            // Because the declared type is View, this lookup fails only if the id is absent, never
            // on type.
            View shipmentCompanyContainerDivider = ViewBindings.findChildViewById(rootView, id);
            if (shipmentCompanyContainerDivider == null) {
                break missingId;
            }

            id = R.id.shipmentCompanyTextView;
            HelveticaTextView shipmentCompanyTextView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentCompanyTextView == null) {
                break missingId;
            }

            id = R.id.shipmentConditionTextView;
            HelveticaTextView shipmentConditionTextView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentConditionTextView == null) {
                break missingId;
            }

            id = R.id.shipmentDeliveryCitiesContainer;
            LinearLayout shipmentDeliveryCitiesContainer = ViewBindings.findChildViewById(rootView, id);
            if (shipmentDeliveryCitiesContainer == null) {
                break missingId;
            }

            id = R.id.shipmentDeliveryCityTextView;
            HelveticaTextView shipmentDeliveryCityTextView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentDeliveryCityTextView == null) {
                break missingId;
            }

            id = R.id.shipmentDividerView;
            View shipmentDividerView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentDividerView == null) {
                break missingId;
            }

            id = R.id.shipmentTimeTextView;
            HelveticaTextView shipmentTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentTimeTextView == null) {
                break missingId;
            }

            id = R.id.shipmentTypeTextView;
            HelveticaTextView shipmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (shipmentTypeTextView == null) {
                break missingId;
            }

            // From here the ids are snake_case while the fields are camelCase. Renaming the id in
            // the layout changes the R.id constant referenced here, so this line must change with
            // it.
            id = R.id.tv_delivery_detail_item_company_title;
            HelveticaTextView tvDeliveryDetailItemCompanyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDetailItemCompanyTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_detail_item_shipment_cost_title;
            HelveticaTextView tvDeliveryDetailItemShipmentCostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDetailItemShipmentCostTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_detail_item_shipment_time_title;
            HelveticaTextView tvDeliveryDetailItemShipmentTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDetailItemShipmentTimeTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another type throws ClassCastException at this point.
            return new DeliveryDetailItemFragmentBinding((LinearLayout) rootView, deliveryDetailContainerLL,
                    deliveryDetailFragmentDeliveryCountriesTV, deliveryDetailRowsContainer, paymentTypeTitle,
                    shipmentCityTextView, shipmentCompanyContainer, shipmentCompanyContainerDivider,
                    shipmentCompanyTextView, shipmentConditionTextView, shipmentDeliveryCitiesContainer,
                    shipmentDeliveryCityTextView, shipmentDividerView, shipmentTimeTextView, shipmentTypeTextView,
                    tvDeliveryDetailItemCompanyTitle, tvDeliveryDetailItemShipmentCostTitle,
                    tvDeliveryDetailItemShipmentTimeTitle);
        }
        // Example: if every lookup through shipmentTypeTextView succeeds and
        // tv_delivery_detail_item_company_title is absent, id still equals that constant.
        // getResourceName gives its package:id/entry name, which ends the message, and the two
        // title lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
