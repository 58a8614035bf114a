/*
 * Shows one flight's details in a themed, titleless dialog where the user picks a fare class and
 * confirms it. The constructor binds the views, fills the route summary from the first and last
 * segments, then builds the promotion, business and economy fare boxes and highlights a starting
 * one. Highlighting a box goes through selectPrice, which keeps the chosen box, tick and price
 * text in fields, copies the price into the header and rebuilds the per-segment list for that
 * class. The select button reports the current class and the flight id to the listener set through
 * setFlightSelectionListener, and a click on either button closes the dialog.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.enums.TicketingClassType;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.ticketing.FlightModel;
import com.priberix.mfandroid.model.ticketing.SegmentModel;
import com.priberix.mfandroid.model.ticketing.SelectedFlightModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;

import org.apache.commons.lang.StringUtils;

public class CustomFlightDetailDialog implements View.OnClickListener {

    private Dialog mDialog;
    private TextView tvAirlineName, tvTotalPrice, tvClassName, tvDepartureCode, tvDepartureDateTime, tvArrivalCode, tvArrivalDateTime, tvCancel;
    private RelativeLayout rlPromotionContainer, rlBusinessContainer, rlEkonomiContainer, rlSelectedPriceContainer;
    private ImageView ivAirlineLogo, ivPromotionSelect, ivBusinessSelect, ivEkonomiSelect, ivSelectedPriceTick;
    private TextView tvtotalFlightTime, tvDirectTxt, tvBusinessPrice, tvEkonomiPrice, tvPromotionPrice;
    private TextView tvSelectedPrice, bSelect;
    private LinearLayout llTransferContainer;
    private FlightModel flightModel;
    /**
     * Fare class value of the current choice. It starts as the constructor argument, is replaced
     * by the TicketingClassType value each time a fare box is selected, and is sent with the
     * selection.
     */
    private String classTypeStr;
    private FlightSelectionListener flightSelectionListener;

    public CustomFlightDetailDialog(BaseActivity activity, FlightModel flightModel, String classType) {
        this.flightModel = flightModel;
        this.classTypeStr = classType;
        mDialog = new Dialog(activity, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_flight_detail_dialog);
        // The dialog width is the screen width from ClientManager minus what Utils.convertToDip
        // returns for 12, which leaves a margin at the sides; the height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 12.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.findViewById(R.id.ll_custom_flight_detail_main_container).setLayoutParams(layoutParams);
        // Order matters: views must be bound before they are filled, and setPrices runs after
        // setSummaryData so the selected box's price text replaces the header total computed by
        // TicketingUtils.
        bindViews();
        setSummaryData();
        setPrices();

    }

    private void bindViews() {
        tvAirlineName = mDialog.findViewById(R.id.tv_flight_list_item_airline_name);
        tvTotalPrice = mDialog.findViewById(R.id.tv_flight_list_item_price);
        tvClassName = mDialog.findViewById(R.id.tv_flight_list_item_class_name_text);
        ivAirlineLogo = mDialog.findViewById(R.id.iv_flight_list_item_airline_icon);
        tvDepartureDateTime = mDialog.findViewById(R.id.tv_flight_list_item_departure_date_time);
        tvDepartureCode = mDialog.findViewById(R.id.tv_flight_list_item_departude_code);
        tvtotalFlightTime = mDialog.findViewById(R.id.tv_flight_list_item_flight_time);
        tvDirectTxt = mDialog.findViewById(R.id.tv_flight_list_item_is_direct_text);
        tvArrivalDateTime = mDialog.findViewById(R.id.tv_flight_list_item_arrival_date_time);
        tvArrivalCode = mDialog.findViewById(R.id.tv_flight_list_item_arrival_code);
        llTransferContainer = mDialog.findViewById(R.id.ll_custom_flight_detail_transfer_container);
        ivPromotionSelect = mDialog.findViewById(R.id.iv_flight_detail_promotion_price_select);
        ivBusinessSelect = mDialog.findViewById(R.id.iv_flight_detail_business_price_select);
        ivEkonomiSelect = mDialog.findViewById(R.id.iv_flight_detail_ekonomi_price_select);
        rlPromotionContainer = mDialog.findViewById(R.id.rl_flight_detail_promotion_price_container);
        rlBusinessContainer = mDialog.findViewById(R.id.rl_flight_detail_business_price_container);
        rlEkonomiContainer = mDialog.findViewById(R.id.rl_flight_detail_ekonomi_price_container);
        tvPromotionPrice = mDialog.findViewById(R.id.tv_flight_detail_pro_price);
        tvBusinessPrice = mDialog.findViewById(R.id.tv_flight_detail_business_price);
        tvEkonomiPrice = mDialog.findViewById(R.id.tv_flight_detail_eko_price);
        tvCancel = mDialog.findViewById(R.id.b_flight_detail_cancel_button);
        bSelect = mDialog.findViewById(R.id.b_flight_detail_select_button);

        // Only the two buttons use this class's onClick; fare boxes get their own listeners in
        // setSinglePrice.
        tvCancel.setOnClickListener(this);
        bSelect.setOnClickListener(this);
    }

    /**
     * Restores the previously selected box to a black border, hidden tick and black price, then
     * gives the new box a blue border, blue price and visible tick. On the first call from
     * setPrices no box is stored yet, so the reset is skipped.
     */
    private void selectPrice(RelativeLayout rlContainer, TextView tvPrice, ImageView ivPrice, TicketingClassType classType) {
        if (rlSelectedPriceContainer != null) {
            rlSelectedPriceContainer.setBackgroundResource(R.drawable.border_flight_fee_black);
            ivSelectedPriceTick.setVisibility(View.INVISIBLE);
            tvSelectedPrice.setTextColor(mDialog.getContext().getResources().getColor(R.color.black));
        }
        classTypeStr = classType.getValue();
        rlContainer.setBackgroundResource(R.drawable.border_flight_fee_blue);
        tvPrice.setTextColor(mDialog.getContext().getResources().getColor(R.color.blue_00));
        ivPrice.setVisibility(View.VISIBLE);

        // These three fields refer to the currently highlighted box; the next selectPrice call and
        // the box click handler read them.
        rlSelectedPriceContainer = rlContainer;
        ivSelectedPriceTick = ivPrice;
        tvSelectedPrice = tvPrice;

        // The header total shows the same text as the selected box, and the segment list is
        // rebuilt so each row shows this class's fare code.
        tvTotalPrice.setText(tvPrice.getText());
        setTransferList(classType);
    }

    /**
     * With isSummary true, the label follows the same rule as the initial selection in setPrices:
     * business if the class matches case-insensitively, otherwise promotion when a promotion price
     * exists, otherwise economy. With isSummary false, it needs an exact match to one of the three
     * values and leaves the text unchanged if none matches.
     */
    private void setClassName(String classTypeStr, boolean isSummary) {
        if (isSummary) {
            if (StringUtils.equalsIgnoreCase(TicketingClassType.BUSINESS.getValue(), classTypeStr)) {
                tvClassName.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_business));
            } else if (StringUtils.isNotBlank(flightModel.getPriceP())) {
                tvClassName.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_promotion));
            } else {
                tvClassName.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_economy));
            }
        } else {
            if (StringUtils.equals(classTypeStr, TicketingClassType.PROMOTION.getValue())) {
                tvClassName.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_promotion));
            } else if (StringUtils.equals(classTypeStr, TicketingClassType.BUSINESS.getValue())) {
                tvClassName.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_business));
            } else if (StringUtils.equals(classTypeStr, TicketingClassType.ECONOMY.getValue())) {
                tvClassName.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_economy));
            }
        }
    }

    private void setPrices() {

        // A fare box is shown only when its price string is not blank; for example, a flight with
        // only priceE shows just the economy box.
        if (StringUtils.isNotBlank(flightModel.getPriceP())) {
            setSinglePrice(rlPromotionContainer, tvPromotionPrice, flightModel.getPriceP(), ivPromotionSelect, TicketingClassType.PROMOTION);
        }
        if (StringUtils.isNotBlank(flightModel.getPriceB())) {
            setSinglePrice(rlBusinessContainer, tvBusinessPrice, flightModel.getPriceB(), ivBusinessSelect, TicketingClassType.BUSINESS);
        }
        if (StringUtils.isNotBlank(flightModel.getPriceE())) {
            setSinglePrice(rlEkonomiContainer, tvEkonomiPrice, flightModel.getPriceE(), ivEkonomiSelect, TicketingClassType.ECONOMY);
        }

        // The starting choice is business when requested, else promotion if it has a price, else
        // economy. For example, classType "economy" on a flight with a promotion price still
        // starts on promotion.
        if (StringUtils.equalsIgnoreCase(TicketingClassType.BUSINESS.getValue(), classTypeStr)) {
            selectPrice(rlBusinessContainer, tvBusinessPrice, ivBusinessSelect, TicketingClassType.BUSINESS);
        } else if (StringUtils.isNotBlank(flightModel.getPriceP())) {
            selectPrice(rlPromotionContainer, tvPromotionPrice, ivPromotionSelect, TicketingClassType.PROMOTION);
        } else {
            selectPrice(rlEkonomiContainer, tvEkonomiPrice, ivEkonomiSelect, TicketingClassType.ECONOMY);
        }
    }

    private void setSinglePrice(RelativeLayout rlContainer, TextView tvPrice, String priceStr, ImageView ivSelect, TicketingClassType classType) {
        rlContainer.setVisibility(View.VISIBLE);
        // The tag holds the class value, so the click handler can tell whether this box is already
        // selected by comparing tags.
        rlContainer.setTag(classType.getValue());
        tvPrice.setText(priceStr);

        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box that is already selected does nothing, so the segment list is
                // not rebuilt when nothing changes.
                if (!rlContainer.getTag().equals(rlSelectedPriceContainer.getTag())) {
                    selectPrice(rlContainer, tvPrice, ivSelect, classType);
                    classTypeStr = classType.getValue();
                    setClassName(classTypeStr, false);
                }

            }
        });
    }

    /**
     * Reads the airline, logo, departure code and departure time from the first segment and the
     * arrival data from the last, so the segment list needs at least one entry. For a direct
     * flight, both come from the same segment.
     */
    private void setSummaryData() {
        PicassoN11.with(mDialog.getContext()).load(flightModel.getSegmentList().get(0).getAirlineLogoPath()).into(ivAirlineLogo);
        tvAirlineName.setText(flightModel.getSegmentList().get(0).getAirline());
        tvTotalPrice.setText(TicketingUtils.getTotalPrice(flightModel, classTypeStr));
        tvDepartureDateTime.setText(flightModel.getSegmentList().get(0).getDepartureDateTime());
        tvDepartureCode.setText(flightModel.getSegmentList().get(0).getDeparture());
        tvtotalFlightTime.setText(flightModel.getTotalFlightTime());
        tvArrivalDateTime.setText(flightModel.getSegmentList().get(flightModel.getSegmentList().size() - 1).getArrivalDateTime());
        tvArrivalCode.setText(flightModel.getSegmentList().get(flightModel.getSegmentList().size() - 1).getArrival());
        setClassName(classTypeStr, true);
        // A non-empty transfer time list marks the flight as having stops; its size goes into the
        // transit text shown in red. Otherwise the direct text is shown in grey.
        if (!flightModel.getTransferTimes().isEmpty()) {
            tvDirectTxt.setTextColor(mDialog.getContext().getResources().getColor(R.color.n11_red));
            tvDirectTxt.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_transit_text, flightModel.getTransferTimes().size()));
        } else {
            tvDirectTxt.setTextColor(mDialog.getContext().getResources().getColor(R.color.grey_text_80));
            tvDirectTxt.setText(mDialog.getContext().getResources().getString(R.string.ticketing_search_flight_direct_text));
        }
    }

    private void setTransferList(TicketingClassType classType) {
        // Old rows are removed first because this runs on every fare change.
        llTransferContainer.removeAllViews();
        for (int i = 0; i < flightModel.getSegmentList().size(); i++) {
            // Transfer times sit between segments. With three segments, rows 0 and 1 get transfer
            // times 0 and 1, and the last row gets an empty string, which makes the transfer view
            // hide its wait time. So the transfer time list needs at least segment count minus one
            // entries.
            String transferTime = i < flightModel.getSegmentList().size() - 1 ? flightModel.getTransferTimes().get(i) : "";
            CustomFlightTransferView customFlightTransferView = new CustomFlightTransferView(mDialog.getContext());
            customFlightTransferView.setData(flightModel.getSegmentList().get(i), transferTime, classType);
            llTransferContainer.addView(customFlightTransferView);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the select button builds a result; the cancel button goes straight to the dismiss
        // below.
        switch (v.getId()) {
            case R.id.b_flight_detail_select_button: {
                SelectedFlightModel selectedFlightModel = new SelectedFlightModel();
                // classTypeStr reflects the last box the user chose, or the starting choice if
                // they never tapped one.
                selectedFlightModel.setClassType(classTypeStr);
                selectedFlightModel.setFlightId(flightModel.getId());

                if (flightSelectionListener != null) {
                    flightSelectionListener.onFlightSelected(selectedFlightModel);
                }
            }
        }
        // Runs for both buttons, so the dialog closes after selecting or cancelling.
        dismiss();
    }

    public void setFlightSelectionListener(FlightSelectionListener flightSelectionListener) {
        this.flightSelectionListener = flightSelectionListener;
    }

    public void show() {
        mDialog.show();
    }

    public interface FlightSelectionListener {
        void onFlightSelected(SelectedFlightModel selectedFlightModel);
    }
}
