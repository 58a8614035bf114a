/*
 * Shows one flight segment as a row: airline and flight number, departure and arrival times,
 * dates, cities and airports, the segment duration, the wait before the next segment, and
 * optionally the fare class. Each constructor inflates the layout and looks up its views, so
 * setData can be called right after construction. CustomFlightDetailDialog creates one of these
 * per segment and calls the three-argument setData, which fills the shared fields and then the
 * class line.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.TicketingClassType;
import com.priberix.mfandroid.model.ticketing.SegmentModel;

import org.apache.commons.lang.StringUtils;

public class CustomFlightTransferView extends LinearLayout {

    /**
     * These views are found once in fillViews and written on each setData call.
     */
    private TextView tvAirlineNameAndFlightNo, tvDepartureDateTime, tvDepartureDate, tvDepartureCity, tvDepartureDesc, tvSegmentFlightTime, tvArrivalDateTime, tvClassType;
    private TextView tvArrivalDate, tvArrivalCity, tvArrivalDesc, tvTransferTime;
    private LinearLayout llTransferTimeContainer;
    private Context mContext;

    public CustomFlightTransferView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomFlightTransferView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CustomFlightTransferView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void fillViews() {
        tvAirlineNameAndFlightNo = findViewById(R.id.tv_flight_transfer_detail_airline_name_and_flight_no);
        tvDepartureDateTime = findViewById(R.id.tv_flight_transfer_detail_departure_date_time);
        tvDepartureDate = findViewById(R.id.tv_flight_transfer_detail_departure_date);
        tvDepartureCity = findViewById(R.id.tv_flight_transfer_detail_departure_city);
        tvDepartureDesc = findViewById(R.id.tv_flight_transfer_detail_departure_desc);
        tvSegmentFlightTime = findViewById(R.id.tv_flight_segment_flight_time);
        tvArrivalDateTime = findViewById(R.id.tv_flight_transfer_detail_end_date_container);
        tvArrivalDate = findViewById(R.id.tv_flight_transfer_detail_arrival_date);
        tvArrivalCity = findViewById(R.id.tv_flight_transfer_detail_arrival_city);
        tvArrivalDesc = findViewById(R.id.tv_flight_transfer_detail_arrival_desc);
        tvTransferTime = findViewById(R.id.tv_flight_transfer_detail_transfer_time);
        tvClassType = findViewById(R.id.tv_flight_transfer_class_type);
        llTransferTimeContainer = findViewById(R.id.ll_flight_transfer_detail_transfer_time_container);
    }

    /**
     * Builds "fare code / class label" from the segment's class code for the chosen class. For
     * example, PROMOTION with flightClassP "X" gives "X / " followed by the promotion fee label.
     * Any other enum value gives an empty string.
     */
    private String getClassTypeString(SegmentModel segmentModel, TicketingClassType classType) {
        String classTypeString;
        switch (classType) {
            case PROMOTION:
                classTypeString = segmentModel.getFlightClassP() + " / " + getResources().getString(R.string.ticketing_flight_detail_fee_promotion);
                break;
            case ECONOMY:
                classTypeString = segmentModel.getFlightClassE() + " / " + getResources().getString(R.string.ticketing_flight_other_fee_eko);
                break;
            case BUSINESS:
                classTypeString = segmentModel.getFlightClassB() + " / " + getResources().getString(R.string.ticketing_flight_other_fee_busines);
                break;
            default:
                classTypeString = "";
        }
        return classTypeString;
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view with attachToRoot true so fillViews can find the children;
        // fillViews must run after the inflate.
        layoutInflater.inflate(R.layout.flight_transfer_detail_view, this, true);
        fillViews();
    }

    /**
     * Fills the common segment fields first, then the fare class line. The two-argument overload
     * leaves tvClassType as inflated.
     */
    public void setData(SegmentModel segmentModel, String transferTime, TicketingClassType classType) {
        setData(segmentModel, transferTime);
        tvClassType.setText(getClassTypeString(segmentModel, classType));
    }

    public void setData(SegmentModel segmentModel, String transferTime) {
        tvAirlineNameAndFlightNo.setText(mContext.getResources().getString(R.string.ticketing_search_flight_transfer_airline_name, segmentModel.getAirline(), segmentModel.getFlightNo()));
        tvDepartureDateTime.setText(segmentModel.getDepartureDateTime());
        // Short dates are shown uppercased through StringUtils.upperCase.
        tvDepartureDate.setText(StringUtils.upperCase(segmentModel.getDepartureDateShort()));
        tvDepartureCity.setText(segmentModel.getDepartureCity());
        tvDepartureDesc.setText(mContext.getResources().getString(R.string.ticketing_search_flight_transfer_departure_desc, segmentModel.getDeparture(), segmentModel.getDepartureAirport()));
        tvSegmentFlightTime.setText(segmentModel.getFlightTime());
        tvArrivalDateTime.setText(segmentModel.getArrivalDateTime());
        tvArrivalDate.setText(StringUtils.upperCase(segmentModel.getArrivalDateShort()));
        tvArrivalCity.setText(segmentModel.getArrivalCity());
        // The arrival line uses the same format string as the departure line, filled with the
        // arrival code and airport.
        tvArrivalDesc.setText(mContext.getResources().getString(R.string.ticketing_search_flight_transfer_departure_desc, segmentModel.getArrival(), segmentModel.getArrivalAirport()));
        // A blank transfer time, which the dialog passes for the last segment, hides the whole
        // wait container instead of showing an empty value.
        if (StringUtils.isNotBlank(transferTime)) {
            tvTransferTime.setText(transferTime);
        } else {
            llTransferTimeContainer.setVisibility(View.GONE);
        }
    }
}
