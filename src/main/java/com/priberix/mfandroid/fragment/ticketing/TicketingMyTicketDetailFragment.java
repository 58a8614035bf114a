/*
 * Shows the details of one purchased flight ticket. On view creation it reads the order item id
 * and ticket status from the arguments and shows the transactions entry only for active tickets.
 * It then fetches the ticket detail over REST and, on success, fills the ticket rows, payment
 * summary, outbound and return segment lists and invoice card from the shared mTicketDetailDTO.
 * The transactions entry opens a list dialog whose cancel or change choice requests penalty info
 * for the same order item. That reply either opens the cancellation page or shows an info popup,
 * and ticket rows report PNR copy taps back through the listener this class implements.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.TicketingTicketStatusType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.BiletAllTicketPenaltyResponse;
import com.priberix.mfandroid.model.ticketing.MyTicketsDTO;
import com.priberix.mfandroid.model.ticketing.PassengerFlightTicketPurchaseDetailDTO;
import com.priberix.mfandroid.model.ticketing.PassengerPaymentDetailDTO;
import com.priberix.mfandroid.model.ticketing.SegmentModel;
import com.priberix.mfandroid.model.ticketing.TicketDetailDTO;
import com.priberix.mfandroid.model.ticketing.TicketDetailResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.widget.CustomFlightTransferView;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.CustomMyTicketView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Implements CustomMyTicketListener so each CustomMyTicketView added in generateMyTicketViews can
 * forward PNR copy taps to onPnrCopyClicked.
 */
public class TicketingMyTicketDetailFragment extends BaseFragment implements CustomMyTicketView.CustomMyTicketListener {

    @BindView(R.id.ll_my_ticket_row_tickets)
    public LinearLayout llTicketRowContainer;

    @BindView(R.id.iv_ticketing_summary_going_airline_logo)
    public ImageView ivGoingAirlineLogo;
    @BindView(R.id.iv_my_ticket_detail_transfer_return_airline_logo)
    public ImageView ivReturnAirlineLogo;
    @BindView(R.id.tv_my_ticket_detail_transfer_going_departure_date)
    public TextView tvGoingDepartureDate;
    @BindView(R.id.tv_my_ticket_detail_transfer_going_departure_date_time)
    public TextView tvGoingDepartureDateTime;
    @BindView(R.id.tv_my_ticket_detail_transfer_going_departure_code)
    public TextView tvGoingDepartureCode;
    @BindView(R.id.tv_my_ticket_detail_transfer_going_arrival_date_time)
    public TextView tvGoingArrivelDateTime;
    @BindView(R.id.tv_my_ticket_detail_transfer_going_arrival_code)
    public TextView tvGoingArrivalCode;
    @BindView(R.id.ll_tmy_ticket_detail_going_transfer_container)
    public LinearLayout llGoingTransferContainer;
    @BindView(R.id.tv_my_ticket_detail_transfer_return_departure_date)
    public TextView tvReturnDepartureDate;
    @BindView(R.id.tv_my_ticket_detail_transfer_return_departure_date_time)
    public TextView tvReturnDepartureDateTime;
    @BindView(R.id.tv_my_ticket_detail_transfer_return_departure_code)
    public TextView tvReturnDepartureCode;
    @BindView(R.id.tv_my_ticket_detail_transfer_return_arrival_date_time)
    public TextView tvReturnArrivalDateTime;
    @BindView(R.id.tv_my_ticket_detail_transfer_return_arrival_code)
    public TextView tvReturnArrivalCode;
    @BindView(R.id.ll_my_ticket_detail_return_transfer_container)
    public LinearLayout llReturnTransferContainer;
    @BindView(R.id.tv_ticketing_my_ticket_detail_order_date)
    public TextView tvOrderDate;
    @BindView(R.id.tv_ticketing_my_ticket_detail_payed_amount)
    public TextView tvPayedAmount;
    @BindView(R.id.ll_ticketing_my_tickets_detail_price_table_container)
    public LinearLayout llPriceTableContainer;
    @BindView(R.id.tv_ticketing_my_ticket_detail_order_amount)
    public TextView tvOrderAmount;
    @BindView(R.id.tv_ticketing_my_ticket_detail_tax)
    public TextView tvTax;
    @BindView(R.id.tv_ticketing_my_ticket_detail_discount_amount)
    public TextView tvDiscountAmount;
    @BindView(R.id.tv_ticketing_my_ticket_detail_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.ll_ticketing_my_ticket_detail_payment_detail_container)
    public LinearLayout llPaymentDetailContainer;
    @BindView(R.id.tv_ticketing_my_ticket_name_phone)
    public TextView tvNameAndPhoneNumber;
    @BindView(R.id.tv_ticketing_my_ticket_address)
    public TextView tvAddress;
    @BindView(R.id.ll_my_ticket_detail_transfer_going_title_container)
    public LinearLayout llGoingTransferTitleContainer;
    @BindView(R.id.ll_my_ticket_detail_transfer_return_title_container)
    public LinearLayout llReturnTransferTitleContainer;
    @BindView(R.id.ll_my_ticket_detail_all_transactions)
    public LinearLayout llTransactionsContainer;
    @BindView(R.id.tv_ticketing_my_ticket_detail_service_fee)
    public TextView tvServiceFee;

    @BindView(R.id.viewedWarningTextView)
    public HelveticaTextView tvWarning;

    @BindView(R.id.viewedWarningView)
    public FrameLayout flWarningView;

    /**
     * Stays null when the "ticketing_order_item_id" argument is absent; it is sent with both the
     * detail and penalty requests and forwarded to the cancellation page.
     */
    private Long mOrderItemId;
    /**
     * Starts false, so the first tap on the payment detail entry makes the container visible.
     */
    private boolean isPaymentDetailOpen;
    /**
     * Keeps the int default 0 when the status argument is absent; compared with ACTIVE in
     * controlTransactionVisibility and passed to every ticket row.
     */
    private int mTicketStatus;
    /**
     * Null until the detail request succeeds; every fill method reads from it, so they run only
     * from that success callback.
     */
    private TicketDetailDTO mTicketDetailDTO;

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_my_ticket_detail_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("ticket-ticketdetail",
                "category-listing",
                "category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The page index must be set before super.onCreateView, which creates baseView.
        setPageIndex(PageManagerFragment.TICKETING_MY_TICKET_DETAIL_PAGE);
        super.onCreateView(inflater, container, savedInstanceState);
        return baseView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read first because controlTransactionVisibility needs mTicketStatus and
        // getTicketDetail needs mOrderItemId.
        super.onViewCreated(view, savedInstanceState);
        controlArguments();
        controlTransactionVisibility();
        getTicketDetail();

    }

    private void addPriceRow(PassengerPaymentDetailDTO passengerPaymentDetailDTO, int pos) {
        // Inflated without a parent, so the row takes default LinearLayout params when added to
        // the price table.
        LinearLayout priceRow = (LinearLayout) LayoutInflater.from(getAppContext()).inflate(R.layout.ticketing_flight_summary_price_row, null, false);
        TextView tvSummaryRowPassengerCount = priceRow.findViewById(R.id.tv_ticketing_summary_row_passinger_count);
        TextView tvSummaryRowNetPrice = priceRow.findViewById(R.id.tv_ticketing_summary_row_net_price);
        TextView tvSummaryRowTax = priceRow.findViewById(R.id.tv_ticketing_summary_row_tax);
        TextView tvSummaryRowServicePrice = priceRow.findViewById(R.id.tv_ticketing_summary_row_service);

        // Alternate rows get a tinted background
        if (pos % 2 == 1) {
            priceRow.setBackgroundColor(getResources().getColor(R.color.flight_transfer_background));
        }
        // Passenger count followed by passenger type name, separated by a space.
        tvSummaryRowPassengerCount.setText(String.format("%1s %2s", passengerPaymentDetailDTO.getPassengerCount(), passengerPaymentDetailDTO.getPassengerTypeName()));
        tvSummaryRowNetPrice.setText(passengerPaymentDetailDTO.getNetPrice());
        tvSummaryRowTax.setText(passengerPaymentDetailDTO.getTax());
        tvSummaryRowServicePrice.setText(passengerPaymentDetailDTO.getServiceFee());
        llPriceTableContainer.addView(priceRow);
    }

    private void controlArguments() {
        // Each field is set only when its key is present, otherwise it keeps its default.
        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_order_item_id")) {
            mOrderItemId = getArguments().getLong("ticketing_order_item_id");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_ticket_status")) {
            mTicketStatus = getArguments().getInt("ticketing_ticket_status");
        }
    }

    private void controlTransactionVisibility() {
        // Only an ACTIVE status makes the entry visible; for any other status it keeps the
        // visibility set in the layout.
        if (mTicketStatus == TicketingTicketStatusType.ACTIVE.getValue()) {
            llTransactionsContainer.setVisibility(View.VISIBLE);
        }
    }

    private void fillInvoiceView() {
        // Without invoice data the invoice card is left as the layout defines it; the name/phone
        // field is filled with the company name.
        if (mTicketDetailDTO.getInvoiceDTO() != null) {
            baseView.findViewById(R.id.cv_ticketing_invoice_container).setVisibility(View.VISIBLE);
            tvNameAndPhoneNumber.setText(mTicketDetailDTO.getInvoiceDTO().getCompanyName());
            tvAddress.setText(mTicketDetailDTO.getInvoiceDTO().getCompanyAddress());
        }
    }

    private void fillPaymentDetails() {
        tvOrderDate.setText(mTicketDetailDTO.getOrderDate());
        tvPayedAmount.setText(mTicketDetailDTO.getPaymentAmount());
        tvOrderAmount.setText(mTicketDetailDTO.getOrderAmount());
        tvTax.setText(mTicketDetailDTO.getTax());
        tvDiscountAmount.setText(mTicketDetailDTO.getCouponDiscount());
        // Total and paid amount both show the payment amount, not the order amount.
        tvTotalAmount.setText(mTicketDetailDTO.getPaymentAmount());
        tvServiceFee.setText(mTicketDetailDTO.getServiceFee());
        // The table is rebuilt only when there are passenger rows; clearing first keeps a repeat
        // call from duplicating rows, while an empty list leaves any earlier rows in place.
        if (CollectionUtils.isNotEmpty(mTicketDetailDTO.getPassengerPaymentDetailDTOList())) {
            llPriceTableContainer.removeAllViews();
            for (int i = 0; i < mTicketDetailDTO.getPassengerPaymentDetailDTOList().size(); i++) {
                // The index drives the alternating tint, e.g. rows 1 and 3 of four get the tinted
                // background.
                addPriceRow(mTicketDetailDTO.getPassengerPaymentDetailDTOList().get(i), i);
            }
        }
    }

    private void fillTicketList() {
        if(mTicketDetailDTO != null) {
            MyTicketsDTO myTicketsDTO = mTicketDetailDTO.getTicketDTO();
            // Departure rows and then return rows go into the same container, cleared first so a
            // refill does not append.
            llTicketRowContainer.removeAllViews();
            generateMyTicketViews(myTicketsDTO.getDepartureInfos(), myTicketsDTO);
            generateMyTicketViews(myTicketsDTO.getReturnInfos(), myTicketsDTO);

        }
    }

    /**
     * The index restarts at 0 for each list, so the first departure row and the first return row
     * are both flagged as first.
     */
    private void generateMyTicketViews(List<PassengerFlightTicketPurchaseDetailDTO> ticketPurchaseDetails, MyTicketsDTO myTicketsDTO) {
        if(CollectionUtils.isNotEmpty(ticketPurchaseDetails)) {
            for (int i = 0; i < ticketPurchaseDetails.size(); i++) {
                CustomMyTicketView myTicketRow = new CustomMyTicketView(getAppContext());
                myTicketRow.setData(ticketPurchaseDetails.get(i), myTicketsDTO.isCancelledTicket(), mTicketStatus, i == 0);
                myTicketRow.setmListener(this);
                llTicketRowContainer.addView(myTicketRow);
            }
        }
    }

    /**
     * transferTimes must have at least segmentList.size() - 1 entries: for three segments, times 0
     * and 1 are used and the third segment gets an empty string.
     */
    private void fillTransferList(List<SegmentModel> segmentList, List<String> transferTimes, LinearLayout flightList) {
        flightList.removeAllViews();
        for (int j = 0; j < segmentList.size(); j++) {
            // The last segment has no following transfer
            String transferTime = "";
            if (j < segmentList.size() - 1) {
                transferTime = transferTimes.get(j);
            }
            CustomFlightTransferView customFlightTransferItem = new CustomFlightTransferView(getAppContext());
            customFlightTransferItem.setData(segmentList.get(j), transferTime);
            flightList.addView(customFlightTransferItem);
        }
    }

    private void fillTransferTitleViews(List<SegmentModel> segmentList, TextView tvDepartureDate, TextView tvDepartureDateTime, TextView tvDepartureCode, TextView tvArrivalDateTime, TextView tvArrivalCode, ImageView ivAirlineLogo) {
        // The first segment supplies departure date, time, code and airline logo, and the last
        // supplies arrival time and code; with one segment both come from the same segment.
        SegmentModel firstGoingSegment = segmentList.get(0);
        SegmentModel lastGoingSegment = segmentList.get(segmentList.size() - 1);
        // The departure date is shown with a trailing comma, ahead of the time in its own view.
        tvDepartureDate.setText(String.format("%s,", firstGoingSegment.getDepartureDate()));
        tvDepartureDateTime.setText(firstGoingSegment.getDepartureDateTime());
        tvDepartureCode.setText(firstGoingSegment.getDeparture());
        PicassoN11.with(getAppContext()).load(firstGoingSegment.getAirlineLogoPath()).into(ivAirlineLogo);

        tvArrivalDateTime.setText(lastGoingSegment.getArrivalDateTime());
        tvArrivalCode.setText(lastGoingSegment.getArrival());
    }

    private void fillTransferView() {
        // Nothing is changed unless the outgoing flight has segments; then its list is always
        // filled.
        if (mTicketDetailDTO != null && mTicketDetailDTO.getOutgoingFlight() != null && CollectionUtils.isNotEmpty(mTicketDetailDTO.getOutgoingFlight().getSegmentList())) {
            llGoingTransferTitleContainer.setVisibility(View.VISIBLE);
            fillTransferList(mTicketDetailDTO.getOutgoingFlight().getSegmentList(), mTicketDetailDTO.getOutgoingFlight().getTransferTimes(), llGoingTransferContainer);
            // Title headers are filled only for a round trip with return segments.
            if (mTicketDetailDTO.getIncomingFlight() != null && CollectionUtils.isNotEmpty(mTicketDetailDTO.getIncomingFlight().getSegmentList())) {
                llReturnTransferTitleContainer.setVisibility(View.VISIBLE);
                fillTransferList(mTicketDetailDTO.getIncomingFlight().getSegmentList(), mTicketDetailDTO.getIncomingFlight().getTransferTimes(), llReturnTransferContainer);
                fillTransferTitleViews(mTicketDetailDTO.getOutgoingFlight().getSegmentList(), tvGoingDepartureDate, tvGoingDepartureDateTime, tvGoingDepartureCode, tvGoingArrivelDateTime, tvGoingArrivalCode, ivGoingAirlineLogo);
                fillTransferTitleViews(mTicketDetailDTO.getIncomingFlight().getSegmentList(), tvReturnDepartureDate, tvReturnDepartureDateTime, tvReturnDepartureCode, tvReturnArrivalDateTime, tvReturnArrivalCode, ivReturnAirlineLogo);
            } else {
                // For a one-way ticket both title containers are hidden, but the outgoing segment
                // list filled above stays.
                llGoingTransferTitleContainer.setVisibility(View.GONE);
                llReturnTransferTitleContainer.setVisibility(View.GONE);
            }
        }
    }

    private void fillViews() {
        // Runs only after a successful detail fetch has set mTicketDetailDTO.
        fillTicketList();
        fillPaymentDetails();
        fillTransferView();
        fillInvoiceView();
    }

    @OnClick(R.id.iv_up_arrow)
    public void onBackClicked() {
        getBaseActivity().finishCurrentFragment();
    }

    @OnClick(R.id.ll_ticketing_my_ticket_detail_payment_detail_container)
    public void onPaymentDetailClicked(){
        // Visibility is set from the flag before it is flipped, so each tap alternates between
        // shown and hidden.
        llPaymentDetailContainer.setVisibility(isPaymentDetailOpen ? View.GONE : View.VISIBLE);
        isPaymentDetailOpen = !isPaymentDetailOpen;
    }

    @OnClick(R.id.ll_my_ticket_detail_all_transactions)
    public void onAllTransactionsClicked() {
        // Only CANCEL and CHANGE are offered; the dialog lists their display strings in this
        // order.
        final List<String> actions = new ArrayList<>();
        actions.add(TicketActionType.CANCEL.getValue());
        actions.add(TicketActionType.CHANGE.getValue());
        String[] values = actions.toArray(new String[actions.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(values, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped index is mapped back to its display string and then to the enum, so
                // the switch default is reached only if a string has no match.
                TicketActionType selectedActionType = TicketActionType.getTypeByName(actions.get(which));
                switch (selectedActionType) {
                    case CANCEL:
                        // false asks the server for cancellation penalty info, true for change
                        // info.
                        getPenaltyInfo(false);
                        break;
                    case CHANGE:
                        getPenaltyInfo(true);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void onPnrCopyClicked(String pnr) {
        Utils.copyToClipboard(getAppContext(), pnr, "pnr", tvWarning, flWarningView);
    }

    /**
     * Each constant carries the display string used as the dialog item label.
     */
    public enum TicketActionType {
        DEFAULT("Seçin"),
        CANCEL("İptal Et"),
        CHANGE("Bilet Değiştir");

        private final String name;

        TicketActionType(String s) {
            name = s;
        }

        public String getValue() {
            return this.name;
        }

        /**
         * StringUtils.equals handles null, so a null or unknown name falls through to DEFAULT
         * instead of failing.
         */
        public static TicketActionType getTypeByName(String name) {
            for (TicketActionType type : values()) {
                if (StringUtils.equals(name, type.getValue())) {
                    return type;
                }
            }
            return TicketActionType.DEFAULT;
        }
    }

    private void getTicketDetail() {
        // Uses the stored access token and mOrderItemId, and shows a loading dialog while the call
        // runs.
        RestManager.getInstance().getService(TicketingService.class).getTicketDetail(LoginManager.getAccessToken(getAppContext()), mOrderItemId, new RetrofitCallback<TicketDetailResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(TicketDetailResponse ticketDetailResponse, Response response) {
                // The DTO is stored before fillViews, because every fill method reads the field
                // rather than a parameter.
                mTicketDetailDTO = ticketDetailResponse.getTicketDetail();
                fillViews();
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                // Failure shows the server error message and leaves the views unfilled.
                TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), false, false);
            }
        }.showLoadingDialog());
    }

    private void getPenaltyInfo(final boolean isChange) {
        // The isChange flag is both sent with the request and used in onSuccess to pick the
        // outcome.
        RestManager.getInstance().getService(TicketingService.class).getPenaltyInfo(LoginManager.getAccessToken(getAppContext()), isChange, mOrderItemId, new RetrofitCallback<BiletAllTicketPenaltyResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                TicketingUtils.showError(getBaseActivity(), errorResult.getServerException().getMessage(getAppContext()), false, false);
            }

            @Override
            public void onSuccess(BiletAllTicketPenaltyResponse biletAllTicketPenaltyResponse, Response response) {
                // A null body is ignored, so neither a page nor a popup appears.
                if (biletAllTicketPenaltyResponse != null) {
                    // A change request always ends in the popup with the server's title and
                    // contents, whatever the penalty info.
                    if (isChange) {
                        showErrorPopup(biletAllTicketPenaltyResponse.getTitle(), biletAllTicketPenaltyResponse.getNegativeContent(), biletAllTicketPenaltyResponse.getRoutingContent());
                    } else if (biletAllTicketPenaltyResponse.getPenaltyInfo() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ticketing_penalty_response", biletAllTicketPenaltyResponse.getPenaltyInfo());
                        bundle.putLong("ticketing_order_item_id", mOrderItemId);
                        getBaseActivity().openFragment(PageManagerFragment.TICKETING_CANCELLATION_PAGE, Animation.OPEN_FROM_RIGHT, false, bundle);
                    } else {
                        // A cancel without penalty info falls back to the same popup as a change.
                        showErrorPopup(biletAllTicketPenaltyResponse.getTitle(), biletAllTicketPenaltyResponse.getNegativeContent(), biletAllTicketPenaltyResponse.getRoutingContent());

                    }
                }
            }
        }.showLoadingDialog());
    }

    private void showErrorPopup(String title, String negativeContent, String routingContent) {
        // The popup has a single close button.
        String[] buttons = {getResources().getString(R.string.ticketing_error_dialog_close_button)};
        // Both contents are passed as format arguments into the cancellation error description
        // string.
        String message = getResources().getString(R.string.ticketing_cancellation_error_dialog_desc, negativeContent, routingContent);
        CustomInfoDialog dialog =
                new CustomInfoDialog(getActivity(),
                        title, message,
                        buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onCustomDialogButtonClicked(int id, CustomInfoDialog dialog) {
                        // The only button just dismisses the dialog; no further action follows.
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }
}
