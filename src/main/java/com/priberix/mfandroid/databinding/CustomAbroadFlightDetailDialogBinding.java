/*
 * Gives typed access to the views of the custom_abroad_flight_detail_dialog layout. Both inflate
 * overloads end in bind. bind reads an existing tree and looks up each required child by id under
 * a LinearLayout root, then hands every reference to the private constructor. The resulting object
 * holds only final references, so callers set texts, images and child views through its public
 * fields and show the tree returned by getRoot(). If any required view is absent, nothing is built
 * and bind throws a NullPointerException that names the first missing id.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot(). Instances come only from bind, because the constructor is private.
 */
public final class CustomAbroadFlightDetailDialogBinding implements ViewBinding {
    /**
     * This is the root of the bound tree. The same object is also stored in
     * llCustomAbroadFlightDetailMainContainer, since bind casts the one root view for both
     * arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as HelveticaTextView, unlike the select button. findViewById's result is cast to this
     * declared class on assignment, so a view of another class under this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final HelveticaTextView bAbroadFlightDetailCancelButton;

    @NonNull
    public final HelveticaButton bAbroadFlightDetailSelectButton;

    @NonNull
    public final ImageView ivAbroadFlightDetailGoingAirlineLogo;

    @NonNull
    public final ImageView ivAbroadFlightDetailReturnAirlineLogo;

    @NonNull
    public final LinearLayout llAbroadFlightDetailGoingTitleContainer;

    @NonNull
    public final LinearLayout llAbroadFlightDetailGoingTransferContainer;

    @NonNull
    public final LinearLayout llAbroadFlightDetailReturnTitleContainer;

    @NonNull
    public final LinearLayout llAbroadFlightDetailReturnTransferContainer;

    /**
     * Never looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * return the very same LinearLayout.
     */
    @NonNull
    public final LinearLayout llCustomAbroadFlightDetailMainContainer;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailAirlineNames;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailGoingArrivalCode;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailGoingArrivalDateTime;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailGoingDepartureCode;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailGoingDepartureDate;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailGoingDepartureDateTime;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailPrice;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailReturnArrivalCode;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailReturnArrivalDateTime;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailReturnDepartureCode;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailReturnDepartureDate;

    @NonNull
    public final HelveticaTextView tvAbroadFlightDetailReturnDepartureDateTime;

    private CustomAbroadFlightDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull HelveticaTextView bAbroadFlightDetailCancelButton, @NonNull HelveticaButton bAbroadFlightDetailSelectButton, @NonNull ImageView ivAbroadFlightDetailGoingAirlineLogo, @NonNull ImageView ivAbroadFlightDetailReturnAirlineLogo, @NonNull LinearLayout llAbroadFlightDetailGoingTitleContainer, @NonNull LinearLayout llAbroadFlightDetailGoingTransferContainer, @NonNull LinearLayout llAbroadFlightDetailReturnTitleContainer, @NonNull LinearLayout llAbroadFlightDetailReturnTransferContainer, @NonNull LinearLayout llCustomAbroadFlightDetailMainContainer, @NonNull HelveticaTextView tvAbroadFlightDetailAirlineNames, @NonNull HelveticaTextView tvAbroadFlightDetailGoingArrivalCode, @NonNull HelveticaTextView tvAbroadFlightDetailGoingArrivalDateTime, @NonNull HelveticaTextView tvAbroadFlightDetailGoingDepartureCode, @NonNull HelveticaTextView tvAbroadFlightDetailGoingDepartureDate, @NonNull HelveticaTextView tvAbroadFlightDetailGoingDepartureDateTime, @NonNull HelveticaTextView tvAbroadFlightDetailPrice, @NonNull HelveticaTextView tvAbroadFlightDetailReturnArrivalCode, @NonNull HelveticaTextView tvAbroadFlightDetailReturnArrivalDateTime, @NonNull HelveticaTextView tvAbroadFlightDetailReturnDepartureCode, @NonNull HelveticaTextView tvAbroadFlightDetailReturnDepartureDate, @NonNull HelveticaTextView tvAbroadFlightDetailReturnDepartureDateTime) {
        this.rootView = rootView;
        this.bAbroadFlightDetailCancelButton = bAbroadFlightDetailCancelButton;
        this.bAbroadFlightDetailSelectButton = bAbroadFlightDetailSelectButton;
        this.ivAbroadFlightDetailGoingAirlineLogo = ivAbroadFlightDetailGoingAirlineLogo;
        this.ivAbroadFlightDetailReturnAirlineLogo = ivAbroadFlightDetailReturnAirlineLogo;
        this.llAbroadFlightDetailGoingTitleContainer = llAbroadFlightDetailGoingTitleContainer;
        this.llAbroadFlightDetailGoingTransferContainer = llAbroadFlightDetailGoingTransferContainer;
        this.llAbroadFlightDetailReturnTitleContainer = llAbroadFlightDetailReturnTitleContainer;
        this.llAbroadFlightDetailReturnTransferContainer = llAbroadFlightDetailReturnTransferContainer;
        this.llCustomAbroadFlightDetailMainContainer = llCustomAbroadFlightDetailMainContainer;
        this.tvAbroadFlightDetailAirlineNames = tvAbroadFlightDetailAirlineNames;
        this.tvAbroadFlightDetailGoingArrivalCode = tvAbroadFlightDetailGoingArrivalCode;
        this.tvAbroadFlightDetailGoingArrivalDateTime = tvAbroadFlightDetailGoingArrivalDateTime;
        this.tvAbroadFlightDetailGoingDepartureCode = tvAbroadFlightDetailGoingDepartureCode;
        this.tvAbroadFlightDetailGoingDepartureDate = tvAbroadFlightDetailGoingDepartureDate;
        this.tvAbroadFlightDetailGoingDepartureDateTime = tvAbroadFlightDetailGoingDepartureDateTime;
        this.tvAbroadFlightDetailPrice = tvAbroadFlightDetailPrice;
        this.tvAbroadFlightDetailReturnArrivalCode = tvAbroadFlightDetailReturnArrivalCode;
        this.tvAbroadFlightDetailReturnArrivalDateTime = tvAbroadFlightDetailReturnArrivalDateTime;
        this.tvAbroadFlightDetailReturnDepartureCode = tvAbroadFlightDetailReturnDepartureCode;
        this.tvAbroadFlightDetailReturnDepartureDate = tvAbroadFlightDetailReturnDepartureDate;
        this.tvAbroadFlightDetailReturnDepartureDateTime = tvAbroadFlightDetailReturnDepartureDateTime;
    }

    /**
     * Returns the root given to bind, already typed as LinearLayout, so callers can use it as a
     * layout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree standalone with no parent and no attachment. The root's layout params
     * therefore come from no container until the caller adds the view somewhere.
     */
    @NonNull
    public static CustomAbroadFlightDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the inflated view is added
     * with parent.addView.
     */
    @NonNull
    public static CustomAbroadFlightDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment and adds the view by hand below. With
        // false, LayoutInflater returns the layout's own root rather than the parent, while a
        // non-null parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.custom_abroad_flight_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths, attached or not, run the same lookups on the freshly inflated root, so they
        // fail in the same way.
        return bind(root);
    }

    /**
     * Checks the required ids in a fixed order, and the first one not found under rootView ends
     * the walk. A layout missing both the price view and the return arrival code reports only the
     * price id. If every earlier lookup succeeds but the root is not a LinearLayout, the cast for
     * the main container throws ClassCastException instead.
     */
    @NonNull
    public static CustomAbroadFlightDetailDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error lines
        // after it. id is assigned before each lookup, so on a break it holds the id of the view
        // that was not found.
        missingId: {
            // Example: if only the select button is absent, this lookup passes and id is then set
            // to the select button's id. The break at the second check leaves that value for the
            // error message.
            id = R.id.b_abroad_flight_detail_cancel_button;
            HelveticaTextView bAbroadFlightDetailCancelButton = rootView.findViewById(R.id.b_abroad_flight_detail_cancel_button);
            if (bAbroadFlightDetailCancelButton == null) {
                break missingId;
            }

            id = R.id.b_abroad_flight_detail_select_button;
            HelveticaButton bAbroadFlightDetailSelectButton = rootView.findViewById(R.id.b_abroad_flight_detail_select_button);
            if (bAbroadFlightDetailSelectButton == null) {
                break missingId;
            }

            // The two logo lookups are typed ImageView, so any view under these ids must be an
            // ImageView or a subclass of it.
            id = R.id.iv_abroad_flight_detail_going_airline_logo;
            ImageView ivAbroadFlightDetailGoingAirlineLogo = rootView.findViewById(R.id.iv_abroad_flight_detail_going_airline_logo);
            if (ivAbroadFlightDetailGoingAirlineLogo == null) {
                break missingId;
            }

            id = R.id.iv_abroad_flight_detail_return_airline_logo;
            ImageView ivAbroadFlightDetailReturnAirlineLogo = rootView.findViewById(R.id.iv_abroad_flight_detail_return_airline_logo);
            if (ivAbroadFlightDetailReturnAirlineLogo == null) {
                break missingId;
            }

            id = R.id.ll_abroad_flight_detail_going_title_container;
            LinearLayout llAbroadFlightDetailGoingTitleContainer = rootView.findViewById(R.id.ll_abroad_flight_detail_going_title_container);
            if (llAbroadFlightDetailGoingTitleContainer == null) {
                break missingId;
            }

            id = R.id.ll_abroad_flight_detail_going_transfer_container;
            LinearLayout llAbroadFlightDetailGoingTransferContainer = rootView.findViewById(R.id.ll_abroad_flight_detail_going_transfer_container);
            if (llAbroadFlightDetailGoingTransferContainer == null) {
                break missingId;
            }

            id = R.id.ll_abroad_flight_detail_return_title_container;
            LinearLayout llAbroadFlightDetailReturnTitleContainer = rootView.findViewById(R.id.ll_abroad_flight_detail_return_title_container);
            if (llAbroadFlightDetailReturnTitleContainer == null) {
                break missingId;
            }

            id = R.id.ll_abroad_flight_detail_return_transfer_container;
            LinearLayout llAbroadFlightDetailReturnTransferContainer = rootView.findViewById(R.id.ll_abroad_flight_detail_return_transfer_container);
            if (llAbroadFlightDetailReturnTransferContainer == null) {
                break missingId;
            }

            // There is no lookup or null check here, because the root itself is the main
            // container. This step cannot take the missing-id path, and id is left holding the
            // last id assigned.
            LinearLayout llCustomAbroadFlightDetailMainContainer = (LinearLayout) rootView;

            // The remaining twelve lookups follow the same pattern: set id, search the subtree,
            // and break on null.
            id = R.id.tv_abroad_flight_detail_airline_names;
            HelveticaTextView tvAbroadFlightDetailAirlineNames = rootView.findViewById(R.id.tv_abroad_flight_detail_airline_names);
            if (tvAbroadFlightDetailAirlineNames == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_going_arrival_code;
            HelveticaTextView tvAbroadFlightDetailGoingArrivalCode = rootView.findViewById(R.id.tv_abroad_flight_detail_going_arrival_code);
            if (tvAbroadFlightDetailGoingArrivalCode == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_going_arrival_date_time;
            HelveticaTextView tvAbroadFlightDetailGoingArrivalDateTime = rootView.findViewById(R.id.tv_abroad_flight_detail_going_arrival_date_time);
            if (tvAbroadFlightDetailGoingArrivalDateTime == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_going_departure_code;
            HelveticaTextView tvAbroadFlightDetailGoingDepartureCode = rootView.findViewById(R.id.tv_abroad_flight_detail_going_departure_code);
            if (tvAbroadFlightDetailGoingDepartureCode == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_going_departure_date;
            HelveticaTextView tvAbroadFlightDetailGoingDepartureDate = rootView.findViewById(R.id.tv_abroad_flight_detail_going_departure_date);
            if (tvAbroadFlightDetailGoingDepartureDate == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_going_departure_date_time;
            HelveticaTextView tvAbroadFlightDetailGoingDepartureDateTime = rootView.findViewById(R.id.tv_abroad_flight_detail_going_departure_date_time);
            if (tvAbroadFlightDetailGoingDepartureDateTime == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_price;
            HelveticaTextView tvAbroadFlightDetailPrice = rootView.findViewById(R.id.tv_abroad_flight_detail_price);
            if (tvAbroadFlightDetailPrice == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_return_arrival_code;
            HelveticaTextView tvAbroadFlightDetailReturnArrivalCode = rootView.findViewById(R.id.tv_abroad_flight_detail_return_arrival_code);
            if (tvAbroadFlightDetailReturnArrivalCode == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_return_arrival_date_time;
            HelveticaTextView tvAbroadFlightDetailReturnArrivalDateTime = rootView.findViewById(R.id.tv_abroad_flight_detail_return_arrival_date_time);
            if (tvAbroadFlightDetailReturnArrivalDateTime == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_return_departure_code;
            HelveticaTextView tvAbroadFlightDetailReturnDepartureCode = rootView.findViewById(R.id.tv_abroad_flight_detail_return_departure_code);
            if (tvAbroadFlightDetailReturnDepartureCode == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_return_departure_date;
            HelveticaTextView tvAbroadFlightDetailReturnDepartureDate = rootView.findViewById(R.id.tv_abroad_flight_detail_return_departure_date);
            if (tvAbroadFlightDetailReturnDepartureDate == null) {
                break missingId;
            }

            id = R.id.tv_abroad_flight_detail_return_departure_date_time;
            HelveticaTextView tvAbroadFlightDetailReturnDepartureDateTime = rootView.findViewById(R.id.tv_abroad_flight_detail_return_departure_date_time);
            if (tvAbroadFlightDetailReturnDepartureDateTime == null) {
                break missingId;
            }

            // Reached only after all twenty lookups returned non-null. The root is passed twice,
            // once as rootView and once as the main container, giving twenty-two constructor
            // arguments.
            return new CustomAbroadFlightDetailDialogBinding((LinearLayout) rootView, bAbroadFlightDetailCancelButton, bAbroadFlightDetailSelectButton, ivAbroadFlightDetailGoingAirlineLogo, ivAbroadFlightDetailReturnAirlineLogo, llAbroadFlightDetailGoingTitleContainer, llAbroadFlightDetailGoingTransferContainer, llAbroadFlightDetailReturnTitleContainer, llAbroadFlightDetailReturnTransferContainer, llCustomAbroadFlightDetailMainContainer, tvAbroadFlightDetailAirlineNames, tvAbroadFlightDetailGoingArrivalCode, tvAbroadFlightDetailGoingArrivalDateTime, tvAbroadFlightDetailGoingDepartureCode, tvAbroadFlightDetailGoingDepartureDate, tvAbroadFlightDetailGoingDepartureDateTime, tvAbroadFlightDetailPrice, tvAbroadFlightDetailReturnArrivalCode, tvAbroadFlightDetailReturnArrivalDateTime, tvAbroadFlightDetailReturnDepartureCode, tvAbroadFlightDetailReturnDepartureDate, tvAbroadFlightDetailReturnDepartureDateTime);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. The Resources lookup runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout and this lookup list must stay in step. If a required id is removed from the
        // layout, every inflate of this dialog throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
