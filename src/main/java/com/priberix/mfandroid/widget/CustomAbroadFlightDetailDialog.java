/*
 * Shows one abroad flight offer in a modal dialog and reports the user's pick. The constructor
 * builds the dialog, binds its views, then fills the airline and price summary and one section per
 * direction: a summary row from the first and last segments, plus a transfer row per segment.
 * Outbound data is needed in every case, while the return section is filled only for a non-empty
 * return list. Either button closes the dialog, and Select also passes the flight id to an
 * optional FlightSelectionListener.
 */
package com.priberix.mfandroid.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.ticketing.AbroadFlightModel;
import com.priberix.mfandroid.model.ticketing.SegmentModel;
import com.priberix.mfandroid.model.ticketing.SelectedFlightModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.image.PicassoN11;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class CustomAbroadFlightDetailDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog mDialog;
    private AbroadFlightModel abroadFlightModel;
    private FlightSelectionListener flightSelectionListener;

    private LinearLayout llReturnDetailContainer, llGoingDetailContainer, llReturnTitleContainer;
    private TextView bCancel, tvAirlineNames, tvPrice, tvReturnDepartureDate, tvReturnDepartureDateTime, tvReturnDepartureCode, tvReturnArrivalDateTime, tvReturnArrivalCode, tvGoingDepartureDate, tvGoingDepartureDateTime, tvGoingDepartureCode, tvGoingArrivalDateTime, tvGoingArrivalCode;
    private HelveticaButton bSelect;
    private ImageView ivGoingAirlineLogo, ivReturnAirlineLogo;

    public CustomAbroadFlightDetailDialog(Activity activity, AbroadFlightModel abroadFlightModel) {
        this.activity = activity;
        this.abroadFlightModel = abroadFlightModel;

        mDialog = new Dialog(activity, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_abroad_flight_detail_dialog);
        // Sets the card width to the screen width from ClientManager minus
        // Utils.convertToDip(activity, 12), with the height wrapping the content.
        mDialog.findViewById(R.id.ll_custom_abroad_flight_detail_main_container).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 12), FrameLayout.LayoutParams.WRAP_CONTENT));
        // bindViews must come before setSummary and setFlightDetails, which write into the fields
        // it assigns.
        bindViews();

        setSummary();
        setFlightDetails();
    }

    private void bindViews() {
        tvAirlineNames = mDialog.findViewById(R.id.tv_abroad_flight_detail_airline_names);
        tvPrice = mDialog.findViewById(R.id.tv_abroad_flight_detail_price);

        tvGoingDepartureDate = mDialog.findViewById(R.id.tv_abroad_flight_detail_going_departure_date);
        tvGoingDepartureDateTime = mDialog.findViewById(R.id.tv_abroad_flight_detail_going_departure_date_time);
        tvGoingDepartureCode = mDialog.findViewById(R.id.tv_abroad_flight_detail_going_departure_code);
        tvGoingArrivalDateTime = mDialog.findViewById(R.id.tv_abroad_flight_detail_going_arrival_date_time);
        tvGoingArrivalCode = mDialog.findViewById(R.id.tv_abroad_flight_detail_going_arrival_code);
        ivGoingAirlineLogo = mDialog.findViewById(R.id.iv_abroad_flight_detail_going_airline_logo);
        llGoingDetailContainer = mDialog.findViewById(R.id.ll_abroad_flight_detail_going_transfer_container);

        tvReturnDepartureDate = mDialog.findViewById(R.id.tv_abroad_flight_detail_return_departure_date);
        tvReturnDepartureDateTime = mDialog.findViewById(R.id.tv_abroad_flight_detail_return_departure_date_time);
        tvReturnDepartureCode = mDialog.findViewById(R.id.tv_abroad_flight_detail_return_departure_code);
        tvReturnArrivalDateTime = mDialog.findViewById(R.id.tv_abroad_flight_detail_return_arrival_date_time);
        tvReturnArrivalCode = mDialog.findViewById(R.id.tv_abroad_flight_detail_return_arrival_code);
        ivReturnAirlineLogo = mDialog.findViewById(R.id.iv_abroad_flight_detail_return_airline_logo);
        llReturnTitleContainer = mDialog.findViewById(R.id.ll_abroad_flight_detail_return_title_container);
        llReturnDetailContainer = mDialog.findViewById(R.id.ll_abroad_flight_detail_return_transfer_container);

        bCancel = mDialog.findViewById(R.id.b_abroad_flight_detail_cancel_button);
        bSelect = mDialog.findViewById(R.id.b_abroad_flight_detail_select_button);
        InstrumentationCallbacks.setOnClickListenerCalled(bCancel, this);
        InstrumentationCallbacks.setOnClickListenerCalled(bSelect, this);
    }

    /**
     * Takes departure data and the logo from the first segment and arrival data from the last, so
     * a single-segment flight supplies both ends. A null or empty list leaves all the views
     * unchanged.
     */
    private void fillFlightSummaryTitle(List<SegmentModel> segmentList, TextView tvDepartureDate, TextView tvDepartureDateTime,
                                        TextView tvDepartureCode, TextView tvArrivalDateTime, TextView tvArrivalCode, ImageView ivAirlineLogo) {
        if (CollectionUtils.isNotEmpty(segmentList)) {
            SegmentModel departingSegment = segmentList.get(0);
            SegmentModel arrivalSegment = segmentList.get(segmentList.size() - 1);

            tvDepartureDate.setText(String.format("%s,", departingSegment.getDepartureDate()));
            tvDepartureDateTime.setText(departingSegment.getDepartureDateTime());
            tvDepartureCode.setText(departingSegment.getDeparture());

            PicassoN11.with(activity).load(departingSegment.getAirlineLogoPath()).into(ivAirlineLogo);

            tvArrivalDateTime.setText(arrivalSegment.getArrivalDateTime());
            tvArrivalCode.setText(arrivalSegment.getArrival());

        }
    }

    /**
     * Adds one CustomFlightTransferView per segment. Segment i is paired with transferTimes[i],
     * except the last segment, which gets an empty string, so three segments use times 0 and 1.
     * transferTimes needs at least size - 1 entries or get throws, and calling this again appends
     * duplicate rows to the container.
     */
    private void fillTransferList(List<SegmentModel> segmentList, List<String> transferTimes, LinearLayout llContainer) {
        for (int i = 0; i < segmentList.size(); i++) {
            String transferTime = "";
            if (i < segmentList.size() - 1) {
                transferTime = transferTimes.get(i);
            }
            CustomFlightTransferView customFlightTransferView = new CustomFlightTransferView(activity);
            customFlightTransferView.setData(segmentList.get(i), transferTime);
            llContainer.addView(customFlightTransferView);
        }
    }

    private void setFlightDetails() {
        // The outbound list is only null-checked; an empty list produces no summary and no rows.
        if (abroadFlightModel.getOngoingList() != null) {
            fillFlightSummaryTitle(abroadFlightModel.getOngoingList(), tvGoingDepartureDate, tvGoingDepartureDateTime, tvGoingDepartureCode,
                    tvGoingArrivalDateTime, tvGoingArrivalCode, ivGoingAirlineLogo);

            fillTransferList(abroadFlightModel.getOngoingList(), abroadFlightModel.getOngoingTransferTimes(), llGoingDetailContainer);
        }
        if (abroadFlightModel.getReturnList() != null && CollectionUtils.isNotEmpty(abroadFlightModel.getReturnList())) {
            // The return title container is made visible only in this branch, so it appears only
            // when there is a non-empty return list.
            llReturnTitleContainer.setVisibility(View.VISIBLE);
            fillFlightSummaryTitle(abroadFlightModel.getReturnList(), tvReturnDepartureDate, tvReturnDepartureDateTime, tvReturnDepartureCode,
                    tvReturnArrivalDateTime, tvReturnArrivalCode, ivReturnAirlineLogo);

            fillTransferList(abroadFlightModel.getReturnList(), abroadFlightModel.getReturnTransferTimes(), llReturnDetailContainer);
        }
    }

    private void setSummary() {

        // Every branch reads getOngoingList().get(0), so the summary requires at least one
        // outbound segment.
        if (CollectionUtils.isNotEmpty(abroadFlightModel.getReturnList())) {
            // Showing the same carrier both ways gives one name. Different carriers show both:
            // outbound A and return B give "A, B".
            if (StringUtils.equals(abroadFlightModel.getOngoingList().get(0).getAirline(), abroadFlightModel.getReturnList().get(0).getAirline())) {
                tvAirlineNames.setText(abroadFlightModel.getOngoingList().get(0).getAirline());
            } else {
                // In %1s and %2s the digits are minimum widths, not argument positions, so the
                // arguments are used in order.
                tvAirlineNames.setText(String.format("%1s, %2s", abroadFlightModel.getOngoingList().get(0).getAirline(),
                        abroadFlightModel.getReturnList().get(0).getAirline()));
            }
        } else {
            // With no return flight the second argument is empty, so the text is the outbound
            // airline followed by a comma and padding.
            tvAirlineNames.setText(String.format("%1s, %2s", abroadFlightModel.getOngoingList().get(0).getAirline(), ""));
        }
        tvPrice.setText(abroadFlightModel.getvPrice());
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the select button builds a selection, and it carries just the flight id. Any other
        // click, such as cancel, falls through to dismiss.
        if (view.getId() == R.id.b_abroad_flight_detail_select_button) {
            SelectedFlightModel selectedFlightModel = new SelectedFlightModel();
            selectedFlightModel.setFlightId(abroadFlightModel.getId());
            if (flightSelectionListener != null) {
                flightSelectionListener.onFlightSelected(selectedFlightModel);
            }
        }
        // Dismissal follows the listener call, so the dialog is still showing while
        // onFlightSelected runs.
        dismiss();
    }

    public void setFlightSelectionListener(FlightSelectionListener flightSelectionListener) {
        this.flightSelectionListener = flightSelectionListener;
    }

    /**
     * The dialog and its content are built once in the constructor; show only displays them and
     * refreshes nothing.
     */
    public void show() {
        mDialog.show();
    }

    public interface FlightSelectionListener {
        void onFlightSelected(SelectedFlightModel selectedFlightModel);
    }

}
